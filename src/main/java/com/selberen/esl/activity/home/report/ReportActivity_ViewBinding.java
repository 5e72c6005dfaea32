/*
 * ButterKnife binding for ReportActivity: the constructor finds the RecyclerView and the three
 * clickable views, attaches a listener to each, and keeps those views so unbind can detach the
 * listeners and drop every reference.
 */
package com.selberen.esl.activity.home.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;
    private View viewBack;
    private View viewWebLink;
    private View viewAdd;

    @UiThread
    public ReportActivity_ViewBinding(final ReportActivity reportActivity, final View source) {
        target = reportActivity;
        // findRequiredView and findRequiredViewAsType throw IllegalStateException when the id is
        // missing from the layout, naming the description string passed in.
        reportActivity.rvListView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'rvListView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.imv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new ReportBackClickListener(this, reportActivity));
        view = Utils.findRequiredView(source, R.id.rl_web_link, "method 'onViewClicked'");
        viewWebLink = view;
        view.setOnClickListener(new ReportWebLinkClickListener(this, reportActivity));
        view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
        viewAdd = view;
        view.setOnClickListener(new ReportAddClickListener(this, reportActivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        final ReportActivity target = this.target;
        // A second unbind fails here because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rvListView = null;
        // Each listener is removed before its view is dropped, so the views no longer reference
        // this binding.
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewWebLink.setOnClickListener(null);
        this.viewWebLink = null;
        this.viewAdd.setOnClickListener(null);
        this.viewAdd = null;
    }
}
