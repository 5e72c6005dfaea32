/*
 * Binds reply beans into rows showing the replier's avatar, name, HTML-rendered content and time,
 * and passes row clicks through NeighborReplyClickListener with the row position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.NeighborReplyRowHolder;
import com.selberen.esl.bean.neighbor.NeighborReplyInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class NeighborReplyAdapter extends BaseListAdapter<NeighborReplyInfoBean> {


    public NeighborReplyAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NeighborReplyRowHolder holder;
        // Views are found only when a row is inflated; recycled rows get their holder back from
        // the tag.
        if(convertView==null){
            convertView = inflater.inflate(R.layout.row_c1t3x3,null);
            holder = new NeighborReplyRowHolder();
            holder.avatarView = (CircleImageView) convertView.findViewById(R.id.avatar1);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.contentView = (TextView) convertView.findViewById(R.id.text3);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_date);
            convertView.setTag(holder);
        } else {
            holder = (NeighborReplyRowHolder) convertView.getTag();
        }
        NeighborReplyInfoBean reply = data.get(position);
        // The head value becomes a full file URL through ServerConfig before it is shown in the
        // round avatar.
        ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(reply.getUserHead()), holder.avatarView);
        holder.nameView.setText(reply.getCreateUserInfoName());
        // Null contents are turned into "", so Html.fromHtml always gets text and stale content is
        // cleared.
        String html = reply.getContents() == null ? "" : reply.getContents();
        holder.contentView.setText(Html.fromHtml(html));
        holder.timeView.setText(reply.getCreateTime());
        // The listener is recreated each bind so it carries the row's current position.
        convertView.setOnClickListener(new NeighborReplyClickListener(NeighborReplyAdapter.this, position));
        return convertView;
    }

}
