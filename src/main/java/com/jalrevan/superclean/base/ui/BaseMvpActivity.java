package com.jalrevan.superclean.base.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.pksmo.fire.openapi.AdManager;
import com.jalrevan.superclean.view.widget.NativeMediaView;

import app.main.core.presenter.BasePresenter;

/**
 * Activity base: sets the layout, binds its views, creates the presenter, then calls initViews.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends FragmentActivity {

    protected Context mContext;
    protected P mPresenter;
    /** True once the video ad has closed or none was had. */
    public boolean isVedioAdFinish = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        mPresenter = createPresenter();
        mPresenter.attachView(this);
        initViews();
    }

    public abstract P createPresenter();

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    /**
     * After the delay, asks for a native ad and shows it in the container.
     */
    public void showNativeAdDelay(final Activity activity, final NativeMediaView container, long delay) {
        container.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdManager.loadNativeAd(activity, new AdManager.AdListener() {
                    @Override
                    public void onAdLoaded(View adView) {
                        container.removeAllViews();
                        container.addView(adView);
                    }

                    @Override
                    public void onAdEnd() {

                    }
                });
            }
        }, delay);
    }

    /**
     * Plays a video ad; when it closes, or none is had, the result is shown.
     */
    public void playVideoAd() {
        AdManager.loadVideoAd(this, new AdManager.AdListener() {
            @Override
            public void onAdLoaded(View adView) {

            }

            @Override
            public void onAdEnd() {
                isVedioAdFinish = true;
                showResult();
            }
        });
    }

    public void showResult() {

    }
}
