package com.jalrevan.superclean.view.activity.optimization;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.mdldjj.games.lib_pops.PopLibManager;
import com.mdldjj.games.lib_pops.activity.LockReceiver;
import com.jalrevan.superclean.jdql.R;
import com.jalrevan.superclean.base.ui.BaseMvpActivity;
import com.jalrevan.superclean.model.BoostResultItem;
import com.jalrevan.superclean.model.UserData;
import com.jalrevan.superclean.model.config.AdType;
import com.jalrevan.superclean.model.config.ConfigHelper;
import com.jalrevan.superclean.model.popup.PopupManager;
import com.jalrevan.superclean.model.statistic.UMEventCollecter;
import com.jalrevan.superclean.view.dialog.SuperBoostNotActivateDialog;
import com.jalrevan.superclean.view.dialog.SuperBoostServiceDialog;
import com.jalrevan.superclean.view.widget.NativeMediaView;
import com.jalrevan.superclean.view.widget.boostview.BoostNewResultView;
import com.jalrevan.superclean.view.widget.boostview.BoostNewRocketView;
import com.jalrevan.superclean.view.widget.virusview.StormVirusView;

import app.main.core.presenter.BoostPresenter;
import app.main.core.presenter.contract.view.BoostView;
import app.main.core.util.RandomNumbers;
import app.main.core.util.SizeFormatter;
import app.main.core.util.boost.BoostResultManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 加速Activity
 */
