/*
 * Expandable-list adapter that shows a flat list of market comments as group rows only. Every
 * group reports zero children, so no child row is ever shown. Each group row shows the commenter's
 * avatar, loaded from a server URL, along with the name, the creation time and the content. It
 * uses a CommentHolder cached in the row's tag. The comment list is held by reference, not copied.
 */
package com.selberen.esl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.bean.reply.MarketCommentBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MarketCommentAdapter extends BaseExpandableListAdapter {

	private Context context;

	private List<MarketCommentBean.ResultsBean.RetBean> comments;
	private int sortMode = 1;
	boolean enabled = false;

	public MarketCommentAdapter(Context context, List<MarketCommentBean.ResultsBean.RetBean> comments) {
		this.context = context;
		this.comments = comments;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Packs the group and child positions into one id through the base class helper.
		return getCombinedChildId(groupPosition, childPosition);
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition,
							 boolean isLastChild, View convertView, final ViewGroup parent) {

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Zero children for every group keeps the list flat. getChild and getChildView are not
		// reached while this returns 0.
		return 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return comments.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return comments.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Group ids are the positions, and hasStableIds reports them as stable. This only holds
		// while comments is not reordered or shortened during display.
		return groupPosition;
	}

	/**
	 * Caches the four views of a comment row so findViewById runs only when a row is first
	 * inflated.
	 */
	private class CommentHolder {
		private TextView contentView, nameView, timeView;
		private CircleImageView avatar;

		public CommentHolder(View view) {
			avatar = (CircleImageView) view.findViewById(R.id.iv_market_avatar);
			contentView = (TextView) view.findViewById(R.id.tv_market_content);
			nameView = (TextView) view.findViewById(R.id.tv_market_name);
			timeView = (TextView) view.findViewById(R.id.tv_market_time);
		}
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
							 View convertView, ViewGroup parent) {
		CommentHolder holder;
		if (convertView == null) {
			// Inflated against the parent without attaching, so the root layout params from the
			// XML take effect.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_market_comment_content, parent, false);
			holder = new CommentHolder(convertView);
			convertView.setTag(holder);
		} else
			holder = (CommentHolder) convertView.getTag();

		//设置图像
		ImageDisplayUtil.displayAvatar(ServerConfig.getInstance().buildFileUrl(comments.get(groupPosition).getUserHead()), holder.avatar);
		//设置名字
		holder.nameView.setText(comments.get(groupPosition).getCreateUserInfoName());
		//设置时间
		holder.timeView.setText(comments.get(groupPosition).getCreateTime());
		//设置内容
		holder.contentView.setText(comments.get(groupPosition).getContents());


		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
