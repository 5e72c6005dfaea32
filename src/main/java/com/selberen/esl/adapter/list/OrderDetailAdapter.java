/*
 * Binds OrderDetailInfoBean items to order detail rows showing a goods image, the name, the total
 * price and the unit price times the count. Row clicks and long clicks go through listeners that
 * hold this adapter and the row position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.MinusPlusViewHolder;
import com.selberen.esl.bean.shopping.OrderDetailInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import java.text.DecimalFormat;

public class OrderDetailAdapter extends BaseListAdapter<OrderDetailInfoBean> {

    /**
     * Always prints two decimals and no grouping separator, so 1234.5 becomes "1234.50".
     */
    private DecimalFormat priceFormat = new DecimalFormat("###0.00");

    public OrderDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        MinusPlusViewHolder holder;

        if (rowView == null) {
            rowView = inflater.inflate(R.layout.layout_order_detail_item, null);

            holder = new MinusPlusViewHolder();
            holder.image = (ImageView) rowView.findViewById(R.id.image);
            holder.goodsName = (TextView) rowView.findViewById(R.id.text);
            holder.totalPrice = (TextView) rowView.findViewById(R.id.text_price);
            holder.priceCount = (TextView) rowView.findViewById(R.id.text_count);

            rowView.setTag(holder);
        } else {
            holder = (MinusPlusViewHolder) rowView.getTag();
        }

        OrderDetailInfoBean bean = data.get(position);

        holder.goodsName.setText(bean.getGoodsName());
        // The total is unit price times count, so price 12.5 and count 3 give "总价  ￥37.50".
        holder.totalPrice.setText("总价  ￥" + priceFormat.format(bean.getGoodsPrice() * bean.getGoodsCount()));
        // The unit price is printed without formatting, so the same item shows "12.5x3".
        holder.priceCount.setText(bean.getGoodsPrice() + "x" + bean.getGoodsCount());

        // 图片显示
        ImageDisplayUtil.displayAvatar(ServerConfig.getInstance().buildFileUrl(
                bean.getGoodsImages()), holder.image);

        rowView.setOnClickListener(new OrderItemClickListener(this, position));
        // Both listeners are rebuilt per bind. The long click one consumes the event, so no click
        // follows a long press.
        rowView.setOnLongClickListener(new OrderLongClickListener(this, position));

        return rowView;
    }

}
