package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderT1C1;
import com.selberen.esl.bean.attention.AttentionInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 关注小区adapter
 */
public class AttentionAdapter extends BaseListAdapter<AttentionInfoBean> {
	/**
	 * Row is a followed entry: one with a sub-user shows that sub-user's name and avatar,
	 * otherwise only the park name.
	 */
	public AttentionAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RowHolderT1C1 holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_text_circle_image, null);
			holder = new RowHolderT1C1();
			holder.text1 = (TextView) convertView.findViewById(R.id.text1);
			holder.avatar1 = (CircleImageView) convertView.findViewById(R.id.image1);

			convertView.setTag(holder);
		} else {
			holder = (RowHolderT1C1) convertView.getTag();
		}

		AttentionInfoBean attentionBean = data.get(position);
		// Avatar visibility is set in both branches so a recycled row never keeps the other
		// branch's state.
		if(attentionBean.getSubUserInfoID()!=null){
			holder.text1.setText(attentionBean.getSubUserInfoName());
			holder.avatar1.setVisibility(View.VISIBLE);
			ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(attentionBean.getUserHead()), holder.avatar1);
		}else {
			holder.text1.setText(attentionBean.getParkName());
			holder.avatar1.setVisibility(View.GONE);
		}
		
		// A fresh listener on each bind makes the click report this row's current position, not
		// the position the recycled view was first created for.
		convertView.setOnClickListener(new AttentionItemClickListener(this, position));

		return convertView;
	}

}
