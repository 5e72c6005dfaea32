/*
 * Binds Park items into single-text rows that show the park name, reusing recycled views through
 * RowHolderT1_v5. Row taps report their position to the adapter's item-click listener via
 * ParkClickListener.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderT1_v5;
import com.selberen.esl.db.Park;

public class ParkItemAdapter extends BaseListAdapter<Park> {
	public ParkItemAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RowHolderT1_v5 holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_text_v5, null);
			holder = new RowHolderT1_v5();
			holder.text1 = (TextView) convertView.findViewById(R.id.text1);
			convertView.setTag(holder);
		} else {
			holder = (RowHolderT1_v5) convertView.getTag();
		}

		Park p = data.get(position);
		holder.text1.setText(p.getName());

		// Rebound each time so a recycled row reports its current position.
		convertView.setOnClickListener(new ParkClickListener(this, position));
		return convertView;
	}

}
