package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderT6I1;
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
		RowHolderT6I1 holder;
		if (rowView == null) {
			rowView = inflater.inflate(R.layout.layout_repair_list_item, null);
			holder = new RowHolderT6I1();
			holder.text1 = (TextView) rowView.findViewById(R.id.text);
			holder.text2 = (TextView) rowView.findViewById(R.id.text_category);
			holder.text3 = (TextView) rowView.findViewById(R.id.text_park);
			holder.text4 = (TextView) rowView.findViewById(R.id.text_content);
			holder.text5 = (TextView) rowView.findViewById(R.id.text_time);
			holder.text6 = (TextView) rowView.findViewById(R.id.text_status);
			rowView.setTag(holder);
		} else {
			holder = (RowHolderT6I1) rowView.getTag();
		}

		RepairInfoBean bean = data.get(position);

		// text1 shows the creator's name and text6 the current workflow node name. Every field is
		// rewritten so nothing carries over from a reused row.
		holder.text1.setText(bean.getCreateUserInfoName());
		holder.text2.setText(bean.getCategoryName());
		holder.text3.setText(bean.getParkName());
		holder.text4.setText(bean.getRepairContent());
		holder.text5.setText(bean.getCreateTime());
		holder.text6.setText(bean.getWorkFlowNodeName());

		// A new listener per bind keeps the reported position in step with the row's data.
		rowView.setOnClickListener(new RepairClickListener(this, position));

		return rowView;
	}

}
