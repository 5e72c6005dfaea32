/*
 * Binds HouseBean items into single-text rows that show unit, floor and number. Recycled views are
 * reused through RowHolderT1_v5, and row taps go to the item-click listener with the row position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderT1_v5;
import com.selberen.esl.bean.house.HouseBean;

public class HouseUnitAdapter extends BaseListAdapter<HouseBean> {
	public HouseUnitAdapter(Context context) {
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

		HouseBean p = data.get(position);
		// The values are joined with fixed labels; unit 2, layer 5 and number 501 give
		// "2单元5层501号".
		holder.text1.setText(p.getUnitNo() + "单元" + p.getLayer() + "层" + p.getNumber()+"号");

		convertView.setOnClickListener(new HouseUnitClickListener(this, position));
		return convertView;
	}

}
