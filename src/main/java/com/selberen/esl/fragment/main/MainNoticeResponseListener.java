/*
 * Refreshes the home notices from a server reply. The fragment's noticeBeans list is rebuilt, and
 * the marquee gets one title per notice in the same order, so marquee index i matches noticeBeans
 * at index i.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.selberen.esl.bean.message.NoticeResultsBean;

import java.util.ArrayList;
import java.util.List;

class MainNoticeResponseListener implements Response.Listener<NoticeResultsBean> {
  final MainFragment fragment;

  MainNoticeResponseListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(NoticeResultsBean response) {
    this.fragment.hideLoading();

    List<String> noticeTitles = new ArrayList<>();
    // The list is cleared before the status check. A failed or empty reply therefore leaves
    // noticeBeans empty while the marquee shows only the placeholder.
    this.fragment.noticeBeans.clear();
    if (response.getStatus() == 0 && response.getResults() != null
        && response.getResults().size() > 0) {
      this.fragment.noticeBeans.addAll(response.getResults());
      for (int i = 0; i < response.getResults().size(); i++) {
        noticeTitles.add(response.getResults().get(i).getTitle());
      }
    } else {
      noticeTitles.add("暂无最新公告！");
    }
    this.fragment.noticeMarquee.setData(noticeTitles);
    if (!this.fragment.noticeMarquee.isFlipping()) {
      this.fragment.noticeMarquee.startFlipping();
    }
  }
}
