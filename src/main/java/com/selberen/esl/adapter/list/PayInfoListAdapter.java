/*
 * Binds PayInfoBean items into list rows that show the price with a fixed text suffix and the
 * creation time. Views are reused through a PaymentRowHolder kept in the row's tag. Each bind
 * attaches a PayInfoItemClickListener for that row's position.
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

public class PayInfoListAdapter extends BaseListAdapter<PayInfoBean>
{

    private Context ownerContext;

    public PayInfoListAdapter(Context context)
    {
        super(context);
        ownerContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        PaymentRowHolder holder = null;
        if(convertView == null)
        {
            // A row is inflated only when no recycled view is supplied, and the holder then caches
            // the date and price views.
            convertView = inflater.inflate(R.layout.item_pay_info_list, null);
            holder = new PaymentRowHolder();
            holder.createTimeView = (TextView)convertView.findViewById(R.id.tvDate);
            holder.priceView = (TextView)convertView.findViewById(R.id.tvPrice);
            convertView.setTag(holder);
        } else
        {
            holder = (PaymentRowHolder)convertView.getTag();
        }
        PayInfoBean model = data.get(position);
        // The suffix is appended to whatever string form getPrice yields.
        holder.priceView.setText(model.getPrice() + "元");
        holder.createTimeView.setText(model.getCreateTime());
        // The listener is replaced on every bind, so a recycled row reports its current position.
        convertView.setOnClickListener(new PayInfoItemClickListener(this, position));
        return convertView;
    }
}
