/*
 * Binds SystemFragment's llNoData and mPullRefreshListView to views found in the given source.
 * unbind() clears them and can run only once per binding.
 */
package com.selberen.esl.fragment.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;

public class SystemFragment_ViewBinding implements Unbinder {
    private SystemFragment target;

    @UiThread
    public SystemFragment_ViewBinding(SystemFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view with this id is missing or is of another type.
        target.llNoData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.mPullRefreshListView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mPullRefreshListView, "field 'mPullRefreshListView'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind hits the check above.
        this.target = null;

        target.llNoData = null;
        target.mPullRefreshListView = null;
    }
}
