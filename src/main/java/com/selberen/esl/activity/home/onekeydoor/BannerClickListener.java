/*
 * Opens the target of a tapped home banner, choosing between a web page and an in-app screen from
 * the fields of the clicked item.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.content.ComponentName;
import android.content.Intent;

import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.banner.BannerPagerAdapter;
import com.selberen.esl.bean.HomeBannerBean;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StringUtils;
import com.selberen.esl.util.StringUtils;

class BannerClickListener implements BannerPagerAdapter.OnBannerClickListener {
    final BannerLoadListener outer;
    final HomeBannerBean bean;

    BannerClickListener(BannerLoadListener outer, HomeBannerBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public void onBannerClick(int position) {
        Intent intent;
        // The position is reduced modulo the list size, so with three items a position of 7 maps
        // to item 1. A non-empty link URL takes priority over any app link.
        if (!StringUtils.isEmpty(bean.getResultsList().get(position % bean.getResultsList().size()).getLinkUrl())) {
            intent = new Intent(outer.activity.context, BridgeWebViewActivity.class);
            intent.putExtra("url", bean.getResultsList().get(position % bean.getResultsList().size()).getLinkUrl());
            intent.putExtra("title", bean.getResultsList().get(position % bean.getResultsList().size()).getName());
            intent.putExtra("msg", bean.getResultsList().get(position % bean.getResultsList().size()).getRemark());
        } else {
            // If there is no URL and no app link, the click is ignored. Otherwise the app link is
            // used as an activity class name inside this app's package.
            if (StringUtils.isEmpty(bean.getResultsList().get(position % bean.getResultsList().size()).getLinkApp()))
                return;
            intent = new Intent();
            intent.setComponent(new ComponentName(DeviceInfo.getAppPackageName(outer.activity.context),
                    bean.getResultsList().get(position % bean.getResultsList().size()).getLinkApp()));
        }
        outer.activity.startActivity(intent);
    }
}
