/*
 * Shows the agreement dialog and turns two phrases in its body text into tappable links: one opens
 * a fixed web page, the other opens a URL read from the app's manifest meta-data under
 * "PRIVACY_URL", both through ToWebViewActivity. If the hosting activity implements
 * AgreementListener, it is told when the view is created, when the user agrees and when the user
 * disagrees. Agreeing dismisses the dialog and stores the agreement in UserData before notifying.
 * Disagreeing only notifies and leaves the dialog open. The dialog asks the base class not to
 * cancel on outside touch and to install a key listener.
 */
package com.jalrevan.superclean.view.dialog;

import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.jalrevan.superclean.base.ui.BaseDialogFragment;
import com.jalrevan.superclean.jdql.R;
import com.jalrevan.superclean.model.UserData;
import com.jalrevan.superclean.view.activity.ToWebViewActivity;

import lib.common.base.util.ScreenUtils;

/**
 * 协议弹窗
 */
public class AppStatementDialog extends BaseDialogFragment implements View.OnClickListener {
    
    @Override
    public int getLayoutId() {
        return R.layout.to_dialog_app_statement;
    }
    
    
    @Override
    public float getDimAmount() {
        return 0.7f;
    }
    
    @Override
    public int getWidth() {
        // Width is 75% of the screen width, truncated to whole pixels; a 1080 px screen gives 810.
        return (int) (ScreenUtils.getScreenWidth(getContext()) * 0.75f);
    }
    
    @Override
    public int getAnimationsResid() {
        return R.style.CustomCenterDialogAnim;
    }
    
    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public boolean isSetOnKeyListener() {
        return true;
    }
    
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the buttons and links are wired, so the host hears about creation as soon as
        // the view exists.
        if (getLifecycleActivity() instanceof AgreementListener) {
            ((AgreementListener) getLifecycleActivity()).onCreated();
        }
        view.findViewById(R.id.btn_agree).setOnClickListener(this);
        view.findViewById(R.id.btn_disagree).setOnClickListener(this);
        TextView tvDetail = view.findViewById(R.id.tv_detail);
        String appname = getString(R.string.app_name);
        // The statement text is a format string whose four placeholders all receive the app name.
        String msg = getString(R.string.to_app_statement_content, appname, appname, appname, appname);
        String userAgreement = getString(R.string.to_wd_user_agreement);
        // Only the last occurrence of the phrase becomes a link. The formatted text must contain
        // the phrase, otherwise the index is -1 and setSpan rejects the range.
        int userAgreementIndex = msg.lastIndexOf(userAgreement);
        int userAgreementIndexEnd = userAgreementIndex + userAgreement.length();//用户协议

        String privacyPolicy = getString(R.string.to_wd_privacy_policy);
        int privacyPolicyIndex = msg.lastIndexOf(privacyPolicy);
        int privacyPolicyIndexEnd = privacyPolicyIndex + privacyPolicy.length();//隐私条例

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(msg);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans
        // below.
        tvDetail.setMovementMethod(LinkMovementMethod.getInstance());

        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebPage("https://docs.example/user_agreement.html", getString(R.string.to_wd_user_agreement));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Links are drawn without underline and in the c_06afc8 colour instead of the
                // default link style.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.c_06afc8));
            }
        }, userAgreementIndex, userAgreementIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PackageManager packageManager = getLifecycleActivity().getPackageManager();
                try {
                    // The URL is looked up on each tap, so it comes from the installed package's
                    // manifest. If the package name is not found, the trace is printed and no page
                    // opens.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getLifecycleActivity().getPackageName(), PackageManager.GET_META_DATA);
                    String privacyUrl = applicationInfo.metaData.getString("PRIVACY_URL");
                    openWebPage(privacyUrl, getString(R.string.to_wd_privacy_policy));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.c_06afc8));
            }
        }, privacyPolicyIndex, privacyPolicyIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDetail.setText(spannableStringBuilder);
    }
    
    
    private void openWebPage(String url, String title) {
        ToWebViewActivity.start(getContext(), url, title, true);
    }

    @Override
    public void onClick(View view) {
        // Agree dismisses first, then persists the flag, so a host reacting in onAgree already
        // sees the stored agreement.
        if (view.getId() == R.id.btn_agree) {
            dismiss();
            UserData.setIsAgree(getContext(), true);
            if (getLifecycleActivity() instanceof AgreementListener) {
                ((AgreementListener) getLifecycleActivity()).onAgree();
            }
        } else if (view.getId() == R.id.btn_disagree) {
            // Disagree does not dismiss; the host decides whether to close the dialog or exit.
            if (getLifecycleActivity() instanceof AgreementListener) {
                ((AgreementListener) getLifecycleActivity()).onDisAgree();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    /**
     * Callbacks a hosting activity implements to follow the dialog; onCreated comes first, then
     * onAgree or onDisAgree on each button tap.
     */
    public interface AgreementListener {
        /**
         * 同意协议
         */
        void onAgree();
        
        /**
         * 拒绝协议
         */
        void onDisAgree();
        
        /**
         * 隐私政策对话框初始化
         */
        void onCreated();
    }


    /**
     * Builds a fresh dialog and lets the base class show it with the given manager.
     */
    public static void show(FragmentManager fragmentManager) {
        AppStatementDialog dialog = new AppStatementDialog();
        dialog.setDialogFragment(fragmentManager);
    }

}
