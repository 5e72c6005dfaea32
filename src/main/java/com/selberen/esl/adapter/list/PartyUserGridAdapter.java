/*
 * Shows party users as cells with an avatar and a name. Each getView reuses a recycled cell
 * through the holder in its tag, loads the avatar URL built by ServerConfig and sets the user
 * name. It then attaches a PartyUserGridClickListener for the cell's position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.UserAvatarRowHolder;
import com.selberen.esl.bean.party.xsgz.PartyXsgzUserInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class PartyUserGridAdapter extends BaseListAdapter<PartyXsgzUserInfoBean> {

    public PartyUserGridAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        UserAvatarRowHolder holder;
        // Views are looked up only after a fresh inflate; recycled cells reuse the holder, which
        // assumes every cell came from party_user_item.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.party_user_item, null);
            holder = new UserAvatarRowHolder();
            holder.avatarView = (CircleImageView) convertView.findViewById(R.id.image_avatar_user_item);
            holder.nameView = (TextView) convertView.findViewById(R.id.text_name_user_item);
            convertView.setTag(holder);
        } else {
            holder = (UserAvatarRowHolder) convertView.getTag();
        }

        PartyXsgzUserInfoBean item = data.get(position);
        ImageDisplayUtil.displayIcon(
                ServerConfig.getInstance().buildFileUrl(item.getImgUrl()),
                holder.avatarView);
        holder.nameView.setText(item.getUserName());
        // Replaced on each bind so that a recycled cell reports its current position, not the one
        // it was first inflated for.
        convertView.setOnClickListener(new PartyUserGridClickListener(this, position));
        return convertView;
    }
}
