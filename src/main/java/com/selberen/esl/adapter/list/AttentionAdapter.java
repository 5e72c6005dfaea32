/*
 * Binds AttentionInfoBean items into list rows and reuses recycled row views through a cached
 * AttentionRowHolder. Row taps go to the adapter's item-click listener through
 * AttentionItemClickListener.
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
 * 关注小区adapter
 */
public class AttentionAdapter extends BaseListAdapter<AttentionInfoBean> {
	public AttentionAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AttentionRowHolder holder = null;
		// A null convertView means no recycled row is available, so the layout is inflated and its
		// views are cached in the tag; later binds read the tag back instead of searching the tree
		// again.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_text_circle_image, null);
			holder = new AttentionRowHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.text1);
			holder.avatarView = (CircleImageView) convertView.findViewById(R.id.image1);

			convertView.setTag(holder);
		} else {
			holder = (AttentionRowHolder) convertView.getTag();
		}

		AttentionInfoBean attentionBean = data.get(position);
		// A non-null sub-user id selects the sub-user name and its avatar; otherwise the park name
		// shows and the avatar is hidden. Visibility is set in both branches because a recycled
		// row keeps the state its previous item left.
		if(attentionBean.getSubUserInfoID()!=null){
			holder.nameView.setText(attentionBean.getSubUserInfoName());
			holder.avatarView.setVisibility(View.VISIBLE);
			ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(attentionBean.getUserHead()), holder.avatarView);
		}else {
			holder.nameView.setText(attentionBean.getParkName());
			holder.avatarView.setVisibility(View.GONE);
		}
		
		// A new listener on every bind replaces the one from an earlier item, so a tap reports
		// this row's current position.
		convertView.setOnClickListener(new AttentionItemClickListener(this, position));

		return convertView;
	}

}
