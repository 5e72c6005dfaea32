/*
 * Shows one PayInfoBean per row: the total price with a 元 suffix, the creation time, and the start
 * and end times cut to their first ten characters. The whole row is clickable through
 * PaymentInfoItemClickListener, and rows reuse a PaymentRowHolder stored in the view's tag.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.PaymentRowHolder;
import com.selberen.esl.bean.pay.PayInfoBean;

public class PaymentInfoAdapter extends BaseListAdapter<PayInfoBean> {

    private Context context;

    public PaymentInfoAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        PaymentRowHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.adapter_payment_info_item_2, null);
            holder = new PaymentRowHolder();
            holder.createTimeView = (TextView) view.findViewById(R.id.tv_1);
            holder.priceView = (TextView) view.findViewById(R.id.tv_2);
            holder.startDateView = (TextView) view.findViewById(R.id.tv_3);
            holder.endDateView = (TextView) view.findViewById(R.id.tv_4);
            view.setTag(holder);
        } else {
            holder = (PaymentRowHolder) view.getTag();
        }


        // substring(0, 10) needs start and end times of at least ten characters. A shorter string
        // throws StringIndexOutOfBoundsException and a null one throws NullPointerException,
        // either of which aborts the whole getView call.
        PayInfoBean item = data.get(position);
        //支付金额
        holder.priceView.setText(item.getTotalPrice() + "元");

        //支付时间
        holder.createTimeView.setText(item.getCreateTime());

        //生效时间
        holder.startDateView.setText(item.getStartTime().substring(0, 10));

        //到期时间
        holder.endDateView.setText(item.getEndTime().substring(0, 10));

        view.setOnClickListener(new PaymentInfoItemClickListener(this, position));
        return view;
    }

}
