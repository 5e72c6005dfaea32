/*
 * Binds NewsBean entries to rows with a thumbnail, a title and four labelled detail lines (type,
 * time, place, cost), caching the six views in a RowHolderI1T6 stored in the view tag. Each bind
 * attaches a NewsClickListener that reports the tapped position to the adapter's item-click
 * callback.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderI1T6;
import com.selberen.esl.bean.news.NewsBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

public class NewsAdapter extends BaseListAdapter<NewsBean> {
    public NewsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowHolderI1T6 holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_1i_1t_6, null);
            holder = new RowHolderI1T6();
            holder.image1 = (ImageView) convertView.findViewById(R.id.item_1i_1t_6_i1);
            holder.text1 = (TextView) convertView.findViewById(R.id.item_1i_1t_t1);
            holder.text2 = (TextView) convertView.findViewById(R.id.item_1i_1t_5_t2);
            holder.text3 = (TextView) convertView.findViewById(R.id.item_1i_1t_5_t5);
            holder.text4 = (TextView) convertView.findViewById(R.id.item_1i_1t_5_t4);
            holder.text5 = (TextView) convertView.findViewById(R.id.item_1i_1t_6_t5);

            convertView.setTag(holder);
        } else {
            holder = (RowHolderI1T6) convertView.getTag();
        }
        NewsBean item = data.get(position);

            // The image is made visible on every bind, and its URL is built from getImages through
            // ServerConfig before ImageDisplayUtil loads it as a thumbnail.
            holder.image1.setVisibility(View.VISIBLE);
            ImageDisplayUtil.displayThumbnail(
                    ServerConfig.getInstance().buildFileUrl(
                            item.getImages()), holder.image1);

        // The title is set as is. Each detail line below keeps its label and substitutes an empty
        // string for a null field, so a null place shows only the place label.
        holder.text1.setText(item.getTitle());
        //类型
        holder.text2.setText("类型：" + (item.getCategoryName() != null ? item.getCategoryName() : ""));
        //时间
        holder.text3.setText("时间：" + (item.getActivityTime() != null ? item.getActivityTime() : ""));
        //地址
        holder.text4.setText("地点：" + (item.getActivityPlace() != null ? item.getActivityPlace() : ""));
        //费用
        holder.text5.setText("费用：" + (item.getActivityCost() != null ? item.getActivityCost() : ""));

        convertView.setOnClickListener(new NewsClickListener(this, position));
        return convertView;
    }
}
