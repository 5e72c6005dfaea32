package com.selberen.esl.fragment.news;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/*package*/ class ActivityFragmentRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
  final ActivityFragment fragment;

  /*package*/ ActivityFragmentRefreshListener(ActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(PullToRefreshBase<ListView> refreshView) {
    // One condition restarts at page 1 and another appends the next page. If neither holds, only
    // onRefreshComplete() is called.
    if (refreshView.isHeaderShown()) {
      fragment.refresh();
    } else if (refreshView.isFooterShown()) {
      fragment.loadNews();
    } else {
      fragment.refreshListView.onRefreshComplete();
    }
  }
}
