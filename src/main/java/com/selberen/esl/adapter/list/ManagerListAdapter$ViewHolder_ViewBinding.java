/*
 * Fills the five view fields of ManagerListAdapter.ViewHolder from a row view and clears them
 * again on unbind. ButterKnife.bind finds this class by the holder's binary name,
 * ManagerListAdapter$ViewHolder, with _ViewBinding appended.
 */
package com.selberen.esl.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ManagerListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ManagerListAdapter.ViewHolder target;

    @UiThread
    public ManagerListAdapter$ViewHolder_ViewBinding(ManagerListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the row layout lacks the id or the view has
        // another type, so the layout and these fields must stay in step.
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagerListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // unbind may run once; clearing target first makes any later call fail at the check above.
        this.target = null;

        target.civHead = null;
        target.tvName = null;
        target.tvMobile = null;
        target.tvCompany = null;
        target.tvType = null;
    }
}
