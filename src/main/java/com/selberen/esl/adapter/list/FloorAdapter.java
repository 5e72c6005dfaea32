/*
 * Shows a list of floor numbers, one Integer per row as text. Each new row builds a ViewHolder,
 * which ButterKnife binds to the row's views, and stores it as the tag for reuse; every bind sets
 * the number and a FloorItemClickListener that holds this adapter and the position.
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

public class FloorAdapter extends BaseListAdapter<Integer> {

    public FloorAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_floor, null);
            holder = new ViewHolder(convertView);
            holder.tvNumber = (TextView) convertView.findViewById(R.id.tvNumber);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Integer floor = data.get(position);
        // Appending "" turns the Integer into its decimal text, so 12 shows as "12".
        holder.tvNumber.setText(floor + "");
        convertView.setOnClickListener(new FloorItemClickListener(this, position));

        return convertView;
    }

    /**
     * Holds the row's number view; its constructor fills the field through ButterKnife.
     */
    static class ViewHolder {
        @BindView(R.id.tvNumber)
        TextView tvNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
