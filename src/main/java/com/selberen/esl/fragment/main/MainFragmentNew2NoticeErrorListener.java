/*
 * On a failed notice request, hides loading and puts a single placeholder notice in the marquee,
 * so it runs the same way as when the server returns no notices.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

class MainFragmentNew2NoticeErrorListener implements Response.ErrorListener {
    final MainFragmentNew2 fragment;
    MainFragmentNew2NoticeErrorListener(MainFragmentNew2 fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.hideLoading();
        List<String> info = new ArrayList<>();
        info.add("暂无最新公告！");
        fragment.marqueeView.startWithList(info);
        // Flipping is started only when it is not already running.
        if (!fragment.marqueeView.isFlipping()) {
            fragment.marqueeView.startFlipping();
        }
    }
}
