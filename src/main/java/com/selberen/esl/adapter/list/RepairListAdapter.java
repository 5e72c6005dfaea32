/*
 * Binds RepairInfoBean items to repair rows showing the creator's name, category, park, repair
 * content, creation time and current workflow node name, reusing rows through a RepairRowHolder
 * tag. Each bind attaches a RepairClickListener holding this adapter and the row position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RepairRowHolder;
import com.selberen.esl.bean.quickrepair.RepairInfoBean;

/**
 * 快速报修列表适配器
 *
 */
public class RepairListAdapter extends BaseListAdapter<RepairInfoBean> {

	private Context context14;

	public RepairListAdapter(Context context) {
		super(context);
		this.context14 = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		RepairRowHolder holder;
		// Only six views are looked up here, so the holder's rejectedIconView stays unset in this
		// adapter.
		if (rowView == null) {
			rowView = inflater.inflate(R.layout.layout_repair_list_item, null);
			holder = new RepairRowHolder();
			holder.userNameView = (TextView) rowView.findViewById(R.id.text);
			holder.categoryView = (TextView) rowView.findViewById(R.id.text_category);
			holder.parkNameView = (TextView) rowView.findViewById(R.id.text_park);
			holder.contentView = (TextView) rowView.findViewById(R.id.text_content);
			holder.timeView = (TextView) rowView.findViewById(R.id.text_time);
			holder.stateView = (TextView) rowView.findViewById(R.id.text_status);
			rowView.setTag(holder);
		} else {
			holder = (RepairRowHolder) rowView.getTag();
		}

		RepairInfoBean bean = data.get(position);

		holder.userNameView.setText(bean.getCreateUserInfoName());
		holder.categoryView.setText(bean.getCategoryName());
		holder.parkNameView.setText(bean.getParkName());
		holder.contentView.setText(bean.getRepairContent());
		holder.timeView.setText(bean.getCreateTime());
		// The status shows the workflow node name as given. RepairStatusAdapter instead maps the
		// approval status.
		holder.stateView.setText(bean.getWorkFlowNodeName());

		// Rebuilt on each bind, so the listener carries the current position.
		rowView.setOnClickListener(new RepairClickListener(this, position));

		return rowView;
	}

}
