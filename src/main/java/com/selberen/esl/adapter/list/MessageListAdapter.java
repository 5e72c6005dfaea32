package com.selberen.esl.adapter.list;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.NoticeRowHolder;
import com.selberen.esl.bean.message.MessageBean;

/**
 * System messages and park notices: title, content and time a row; a tap goes to the adapter's
 * item-click listener with the row's position.
 */
public class MessageListAdapter extends BaseListAdapter<MessageBean> {

	public MessageListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		NoticeRowHolder holder;
		if (rowView == null) {
			rowView = inflater.inflate(R.layout.item_message_list, null);
			holder = new NoticeRowHolder();
			holder.titleView = (TextView) rowView.findViewById(R.id.tv_title);
			holder.contentView = (TextView) rowView.findViewById(R.id.tv_content);
			holder.timeView = (TextView) rowView.findViewById(R.id.tv_time);
			rowView.setTag(holder);
		} else {
			holder = (NoticeRowHolder) rowView.getTag();
		}
		MessageBean bean = data.get(position);
		holder.titleView.setText(bean.getTitle());
		holder.contentView.setText(bean.getNoticeContent() != null ? Html.fromHtml(bean.getNoticeContent()) : "");
		holder.timeView.setText(bean.getCreateTime());
		rowView.setOnClickListener(v -> {
			if (onItemClickListener != null) {
				onItemClickListener.onItemClick(v, position);
			}
		});
		return rowView;
	}
}
