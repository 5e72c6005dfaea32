/*
 * Binds AttentionInfoBean items into avatar-and-name rows and reuses recycled views through the
 * holder kept in each view's tag. Row taps reach the adapter's item-click listener through
 * AttentionInfoClickListener.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.AttentionRowHolder;
import com.selberen.esl.bean.attention.AttentionInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 关注小区列表adapter
 */
public class AttentionInfoAdapter extends BaseListAdapter<AttentionInfoBean> {
	public AttentionInfoAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AttentionRowHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_text_circle_image, null);
			holder = new AttentionRowHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.text1);
			holder.avatarView = (CircleImageView) convertView.findViewById(R.id.image1);

			convertView.setTag(holder);
		} else {
			holder = (AttentionRowHolder) convertView.getTag();
		}
		AttentionInfoBean b = data.get(position);
		// With a sub-user id present the row shows the user info name, otherwise the park name.
		// The avatar is loaded from the built file URL in both cases, and its visibility is not
		// changed here.
		if(b.getSubUserInfoID()!=null){
			holder.nameView.setText(b.getUserInfoName());
		}else{
			holder.nameView.setText(b.getParkName());
		}
		ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(b.getUserHead()), holder.avatarView);
		// Re-created per bind so the reported position follows the item the recycled view now
		// shows.
		convertView.setOnClickListener(new AttentionInfoClickListener(this, position));

		return convertView;
	}

}
