package com.pksmo.fire.openapi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the ad network, which is not part of this build: every request is answered with
 * no ad, on the main thread, through the same onAdEnd callback that ends a real ad.
 */
public final class AdManager {

    public interface AdListener {
        /** A real ad was loaded; its view is handed over. */
        void onAdLoaded(View adView);

        /** The ad has closed, or none was had. */
        void onAdEnd();
    }

    private AdManager() {
    }

    public static void loadNativeAd(Activity activity, AdListener listener) {
        answerNoAd(listener);
    }

    public static void loadVideoAd(Activity activity, AdListener listener) {
        answerNoAd(listener);
    }

    private static void answerNoAd(final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdEnd();
            }
        });
    }
}
