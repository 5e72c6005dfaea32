/*
 * Binds NewsBean items to news rows whose summary begins with the category name in 【】 brackets,
 * followed by the HTML-derived content, with a rounded cover, title and date. Each bind attaches a
 * NewsWithCategoryClickListener holding this adapter and the row position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.NewsRowHolder;
import com.selberen.esl.bean.news.NewsBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

/**
 * 带分类的通知列表适配器
 *
 */
public class NewsWithCategoryAdapter extends BaseListAdapter<NewsBean> {

	public NewsWithCategoryAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		NewsRowHolder holder;
		if (rowView == null) {
			rowView = inflater.inflate(R.layout.layout_news_list_item, null);
			holder = new NewsRowHolder();
			holder.coverView = (ImageView) rowView.findViewById(R.id.image);
			holder.titleView = (TextView) rowView.findViewById(R.id.text_title);
			holder.contentView = (TextView) rowView.findViewById(R.id.text_summary);
			holder.createTimeView = (TextView) rowView.findViewById(R.id.text_date);
			rowView.setTag(holder);
		} else {
			holder = (NewsRowHolder) rowView.getTag();
		}

		NewsBean bean = data.get(position);

		// Reset on every bind, so recycled rows show the cover again.
		holder.coverView.setVisibility(View.VISIBLE);
		ImageDisplayUtil.displayRounded(ServerConfig.getInstance()
				.buildFileUrl(bean.getImages()), holder.coverView);

		holder.titleView.setText(bean.getTitle());
		// String concatenation keeps only the text of the parsed HTML, so tags are dropped and no
		// styling survives; category A with content "<b>x</b>" shows "【A】x". A null category
		// prints as "null".
		holder.contentView.setText("【" + bean.getCategoryName() + "】"
				+ (bean.getContents() != null ? Html.fromHtml(bean.getContents()) : ""));
		holder.createTimeView.setText(bean.getCreateTime());

		rowView.setOnClickListener(new NewsWithCategoryClickListener(this, position));

		return rowView;
	}

}
