/*
 * Shows Integer values one per row, with a ViewHolder stored in each row's tag. The holder binds
 * tvNumber through ButterKnife in its constructor, and each bind attaches a UnitClickListener for
 * the current position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;

public class UnitAdapter extends BaseListAdapter<Integer> {

    public UnitAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_unit, null);
            holder = new ViewHolder(convertView);
            holder.tvNumber = (TextView) convertView.findViewById(R.id.tvNumber);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Integer unit = data.get(position);
        // Concatenating with an empty string gives the number's decimal text, and a null element
        // shows as null.
        holder.tvNumber.setText(unit+"");
        // A new listener is attached on every bind, so it matches the row's current position.
        convertView.setOnClickListener(new UnitClickListener(this, position));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tvNumber)
        TextView tvNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
