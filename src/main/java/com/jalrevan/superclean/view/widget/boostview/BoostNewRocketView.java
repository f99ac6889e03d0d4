/*
 * A rocket image that bobs up and down for three seconds, with a helper that runs code after a
 * delay on this view's handler.
 */
package com.jalrevan.superclean.view.widget.boostview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The rocket that shakes while memory is being released.
 */
public class BoostNewRocketView extends ImageView {

    public BoostNewRocketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRocketAnim() {
        // Moves up 20 px and back. A repeat count of 19 gives 20 legs of 150 ms, 3000 ms in total;
        // the count is even, so the rocket ends back at 0.
        ObjectAnimator shake = ObjectAnimator.ofFloat(this, "translationY", 0f, -20f);
        shake.setDuration(150);
        shake.setRepeatMode(ValueAnimator.REVERSE);
        shake.setRepeatCount(19);
        shake.start();
    }

    public void runAfter(long delayMillis, Runnable runnable) {
        // The delay is in milliseconds, and the runnable runs on the main thread.
        postDelayed(runnable, delayMillis);
    }
}
