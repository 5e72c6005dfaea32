/*
 * Shows NeighborInfoBean items in list_item_neighbor rows with a cover image, the creator's name,
 * a title and a creation time. It reuses a RowHolderI1T3 kept in each view's tag and attaches a
 * click listener that carries the row position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderI1T3;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

public class NeighborAdapter extends BaseListAdapter<NeighborInfoBean> {

    public NeighborAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        RowHolderI1T3 holder = null;
        // Only a fresh inflation looks up the four child views. A recycled view must come from
        // list_item_neighbor, since its tag is cast to RowHolderI1T3.
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_neighbor, null);

            holder = new RowHolderI1T3();
            holder.image1 = (ImageView) view.findViewById(R.id.ev_item_image1);
            holder.text1 = (TextView) view.findViewById(R.id.el_item_text6);
            holder.text2 = (TextView) view.findViewById(R.id.el_item_text8);
            holder.text3 = (TextView) view.findViewById(R.id.el_item_text5);

            view.setTag(holder);
        } else {
            holder = (RowHolderI1T3) view.getTag();
        }

        // position indexes data directly, so it must lie within the size of data.
        NeighborInfoBean neighborInfoBean = data.get(position);
        ImageDisplayUtil.displayCover(ServerConfig.getInstance().buildFileUrl(neighborInfoBean.getImages()), holder.image1);

        holder.text1.setText(neighborInfoBean.getCreateUserInfoName());
        holder.text2.setText(neighborInfoBean.getTitle());
        holder.text3.setText(neighborInfoBean.getCreateTime());

        // A new listener is set on every bind, so a recycled row reports its current position.
        view.setOnClickListener(new NeighborItemClickListener(this, position));

        return view;
    }
}
