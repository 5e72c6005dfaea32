/*
 * Shows DoorList records as rows with the door name, the park name and an end-date line, and
 * colours each row's container from a three-colour cycle. Taps on the container reach the
 * adapter's item-click callback through DoorListClickListener. Row views are cached in a private
 * holder stored in the view tag.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.db.DoorList;

public class DoorListAdapter2 extends BaseListAdapter<DoorList> {
    public DoorListAdapter2(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DoorListViewHolder holder;
        // Only a fresh row inflates the layout and looks up its views; a reused row takes its
        // holder back from the tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.evertest_item_1i_1t_6, null);
            holder = new DoorListViewHolder();
            holder.parkNameView = (TextView) convertView.findViewById(R.id.door_item_park_name);
            holder.nameView = (TextView) convertView.findViewById(R.id.door_item_name);
            holder.validityView = (TextView) convertView.findViewById(R.id.door_item_validity);
            holder.containerLayout = (RelativeLayout) convertView.findViewById(R.id.relative_layout);
            convertView.setTag(holder);
        } else {
            holder = (DoorListViewHolder) convertView.getTag();
        }
        holder.nameView.setText(data.get(position).getName());
        holder.parkNameView.setText(data.get(position).getParkName());
        // The text reads "valid until" followed by the end date, framed by dashes.
        holder.validityView.setText("— 有效期至" + data.get(position).getEndDate() + " —");
        // Backgrounds repeat every three rows: position 0 is blue, 1 is pink and 2 is yellow, so
        // position 4 gives 4 % 3 = 1 and is pink again. Setting the background on every bind keeps
        // a recycled row from carrying the wrong colour.
        switch (position % 3) {
            case 0:
                holder.containerLayout.setBackground(context.getResources().getDrawable(R.drawable.door_list_item_background_blue));
                break;
            case 1:
                holder.containerLayout.setBackground(context.getResources().getDrawable(R.drawable.door_list_item_background_pink));
                break;
            default:
                holder.containerLayout.setBackground(context.getResources().getDrawable(R.drawable.door_list_item_background_yellow));
        }


        holder.containerLayout.setOnClickListener(new DoorListClickListener(this, position));
        return convertView;
    }

    private class DoorListViewHolder {
        private TextView parkNameView;
        private TextView nameView;
        private TextView validityView;
        private RelativeLayout containerLayout;
    }
}
