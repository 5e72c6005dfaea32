/*
 * Handles a failed notice request. It hides loading and fills the notice marquee with one
 * placeholder title, the same one the success handler uses when no notices come back.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

class MainNoticeErrorListener implements Response.ErrorListener {
  final MainFragment fragment;

  MainNoticeErrorListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    this.fragment.hideLoading();

    List<String> noticeTitles = new ArrayList<>();
    noticeTitles.add("暂无最新公告！");
    this.fragment.noticeMarquee.setData(noticeTitles);
    if (!this.fragment.noticeMarquee.isFlipping()) {
      this.fragment.noticeMarquee.startFlipping();
    }
  }
}
