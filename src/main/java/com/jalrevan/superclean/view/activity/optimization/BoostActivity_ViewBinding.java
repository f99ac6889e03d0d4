package com.jalrevan.superclean.view.activity.optimization;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevan.superclean.jdql.R;
import com.jalrevan.superclean.view.widget.NativeMediaView;
import com.jalrevan.superclean.view.widget.boostview.BoostNewResultView;
import com.jalrevan.superclean.view.widget.boostview.BoostNewRocketView;

public class BoostActivity_ViewBinding implements Unbinder {
    private BoostActivity mTarget;

    /**
     * Must be created on the main thread.
     */
    @UiThread
    public BoostActivity_ViewBinding(BoostActivity target) {
        // The decor view is the search root, so the layout must already be set or the lookups
        // below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BoostActivity_ViewBinding(BoostActivity target, View source) {
        this.mTarget = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name appears in that error.
        target.title_layout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'title_layout'", LinearLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.boost_new_rocket_view = Utils.findRequiredViewAsType(source, R.id.boost_new_rocket_view, "field 'boost_new_rocket_view'", BoostNewRocketView.class);
        // The field name differs from the id, so both must change together.
        target.boostNewResultView = Utils.findRequiredViewAsType(source, R.id.boost_result_view, "field 'boostNewResultView'", BoostNewResultView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
        target.tv_free_str = Utils.findRequiredViewAsType(source, R.id.tv_free_str, "field 'tv_free_str'", TextView.class);
        target.layout_guide = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'layout_guide'", LinearLayout.class);
        target.layout_size = Utils.findRequiredViewAsType(source, R.id.layout_size, "field 'layout_size'", LinearLayout.class);
        target.tv_guide_size = Utils.findRequiredViewAsType(source, R.id.tv_guide_size, "field 'tv_guide_size'", TextView.class);
        target.tv_guide_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_guide_tip1, "field 'tv_guide_tip1'", TextView.class);
        target.tv_guide_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_guide_tip2, "field 'tv_guide_tip2'", TextView.class);
        target.tv_clean_now = Utils.findRequiredViewAsType(source, R.id.tv_clean_now, "field 'tv_clean_now'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.iv_guide_type = Utils.findRequiredViewAsType(source, R.id.iv_guide_type, "field 'iv_guide_type'", ImageView.class);
        target.big_ads_img = Utils.findRequiredViewAsType(source, R.id.big_ads_img, "field 'big_ads_img'", NativeMediaView.class);
    }

    /**
     * Subclasses overriding unbind must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        BoostActivity target = this.mTarget;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first so a second unbind fails at the check above.
        this.mTarget = null;

        // Fields are null from here on, so timer, animator and click callbacks in BoostActivity
        // must not run after unbind.
        target.title_layout = null;
        target.iv_back = null;
        target.tv_title = null;
        target.boost_new_rocket_view = null;
        target.boostNewResultView = null;
        target.tvSize = null;
        target.tvUnit = null;
        target.tv_free_str = null;
        target.layout_guide = null;
        target.layout_size = null;
        target.tv_guide_size = null;
        target.tv_guide_tip1 = null;
        target.tv_guide_tip2 = null;
        target.tv_clean_now = null;
        target.tv_time = null;
        target.iv_guide_type = null;
        target.big_ads_img = null;
    }
}
