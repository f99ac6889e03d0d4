/*
 * A TextView that shows a title and a size on two lines and fades them in over one second. It
 * tells an optional ScanListener when the fade starts and when it ends.
 */
package com.jalrevan.superclean.view.widget.boostview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalrevan.superclean.view.widget.virusview.StormVirusView;

/**
 * Shows the boost result with a short fade-in, reporting its start and end to the listener.
 */
public class BoostNewResultView extends TextView {

    private StormVirusView.ScanListener mListener;

    public BoostNewResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMListener(StormVirusView.ScanListener listener) {
        mListener = listener;
    }

    public void setResultText(String title, String size) {
        setText(title + "\n" + size);
        // Resetting alpha to 0 makes every call fade in again, even when the text is already
        // visible.
        setAlpha(0f);
        animate().alpha(1f).setDuration(1000).withStartAction(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the action runs, not when it is scheduled, so one set
                // during the fade is still notified. A null listener is skipped.
                if (mListener != null) {
                    mListener.onStart();
                }
            }
        }).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onEnd();
                }
            }
        });
    }
}
