/*
 * Base class for dialog fragments. onCreateView inflates the subclass's layout, binds ButterKnife
 * fields to it and calls initView. Each onStart then reads the overridable getters and writes the
 * dim amount, gravity, width, animation, outside-touch cancelling and back-key handling onto the
 * dialog window. A subclass overrides only the getters whose defaults it needs to change, and it
 * shows itself through setDialogFragment.
 */
package com.jalrevan.superclean.base.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

/**
 * Dialog base: inflates getLayoutId(), binds it and styles the window from the overridable getters.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int getLayoutId();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view in its dialog
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initView so that annotated fields are already set when a subclass
        // uses them.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    public void initView(View rootView) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start reads the getters again and reapplies the results, so a getter whose value
        // changes takes effect the next time the dialog starts.
        Dialog dialog = getDialog();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.dimAmount = getDimAmount();
        params.gravity = getGravity();
        params.width = getWidth();
        // A return of 0 means no animation resource, and the window keeps its default animation.
        if (getAnimationsResid() != 0) {
            params.windowAnimations = getAnimationsResid();
        }
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        if (isSetOnKeyListener()) {
            // Swallows the back key so that only the dialog's own controls close it.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    // The key action is not checked, so both the down and the up events of back
                    // are consumed. Any other key returns false and is handled as usual.
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
    }

    /**
     * 0.5 dims the content behind the dialog halfway.
     */
    public float getDimAmount() {
        return 0.5f;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getAnimationsResid() {
        return 0;
    }

    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    public boolean isSetOnKeyListener() {
        return true;
    }

    public void setDialogFragment(FragmentManager fragmentManager) {
        // The tag is the simple class name, so a fragment manager can find the dialog by that
        // name, as the tests do with "SuperBoostServiceDialog".
        show(fragmentManager, getClass().getSimpleName());
    }

    public Activity getLifecycleActivity() {
        return getActivity();
    }
}
