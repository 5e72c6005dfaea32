/*
 * Binds PartyDjxfInfoBean items into rows showing a user name, a title and an image, and routes
 * row clicks through PartyDjxfClickListener. ServerConfig turns the bean's image path into a full
 * file address before ImageDisplayUtil loads it into the row's ImageView.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.PartyDjxfRowHolder;
import com.selberen.esl.bean.party.djxf.PartyDjxfInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

public class PartyDjxfAdapter extends BaseListAdapter<PartyDjxfInfoBean> {


    public PartyDjxfAdapter(Context context) {
        super(context);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        PartyDjxfRowHolder holder;
        // Rows are inflated once and reused through the view tag, so item_type1_bg must stay
        // paired with PartyDjxfRowHolder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_type1_bg, null);
            holder = new PartyDjxfRowHolder();
            holder.userNameView = (TextView) convertView.findViewById(R.id.tv_obj_name);
            // titleView uses the tv_content id and avatarView the img_item_bg id of item_type1_bg.
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_content);
            holder.avatarView = (ImageView) convertView.findViewById(R.id.img_item_bg);
            convertView.setTag(holder);
        } else {
            holder = (PartyDjxfRowHolder) convertView.getTag();
        }

        PartyDjxfInfoBean bean = data.get(position);
        holder.userNameView.setText(bean.getUserName());
        holder.titleView.setText(bean.getTitle());
        // The image is requested for the current bean on every bind, including when the row is
        // reused.
        ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(bean.getImgUrl()), holder.avatarView);
        // A new listener per bind keeps the reported position in step with the shown item.
        convertView.setOnClickListener(new PartyDjxfClickListener(this, position));
        return convertView;
    }


}
