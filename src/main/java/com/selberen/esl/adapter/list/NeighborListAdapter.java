/*
 * Binds neighbourhood notice beans to list rows showing a cover image, a title and a creation
 * time, reusing a row and its holder when the list offers one. Each bind attaches a fresh
 * NeighborListItemClickListener so that clicks report the row's current position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.NeighborListRowHolder;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

/**
 * 邻里公告信息列表适配器
 */

public class NeighborListAdapter extends BaseListAdapter<NeighborInfoBean> {

    public NeighborListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NeighborListRowHolder holder;
        View view;
        // Only a new row is inflated and has its views looked up; a recycled row brings its holder
        // in the tag set below.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_i1t2, null);
            holder = new NeighborListRowHolder();
            holder.coverView = (ImageView) view.findViewById(R.id.imageI);
            holder.titleView = (TextView) view.findViewById(R.id.textF);
            holder.timeView = (TextView) view.findViewById(R.id.textC);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (NeighborListRowHolder) view.getTag();
        }

        // The bean's cover path is turned into a full address by ServerConfig before the image is
        // loaded.
        NeighborInfoBean bean = data.get(position);
        ImageDisplayUtil.displayCover(ServerConfig.getInstance().buildFileUrl(bean.getImages()), holder.coverView);

        holder.titleView.setText(bean.getTitle());
        holder.timeView.setText(bean.getCreateTime());
        // A new listener is made on each bind, because a reused row would otherwise report the
        // position it was first bound to.
        view.setOnClickListener(new NeighborListItemClickListener(this, position));

        return view;
    }
}
