/*
 * Pages through a list of image paths, building a full address for each with ServerConfig and
 * loading it into a new ImageView per page. The list is kept as passed, so it must be non-null,
 * and later changes to it show up in getCount. Pages are not pooled; destroyItem removes them.
 */
package com.selberen.esl.adapter.pager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import java.util.List;

/**
 * 通过Url地址加载图片
 */
public class UrlPagerAdapter extends PagerAdapter {

    private List<String> urls;
    private Context context;

    public UrlPagerAdapter(Context context, List<String> urls){
        this.context = context;
        this.urls = urls;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        container.removeView((View) object);
    }

    @Override
    public int getCount() {

        return urls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // WRAP_CONTENT sizes the view to its image, and addView below keeps these params.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        String url = ServerConfig.getInstance().buildFileUrl(urls.get(position));
        ImageDisplayUtil.displayAvatar(url, imageView);

        container.addView(imageView);

        // The ImageView itself is the page key compared by identity in isViewFromObject.
        return imageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

        return view == object;
    }
}
