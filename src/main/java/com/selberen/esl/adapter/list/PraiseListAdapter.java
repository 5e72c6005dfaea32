/*
 * Binds PraiseBean items to rows showing the company name, title and creation time. Each row gets
 * a click listener and a long click listener, both holding this adapter and the row position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.PraiseRowHolder;
import com.selberen.esl.bean.praise.PraiseBean;

public class PraiseListAdapter extends BaseListAdapter<PraiseBean> {

	public PraiseListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		PraiseRowHolder holder;
		// A null convertView means no row to recycle, so inflate one and cache the holder in its
		// tag. A reused row must carry a PraiseRowHolder tag.
		if (rowView == null) {
			rowView = inflater.inflate(R.layout.layout_praise_list_item, null);
			holder = new PraiseRowHolder();
			holder.companyView = (TextView) rowView.findViewById(R.id.text_company);
			holder.titleView = (TextView) rowView.findViewById(R.id.text_title);
			holder.timeView = (TextView) rowView.findViewById(R.id.text_time);
			rowView.setTag(holder);
		} else {
			holder = (PraiseRowHolder) rowView.getTag();
		}

		PraiseBean bean = data.get(position);

		// Texts are set straight from the bean each time, overwriting whatever a recycled row
		// held.
		holder.companyView.setText(bean.getCompanyName());
		holder.titleView.setText(bean.getTitle());
		holder.timeView.setText(bean.getCreateTime());

		// Both listeners are rebuilt on each bind, so a recycled row reports the position it now
		// shows.
		rowView.setOnClickListener(new PraiseItemClickListener(this, position));
		rowView.setOnLongClickListener(new ListItemLongClickListener(this,
				position));

		return rowView;
	}

}
