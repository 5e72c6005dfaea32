/*
 * Binds PartyInfoBean items into rows of four text fields and reuses recycled views via
 * RowHolderT4. Row taps go to the item-click listener with their position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderT4;
import com.selberen.esl.bean.party.PartyInfoBean;

public class PartyAdapter extends BaseListAdapter<PartyInfoBean> {
	public PartyAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RowHolderT4 holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_party, null);
			holder = new RowHolderT4();
			// The holder fields text1 to text4 map to text1, textIdCard, textContents and
			// textCreateTime, and are later filled with user name, id card, contents and creation
			// time in that order.
			holder.text1 = (TextView) convertView.findViewById(R.id.text1);
			holder.text2 = (TextView) convertView.findViewById(R.id.textIdCard);
			holder.text3 = (TextView) convertView.findViewById(R.id.textContents);
			holder.text4 = (TextView) convertView.findViewById(R.id.textCreateTime);
			convertView.setTag(holder);
		} else {
			holder = (RowHolderT4) convertView.getTag();
		}

		PartyInfoBean p = data.get(position);
		holder.text1.setText(p.getUserName());
		holder.text2.setText(p.getIdCard());
		holder.text3.setText(p.getContents());
		holder.text4.setText(p.getCreateTime());

		convertView.setOnClickListener(new PartyClickListener(this, position));
		return convertView;
	}

}
