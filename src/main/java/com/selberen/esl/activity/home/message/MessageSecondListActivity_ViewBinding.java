/*
 * ButterKnife binder for MessageSecondListActivity that binds only its pull-to-refresh list;
 * unbind clears that field and throws if called a second time.
 */
package com.selberen.esl.activity.home.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;

public class MessageSecondListActivity_ViewBinding implements Unbinder {
  private MessageSecondListActivity target;

  @UiThread
  public MessageSecondListActivity_ViewBinding(MessageSecondListActivity target, View source) {
    this.target = target;

    // In this layout the id listView holds a PullToRefreshListView; the cast fails at bind time if
    // the view has another type.
    target.mPullRefreshListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mPullRefreshListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSecondListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshListView = null;
  }
}
