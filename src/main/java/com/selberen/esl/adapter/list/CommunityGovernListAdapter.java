/*
 * Lists community government positions, one row per bean, each row showing a single text block of
 * labelled fields. It is backed directly by the list passed to the constructor, and it reuses
 * recycled row views through a holder stored as the view tag.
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
import com.selberen.esl.bean.community.CommunityGovernBean;

import java.util.List;

public class CommunityGovernListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Kept as the reference passed in, so count and rows follow that list's current contents; a
	 * null list fails in getCount.
	 */
	private List<CommunityGovernBean> items;

	public CommunityGovernListAdapter(Context context, List<CommunityGovernBean> items) {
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
		// The id is just the position, so ids are not stable when the list changes order.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_row_community_government, null);
			// Creating the holder runs ButterKnife.bind, which fills tvContent from this row.
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		CommunityGovernBean bean = items.get(position);
		// Builds five lines joined by newlines: name, time, number, type and price, each after its
		// label. A null field appears as the text "null" through string concatenation.
		holder.tvContent.setText("职位："+bean.getName()+"\n"+"工作时间："+bean.getTime()+"\n"+"数量："+bean.getNumber()+"\n"+
				"性质："+bean.getType()+"\n"+"是否有薪酬："+bean.getPrice());
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.tv_list_row_community_government) TextView tvContent;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
