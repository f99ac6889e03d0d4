/*
 * Bottom-anchored prompt that asks the user to enable the super boost service and passes the
 * answer to the hosting activity when it implements ServiceCallback. Tapping grant dismisses the
 * dialog, records agreement through UserData and calls onActivate. Tapping the tips text dismisses
 * and calls onCancel. Outside touches are marked not to cancel, and a key listener is requested
 * from the base class.
 */
package com.jalrevan.superclean.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.jalrevan.superclean.base.ui.BaseDialogFragment;
import com.jalrevan.superclean.jdql.R;
import com.jalrevan.superclean.model.UserData;

/**
 * 超级加速开启dialog
 */
public class SuperBoostServiceDialog extends BaseDialogFragment implements View.OnClickListener {


    @Override
    public int getLayoutId() {
        return R.layout.dialog_super_boost_service;
    }


    @Override
    public float getDimAmount() {
        return 0.7f;
    }

    @Override
    public int getGravity() {
        // Anchors the dialog to the bottom of the window while keeping the center dialog animation
        // style.
        return Gravity.BOTTOM;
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
        view.findViewById(R.id.grant).setOnClickListener(this);
        // The tips text doubles as the decline control.
        view.findViewById(R.id.tv_tips).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.grant) {
            dismiss();
            // Agreement is stored only on grant; declining leaves the stored flag unchanged.
            UserData.setIsAgree(getContext(), true);
            if (getLifecycleActivity() instanceof ServiceCallback) {
                ((ServiceCallback) getLifecycleActivity()).onActivate();
            }
        } else if (view.getId() == R.id.tv_tips) {
            dismiss();
            if (getLifecycleActivity() instanceof ServiceCallback) {
                ((ServiceCallback) getLifecycleActivity()).onCancel();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    public interface ServiceCallback {
        /**
         * 开启
         */
        void onActivate();


        /**
         * 取消
         */
        void onCancel();
    }

    public static void show(FragmentManager fragmentManager) {
        SuperBoostServiceDialog dialog = new SuperBoostServiceDialog();
        dialog.setDialogFragment(fragmentManager);
    }
}
