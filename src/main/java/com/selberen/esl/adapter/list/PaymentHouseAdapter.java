package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.db.Jurisdiction;

/**
 * The user's houses (one jurisdiction a row: house, then park); a tap reports the row to the
 * view-click listener.
 */
public class PaymentHouseAdapter extends BaseListAdapter<Jurisdiction> {

    public PaymentHouseAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_payment_text, null);
        }
        Jurisdiction house = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(house.getBodyName());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(house.getParkName());
        convertView.setOnClickListener(new PaymentHouseClickListener(this, position));
        return convertView;
    }
}
