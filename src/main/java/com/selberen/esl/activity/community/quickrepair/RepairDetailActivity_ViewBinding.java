/*
 * Wires RepairDetailActivity's view fields and click handlers to a root view, and reverses that in
 * unbind(). The constructor looks up each required id in source and stores the view straight into
 * the activity's package-private field. It also hooks the back and call views to BackClickListener
 * and CallClickListener, both of which end in onViewClicked. unbind() clears those fields and
 * listeners so that neither the views nor the binding keep references to the activity.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;
import com.selberen.esl.view.NoScrollGridView;
import com.selberen.esl.view.NoScrollListView;

public class RepairDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the binding as already cleared.
     */
    private RepairDetailActivity activity;
    /**
     * Kept so that unbind can detach the click listener from this same view.
     */
    private View backButton;
    private View callButton;

    @UiThread
    public RepairDetailActivity_ViewBinding(RepairDetailActivity activity, View source) {
        this.activity = activity;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // description string names the field in that error.
        activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        activity.tvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tvParkName'", TextView.class);
        activity.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
        activity.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        activity.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        activity.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        activity.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        activity.gvUserPics = Utils.findRequiredViewAsType(source, R.id.gv_user_pics, "field 'gvUserPics'", NoScrollGridView.class);
        activity.lvSchedule = Utils.findRequiredViewAsType(source, R.id.lv_schedule, "field 'lvSchedule'", NoScrollListView.class);
        activity.llSchedule = Utils.findRequiredViewAsType(source, R.id.ll_schedule, "field 'llSchedule'", LinearLayout.class);

        // Uses the untyped lookup because only a click listener is attached, so any View type is
        // accepted.
        backButton = Utils.findRequiredView(source, R.id.backImageView, "method 'onViewClicked'");
        backButton.setOnClickListener(new BackClickListener(this, activity));

        callButton = Utils.findRequiredView(source, R.id.btn_call, "method 'onViewClicked'");
        callButton.setOnClickListener(new CallClickListener(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        RepairDetailActivity activity = this.activity;
        // The field is copied to a local and then nulled, so any later call hits this guard and
        // throws IllegalStateException.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.tvName = null;
        activity.tvParkName = null;
        activity.tvPropertyName = null;
        activity.tvTime = null;
        activity.tvType = null;
        activity.ivTag = null;
        activity.tvContent = null;
        activity.gvUserPics = null;
        activity.lvSchedule = null;
        activity.llSchedule = null;

        // Listeners are detached before the references are dropped, so the views stop pointing at
        // listeners that hold the activity.
        backButton.setOnClickListener(null);
        backButton = null;
        callButton.setOnClickListener(null);
        callButton = null;
    }
}
