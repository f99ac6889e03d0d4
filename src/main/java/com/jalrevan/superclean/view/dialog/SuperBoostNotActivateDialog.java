/*
 * Asks the user to turn the super boost feature on again and reports the choice to the hosting
 * activity when it implements NotActivateCallback. Confirm dismisses the dialog, stores the
 * agreement flag through UserData and calls onActivateAgain. The cancel button and the close view
 * both dismiss and call onCancelConfirm, so the host cannot tell them apart. Outside touches are
 * marked not to cancel, so the buttons are the intended way out.
 */
package com.jalrevan.superclean.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.jalrevan.superclean.base.ui.BaseDialogFragment;
import com.jalrevan.superclean.jdql.R;
import com.jalrevan.superclean.model.UserData;

/**
 * 超级加速未开启dialog
 *
 */
public class SuperBoostNotActivateDialog extends BaseDialogFragment implements View.OnClickListener {


    @Override
    public int getLayoutId() {
        return R.layout.dialog_super_boost_not_activate;
    }


    @Override
    public float getDimAmount() {
        return 0.7f;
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
        view.findViewById(R.id.btn_confirm).setOnClickListener(this);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.close).setOnClickListener(this);
    }

    

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            dismiss();
            // Confirming also records agreement, the same flag the agreement dialog writes.
            UserData.setIsAgree(getContext(), true);
            if (getLifecycleActivity() instanceof NotActivateCallback) {
                ((NotActivateCallback) getLifecycleActivity()).onActivateAgain();
            }
        } else if(view.getId() == R.id.btn_cancel || view.getId() == R.id.close){
            dismiss();
            if (getLifecycleActivity() instanceof NotActivateCallback) {
                ((NotActivateCallback) getLifecycleActivity()).onCancelConfirm();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    /**
     * Hosts implement this to be told which choice ended the dialog; each click calls exactly one
     * method.
     */
    public interface NotActivateCallback{
        
        /**
         * 重新开启
         */
        void onActivateAgain();


        /**
         * 取消开启
         */
        void onCancelConfirm();
    }


    public static void show(FragmentManager fragmentManager) {
        SuperBoostNotActivateDialog dialog = new SuperBoostNotActivateDialog();
        dialog.setDialogFragment(fragmentManager);
    }

}
