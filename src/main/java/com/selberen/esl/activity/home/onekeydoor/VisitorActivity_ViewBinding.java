/*
 * Connects VisitorActivity's annotated fields and click handler to its layout. The constructor
 * looks up the empty-state layout, the pull-to-refresh scroll view and the swipe list by id and
 * stores them in the target. It then attaches debouncing click listeners to the back and add
 * views, both forwarding to target.onViewClicked. unbind reverses this: it nulls the target's view
 * fields, detaches both listeners and drops its own references, so a second call throws
 * IllegalStateException.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.selberen.esl.R;
import com.selberen.esl.view.swipemenu.SwipeMenuListView;

public class VisitorActivity_ViewBinding implements Unbinder {
  private VisitorActivity target;

  private View backView;

  private View addView;

  @UiThread
  public VisitorActivity_ViewBinding(final VisitorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoVisitorData, "field 'llNoData'", LinearLayout.class);
    target.mPullRefreshListView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshListView, "field 'mPullRefreshListView'", PullToRefreshScrollView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", SwipeMenuListView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    backView = view;
    // Each click listener holds both this binding and the target activity.
    view.setOnClickListener(new VisitorBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new VisitorAddClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first also marks this binding as spent for the null check above.
    this.target = null;

    target.llNoData = null;
    target.mPullRefreshListView = null;
    target.mListView = null;

    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
