/*
 * Shows OrderInfoBean orders as rows with the order number, the time, the first item's name and
 * image, an item-count summary, the total price and the payment state, caching views in an
 * OrderRowHolder in the view tag. The constructor also keeps the context as mContext, which the
 * colour lookups use. Each row gets an OrderClickListener that reports the tapped position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.OrderRowHolder;
import com.selberen.esl.bean.shopping.OrderInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

public class OrderAdapter extends BaseListAdapter<OrderInfoBean> {
    private Context mContext;

    public OrderAdapter(Context context) {
        super(context);
        this.mContext = context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderRowHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_1i_1t_v3, null);
            holder = new OrderRowHolder();
            holder.orderNumView = (TextView) convertView.findViewById(R.id.item_1i_1t_v3_t1);
            holder.totalPriceView = (TextView) convertView.findViewById(R.id.item_1i_1t_6_t5);
            holder.payStateView = (TextView) convertView.findViewById(R.id.item_1i_1t_v2_t2);
            holder.goodsNameView = (TextView) convertView.findViewById(R.id.item_1i_1t_t1);
            holder.summaryView = (TextView) convertView.findViewById(R.id.item_1i_1t_v2_t4);
            holder.timeView = (TextView) convertView.findViewById(R.id.item_1i_1t_5_t5);
            holder.goodsImageView = (ImageView) convertView.findViewById(R.id.item_1i_1t_6_i1);
            convertView.setTag(holder);
        } else {
            holder = (OrderRowHolder) convertView.getTag();
        }
        OrderInfoBean item = data.get(position);

        holder.orderNumView.setText("订单号："+item.getOrderNum());
        holder.timeView.setText(item.getCreateTime());

        // The row needs getOrderDetailList to hold at least one entry, because get(0) on an empty
        // list throws IndexOutOfBoundsException.
        holder.goodsNameView.setText(item.getOrderDetailList().get(0).getGoodsName());
        // The summary names the first item and the list size; for three details whose first is
        // named tea, it reads 已购买tea等3种商品... ("bought tea and others, 3 kinds of goods").
        holder.summaryView.setText("已购买"+item.getOrderDetailList().get(0).getGoodsName()+"等"+item.getOrderDetailList().size()+"种商品...");
        holder.totalPriceView.setText("总计￥"+item.getPrice());

        // The goods image also comes from the first detail and goes through ServerConfig's URL
        // builder before display.
        ImageDisplayUtil.displayAvatar(ServerConfig.getInstance().buildFileUrl(item.getOrderDetailList().get(0).getGoodsImages()), holder.goodsImageView);

        // Payment 0 shows the awaiting-payment label in col_fb0000 and 1 shows the paid label in
        // col_3a9afb; any other code changes neither the text nor the colour.
        if (item.getPayment() == 0) {
            holder.payStateView.setText("等待付款");
            holder.payStateView.setTextColor(mContext.getResources().getColor(R.color.col_fb0000));
        } else if (item.getPayment() == 1) {
            holder.payStateView.setText("已支付");
            holder.payStateView.setTextColor(mContext.getResources().getColor(R.color.col_3a9afb));
        }


        convertView.setOnClickListener(new OrderClickListener(this, position));
        return convertView;
    }
}
