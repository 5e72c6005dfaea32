/*
 * Connects QuickRepairNewActivity to its layout. The constructor looks up each required view under
 * the source root, stores the tab views and list in the activity's fields, and sets a click
 * listener on six views. The tab, back and add listener objects are built with both this binding
 * and the activity. Each clicked view is kept in a field so that unbind can remove its listener
 * and clear the activity's view fields. Unbind is allowed only once.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;

public class QuickRepairNewActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call sees the null and throws.
     */
    private QuickRepairNewActivity target;

    /**
     * These are kept only so unbind can remove their click listeners.
     */
    private View viewTab2;
    private View viewTab3;
    private View viewTab4;
    private View viewBack;
    private View viewAdd;
    private View viewTab1;

    @UiThread
    public QuickRepairNewActivity_ViewBinding(QuickRepairNewActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, and is used in the lookup's error
        // message.
        view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onViewClicked'");
        target.tvTab2 = Utils.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
        viewTab2 = view;
        view.setOnClickListener(new RepairNewTab2ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3' and method 'onViewClicked'");
        target.tvTab3 = Utils.castView(view, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
        viewTab3 = view;
        view.setOnClickListener(new RepairNewTab3ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_tab4, "field 'tvTab4' and method 'onViewClicked'");
        target.tvTab4 = Utils.castView(view, R.id.tv_tab4, "field 'tvTab4'", TextView.class);
        viewTab4 = view;
        view.setOnClickListener(new RepairNewTab4ClickListener(this, target));
        // The list gets a field but no click listener, so it is not kept for unbind.
        target.lvRepair = Utils.findRequiredViewAsType(source, R.id.lv_repair, "field 'lvRepair'", PullToRefreshListView.class);
        // The back, add and tab 1 views get only a listener, with no field in the activity.
        view = Utils.findRequiredView(source, R.id.backImageView, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new RepairNewBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.b_add, "method 'onViewClicked'");
        viewAdd = view;
        view.setOnClickListener(new RepairNewAddClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_tab1, "method 'onViewClicked'");
        viewTab1 = view;
        view.setOnClickListener(new RepairNewTab1ClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be nulled first while the activity's fields are still
        // cleared below.
        QuickRepairNewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTab2 = null;
        target.tvTab3 = null;
        target.tvTab4 = null;
        target.lvRepair = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the activity.
        viewTab2.setOnClickListener(null);
        viewTab2 = null;
        viewTab3.setOnClickListener(null);
        viewTab3 = null;
        viewTab4.setOnClickListener(null);
        viewTab4 = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewTab1.setOnClickListener(null);
        viewTab1 = null;
    }
}
