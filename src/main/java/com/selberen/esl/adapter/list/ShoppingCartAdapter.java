/*
 * Lists shopping cart entries with the goods image, name, unit price, line total and quantity,
 * plus minus and plus buttons. getView records each item's count in itemCounts and derives the
 * line total from it. It hands the select icon, a long press on the row and the two buttons to
 * forwarder objects built with this adapter and the row position.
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
import com.selberen.esl.bean.shopping.ShoppingCartInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import java.text.DecimalFormat;

public class ShoppingCartAdapter extends BaseListAdapter<ShoppingCartInfoBean> {

    public interface MinusClickListener {
        public void onMinusClick(View view, int position);
    }

    public interface PlusClickListener {
        public void onPlusClick(View view, int position);
    }

    /**
     * Both callbacks are package-private, so classes in this package can reach them; each stays
     * null until its setter is called.
     */
    PlusClickListener plusClickListener;

    MinusClickListener minusClickListener;

    /**
     * Holds one count per item, indexed by position. getCount replaces it with a fresh zeroed
     * array, and getView then stores the count of the row it binds.
     */
    int[] itemCounts;

    /**
     * Prints exactly two decimals and at least one integer digit, with no grouping: 5 prints as
     * "5.00" and 1234.5 as "1234.50".
     */
    private DecimalFormat priceFormat = new DecimalFormat("###0.00");

    public ShoppingCartAdapter(Context context) {
        super(context);
    }

    public void setMinusClickListener(MinusClickListener minusClickListener) {
        this.minusClickListener = minusClickListener;
    }

    public void setPlusClickListener(PlusClickListener plusClickListener) {
        this.plusClickListener = plusClickListener;
    }

    @Override
    public int getCount() {
        // getView indexes this array by position, which works because the list view asks for the
        // count before it asks for rows.
        itemCounts = new int[data.size()];
        return data == null ? 0 : data.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MinusPlusViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.shopping_cart_item, null);
            holder = new MinusPlusViewHolder();
            holder.goodsImage = (ImageView) convertView
                    .findViewById(R.id.image_avatar_user_item);
            holder.selectIcon = (ImageView) convertView
                    .findViewById(R.id.image_check_item);
            holder.nameText = (TextView) convertView.findViewById(R.id.text_name_user_item);
            holder.priceText = (TextView) convertView.findViewById(R.id.text_service_price_item);
            holder.unitPriceText = (TextView) convertView.findViewById(R.id.text_service_price_unit_item);
            holder.countText = (TextView) convertView.findViewById(R.id.text_service_count_item);
            holder.minusButton = (TextView) convertView.findViewById(R.id.minus);
            holder.plusButton = (TextView) convertView.findViewById(R.id.plus);
            holder.numberText = (TextView) convertView.findViewById(R.id.line2);
            convertView.setTag(holder);
        } else {
            holder = (MinusPlusViewHolder) convertView.getTag();
        }

        ShoppingCartInfoBean item = data.get(position);
        // The stored count feeds the line total below. For example, a count of 3 at a price of
        // 12.5 shows "￥37.50", while the unit price line shows "￥12.50".
        itemCounts[position] = item.getCount();
        //商品名称
        holder.nameText.setText(item.getGoods().getName());
        //总价
        holder.priceText.setText("￥" + priceFormat.format(
                itemCounts[position] * item.getGoods().getPrice()
        ));

        holder.unitPriceText.setText("￥" + priceFormat.format(
                item.getGoods().getPrice()
        ));
        //服务数量
        holder.countText.setText("x" + item.getCount());

        holder.numberText.setText("" + item.getCount());
        // The minus button is disabled when the count is exactly 1; any other count, 0 included,
        // leaves it enabled.
        holder.minusButton.setEnabled(item.getCount() != 1);
        //展示服务图片
        ImageDisplayUtil.displayAvatar(
                ServerConfig.getInstance().buildFileUrl(item.getGoods().getImages()),
                holder.goodsImage);

        holder.selectIcon.setOnClickListener(new ItemClickForwarder(this, position));

        convertView.setOnLongClickListener(new ItemLongClickForwarder(this, position));

        // The minus and plus forwarders also receive the holder, so they get this row's views
        // along with its position.
        holder.minusButton.setOnClickListener(new ItemMinusClickForwarder(this, position, holder));

        holder.plusButton.setOnClickListener(new ItemPlusClickForwarder(this, position, holder));

        return convertView;
    }
}
