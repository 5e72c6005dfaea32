package com.selberen.esl.adapter.list;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.MessageCategoryRowHolder;
import com.selberen.esl.bean.sys.Message;
import com.selberen.esl.data.DbManager;

/**
 * Message category rows. Each item id is compared with dictionary GUIDs from DbManager, with one
 * lookup per category on every bind.
 */
public class MessageListAdapter2 extends BaseListAdapter<Message.MsgItemsBean>
{

    /**
     * Set through setOnItemClickListener. MessageItemClickListener reads it at click time, so a
     * later change also applies to rows already bound.
     */
    protected OnItemClickListener listener;

    public MessageListAdapter2(Context context)
    {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        MessageCategoryRowHolder holder = null;
        if(convertView == null)
        {
            convertView = inflater.inflate(R.layout.item_message_list2, null);
            holder = new MessageCategoryRowHolder();
            holder.iconView = (ImageView)convertView.findViewById(R.id.ivAvatar);
            holder.titleView = (TextView)convertView.findViewById(R.id.tvTitle);
            holder.descView = (TextView)convertView.findViewById(R.id.tvDesc);
            holder.hintView = (TextView)convertView.findViewById(R.id.tvHint);
            holder.badgeView = (TextView)convertView.findViewById(R.id.tvBadge);
            convertView.setTag(holder);
        } else
        {
            holder = (MessageCategoryRowHolder)convertView.getTag();
        }
        Message.MsgItemsBean model = data.get(position);
        // Badge visibility is set for every row before the category checks, because rows are
        // recycled.
        if(model.getNotReadCount() > 0)
            holder.badgeView.setVisibility(View.VISIBLE);
        else
            holder.badgeView.setVisibility(View.GONE);
        // The checks are separate ifs, not else-if. If two GUIDs were equal, the later block would
        // overwrite the earlier one. An id matching no category keeps the icon and texts the
        // recycled row last showed. A null item id throws here.
        if(model.getItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_TS")))
        {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_notification_complaint));
            holder.titleView.setText(model.getItemName());
            holder.descView.setText("点击查看投诉事件状态消息");
            // The badge shows the raw count with no cap; for example, 12 shows "12", unlike
            // GroupGridAdapter's "9+".
            holder.badgeView.setText((new StringBuilder()).append(model.getNotReadCount()).append("").toString());
            holder.hintView.setVisibility(View.GONE);
        }
        if(model.getItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_BX")))
        {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_notification_repairs));
            holder.titleView.setText(model.getItemName());
            holder.descView.setText("点击查看报修事件状态消息");
            holder.badgeView.setText((new StringBuilder()).append(model.getNotReadCount()).append("").toString());
            holder.hintView.setVisibility(View.GONE);
        }
        if(model.getItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_SSP")))
        {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_notification_photo));
            holder.titleView.setText(model.getItemName());
            holder.descView.setText("随手拍状态消息");
            holder.badgeView.setText((new StringBuilder()).append(model.getNotReadCount()).append("").toString());
            holder.hintView.setVisibility(View.GONE);
        }
        if(model.getItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_TZTG")))
        {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_notification_notice));
            holder.titleView.setText(model.getItemName());
            holder.descView.setText("点击查看通知通告");
            holder.badgeView.setText((new StringBuilder()).append(model.getNotReadCount()).append("").toString());
            holder.hintView.setVisibility(View.GONE);
        }
        if(model.getItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_YZTP")))
        {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_notification_vote));
            holder.titleView.setText(model.getItemName());
            holder.descView.setText("业主投票");
            holder.badgeView.setText((new StringBuilder()).append(model.getNotReadCount()).append("").toString());
            holder.hintView.setVisibility(View.GONE);
        }
        if(model.getItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_WJDC")))
        {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_notification_questionnaire));
            holder.titleView.setText(model.getItemName());
            holder.descView.setText("问卷调查");
            holder.badgeView.setText((new StringBuilder()).append(model.getNotReadCount()).append("").toString());
            holder.hintView.setVisibility(View.GONE);
        }
        if(model.getItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_YYFW")))
        {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_notification_reservation));
            holder.titleView.setText(model.getItemName());
            holder.descView.setText("点击查看预约状态");
            holder.badgeView.setText((new StringBuilder()).append(model.getNotReadCount()).append("").toString());
            holder.hintView.setVisibility(View.GONE);
        }
        if(model.getItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_YQYH")))
        {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_notification_favorable));
            holder.titleView.setText(model.getItemName());
            holder.descView.setText("各类优惠活动信息提醒");
            holder.badgeView.setText((new StringBuilder()).append(model.getNotReadCount()).append("").toString());
            holder.hintView.setVisibility(View.GONE);
        }
        if(model.getItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_FXFY")))
        {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_notification_house));
            holder.titleView.setText(model.getItemName());
            holder.descView.setText("点击查看放心房源提醒");
            holder.badgeView.setText((new StringBuilder()).append(model.getNotReadCount()).append("").toString());
            holder.hintView.setVisibility(View.GONE);
        }
        // Announcements are the only category that shows text3. All other categories hide it.
        if(model.getItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_GG")))
        {
            String type = "ESL_TYP1";
            byte typeIndex = -1;
            int hash = type.hashCode();
            switch(hash)
            {
                case -1385636505:
                    typeIndex = 0;
                default:
                    break;
            }
            switch (typeIndex) {
                case 1:{
                    holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_notification_anju_pj));
                    holder.titleView.setText("官方公告");
                    holder.descView.setText("官方公告消息");
                    break;
                }
                default:{
                    holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_notification_anju));
                    holder.titleView.setText("云邻官方公告");
                    holder.descView.setText("云邻官方公告消息");
                    break;
                }
            }
            holder.badgeView.setText((new StringBuilder()).append(model.getNotReadCount()).append("").toString());
            holder.hintView.setVisibility(View.VISIBLE);
        }
        if(model.getItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_RJSJ")))
        {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_notification_upgrade));
            holder.titleView.setText(model.getItemName());
            holder.descView.setText("软件版本更新提醒");
            holder.badgeView.setText((new StringBuilder()).append(model.getNotReadCount()).append("").toString());
            holder.hintView.setVisibility(View.GONE);
        }
        if(model.getItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_SHGW")))
        {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_notification_life));
            holder.titleView.setText(model.getItemName());
            holder.descView.setText("点击查看回复消息");
            holder.badgeView.setText((new StringBuilder()).append(model.getNotReadCount()).append("").toString());
            holder.hintView.setVisibility(View.GONE);
        }
        // A fixed title replaces the item name set just before.
        if(model.getItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_WLJK")))
        {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_notification_montior));
            holder.titleView.setText(model.getItemName());
            holder.titleView.setText("智能安防");
            holder.descView.setText("点击查看智能安防报警事件状态消息");
            holder.badgeView.setText((new StringBuilder()).append(model.getNotReadCount()).append("").toString());
            holder.hintView.setVisibility(View.GONE);
        }
        // A fixed title replaces the item name set just before.
        if(model.getItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_ZFXX")))
        {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_notification_pay));
            holder.titleView.setText(model.getItemName());
            holder.titleView.setText("支付消息");
            holder.descView.setText("点击查看支付信息提醒");
            holder.badgeView.setText((new StringBuilder()).append(model.getNotReadCount()).append("").toString());
            holder.hintView.setVisibility(View.GONE);
        }
        // The listener captures this row's position and model at bind time.
        convertView.setOnClickListener(new MessageItemClickListener(this, position, model));
        return convertView;
    }

    /**
     * Receives the clicked view, its position and the category's item id.
     */
    public static interface OnItemClickListener
    {

        public abstract void onItemClick(View view, int i, String s);
    }
}
