/*
 * Lists Park records by name, each row with one button. Row views are looked up once and cached in
 * a ParkListRowHolder tag for reuse. Only the button reacts to clicks: each bind gives it a fresh
 * ClickHandler holding this adapter and the row's position, so a recycled row never reports the
 * position it was first built for.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.ParkListRowHolder;
import com.selberen.esl.db.Park;

public class ParkListAdapter extends BaseListAdapter<Park> {

    public ParkListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ParkListRowHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_park_list, null);
            holder = new ParkListRowHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tvName);
            holder.button = (Button) convertView.findViewById(R.id.b_attention);
            convertView.setTag(holder);
        } else {
            holder = (ParkListRowHolder) convertView.getTag();
        }

        Park info = data.get(position);

        holder.nameView.setText(info.getName());
        holder.button.setOnClickListener(new ClickHandler(this, position));

        return convertView;
    }
}
