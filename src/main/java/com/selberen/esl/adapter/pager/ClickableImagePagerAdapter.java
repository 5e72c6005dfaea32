/*
 * Pages through image beans as banner pages, loading each image from an address built by
 * ServerConfig and reporting page clicks to the listener set with setOnPageClickListener. Pages
 * come from the recycled pool when possible, otherwise from the no-background banner layout.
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
 * 可点击图片轮播适配器
 */

public class ClickableImagePagerAdapter extends BeanPagerAdapter<ImageBean> {

    public ClickableImagePagerAdapter(Context context) {
        super(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BannerPageHolder holder;
        View view;
        if (recycledViews.isEmpty()) {
            view = inflater.inflate(R.layout.row_i1t2l1_no_background, null);
            holder = new BannerPageHolder();
            // label records the position the page was first inflated for and is not updated when
            // the page is reused.
            holder.label = position + "";

            holder.imageView = (ImageView) view.findViewById(R.id.imageC);
            holder.text1 = (TextView) view.findViewById(R.id.textF);
            holder.text2 = (TextView) view.findViewById(R.id.textD);
            holder.captionLayout = (LinearLayout) view.findViewById(R.id.moduleB);
            // An alpha of 50 out of 255 leaves the caption background about 20% opaque.
            holder.captionLayout.getBackground().setAlpha(50);//0~255透明度值
            view.setTag(holder);
        } else {
            view = recycledViews.remove(0);
            holder = (BannerPageHolder) view.getTag();
        }


        ImageBean bean = items.get(position);

        ImageDisplayUtil.displayCover(ServerConfig.getInstance().buildFileUrl(bean.getUrl()), holder.imageView);
        // A new listener is made on each bind so that a reused page reports its current position.
        view.setOnClickListener(new ImageItemClickListener(this, position));
        container.addView(view, 0);


        return view;
    }

}
