/*
 * Pages through top-banner beans, showing each bean's picture from a drawable resource rather than
 * an address, and reporting clicks through TopItemClickListener. Pages come from the recycled pool
 * before a banner layout is inflated.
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
import com.selberen.esl.bean.sys.TopBean;

/**
 * 顶图适配器
 */

public class TopPagerAdapter extends BeanPagerAdapter<TopBean> {

    public TopPagerAdapter(Context context) {
        super(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BannerPageHolder holder;
        View view;
        if (recycledViews.isEmpty()) {
            view = inflater.inflate(R.layout.row_i1t2l1, null);
            holder = new BannerPageHolder();
            // Set only when a page is inflated, so reused pages keep the first position.
            holder.label = position + "";

            holder.imageView = (ImageView) view.findViewById(R.id.imageC);
            holder.text1 = (TextView) view.findViewById(R.id.textF);
            holder.text2 = (TextView) view.findViewById(R.id.textD);
            holder.captionLayout = (LinearLayout) view.findViewById(R.id.moduleB);
            // An alpha of 50 out of 255 gives the caption background about 20% opacity.
            holder.captionLayout.getBackground().setAlpha(50);//0~255透明度值
            view.setTag(holder);
        } else {
            view = recycledViews.remove(0);
            holder = (BannerPageHolder) view.getTag();
        }


        TopBean bean = items.get(position);

        // getRecpic must return a drawable resource id. The drawable is set on every bind,
        // replacing the image of a reused page.
        holder.imageView.setImageDrawable(context.getResources().getDrawable(bean.getRecpic()));

        view.setOnClickListener(new TopItemClickListener(this, position));

        container.addView(view, 0);


        return view;
    }

}
