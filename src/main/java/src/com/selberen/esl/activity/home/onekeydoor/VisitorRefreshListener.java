package com.selberen.esl.activity.home.onekeydoor;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class VisitorRefreshListener implements PullToRefreshBase.f_2<ScrollView> {
    final VisitorActivity activity;

    VisitorRefreshListener(VisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(PullToRefreshBase<ScrollView> refreshView) {
        // c() takes precedence over b(). With c() the activity's rLoad runs, with b() its loadData
        // runs, and with neither only j() is called.
        if (refreshView.c()) {
            this.activity.rLoad();
        } else if (refreshView.b()) {
            this.activity.loadData();
        } else {
            this.activity.mPullRefreshListView.j();
        }
    }
}
