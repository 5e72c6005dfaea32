package com.selberen.esl.adapter.list;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderC1T3;
import com.selberen.esl.bean.neighbor.NeighborReplyInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class NeighborReplyAdapter extends BaseListAdapter<NeighborReplyInfoBean> {


    public NeighborReplyAdapter(Context context) {
        super(context);
    }

    /**
     * Binds one reply row: avatar, author, HTML body and time. Each field is set again because the
     * row may be recycled from another reply.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowHolderC1T3 holder;
        if(convertView==null){
            convertView = inflater.inflate(R.layout.row_c1t3x3,null);
            holder = new RowHolderC1T3();
            holder.avatar1 = (CircleImageView) convertView.findViewById(R.id.avatar1);
            holder.text1 = (TextView) convertView.findViewById(R.id.tv_name);
            holder.text2 = (TextView) convertView.findViewById(R.id.text3);
            holder.text3 = (TextView) convertView.findViewById(R.id.tv_date);
            convertView.setTag(holder);
        } else {
            holder = (RowHolderC1T3) convertView.getTag();
        }
        NeighborReplyInfoBean reply = data.get(position);
        ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(reply.getUserHead()), holder.avatar1);
        holder.text1.setText(reply.getCreateUserInfoName());
        // Null contents become an empty string so Html.fromHtml always gets text.
        String html = reply.getContents() == null ? "" : reply.getContents();
        holder.text2.setText(Html.fromHtml(html));
        holder.text3.setText(reply.getCreateTime());
        // Replaced on every bind so the click carries this row's current position.
        convertView.setOnClickListener(new NeighborReplyClickListener(NeighborReplyAdapter.this, position));
        return convertView;
    }

}
