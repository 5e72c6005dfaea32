/*
 * Volley success callback that fills the home fragment's banner pager from a banner response and
 * starts it rotating, or shows a load-failure toast when the status is not 0. The loading
 * indicator is hidden first on both paths.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.selberen.esl.R;
import com.selberen.esl.banner.BannerPagerAdapter;
import com.selberen.esl.bean.HomeBannerBean;

class BannerResponseListener implements Response.Listener<HomeBannerBean>
{
    final MainFragmentNew2 fragment;

    BannerResponseListener(MainFragmentNew2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HomeBannerBean bean) {
        fragment.hideLoading();

        if (bean.getStatus() == 0) {

            // Each successful response builds a new adapter that replaces any earlier one; the
            // indicator is sized from the same list, so its count matches the pages.
            fragment.bannerAdapter = new BannerPagerAdapter(fragment.getActivity(), fragment.vp_banner, bean.getResultsList());
            fragment.vp_banner.setAdapter(fragment.bannerAdapter);
            fragment.vp_banner.setOffscreenPageLimit(2);
            fragment.vp_banner.setPageMargin((int) fragment.getResources().getDimension(R.dimen.viewPagerMargin));
            fragment.vp_banner.setClipChildren(false);
            fragment.indicator_banner.setViewPager(fragment.vp_banner, bean.getResultsList().size());

            fragment.bannerAdapter.setOnBannerClickListener(new BannerClickListener(this, bean));
            fragment.vp_banner.setCurrentItem(0);
            // Pages advance every 3000 ms, starting from the first item selected just above.
            fragment.vp_banner.setInterval(3000);
            fragment.vp_banner.startAutoScroll();

        } else {
            fragment.showToast("加载失败");
        }
    }

}
