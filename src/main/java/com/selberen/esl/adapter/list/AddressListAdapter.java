/*
 * Builds one list row per AddressListInfoBean, showing its name and phone, and reuses recycled
 * rows through a ContactRowHolder kept in each row's tag.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.ContactRowHolder;
import com.selberen.esl.bean.addresslist.AddressListInfoBean;

/**
 * 人员选择列表适配器
 */
public class AddressListAdapter extends BaseListAdapter<AddressListInfoBean> {

	public AddressListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ContactRowHolder holder;
		// Inflate only when nothing can be reused. A recycled row must already carry a
		// ContactRowHolder tag.
		if (rowView == null) {
			// With a null parent, the root layout parameters of the item layout are not applied,
			// because there is no parent to build them against.
			rowView = inflater
					.inflate(R.layout.layout_select_list_item, null);
			holder = new ContactRowHolder();
			holder.nameView = (TextView) rowView.findViewById(R.id.text);
			holder.phoneView = (TextView) rowView.findViewById(R.id.right_text);
			rowView.setTag(holder);
		} else {
			holder = (ContactRowHolder) rowView.getTag();
		}

		AddressListInfoBean bean = data.get(position);

		holder.nameView.setText(bean.getName());
		holder.phoneView.setText(bean.getPhone());

		// A new listener is made on each bind, so a recycled row reports the position it now shows
		// and not the one it was first built for.
		rowView.setOnClickListener(new SimpleItemClickListener(this, position));

		return rowView;
	}
}
