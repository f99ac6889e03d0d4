/*
 * Generic tip dialog showing a caller-supplied title, message and button label. showDialog packs
 * the three strings into the fragment arguments, and initView reads them back and fills the views
 * that TipsDialog_ViewBinding injects. The close icon only dismisses, while the button dismisses
 * and calls ConfirmListener on the parent fragment when there is one, otherwise on the activity.
 */
package com.jalrevan.superclean.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrevan.superclean.base.ui.BaseDialogFragment;
import com.jalrevan.superclean.jdql.R;

public class TipsDialog extends BaseDialogFragment {
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_tips_content)
    public TextView tvTipsContent;

    @BindView(R.id.tv_clean)
    public TextView tvClean;
    private String title;
    private String content;
    private String btnStr;

    public interface ConfirmListener {
        void onConfirm();
    }


    /**
     * The bundle keys here must match the keys read in initView.
     */
    public static void showDialog(FragmentManager fragmentManager, String title, String content, String btnStr) {
        TipsDialog tipsDialog = new TipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("btnStr", btnStr);
        tipsDialog.setArguments(bundle);
        tipsDialog.setDialogFragment(fragmentManager);
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // With no arguments the fields stay null, and TextView shows null text as empty.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            content = getArguments().getString("content");
            btnStr = getArguments().getString("btnStr");
        }
        tvTitle.setText(title);
        tvTipsContent.setText(content);
        tvClean.setText(btnStr);
    }

    @OnClick({R.id.iv_close, R.id.tv_clean})
    public void onClick(View view) {
        int id = view.getId();
        // Close ends the dialog without any callback.
        if (id == R.id.iv_close) {
            dismiss();

        } else if (id == R.id.tv_clean) {
            dismiss();
            // The host is cast without a type check, so the parent fragment, or the activity when
            // there is none, must implement ConfirmListener or the cast throws.
            if(getParentFragment() == null){
                ((ConfirmListener) getLifecycleActivity()).onConfirm();
            }else{
                ((ConfirmListener) getParentFragment()).onConfirm();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_tips_dialog;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public int getWidth() {
        // Full width, so the layout controls any side margins.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
