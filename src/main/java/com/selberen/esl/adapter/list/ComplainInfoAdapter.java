/*
 * Shows complaint beans as rows of creator, category, park name, content, creation time and
 * workflow node name, and sets a ListItemClickListener on each row. A row is inflated and its
 * holder filled on first use; recycled rows take the holder from their tag.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.ComplainRowHolder;
import com.selberen.esl.bean.complain.ComplainInfoBean;

public class ComplainInfoAdapter extends BaseListAdapter<ComplainInfoBean> {

	/**
	 * Holds the same context passed to the superclass constructor.
	 */
	private Context context4;

	public ComplainInfoAdapter(Context context) {
		super(context);
		this.context4 = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ComplainRowHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_row_community_complainstyle, null);
			holder = new ComplainRowHolder();
			// Each holder field gets the view with the id on its own line; the field names, not
			// the ids, decide which bean value appears in that view below.
			holder.creatorView = (TextView) convertView.findViewById(R.id.tv_comm_complainstyle_row_1);
			holder.categoryView = (TextView) convertView.findViewById(R.id.tv_community_complainstyle_row_time);
			holder.contentView = (TextView) convertView.findViewById(R.id.tv_community_complainstyle_row_ts4);
			holder.parkNameView = (TextView) convertView.findViewById(R.id.tv_community_complainstyle_row_ts5);
			holder.createTimeView = (TextView) convertView.findViewById(R.id.tv_community_complainstyle_row_ts1);
			holder.flowStateView = (TextView) convertView.findViewById(R.id.tv_community_complainstyle_row_ts2);
			convertView.setTag(holder);
		} else {
			holder = (ComplainRowHolder) convertView.getTag();
		}

		// data comes from BaseListAdapter; the six setText calls that follow overwrite every
		// field, so nothing is left over from a recycled row.
		ComplainInfoBean bean = data.get(position);

		holder.creatorView.setText(bean.getCreateUserInfoName());
		holder.categoryView.setText(bean.getCategoryName());
		holder.parkNameView.setText(bean.getParkName());
		holder.contentView.setText(bean.getContents());
		holder.createTimeView.setText(bean.getCreateTime());
		holder.flowStateView.setText(bean.getWorkFlowNodeName());

		// The listener captures this position, so it is replaced on every call for recycled rows.
		convertView.setOnClickListener(new ListItemClickListener(this,position));

		return convertView;
	}
}
