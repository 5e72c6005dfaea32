/*
 * Endless banner pager adapter. It reports an effectively unlimited page count whenever at least
 * one banner exists, maps each page to a banner by position modulo list size, and inflates a fresh
 * view for every page. It registers itself as the ViewPager's page-change listener and remembers
 * the selected page. A tap on any banner image then reports that page to the click listener.
 */
package com.selberen.esl.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.pager.BeanPagerAdapter;
import com.selberen.esl.bean.HomeBannerBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import java.util.List;

public class BannerPagerAdapter extends BeanPagerAdapter implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private int currentPosition = 0;
    private OnBannerClickListener clickListener;

    public BannerPagerAdapter(Context context, ViewPager viewPager, List<HomeBannerBean.ResultsBean> banners) {
        super(context);
        // Clearing first removes every other page-change listener already on this pager, including
        // ones added elsewhere.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(this);
        this.banners = banners;
    }

    private boolean userScrolling;


    public void setOnBannerClickListener(OnBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void destroyItem(ViewGroup container, final int position, Object object) {
        container.removeView((View) object);
    }

    private List<HomeBannerBean.ResultsBean> banners;

    @Override
    public int getCount() {
        // Returns Integer.MAX_VALUE pages for one or more banners and 0 for a null or empty list,
        // so instantiateItem never takes a modulo by zero.
        return banners == null || banners.size() < 1 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_banner, null);
        ImageView image = view.findViewById(R.id.image);
        // For example, with 3 banners page 7 shows banner 7 % 3 = 1.
        ImageDisplayUtil.displayImage(ServerConfig.getInstance().buildFileUrl(banners.get(position % banners.size()).getImageUrl()), image);
        image.setOnClickListener(this);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    //2.点击
    @Override
    public void onClick(View v) {
        // Reports the raw selected page index, not the banner index; to map it to a banner, take
        // it modulo the list size.
        if (clickListener != null) clickListener.onBannerClick(currentPosition);
    }

    //3.滑动监听
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            userScrolling = false;
        }
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }
}
