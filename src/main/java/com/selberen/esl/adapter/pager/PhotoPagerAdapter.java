/*
 * Pages through photos, one zoomable PhotoView per page, loading each from an address that
 * ServerConfig builds from the bean's file url. Pages are created fresh on each instantiateItem
 * and dropped in destroyItem, with no pool.
 */
package com.selberen.esl.adapter.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片滑动适配器
 */
public class PhotoPagerAdapter extends PagerAdapter {

    private List<ImageBean> photoUrls;
    private Context context;

    public PhotoPagerAdapter(Context context) {
        this.context = context;
        photoUrls = new ArrayList<>();
    }

    public void setPhotos(List<ImageBean> photoUrls) {
        // A null list becomes an empty one, so getCount and instantiateItem never see null. This
        // method does not call notifyDataSetChanged.
        this.photoUrls = photoUrls == null ? new ArrayList<ImageBean>() : photoUrls;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    @Override
    public int getCount() {

        return photoUrls.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        // enable() turns on the PhotoView's gestures, and FIT_CENTER then fits the whole image
        // inside the page.
        photoView.enable();
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String url = ServerConfig.getInstance().buildFileUrl(photoUrls.get(position).getFileUrl());
        ImageDisplayUtil.displayAvatar(url, photoView);

        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The PhotoView itself is the page key, matched by identity in isViewFromObject.
        return photoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
