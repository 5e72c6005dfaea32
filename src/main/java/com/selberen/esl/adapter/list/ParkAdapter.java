/*
 * Binds Park records into rows with a name, an address and a button. The button is wired to
 * ParkDeleteClickListener and a long press on the row to ParkLongClickListener, and both report
 * the row's position. A plain tap on the row has no handler here.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.ParkRowHolder;
import com.selberen.esl.db.Park;

/**
 * 停车小区列表
 */

public class ParkAdapter extends BaseListAdapter<Park> {


    public ParkAdapter(Context context) {
        super(context);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ParkRowHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_park, null);
            holder = new ParkRowHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_obj_name);
            holder.addressView = (TextView) convertView.findViewById(R.id.tv_num);
            holder.button = (Button) convertView.findViewById(R.id.btn1);
            holder.layout1 = (LinearLayout) convertView.findViewById(R.id.item_linear);
            convertView.setTag(holder);
        } else {
            holder = (ParkRowHolder) convertView.getTag();
        }

        Park park = data.get(position);

        // Background and button visibility are set on every bind, not only on inflation, so
        // whatever a recycled row last showed is overwritten with white and a visible button.
        holder.layout1.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        holder.button.setVisibility(View.VISIBLE);
        holder.nameView.setText(park.getName());
        holder.addressView.setText(park.getAddress());

        // Listeners are replaced on each bind so the captured position follows the current item.
        holder.button.setOnClickListener(new ParkDeleteClickListener(this, position));
        convertView.setOnLongClickListener(new ParkLongClickListener(this, position));
        return convertView;
    }

}
