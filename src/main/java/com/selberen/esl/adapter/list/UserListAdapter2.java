/*
 * Shows users' house labels and avatars in select_home rows, recycling rows through a holder in
 * the tag. Each bind attaches two listeners that carry the row position. One goes on the row's
 * button view through ItemButtonClickForwarder and the other on the whole row through
 * UserItemClickListener.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.UserListRowHolder;
import com.selberen.esl.bean.attention.UserInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserListAdapter2 extends BaseListAdapter<UserInfoBean> {

    public UserListAdapter2(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        UserListRowHolder holder;
        // A fresh row is inflated and its three views cached only when no recycled view is
        // offered; a recycled view must carry a UserListRowHolder tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.select_home, null);
            holder = new UserListRowHolder();
            holder.avatarView = (CircleImageView) convertView.findViewById(R.id.image_avatar_user_item);
            holder.houseView = (TextView) convertView.findViewById(R.id.text_name_user_item);
            holder.buttonView = (TextView) convertView.findViewById(R.id.text_verification_cod);
            convertView.setTag(holder);
        } else {
            holder = (UserListRowHolder) convertView.getTag();
        }

        UserInfoBean item = data.get(position);
        // The label is built from the building and house. For example, building number 3, unit 2,
        // layer 5, number 501 gives "3号楼2单元5层501号". With no building it starts with "***号楼",
        // and with no house nothing is appended.
        holder.houseView.setText((item.getBuild() == null ? "***号楼" : item.getBuild().getNo() + "号楼") +
                (item.getHouse() == null ? "" :
                        item.getHouse().getUnitNo() + "单元" + item.getHouse().getLayer() + "层" +
                                item.getHouse().getNumber() + "号"));

        // The avatar URL comes from ServerConfig.buildFileUrl applied to the item's image path.
        ImageDisplayUtil.displayIcon(
                ServerConfig.getInstance().buildFileUrl(item.getImgUrl()),
                holder.avatarView);
        // Both listeners are replaced on every bind, so a recycled row never keeps the position of
        // the item it showed earlier.
        holder.buttonView.setOnClickListener(new ItemButtonClickForwarder(this, position));
        convertView.setOnClickListener(new UserItemClickListener(this, position));
        return convertView;
    }
}
