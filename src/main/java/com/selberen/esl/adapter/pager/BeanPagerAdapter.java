/*
 * Base for ViewPager adapters that page through a list of beans and reuse page views. destroyItem
 * detaches a page and pushes it into recycledViews, and subclasses' instantiateItem take from that
 * pool before inflating, so every page must be rebindable to any position. setItems swaps the list
 * and calls the onDataChanged hook but does not call notifyDataSetChanged.
 */
package com.selberen.esl.adapter.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面滚动Adapter
 */

public abstract class BeanPagerAdapter<T> extends PagerAdapter {

    public List<T> items;

    /**
     * Holds detached pages of whatever layout the subclass inflates; the pool is not keyed by
     * layout type.
     */
    protected List<View> recycledViews = new ArrayList<>();

    protected Context context;
    protected LayoutInflater inflater;

    /**
     * 页面点击监听器
     */
    protected OnPageClickListener onPageClickListener;

    public BeanPagerAdapter(Context context) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    /**
     * 数据更新方法
     */
    public void onDataChanged() {
    }

    /**
     * 页面点击监听器设置方法
     *
     * @param onPageClickListener 页面点击监听器
     */
    public void setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
    }

    /**
     * 数据设置方法
     *
     * @param items 数据集合
     */
    public void setItems(List<T> items) {
        this.items = items;
        onDataChanged();
    }

    @Override
    public int getCount() {
        // A null list reads as no pages.
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);

        recycledViews.add(view);
    }

    /**
     * 页面点击监听器接口
     */
    public interface OnPageClickListener {
        void onPageClick(View view, int position);
    }
}
