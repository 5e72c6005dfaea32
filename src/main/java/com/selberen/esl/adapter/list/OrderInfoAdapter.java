/*
 * Binds OrderInfoBean items to shopping order rows with a circular avatar, the user name, the
 * creation time and the goods count, and forwards row clicks through an OrderInfoClickListener.
 * The avatar URL is built by ServerConfig from the user info ID.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.OrderInfoRowHolder;
import com.selberen.esl.bean.shopping.OrderInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderInfoAdapter extends BaseListAdapter<OrderInfoBean> {

    private Context context15;

    public OrderInfoAdapter(Context context) {
        super(context);
        this.context15 = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        OrderInfoRowHolder holder;
        if (rowView == null) {
            rowView = inflater
                    .inflate(R.layout.layout_shopping_order_list_item, null);
            holder = new OrderInfoRowHolder();
            // The cast requires the view with this id to be a CircleImageView.
            holder.avatarView = (CircleImageView) rowView.findViewById(R.id.image);
            holder.nameView = (TextView) rowView.findViewById(R.id.text);
            holder.timeView = (TextView) rowView.findViewById(R.id.text_time);
            holder.countView = (TextView) rowView.findViewById(R.id.text_count);
            rowView.setTag(holder);
        } else {
            holder = (OrderInfoRowHolder) rowView.getTag();
        }

        OrderInfoBean bean = data.get(position);

        // 图片显示
        ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(
                bean.getUserInfoID()), holder.avatarView);

        holder.nameView.setText(bean.getUserName());
        holder.timeView.setText(bean.getCreateTime());
        // The count comes from the order's detail, which must not be null, and gets the suffix 件,
        // so 3 shows "3件".
        holder.countView.setText(bean.getOrderDetail().getGoodsCount() + "件");

        // Rebuilt on each bind, so a recycled row reports its current position.
        rowView.setOnClickListener(new OrderInfoClickListener(this, position));

        return rowView;
    }

}
