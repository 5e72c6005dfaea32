/*
 * Shows payment items as rows with the product name, a price prefixed by a yuan sign, a date
 * range, and a check box that mirrors the bean's selection flag. Clicks are taken on the llItem
 * container and passed to PaymentAdapterClickListener with the position. The adapter itself never
 * changes the selection.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.payment.PaymentBean;
import com.selberen.esl.util.StringUtils;

public class PaymentAdapter extends BaseListAdapter<PaymentBean> {

    private Context context;

    public PaymentAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_item_payment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PaymentBean paymentBean = data.get(position);

        holder.tvName.setText(paymentBean.getProName());
        holder.tvPrice.setText("¥" + paymentBean.getTotalPrice());
        holder.tvName.setText(paymentBean.getProName());
        // Both times must be non-empty for a range to show, otherwise the text is cleared. Each
        // must then be at least ten characters long, because substring(0, 10) takes that prefix.
        // For example, a start beginning 1234-56-78 and an end beginning 1234-56-99 give
        // 1234.56.78-1234.56.99.
        if(!StringUtils.isEmpty(paymentBean.getStartTime()) && !StringUtils.isEmpty(paymentBean.getEndTime()) )
            holder.tvDate.setText(paymentBean.getStartTime().substring(0, 10).replace("-", ".") + "-" +
                    paymentBean.getEndTime().substring(0, 10).replace("-", "."));
        else
            holder.tvDate.setText("");

        // The checked state is set both ways on every bind, because a recycled row's check box
        // keeps its previous item's value.
        if(paymentBean.isSelect())
            holder.cbCheck.setChecked(true);
        else
            holder.cbCheck.setChecked(false);

        // The click is attached to the llItem container, not the whole row, and is recreated per
        // bind so it carries the current position.
        holder.llItem.setOnClickListener(new PaymentAdapterClickListener(this, position));

        return convertView;
    }

    /**
     * Holder filled by ButterKnife.bind in its constructor and kept in the row's tag for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_price) TextView tvPrice;
        @BindView(R.id.tv_date) TextView tvDate;
        @BindView(R.id.cb_check) CheckBox cbCheck;
        @BindView(R.id.ll_item) LinearLayout llItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
