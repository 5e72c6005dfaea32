/*
 * Fills the notice marquee from the notice response. noticeList is refilled with the results, and
 * the marquee shows one title per result in the same order, or one placeholder line when there are
 * none.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.selberen.esl.bean.message.NoticeResultsBean;

import java.util.ArrayList;
import java.util.List;

class MainFragmentNew2NoticeListener implements Response.Listener<NoticeResultsBean> {
    final MainFragmentNew2 fragment;
    MainFragmentNew2NoticeListener(MainFragmentNew2 fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void onResponse(NoticeResultsBean response) {
        fragment.hideLoading();

        List<String> info = new ArrayList<>();
        // Cleared before the status check, so a failed or empty response also leaves noticeList
        // empty while the placeholder text is shown.
        fragment.noticeList.clear();
        if (response.getStatus() == 0 && response.getResults() != null && response.getResults().size() > 0) {
            fragment.noticeList.addAll(response.getResults());
            for (int j = 0; j < response.getResults().size(); j++) {
                info.add(response.getResults().get(j).getTitle());
            }
        } else {
            info.add("暂无最新公告！");
        }
        fragment.marqueeView.startWithList(info);
        // Flipping is started only when it is not already running.
        if (!fragment.marqueeView.isFlipping()) {
            fragment.marqueeView.startFlipping();
        }
    }
}
