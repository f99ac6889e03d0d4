/*
 * Connects TipsDialog's views to its fields and click handler. The constructor looks up each
 * required view by id, stores it in the dialog's public fields and routes tv_clean and iv_close
 * taps to the dialog's onClick through debouncing listeners. The two clickable views are kept here
 * so unbind can detach their listeners and clear all references.
 */
package com.jalrevan.superclean.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevan.superclean.jdql.R;

public class TipsDialog_ViewBinding implements Unbinder {
  private TipsDialog target;

  private View tvCleanView;
  private View ivCloseView;

  @UiThread
  public TipsDialog_ViewBinding(TipsDialog tipsDialog, View source) {
    target = tipsDialog;
    tipsDialog.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tipsDialog.tvTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'tvTipsContent'", TextView.class);
    View view;
    // The tv_clean view serves as both a field and a click source, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onClick'");
    tipsDialog.tvClean = Utils.castView(view,R.id.tv_clean,"field 'tvClean'",TextView.class);
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        tipsDialog.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        tipsDialog.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsDialog tipsDialog = target;
    // A null target marks bindings already cleared, so a second unbind throws instead of clearing
    // twice.
    if (tipsDialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    tipsDialog.tvTitle = null;
    tipsDialog.tvTipsContent = null;
    tipsDialog.tvClean = null;

    tvCleanView.setOnClickListener(null);
    tvCleanView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
