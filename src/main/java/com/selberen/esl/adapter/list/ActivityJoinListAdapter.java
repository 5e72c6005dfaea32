/*
 * Builds list rows for ActivityJoinInfoBean items, each showing a cover, title, time, place and
 * cost read from the item's getBbsInfo(). Rows are recycled: a new row's views are looked up once
 * and cached in a RowHolderI1T6 stored as the tag, and every call rebinds that holder from the
 * item at the given position. Only the row's button reports clicks, through
 * ActivityItemClickForwarder.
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
import com.selberen.esl.bean.activity.ActivityJoinInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

public class ActivityJoinListAdapter extends BaseListAdapter<ActivityJoinInfoBean> {

    public ActivityJoinListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RowHolderI1T6 holder;
        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // views are cached; otherwise the cached holder comes back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_activity_join_list, null);
            holder = new RowHolderI1T6();
            holder.image1 = (ImageView) convertView.findViewById(R.id.ivAvatar);
            holder.text1 = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.text3 = (TextView) convertView.findViewById(R.id.tvDate);
            holder.text4 = (TextView) convertView.findViewById(R.id.tvAddress);
            holder.text5 = (TextView) convertView.findViewById(R.id.tvPrice);
            holder.text6 = (TextView) convertView.findViewById(R.id.tvButton);
            convertView.setTag(holder);
        } else {
            holder = (RowHolderI1T6) convertView.getTag();
        }

        ActivityJoinInfoBean info = data.get(position);

        // Visibility is set on every bind because a recycled row keeps whatever state its last use
        // left.
        holder.image1.setVisibility(View.VISIBLE);
        // getBbsInfo() must be non-null here and in the lines below; the image path is turned into
        // a full URL by ServerConfig before it is loaded.
        ImageDisplayUtil.displayCover(ServerConfig.getInstance().buildFileUrl(info.getBbsInfo().getImages()), holder.image1);
        holder.text1.setText(info.getBbsInfo().getTitle());
        holder.text3.setText("时间：" + info.getBbsInfo().getActivityTime());
        holder.text4.setText("地点：" + info.getBbsInfo().getActivityPlace());
        holder.text5.setText("费用：" + info.getBbsInfo().getActivityCost());
        // A new forwarder is set on each bind so the button reports the current position, not the
        // one the recycled view was first built for.
        holder.text6.setOnClickListener(new ActivityItemClickForwarder(this, position));

        return convertView;
    }
}
