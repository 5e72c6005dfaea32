/*
 * Lists dispute events, one row per result bean, showing creation time, event location and event
 * title. The adapter is backed by the list given to its constructor, with getItemId returning the
 * position, and reuses recycled rows through a ButterKnife holder kept as the view tag.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selberen.esl.R;
import com.selberen.esl.bean.community.DisputeHomeListBean;

import java.util.List;

public class DisputeHomeAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Stored as passed in; later changes to this list appear once the adapter is told to refresh.
	 */
	private List<DisputeHomeListBean.ResultsBean> items;

	public DisputeHomeAdapter(Context context, List<DisputeHomeListBean.ResultsBean> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only a new row is inflated and bound; a recycled row already carries its holder as its
		// tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_row_discpute, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The time is shown as received, while location and title each get a fixed label in front;
		// a null value shows as "null" after the label.
		holder.tvTime.setText(items.get(position).getCreateTime());
		holder.tvLocation.setText("事件位置："+items.get(position).getCoordinateAddress());
		holder.tvReporterName.setText("事件标题："+items.get(position).getTitle());
		return convertView;
	}

	/**
	 * Creating one runs ButterKnife.bind, which fills the three TextViews from the row view.
	 */
	static class ViewHolder {
		@BindView(R.id.tv_list_row_discipute_time) TextView tvTime;
		@BindView(R.id.tv_list_row_discipute_dispute_location) TextView tvLocation;
		@BindView(R.id.tv_list_row_discipute_reporterName) TextView tvReporterName;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
