/*
 * Renders NoticeBean items from the inherited data list as list rows, reusing recycled row views
 * through a NewsRowHolder kept in each view's tag. Each row shows the title, the HTML-rendered
 * contents and the creation time, and gets an ItemClickListener bound to its position.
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
import com.selberen.esl.bean.message.NoticeBean;

public class ClickableAdapter extends BaseListAdapter<NoticeBean> {

    public ClickableAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsRowHolder holder = null;
        if (convertView == null) {
            // A row is inflated only when no recycled view is supplied, and the holder caches the
            // five child views so later binds skip findViewById.
            convertView = inflater.inflate(R.layout.item_clickable, null);
            holder = new NewsRowHolder();
            holder.coverView = (ImageView) convertView.findViewById(R.id.ivImage);
            holder.titleView = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.contentView = (TextView) convertView.findViewById(R.id.tvContents);
            holder.createTimeView = (TextView) convertView.findViewById(R.id.tvCreateTime);
            holder.typeView = (TextView) convertView.findViewById(R.id.tvType);
            convertView.setTag(holder);
        } else {
            holder = (NewsRowHolder) convertView.getTag();
        }
        NoticeBean model = data.get(position);

        // Both views are set to GONE on every bind, so rows from this adapter never show them,
        // whatever state a recycled view had.
        holder.coverView.setVisibility(View.GONE);
        holder.typeView.setVisibility(View.GONE);

        holder.titleView.setText(model.getTitle());

        // Null contents become an empty string before Html.fromHtml, so the row shows empty text.
        holder.contentView.setText(Html.fromHtml(model.getContents() == null ? "" : model.getContents()));

        holder.createTimeView.setText(model.getCreateTime());

        // A new listener is attached on each bind, so a recycled view reports its current
        // position.
        convertView.setOnClickListener(new ItemClickListener(this, position));
        return convertView;
    }
}
