/*
 * Shows the messages of a single category, given at construction as a list and a category id, with
 * one icon chosen from that id for every row. getView splits each message's date-time into day and
 * time texts and attaches a click listener to the row container. submitComplaint builds a JSON
 * body holding a message Guid and a header with the login key and version data, then queues it
 * through RequestManager with listeners built on this adapter.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.bean.message.MessageComplainResultsBean;
import com.selberen.esl.bean.message.MessageSecondBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.RequestManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * 消息二级list的adapter
 */

public class MessageSecondListAdapter extends BaseAdapter {

    /**
     * The list is stored as given, not copied; getCount and getView read it directly, so it must
     * be non-null.
     */
    List<MessageSecondBean> messages;
    Context context;
    /**
     * The category id is shared by all rows and decides the icon; it must be non-null since equals
     * is called on it.
     */
    String msgItemId;

    public MessageSecondListAdapter(Context context, List<MessageSecondBean> messages, String msgItemId) {
        this.context = context;
        this.messages = messages;
        this.msgItemId = msgItemId;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message_secondlist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String messageDay = "";
        String messageTime = "";
        // Only a non-empty value that contains a space is split. For a value like "d t", the day
        // becomes d and the time becomes t, and any pieces after the second are dropped. Otherwise
        // the whole value goes to the day and the time stays empty.
        if (!StringUtils.isEmpty(messages.get(position).getMsgDateTime()) && messages.get(position).getMsgDateTime().contains(" ")) {
            messageDay = messages.get(position).getMsgDateTime().split(" ")[0];
            messageTime = messages.get(position).getMsgDateTime().split(" ")[1];
        } else {
            messageDay = messages.get(position).getMsgDateTime();
        }
        holder.tvMessageSecondTitle.setText(messages.get(position).getTitle());
        holder.tvMessageSecondContent.setText(messages.get(position).getContents());
        holder.tvMessageSecondDay.setText(messageDay);
        holder.tvMessageSecondTime.setText(messageTime);
        if (msgItemId.equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_TS"))) {
            holder.ivMessageSecondIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.mailboxts));
        } else if (msgItemId.equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_BX"))) {
            holder.ivMessageSecondIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.mailboxbx));
        } else if (msgItemId.equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_TZTG"))) {
            holder.ivMessageSecondIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.mailboxtztg));
        } else if (msgItemId.equals("00000000-0000-0000-0000-000000000000")) {
            holder.ivMessageSecondIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.mailboxxxwc));
        } else if (msgItemId.equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_WLJK"))) {
            holder.ivMessageSecondIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.mailboxsmyj));
        }
        // The listener is set on the container rather than the whole row view and is built with
        // this adapter and the current position; it is replaced on each call, so recycled rows
        // carry the right position.
        holder.cl_item.setOnClickListener(new MessageSecondClickListener(this, position));
        return convertView;
    }

    /**
     * 提交投诉
     */
    final void submitComplaint(String Guid) {

        try {
            // The session key is used both in the service URL and in the header, so a session must
            // exist; any exception while building or queuing the request is caught and only
            // printed.
            String reqUrl = ServerConfig.getInstance().buildServiceUrl(DbManager.getInstance().getSession().getKey(), "messagecomplaint");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(DbManager.getInstance().getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("Guid", Guid);
            map.put("Header", headerBean);
            // The map is serialized with Gson and reparsed into a JSONObject, giving a body with a
            // Guid entry and a Header object whose field names are those Gson writes for
            // HeaderBean.
            JSONObject reqParam = new JSONObject(new Gson().toJson(map));
            // the request carries the login key, so only the Guid is logged
            Logger.d((Object) String.valueOf(Guid));

            // Both listeners are constructed with this adapter, and the result listener receives
            // the Guid as well.
            GsonJsonRequest<MessageComplainResultsBean> req =
                    new GsonJsonRequest<MessageComplainResultsBean>(
                            reqUrl,
                            MessageComplainResultsBean.class,
                            reqParam,
                            new ComplainResultListener(this,Guid),
                            new MessageSecondErrorListener(this));
            RequestManager.getInstance(context).addRequest(req);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    static class ViewHolder {
        @BindView(R.id.cl_item)
        ConstraintLayout cl_item;
        @BindView(R.id.tv_message_second_day)
        TextView tvMessageSecondDay;
        @BindView(R.id.tv_message_second_time)
        TextView tvMessageSecondTime;
        @BindView(R.id.iv_message_second_icon)
        ImageView ivMessageSecondIcon;
        @BindView(R.id.tv_message_second_title)
        TextView tvMessageSecondTitle;
        @BindView(R.id.tv_message_second_content)
        TextView tvMessageSecondContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
