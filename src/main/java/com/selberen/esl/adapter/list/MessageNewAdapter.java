/*
 * Renders one row per message category from the inherited data list, reusing the holder through
 * the view tag. The unread badge is shown only for a positive count. The icon is picked by
 * matching the category id against dictionary ids read from DbManager. Each row also shows the
 * category name, the latest title, the count and the time. The nested holder binds its views
 * through ButterKnife in its constructor.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.sys.MessageNew;
import com.selberen.esl.data.DbManager;

/**
 * 我的-消息-列表
 */

public class MessageNewAdapter extends BaseListAdapter<MessageNew.MessageListBean> {

    public MessageNewAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_minemessgae, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MessageNew.MessageListBean messageNew = this.data.get(position);
        // INVISIBLE rather than GONE keeps the badge's space in the layout, so the row does not
        // shift when the count drops to zero.
        if (messageNew.getNotReadCount() > 0) {
            holder.tvNum.setVisibility(View.VISIBLE);
        } else {
            holder.tvNum.setVisibility(View.INVISIBLE);
        }
        // getMsgItemId must be non-null because equals is called on it. The ids are compared in
        // order and the first match sets the icon; each check does its own dictionary lookup.
        if (messageNew.getMsgItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_TS"))) {
            holder.ivAvatar.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.mailboxts));
        } else if (messageNew.getMsgItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_BX"))) {
            holder.ivAvatar.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.mailboxbx));
        } else if (messageNew.getMsgItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_TZTG"))) {
            holder.ivAvatar.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.mailboxtztg));
        } else if (messageNew.getMsgItemId().equals("00000000-0000-0000-0000-000000000000")) {
            holder.ivAvatar.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.mailboxxxwc));
        } else if (messageNew.getMsgItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_WLJK"))) {
            holder.ivAvatar.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.mailboxsmyj));
        }
        holder.tvTitle.setText(messageNew.getMsgCateName());
        holder.tvDetail.setText(messageNew.getMsgTitle());
        // Concatenating with an empty string turns the int count into text; setText with a bare
        // int would be read as a resource id.
        holder.tvNum.setText("" + messageNew.getNotReadCount());
        holder.tv_time.setText(messageNew.getMsgDateTime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_num)
        TextView tvNum;

        /**
         * Binding in the constructor means a holder is ready as soon as it is created for a newly
         * inflated row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