public class BoostActivity extends BaseMvpActivity<BoostPresenter> implements BoostView,
        SuperBoostServiceDialog.ServiceCallback, SuperBoostNotActivateDialog.NotActivateCallback {

    private static final String TAG = "BoostActivity";

    @BindView(R.id.toolbar)
    public LinearLayout title_layout;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.boost_new_rocket_view)
    public BoostNewRocketView boost_new_rocket_view;
    @BindView(R.id.boost_result_view)
    public BoostNewResultView boostNewResultView;

    @BindView(R.id.tvSize)
    public TextView tvSize;
    @BindView(R.id.tvUnit)
    public TextView tvUnit;
    @BindView(R.id.tv_free_str)
    public TextView tv_free_str;
    @BindView(R.id.layout_guide)
    public LinearLayout layout_guide;
    @BindView(R.id.layout_size)
    public LinearLayout layout_size;
    @BindView(R.id.tv_guide_size)
    public TextView tv_guide_size;
    @BindView(R.id.tv_guide_tip1)
    public TextView tv_guide_tip1;
    @BindView(R.id.tv_guide_tip2)
    public TextView tv_guide_tip2;
    @BindView(R.id.tv_clean_now)
    public TextView tv_clean_now;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.iv_guide_type)
    public ImageView iv_guide_type;
    @BindView(R.id.big_ads_img)
    public NativeMediaView big_ads_img;
    public List<BoostResultItem> boostResultList = new ArrayList<>();
    private CountDownTimer mCountDownTimer;//倒计时
    private long mTimer;//倒计时的时长
    private long mTickInterval;//时间间隔

    private boolean isFromPopup = false;

    private String mSize = "";
    private long totalSize = 0;

    private int repeatCount = 2;
    public int scanNum = -1;

    @Override
    public BoostPresenter createPresenter() {
        return new BoostPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_boost;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private void goResult() {
        startActivity(new Intent(mContext, VirusScanActivity.class));
        finish();
    }

    @Override
    public void getListSuccess(List<BoostResultItem> baseDatas) {

    }


    /**
     * Reports active unless a DevicePolicyManager exists and LockReceiver is not an active admin,
     * so a null manager counts as activated and skips the service dialog.
     */
    private boolean hasActivateSuperBoost() {
        DevicePolicyManager manager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName component = new ComponentName(this, LockReceiver.class);

        if (manager != null && !manager.isAdminActive(component)) {
            return false;
        }
        return true;
    }

    /**
     * 展示加载动画
     */
    private void showLoadingAnim() {
        // Cleared here because every activation path sets this flag to true before opening the
        // device-manager screen.
        PopupManager.getInstance().setShowingDeviceManager(false);
        boost_new_rocket_view.startRocketAnim();
        // 3000 ms matches the memory countdown's duration below, so the result view replaces the
        // rocket as the number reaches zero.
        boost_new_rocket_view.runAfter(3000, new Runnable() {
            @Override
            public void run() {
                startToAccelerateCallBack();
                showNativeAdDelay(BoostActivity.this, big_ads_img, 0L);
            }
        });
        // Drawn once per run and kept in a field so the animated counter and the result text that
        // startToAccelerateCallBack formats show the same amount.
        totalSize = RandomNumbers.randomNumber(830000000f, 108800000f, 0).longValue();
        ValueAnimator clearMemoryAnim = ValueAnimator.ofFloat(totalSize, 0);
        clearMemoryAnim.setInterpolator(new DecelerateInterpolator());
        clearMemoryAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is a boxed Float, so it is unboxed to float before narrowing
                // to long; splitSize returns the number at index 0 and its unit at index 1.
                String[] size = SizeFormatter.splitSize((long) (float) animation.getAnimatedValue(), 1);
                tvSize.setText(size[0]);
                tvUnit.setText(size[1]);
            }
        });
        clearMemoryAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                tvSize.setVisibility(View.GONE);
                tvUnit.setVisibility(View.GONE);
                tv_free_str.setVisibility(View.GONE);
            }
        });
        clearMemoryAnim.setDuration(3000);
        clearMemoryAnim.start();

        findViewById(R.id.tv_clean_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stop the running countdown so the result page is not opened a second time
                mCountDownTimer.cancel();
                mCountDownTimer.onFinish();
            }
        });

        // Only builds the countdown; it is started in showResult once scanNum has been chosen.
        initCountDownTimer();
    }

    /**
     * Builds a 3000 ms countdown ticking every 100 ms whose finish opens VirusScanActivity and
     * closes this screen.
     */
    public void initCountDownTimer() {
        mTimer = 3000;//倒计时的总时间（毫秒）
        mTickInterval = 100;//设置倒计时的时间间隔
        mCountDownTimer = new CountDownTimer(mTimer, mTickInterval) {//创建倒计时类
            @Override
            public void onFinish() {
                goResult();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 2950 ms gives 2 and shows "3秒", and 999 ms gives
                // 0 and shows "1秒"; the +1 yields a 3, 2, 1 display.
                int time = (int) (millisUntilFinished / 1000);//毫秒转化为秒
                // scanNum stays -1 until showResult picks it, and the size check keeps get()
                // within the copied list.
                if (scanNum > -1 && boostResultList != null && !boostResultList.isEmpty() && boostResultList.size() > scanNum)
                    tv_time.setText((time + 1) + "秒后自动" + boostResultList.get(scanNum).getTimeTip());
            }
        };
    }

    @Override
    public void initViews() {
        isFromPopup = getIntent().getBooleanExtra("isFromPopup", false);

        UMEventCollecter.getInstance().page_start("BoostActivity", isFromPopup);

        iv_back.setVisibility(View.INVISIBLE);
        tv_title.setTextColor(getResources().getColor(R.color.color_white));
        tv_title.setText(getString(R.string.main_list_item_title_boost));
        title_layout.setBackgroundResource(R.color.translucent);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_title));

        // Copied once here; scanNum indexes into this list.
        boostResultList.addAll(BoostResultManager.getInstance().getResultList());

        // The service dialog appears only when config asks for device-lock support and admin is
        // not yet active; its callbacks start the animation or request activation.
        if (ConfigHelper.getInstance().isActivateDeviceLockSuport()
                && !hasActivateSuperBoost())
            SuperBoostServiceDialog.show(getSupportFragmentManager());
        else
            showLoadingAnim();
    }

    @Override
    public void onActivate() {
        PopupManager.getInstance().setShowingDeviceManager(true);
        PopLibManager.getInstance().showDeviceManager(this, 2, true, null);
    }

    @Override
    public void onActivateAgain() {
        PopupManager.getInstance().setShowingDeviceManager(true);
        PopLibManager.getInstance().showDeviceManager(this, 2, true, null);
    }

    /**
     * Request code 2 matches the showDeviceManager calls, so other results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            PopupManager.getInstance().setShowingDeviceManager(false);
            if (!hasActivateSuperBoost()) {
                // With repeatCount starting at 2, the first two refusals re-prompt and the third
                // shows the not-activated dialog.
                if (repeatCount > 0) {
                    PopupManager.getInstance().setShowingDeviceManager(true);
                    PopLibManager.getInstance().showDeviceManager(this, 2, false, null);
                } else {
                    SuperBoostNotActivateDialog.show(getSupportFragmentManager());
                }
                // Decremented in both branches, so once the count is negative every later refusal
                // shows the dialog again.
                repeatCount--;
            } else {
                showLoadingAnim();
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }

    @Override
    public void onCancel() {
        showLoadingAnim();
    }

    @Override
    public void onCancelConfirm() {
        showLoadingAnim();
    }

    @Override
    public void onDestroy() {
        UMEventCollecter.getInstance().page_end("BoostActivity", getString(R.string.main_list_item_title_boost), isFromPopup);
        super.onDestroy();
        big_ads_img.removeAllViews();
        // Cancelled so a screen that was left does not open VirusScanActivity later.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed until isVedioAdFinish becomes true.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isVedioAdFinish) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showResult() {
        if (!UserData.hasFinishGuide()) {
            UserData.saveFinishGuide();
        }
        UserData.saveLaseBoostTime(System.currentTimeMillis());
        if (UserData.hasFinishNewGuide()) {
            // Locale.US keeps the digits ASCII before "%" is appended for the cpuTemp extra.
            String boostNumb = String.format(Locale.US, "%1$s", RandomNumbers.randomNumber(30f, 10f, 0));
            UserData.setBoostNumb(boostNumb);
            Intent intent = new Intent(this, CpuCoolResultNewActivity.class);
            intent.putExtra("function_int", 14);
            intent.putExtra("commontransition_title_text", getString(R.string.main_list_item_title_boost));
            intent.putExtra("commontransition_context", getString(R.string.process_clean_sub_1));
            intent.putExtra("cpuTemp", boostNumb + "%");
            intent.putExtra("ad_position_complete", AdType.AD_TYPE_INTERACTION_VIDEO.name());
            intent.putExtra("ad_position_result", AdType.AD_TYPE_NATIVE.name());
            intent.putExtra("ad_position_exit", AdType.AD_TYPE_INTERACTION.name());
            startActivity(intent);
            finish();
        } else {
            boostNewResultView.setVisibility(View.GONE);
            tv_free_str.setVisibility(View.GONE);
            layout_size.setVisibility(View.GONE);
            big_ads_img.setVisibility(View.GONE);
            layout_guide.setVisibility(View.VISIBLE);
            tv_guide_size.setText("成功释放内存" + mSize);

            scanNum = RandomNumbers.randomInt(0, 5);

            // Index 0 is skipped when rubbish cleaning is not needed.
            if (scanNum == 0 && !UserData.isNeedRubbishClean(mContext))
                scanNum = RandomNumbers.randomInt(1, 5);

            // Redraws until the pick differs from the last stored scan, so the same suggestion is
            // not shown twice in a row.
            while (scanNum == UserData.getLastScan(mContext)) {
                if (!UserData.isNeedRubbishClean(mContext))
                    scanNum = RandomNumbers.randomInt(1, 5);
                else
                    scanNum = RandomNumbers.randomInt(0, 5);
            }

            // Stored so the next run can avoid repeating this choice.
            UserData.setLastScan(mContext, scanNum);
            // Started after scanNum is set because onTick reads it.
            mCountDownTimer.start();//倒计时开始

            if (!UserData.hasFinishNewGuide()) {
                tv_guide_tip1.setText("多种病毒正在威胁手机安全");
                tv_guide_tip2.setText("存在风险");
                tv_clean_now.setText("立即杀毒");
                tv_time.setText("3秒后自动杀毒");
            } else {
                tv_guide_tip1.setText(boostResultList.get(scanNum).getScanTip1());
                tv_guide_tip2.setText(boostResultList.get(scanNum).getScanTip2());
                tv_clean_now.setText(boostResultList.get(scanNum).getTv_clean());
                iv_guide_type.setImageResource(boostResultList.get(scanNum).getIconRes());
                tv_time.setText("3秒后自动" + boostResultList.get(scanNum).getTimeTip());
            }
        }
    }

    /**
     * 开始加速计算
     */
    public void startToAccelerateCallBack() {
        // mSize is reused for the guide text in showResult, so it must be set before that runs.
        mSize = SizeFormatter.formatSize(totalSize);
        boost_new_rocket_view.setVisibility(View.GONE);
        boostNewResultView.setVisibility(View.VISIBLE);
        boostNewResultView.setResultText("已为您释放内存", mSize);
        boostNewResultView.setMListener(new StormVirusView.ScanListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {
                // The video ad is requested only once the result view reports its animation has
                // ended.
                playVideoAd();
            }

            @Override
            public void backVirusScanActivity() {

            }
        });
    }
}
