/*
 * Builds list rows for NeighborInfoBean posts, each with a cover image, title, creation date,
 * browse count and review count. A new row's views are found once and kept in a
 * NeighborPostRowHolder tag; a recycled row reuses that holder and is rebound from the item at its
 * position. Clicks on the whole row go through NeighborItemClickForwarder with that position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.NeighborPostRowHolder;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

public class NeighborListAdapter2 extends BaseListAdapter<NeighborInfoBean> {

    public NeighborListAdapter2(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        NeighborPostRowHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_neighbor_list2, null);
            holder = new NeighborPostRowHolder();
            holder.coverView = (ImageView) convertView.findViewById(R.id.ivAvatar);
            holder.titleView = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.createTimeView = (TextView) convertView.findViewById(R.id.tvDate);
            holder.browseCountView = (TextView) convertView.findViewById(R.id.tvRead);
            holder.reviewCountView = (TextView) convertView.findViewById(R.id.tvReview);
            convertView.setTag(holder);
        } else {
            holder = (NeighborPostRowHolder) convertView.getTag();
        }

        NeighborInfoBean info = data.get(position);

        ImageDisplayUtil.displayCover(ServerConfig.getInstance().buildFileUrl(info.getImages()), holder.coverView);
        // Concatenating with "" turns the counts into text, so a browse count of 42 shows as "42".
        holder.browseCountView.setText("" + info.getBrowseCount());
        holder.reviewCountView.setText("" + info.getReviewCount());
        holder.titleView.setText(info.getTitle());
        // Only the first 11 characters of the creation time are shown, so getCreateTime() must
        // return at least 11 characters or substring throws StringIndexOutOfBoundsException.
        holder.createTimeView.setText(info.getCreateTime().substring(0, 11));

        convertView.setOnClickListener(new NeighborItemClickForwarder(this, position));

        return convertView;
    }
}
