package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.payment.PaymentBean;

/**
 * The bills of one order: the fee's name and its payable price.
 */
public class PaymentDetailAdapter extends BaseListAdapter<PaymentBean> {

    public PaymentDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_payment_text, null);
        }
        PaymentBean bill = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bill.getProName());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText("¥" + bill.getPayablePrice());
        return convertView;
    }
}
