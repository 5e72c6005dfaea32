/*
 * Renders a score response on MainFragmentNew2 as one boxed TextView per character of the score,
 * replacing any earlier digits. The loading indicator is hidden whatever the status, and only
 * status 0 touches the score views.
 */
package com.selberen.esl.fragment.main;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.selberen.esl.R;
import com.selberen.esl.bean.ScoreBean;
import com.selberen.esl.util.DensityUtil;

class ScoreResponseListener implements Response.Listener<ScoreBean> {

    final MainFragmentNew2 fragment;

    ScoreResponseListener(MainFragmentNew2 fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onResponse(ScoreBean response) {
        fragment.hideLoading();

        if (response.getStatus() == 0) {

            // Clearing first keeps a refresh from appending a second set of digits after the old
            // ones.
            fragment.ll_score.removeAllViews();

            // For a fraction whose text is "85", the loop adds two views, "8" then "5", each with
            // a 2 dp start margin and the score background.
            String scoreText = "" + response.getResults().getFraction();

            for (int j = 0; j < scoreText.length(); j++) {
                TextView textView = new TextView(fragment.context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginStart(DensityUtil.dp2px(fragment.context, 2.0F));
                textView.setLayoutParams(layoutParams);
                textView.setText("" + scoreText.charAt(j));
                textView.setBackgroundResource(R.drawable.score_bg);
                textView.setTextColor(fragment.getResources().getColor(R.color.white));
                textView.setGravity(Gravity.CENTER);
                fragment.ll_score.addView(textView);

                fragment.tv_score_text.setVisibility(View.VISIBLE);
            }

        }


    }
}
