/*
 * ButterKnife view binding for ReportListActivity. The constructor fills the activity's list and
 * empty-state fields from the inflated layout and routes taps on the cancel view to a click
 * listener. unbind reverses these steps and can succeed only once.
 */
package com.selberen.esl.activity.home.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;

public class ReportListActivity_ViewBinding implements Unbinder {
  private ReportListActivity target;

  private View tvCancelView;

  @UiThread
  public ReportListActivity_ViewBinding(final ReportListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain both views.
    target.mPullRefreshListView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'mPullRefreshListView'", PullToRefreshListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    // The listener gets both this binding and the activity; the view is kept in tvCancelView so
    // unbind can detach it.
    view.setOnClickListener(new ReportListClickListener(this,target));
  }

  @CallSuper
  @Override
  public void unbind() {
    ReportListActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind fails with this
    // exception instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshListView = null;
    target.llNoData = null;

    // Detaching the listener removes its reference to the activity held by the view.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
