/*
 * Shows neighbor info beans as rows with a cover image, title, creation date, browse count and
 * review count, and sets a NeighborInfoItemClickListener on each row. Rows are inflated on first
 * use and their holder is stored in the view tag for reuse; each call then fills every field from
 * the bean at the position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.NeighborNoticeRowHolder;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

public class NeighborInfoAdapter extends BaseListAdapter<NeighborInfoBean> {

	public NeighborInfoAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NeighborNoticeRowHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.list_row_community_neighborinfo, null);
			// The holder's fields are filled by hand with findViewById; each field gets the view
			// with the id on its own line.
			holder = new NeighborNoticeRowHolder();
			holder.coverView = (ImageView) convertView.findViewById(R.id.iv_community_neighborinfo_row_1);
			holder.browseCountView = (TextView) convertView.findViewById(R.id.tv_community_neighborinfo_row_ts3);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_community_neighborinfo_row_1);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_community_complainstyle_row_ts1);
			holder.reviewCountView = (TextView) convertView.findViewById(R.id.tv_community_neighborinfo_row_ts4);

			convertView.setTag(holder);
		} else {
			holder = (NeighborNoticeRowHolder) convertView.getTag();
		}

		NeighborInfoBean bean = data.get(position);

		// The bean's image value is turned into a full file URL by ServerConfig before it is
		// loaded into the cover view.
		ImageDisplayUtil.displayCover(ServerConfig.getInstance().buildFileUrl(bean.getImages()),
				holder.coverView);
		// Concatenating with "" makes the count a String; TextView.setText with an int would treat
		// the number as a resource id.
		holder.browseCountView.setText(""+bean.getBrowseCount());

		holder.titleView.setText(bean.getTitle());
		// Keeps only the first 11 characters; for a "yyyy-MM-dd HH:mm:ss" value that is the date
		// plus the trailing space. A null value, or one shorter than 11 characters, throws here.
		holder.timeView.setText(bean.getCreateTime().substring(0, 11));
		holder.reviewCountView.setText(""+bean.getReviewCount());

		// A fresh listener per call keeps the captured position right for recycled rows.
		convertView.setOnClickListener(new NeighborInfoItemClickListener(this,position));
		return convertView;
	}
}
