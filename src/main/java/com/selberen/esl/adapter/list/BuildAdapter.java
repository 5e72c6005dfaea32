/*
 * Shows build beans as one-line rows with each bean's number. A row is inflated once, its holder
 * is kept as the view's tag, and the row is reused for later positions.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.build.BuildBean;

public class BuildAdapter extends BaseListAdapter<BuildBean> {
	public BuildAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_row_build, null);
			holder = new ViewHolder(convertView);
			holder.tvNumber = (TextView) convertView.findViewById(R.id.tv_build_list_row_number);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// data and inflater come from BaseListAdapter; position must lie inside data.
		BuildBean bean = data.get(position);
		holder.tvNumber.setText(bean.getNo());

		// A new listener is set on every call, because a recycled row may now stand for a
		// different position.
		convertView.setOnClickListener(new BuildClickListener(this,position));

		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.tv_build_list_row_number) TextView tvNumber;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
