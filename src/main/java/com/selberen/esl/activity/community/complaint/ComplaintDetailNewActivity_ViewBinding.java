/*
 * Connects ComplaintDetailNewActivity to its layout. The constructor looks up every annotated view
 * by id, stores it in the activity's field and attaches click listeners for the back and call
 * buttons. It keeps those two views so unbind can remove the listeners later. unbind reverses all
 * of this and may run only once per binding.
 */
package com.selberen.esl.activity.community.complaint;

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

/**
 * ComplaintDetailNewActivity 的 viewBinding
 */
public class ComplaintDetailNewActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private ComplaintDetailNewActivity target;

    /**
     * Kept only so unbind can clear the listener set on each of these views.
     */
    private View viewBack;
    private View viewCall;

    @UiThread
    public ComplaintDetailNewActivity_ViewBinding(final ComplaintDetailNewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the string only names the field in that error message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tvParkName'", TextView.class);
        target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.gvUserPics = Utils.findRequiredViewAsType(source, R.id.gv_user_pics, "field 'gvUserPics'", NoScrollGridView.class);
        target.lvSchedule = Utils.findRequiredViewAsType(source, R.id.lv_schedule, "field 'lvSchedule'", NoScrollListView.class);
        target.llSchedule = Utils.findRequiredViewAsType(source, R.id.ll_schedule, "field 'llSchedule'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        // The listener is given both this binding and the activity.
        view.setOnClickListener(new DetailBackClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
        viewCall = view;
        view.setOnClickListener(new DetailCallClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // Local copy lets the field be nulled first while the fields below are still cleared
        // through it.
        ComplaintDetailNewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvName = null;
        target.tvParkName = null;
        target.tvPropertyName = null;
        target.tvTime = null;
        target.tvType = null;
        target.ivTag = null;
        target.tvContent = null;
        target.gvUserPics = null;
        target.lvSchedule = null;
        target.llSchedule = null;
        target.tvTitle = null;

        // Removing the listeners drops their references to the binding and the activity, so these
        // views no longer keep them reachable.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCall.setOnClickListener(null);
        viewCall = null;
    }
}
