package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderT4;
import com.selberen.esl.bean.pay.PayBean;

/**
 * Bill rows: the fee's kind, its amount, when it was made and whether it is paid; a tap on a row
 * goes to onItemClickListener.
 */
public class PayListAdapter extends BaseListAdapter<PayBean> {

    public PayListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowHolderT4 holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pay_list, null);
            holder = new RowHolderT4();
            holder.text1 = (TextView) convertView.findViewById(R.id.text1);
            holder.text2 = (TextView) convertView.findViewById(R.id.text2);
            holder.text3 = (TextView) convertView.findViewById(R.id.text3);
            holder.text4 = (TextView) convertView.findViewById(R.id.text4);
            convertView.setTag(holder);
        } else {
            holder = (RowHolderT4) convertView.getTag();
        }

        PayBean bean = data.get(position);
        holder.text1.setText(bean.getCategoryName());
        holder.text2.setText(bean.getPrice() + "元");
        holder.text3.setText(bean.getCreateTime());
        holder.text4.setText(bean.getIsDisposeName());

        convertView.setOnClickListener(new PayListClickListener(this, position));
        return convertView;
    }
}
