/*
 * Pages through image beans as banner pages, loading each image from an address built by
 * ServerConfig. Unlike the clickable variant it attaches no click listener. Pages are taken from
 * the recycled pool before a new banner layout is inflated.
 */
package com.selberen.esl.adapter.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.holder.BannerPageHolder;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

/**
 * 多图片轮播适配器
 */

public class ImagePagerAdapter extends BeanPagerAdapter<ImageBean> {

    public ImagePagerAdapter(Context context) {
        super(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BannerPageHolder holder;
        View view;
        if (recycledViews.isEmpty()) {
            view = inflater.inflate(R.layout.row_i1t2l1, null);
            holder = new BannerPageHolder();
            // Set only on inflation, so a reused page keeps the position it was first made for.
            holder.label = position + "";

            holder.imageView = (ImageView) view.findViewById(R.id.imageC);
            holder.text1 = (TextView) view.findViewById(R.id.textF);
            holder.text2 = (TextView) view.findViewById(R.id.textD);
            holder.captionLayout = (LinearLayout) view.findViewById(R.id.moduleB);
            // An alpha of 50 out of 255 makes the caption background about 20% opaque. This runs
            // once per inflated page, and reused pages keep the setting.
            holder.captionLayout.getBackground().setAlpha(50);//0~255透明度值
            view.setTag(holder);
        } else {
            view = recycledViews.remove(0);
            holder = (BannerPageHolder) view.getTag();
        }

        ImageBean bean = items.get(position);

        ImageDisplayUtil.displayCover(ServerConfig.getInstance().buildFileUrl(bean.getUrl()), holder.imageView);
        // The returned view is also the key that isViewFromObject compares by identity.
        container.addView(view, 0);


        return view;
    }

}
