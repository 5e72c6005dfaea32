/*
 * Binds each ActivityJoinInfoBean in the adapter's data list to a row that shows the joining
 * user's avatar and name. Rows are recycled through a UserAvatarRowHolder kept in the view tag,
 * and each row gets an ActivityJoinClickListener that forwards taps to the adapter's item-click
 * callback.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.UserAvatarRowHolder;
import com.selberen.esl.bean.activity.ActivityJoinInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityJoinAdapter extends BaseListAdapter<ActivityJoinInfoBean> {

    public ActivityJoinAdapter(Context context) {
        super(context);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserAvatarRowHolder holder;
        // A new row inflates the layout and looks up its views once; a recycled row reuses the
        // holder that setTag stored.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_c_1t_1_v4, null);
            holder = new UserAvatarRowHolder();
            holder.avatarView = (CircleImageView) convertView.findViewById(R.id.item_1i_1t_6_i1);
            holder.nameView = (TextView) convertView.findViewById(R.id.item_c_1t_1_v4_t1);
            convertView.setTag(holder);
        } else {
            holder = (UserAvatarRowHolder) convertView.getTag();
        }
        ActivityJoinInfoBean item = data.get(position);
        // Without user info or an image URL, the avatar's tag and drawable are cleared so that a
        // reused row does not keep an earlier user's picture.
        if(item.getUserInfo()!=null&&!item.getUserInfo().equals("")&&item.getUserInfo().getImgUrl()!=null ) {
            ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(item.getUserInfo().getImgUrl()), holder.avatarView);
        } else {
            holder.avatarView.setTag(null);
            holder.avatarView.setImageDrawable(null);
        }
        // For the same reason, a missing user name is shown as empty text.
        if(item.getUserInfo()!=null&&!item.getUserInfo().equals("")  &&item.getUserInfo().getUserName()!=null) {
            holder.nameView.setText(item.getUserInfo().getUserName());
        } else {
            holder.nameView.setText("");
        }

        convertView.setOnClickListener(new ActivityJoinClickListener(this, position));
        return convertView;
    }
}
