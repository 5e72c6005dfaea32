package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderT3_v2;
import com.selberen.esl.bean.praise.PraiseBean;

/**
 * Praise list showing company name, title and creation time for each entry.
 */
public class PraiseListAdapter extends BaseListAdapter<PraiseBean> {

	public PraiseListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		RowHolderT3_v2 holder;
		// A null convertView means no row to recycle, so inflate one and cache the holder in its
		// tag. A reused row must carry a RowHolderT3_v2 tag.
		if (rowView == null) {
			rowView = inflater.inflate(R.layout.layout_praise_list_item, null);
			holder = new RowHolderT3_v2();
			holder.text1 = (TextView) rowView.findViewById(R.id.text_company);
			holder.text2 = (TextView) rowView.findViewById(R.id.text_title);
			holder.text3 = (TextView) rowView.findViewById(R.id.text_time);
			rowView.setTag(holder);
		} else {
			holder = (RowHolderT3_v2) rowView.getTag();
		}

		PraiseBean bean = data.get(position);

		holder.text1.setText(bean.getCompanyName());
		holder.text2.setText(bean.getTitle());
		holder.text3.setText(bean.getCreateTime());

		// Both listeners are recreated on each bind so a recycled row reports its current
		// position.
		rowView.setOnClickListener(new PraiseItemClickListener(this, position));
		rowView.setOnLongClickListener(new ListItemLongClickListener(this,
				position));

		return rowView;
	}

}
