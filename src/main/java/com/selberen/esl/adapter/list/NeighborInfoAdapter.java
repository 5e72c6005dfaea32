package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderI1T4;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

/**
 * Shows neighbour posts with a cover image, title, date, browse count and review count.
 */
public class NeighborInfoAdapter extends BaseListAdapter<NeighborInfoBean> {

	public NeighborInfoAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RowHolderI1T4 rh = null;
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.list_row_community_neighborinfo, null);
			rh = new RowHolderI1T4();
			rh.image1 = (ImageView) convertView.findViewById(R.id.iv_community_neighborinfo_row_1);
			rh.text3 = (TextView) convertView.findViewById(R.id.tv_community_neighborinfo_row_ts3);
			rh.text1 = (TextView) convertView.findViewById(R.id.tv_community_neighborinfo_row_1);
			rh.text2 = (TextView) convertView.findViewById(R.id.tv_community_complainstyle_row_ts1);
			rh.text4 = (TextView) convertView.findViewById(R.id.tv_community_neighborinfo_row_ts4);

			convertView.setTag(rh);
		} else {
			rh = (RowHolderI1T4) convertView.getTag();
		}

		NeighborInfoBean bean = data.get(position);

		ImageDisplayUtil.displayCover(ServerConfig.getInstance().buildFileUrl(bean.getImages()),
				rh.image1);
		// The empty-string prefix turns the int into text. An int passed to setText would be read
		// as a string resource id.
		rh.text3.setText(""+bean.getBrowseCount());

		rh.text1.setText(bean.getTitle());
		// Keeps the first 11 characters: for a yyyy-MM-dd HH:mm:ss value that is the date plus the
		// following space. A shorter or null time throws.
		rh.text2.setText(bean.getCreateTime().substring(0, 11));
		rh.text4.setText(""+bean.getReviewCount());

		// The listener is replaced on each bind so that it reports the row's current position.
		convertView.setOnClickListener(new NeighborInfoItemClickListener(this,position));
		return convertView;
	}
}
