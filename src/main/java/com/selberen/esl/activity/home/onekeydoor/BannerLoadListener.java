/*
 * Fills the banner pager of OpenDoorNew2Activity from the banner response. On status 0 it builds
 * the adapter, sets up the page indicator and click handling, then starts auto-scrolling. Any
 * other status only shows a failure toast.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.selberen.esl.R;
import com.selberen.esl.banner.BannerPagerAdapter;
import com.selberen.esl.bean.HomeBannerBean;

class BannerLoadListener implements Response.Listener<HomeBannerBean> {
    final OpenDoorNew2Activity activity;

    BannerLoadListener(OpenDoorNew2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(HomeBannerBean homeBannerBean) {
        // Loading is hidden before the status check, so it ends for both success and failure
        // replies.
        activity.hideLoading();
        if (homeBannerBean.getStatus() == 0) {
            activity.adapter_banner = new BannerPagerAdapter(activity.context, activity.vp_banner, homeBannerBean.getResultsList());
            activity.vp_banner.setAdapter(activity.adapter_banner);
            activity.vp_banner.setOffscreenPageLimit(2);
            activity.vp_banner.setPageMargin((int) activity.getResources().getDimension(R.dimen.banner_page_margin));
            activity.vp_banner.setClipChildren(false);
            activity.indicator_banner.setViewPager(activity.vp_banner, homeBannerBean.getResultsList().size());
            // The click listener keeps the whole response, so each click can find its item by
            // position.
            activity.adapter_banner.setOnBannerClickListener(new BannerClickListener(this, homeBannerBean));
            activity.vp_banner.setCurrentItem(0);
            activity.vp_banner.setInterval(3000);
            activity.vp_banner.startAutoScroll();
        } else {
            activity.showToast("加载失败");
        }
    }
}
