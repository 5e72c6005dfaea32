/*
 * Binds VoteInfoBean entries to rows showing the creator, state, title, content, creation and end
 * times and a state icon, caching the seven views in a VoteRowHolder kept in the view tag. Each
 * row gets a VoteClickListener that reports its position to the adapter's item-click callback.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.VoteRowHolder;
import com.selberen.esl.bean.vote.VoteInfoBean;

public class VoteAdapter extends BaseListAdapter<VoteInfoBean> {

    public VoteAdapter(Context context) {
        super(context);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VoteRowHolder holder;
        // Only a new row inflates the layout and looks up its views; a reused row takes the holder
        // from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_1i_1t_v2, null);
            holder = new VoteRowHolder();
            holder.creatorView = (TextView) convertView.findViewById(R.id.item_1i_1t_v2_t1);
            holder.stateView = (TextView) convertView.findViewById(R.id.item_1i_1t_v2_t2);
            holder.titleView = (TextView) convertView.findViewById(R.id.item_1i_1t_t1);
            holder.contentView = (TextView) convertView.findViewById(R.id.item_1i_1t_v2_t4);
            holder.createTimeView = (TextView) convertView.findViewById(R.id.item_1i_1t_v2_t5);
            holder.endTimeView = (TextView) convertView.findViewById(R.id.item_1i_1t_v2_t6);
            holder.stateIconView = (ImageView) convertView.findViewById(R.id.item_1i_1t_v2_i1);
            convertView.setTag(holder);
        } else {
            holder = (VoteRowHolder) convertView.getTag();
        }
        VoteInfoBean item = data.get(position);
        holder.creatorView.setText(item.getCreateUserInfoName());
        holder.stateView.setText(item.getState());

        holder.titleView.setText(item.getTitle());
        holder.contentView.setText(item.getVoteContent());
        //日期用
        holder.createTimeView.setText(item.getCreateTime());
        // Concatenating an empty string turns the end time into text, whatever type getEndTime
        // returns.
        holder.endTimeView.setText(item.getEndTime()+"");
        // The literal sits on the left of equals, so a null state falls to the else branch. The
        // not-voted state shows icon_enrolled and any other state shows icon_enroll.
        if ("未投票".equals(item.getState())){
            holder.stateIconView.setImageResource(R.drawable.icon_enrolled);
        }else {
            holder.stateIconView.setImageResource(R.drawable.icon_enroll);
        }

        convertView.setOnClickListener(new VoteClickListener(this, position));
        return convertView;
    }
}
