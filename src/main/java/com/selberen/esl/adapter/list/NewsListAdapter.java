package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The news rows of NewsListAdapter2, each of which also tells the adapter's item-click listener
 * which row was tapped.
 */
public class NewsListAdapter extends NewsListAdapter2 {

	public NewsListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View rowView = super.getView(position, convertView, parent);
		rowView.setOnClickListener(v -> {
			if (onItemClickListener != null) {
				onItemClickListener.onItemClick(v, position);
			}
		});
		return rowView;
	}
}
