/*
 * Binds NewsBean items to notice rows showing a rounded cover image, the title, HTML-rendered
 * content and the creation time, reusing rows through a NewsRowHolder tag. No click listener is
 * attached to rows.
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
 * 通知列表适配器
 *
 */
public class NewsListAdapter2 extends BaseListAdapter<NewsBean> {

	public NewsListAdapter2(Context context) {
		super(context);
	}

	/**
	 * Replaces the whole data set through setData, then calls notifyDataSetChanged so the list
	 * redraws from the new items.
	 */
	public void refresh(java.util.List<NewsBean> data) {
		setData(data);
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		NewsRowHolder holder;
		// Inflate only when there is no row to reuse. A reused row must carry a NewsRowHolder tag.
		if (rowView == null) {
			rowView = inflater.inflate(R.layout.layout_offcial_list_item, null);
			holder = new NewsRowHolder();
			holder.coverView = (ImageView) rowView.findViewById(R.id.iv_cover);
			holder.titleView = (TextView) rowView.findViewById(R.id.tv_title);
			holder.contentView = (TextView) rowView.findViewById(R.id.tv_content);
			holder.createTimeView = (TextView) rowView.findViewById(R.id.tv_time);
			rowView.setTag(holder);
		} else {
			holder = (NewsRowHolder) rowView.getTag();
		}

		NewsBean bean = data.get(position);

		// Reset to VISIBLE on every bind, so a recycled row always shows its cover.
		holder.coverView.setVisibility(View.VISIBLE);
		// The cover URL is built by ServerConfig from the bean's images value and loaded rounded
		// into the row's image view.
		ImageDisplayUtil.displayRounded(ServerConfig.getInstance()
				.buildFileUrl(bean.getImages()), holder.coverView);

		holder.titleView.setText(bean.getTitle());
		// Content is parsed as HTML so its tags render as styled text. Null content gives an empty
		// string, which also clears a recycled row.
		holder.contentView.setText(bean.getContents() != null ? Html.fromHtml(bean.getContents()) : "");
		holder.createTimeView.setText(bean.getCreateTime());

		return rowView;
	}

}
