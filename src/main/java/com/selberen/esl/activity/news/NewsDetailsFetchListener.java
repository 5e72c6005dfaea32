/*
 * Fills the NewsDetailsActivity header from a news-detail response. On status 0 it first starts
 * loadData, then stores the result in mBean and copies the review count into mReply. It then
 * renders the title, the reply count, the category with the creation time, the HTML contents and
 * the poster image. Other statuses only hide the loading indicator.
 */
package com.selberen.esl.activity.news;

import android.text.Html;
import android.widget.TextView;

import com.android.volley.Response;
import com.selberen.esl.activity.home.shangpu.ShangPuImageGetter;
import com.selberen.esl.bean.news.NewsResultsBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

class NewsDetailsFetchListener implements Response.Listener<NewsResultsBean> {
    final NewsDetailsActivity activity;

    NewsDetailsFetchListener(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    public void onResponse(NewsResultsBean resultsBean) {
        this.activity.hideLoading();
        if (resultsBean.getStatus() == 0) {
            // loadData runs before mBean is assigned, so anything it reads from mBean is still the
            // previous value.
            this.activity.loadData();
            this.activity.mBean = resultsBean.getResults();
            this.activity.tvTitle.setText(this.activity.mBean.getTitle());
            this.activity.mReply = this.activity.mBean.getReviewCount();
            TextView textView = this.activity.tvReply;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("评论(");
            stringBuilder.append(this.activity.mReply);
            stringBuilder.append(")");
            textView.setText(stringBuilder.toString());
            textView = this.activity.tvCreateTime;
            stringBuilder = new StringBuilder();
            // Category and time are joined with no separator after the brackets: category "Local"
            // and time "T" give 【Local】T.
            stringBuilder.append("【");
            stringBuilder.append(this.activity.mBean.getCategoryName());
            stringBuilder.append("】");
            stringBuilder.append(this.activity.mBean.getCreateTime());
            textView.setText(stringBuilder.toString());
            textView = this.activity.tvContents;
            // Null contents become an empty string instead of reaching Html.fromHtml; images
            // inside the HTML are fetched through a ShangPuImageGetter bound to tvContents.
            CharSequence tmp = this.activity.mBean.getContents() != null ? Html.fromHtml(this.activity.mBean.getContents(), new ShangPuImageGetter(this.activity.tvContents, null, true), null) : "";
            textView.setText(tmp);
            ImageDisplayUtil.displayPoster(ServerConfig.getInstance().buildFileUrl(this.activity.mBean.getImages()), this.activity.ivPic);
        }
    }
}
