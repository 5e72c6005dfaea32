/*
 * Renders OrgBean entries as single-text rows whose text colour and background switch on isSelect.
 * Taps go through OrgClickListener to the adapter's onViewClickListener rather than its item-click
 * callback.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderI1T6;
import com.selberen.esl.bean.org.OrgBean;

public class OrgAdapter2 extends BaseListAdapter<OrgBean> {
	public OrgAdapter2(Context context) {
		super(context);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RowHolderI1T6 holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_1i_1t_7, null);
			holder = new RowHolderI1T6();
			holder.text1=(TextView)convertView.findViewById(R.id.item_1i_1t_t1) ;
			convertView.setTag(holder);
		} else {
			holder = (RowHolderI1T6) convertView.getTag();
		}
		OrgBean item = data.get(position);
		// Both branches set the colour and the background on every bind, so a recycled row never
		// keeps the previous item's selection look.
		if (item.isSelect()){
			holder.text1.setTextColor(context.getResources().getColor(R.color.col_f5f5f5));
			// selected background is a color resource
			holder.text1.setBackgroundResource(R.color.org_item_selected_bg);
		}else {
			holder.text1.setTextColor(context.getResources().getColor(R.color.col_2d2d2d));
			holder.text1.setBackgroundResource(R.drawable.shape_orgbutclik_un);
		}

		holder.text1.setText(item.getName());

		// The listener is created anew on each bind so that it carries the current position.
		convertView.setOnClickListener(new OrgClickListener(this, position));
		return convertView;
	}
}
