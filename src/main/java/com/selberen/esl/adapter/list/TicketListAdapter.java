/*
 * Adapts a list of TicketBean coupons to list rows, caching a TicketViewHolder in each row's tag
 * so views are looked up once. Each row shows the validity period, the minimum-spend condition and
 * the title, and sets a selection background from isSelect. It picks one of two styles by coupon
 * type: type 1 shows a discount value with a red background and the discount tag, and any other
 * type shows a reduction amount with a blue background and the unit visible. The list given to the
 * constructor is held directly and read on every call.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.bean.shopping.TicketBean;
import com.selberen.esl.util.StringUtils;

import java.util.List;

/**
 * 优惠券列表适配器
 */

public class TicketListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held without copying, and getCount, getItem and getView all read it, so it must be non-null,
     * and changes to it show on the next getView.
     */
    private List<TicketBean> tickets;

    public TicketListAdapter(Context context, List<TicketBean> tickets) {
        this.context = context;
        this.tickets = tickets;
    }

    @Override
    public int getCount() {
        return tickets.size();
    }

    @Override
    public Object getItem(int position) {
        return tickets.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id, so an id follows the slot, not the coupon, when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TicketViewHolder viewHolder;
        if (convertView == null) {
            // A row is inflated only when no recycled view is given, and its nine child views are
            // then looked up once and cached in the holder.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ticket_list, null);
            viewHolder = new TicketViewHolder();
            viewHolder.amountView = (TextView) convertView.findViewById(R.id.tv_ticket_amount);
            viewHolder.conditionView = (TextView) convertView.findViewById(R.id.tv_ticket_condition);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_ticket_title);
            viewHolder.dateView = (TextView) convertView.findViewById(R.id.tv_ticket_date);
            viewHolder.unitIcon = (ImageView) convertView.findViewById(R.id.iv_unit_icon);
            viewHolder.unitView = (TextView) convertView.findViewById(R.id.tv_ticket_unit);
            viewHolder.selectIcon = (ImageView) convertView.findViewById(R.id.iv_select_icon);
            viewHolder.backgroundLayout = (RelativeLayout) convertView.findViewById(R.id.rl_background);
            viewHolder.discountTag = (TextView) convertView.findViewById(R.id.tv_ticket_discount);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TicketViewHolder) convertView.getTag();
        }
        TicketBean ticketBean = tickets.get(position);
        // Start and end dates are joined by a hyphen, e.g. start A and end B show as A-B.
        viewHolder.dateView.setText(String.format("%s-%s", ticketBean.getStartDate(), ticketBean.getEndDate()));
        // The minimum amount's string form passes through StringUtils.trimTrailingZeros before the
        // fixed prefix and suffix wrap it.
        viewHolder.conditionView.setText("满" + StringUtils.trimTrailingZeros(ticketBean.getMinMoney() + "") + "元使用");
        viewHolder.titleView.setText(ticketBean.getCouponTitle());
        // unitIcon carries the selection state: blue when selected, white otherwise. Both cases
        // set it, so a recycled row never keeps the previous coupon's state.
        if (ticketBean.isSelect()) {
            viewHolder.unitIcon.setBackgroundResource(R.mipmap.bg_ticket_blue);
        } else {
            viewHolder.unitIcon.setBackgroundResource(R.mipmap.bg_ticket_white);
        }
        // Every type other than 1, including unexpected values, gets the reduction style. Both
        // branches set the background, unit, amount, discount tag and type circle, so a recycled
        // row switches style fully.
        if (ticketBean.getCouponType() != 1) {
            viewHolder.backgroundLayout.setBackgroundResource(R.mipmap.ic_rectangle_blue);
            viewHolder.unitView.setVisibility(View.VISIBLE);
            viewHolder.amountView.setText(StringUtils.trimTrailingZeros("" + ticketBean.getFullReductionMoney()));
            viewHolder.discountTag.setVisibility(View.GONE);
            viewHolder.selectIcon.setBackgroundResource(R.mipmap.bg_ticket_circle_blue);
        } else {
            viewHolder.backgroundLayout.setBackgroundResource(R.mipmap.ic_rectangle_red);
            // INVISIBLE keeps the unit's space in the layout while hiding it.
            viewHolder.unitView.setVisibility(View.INVISIBLE);
            String discount = StringUtils.trimTrailingZeros("" + ticketBean.getDiscounts());
            viewHolder.amountView.setText(discount);
            viewHolder.selectIcon.setBackgroundResource(R.mipmap.bg_ticket_circle_yellow);
            viewHolder.discountTag.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Holds one row's child views. In getView, unitIcon gets the selection-dependent background
     * and selectIcon the type-dependent circle.
     */
    private class TicketViewHolder {
        private TextView amountView;     //优惠价格
        private TextView conditionView;  //使用条件
        private TextView titleView;      //优惠券标题
        private TextView dateView;       //使用期限
        private ImageView unitIcon;      //选中状态
        private TextView unitView;       //单位
        private ImageView selectIcon;    //券类型图标
        private RelativeLayout backgroundLayout;  //背景
        private TextView discountTag;    //折扣标签
    }
}
