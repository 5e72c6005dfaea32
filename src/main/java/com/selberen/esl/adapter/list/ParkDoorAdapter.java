/*
 * Binds ParkDoorBean items into rows that show a name, a running index and an address. Taps on the
 * inner layout1 container reach the adapter's view-click listener with the row position, and the
 * row outside it gets no listener.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.ParkDoorRowHolder;
import com.selberen.esl.bean.onekeydoor.ParkDoorBean;

public class ParkDoorAdapter extends BaseListAdapter<ParkDoorBean> {
	public ParkDoorAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ParkDoorRowHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_text_text_linear, null);

			holder = new ParkDoorRowHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.text1);
			// holder.indexView is R.id.text2 and holder.addressView is
			// R.id.textAddress. Keep the binding below consistent with this.
			holder.indexView = (TextView) convertView.findViewById(R.id.text2);
			holder.addressView = (TextView) convertView.findViewById(R.id.textAddress);
			holder.layout1 = (LinearLayout) convertView.findViewById(R.id.layout1);

			convertView.setTag(holder);
		} else {
			holder = (ParkDoorRowHolder) convertView.getTag();
		}

		ParkDoorBean bean = data.get(position);
		holder.nameView.setText(bean.getName());
		// The index is one-based: position 0 shows "1" and position 4 shows "5".
		holder.indexView.setText((position+1)+"");
		holder.addressView.setText(bean.getAddress());
		

		// The listener sits on layout1, so only taps inside that container are reported; it is
		// replaced on every bind to keep the position current.
		holder.layout1.setOnClickListener(new ParkDoorClickListener(this, position));
		return convertView;
	}

}
