/*
 * Binds user info beans to contact rows showing name, mobile number and gender, reusing a row and
 * its holder when one is offered. Rows alternate between two background drawables by position, and
 * each bind attaches a click listener carrying the current position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.ContactRowHolder;
import com.selberen.esl.bean.committee.UserInfoBean;

/**
 * 用户信息列表适配器
 */

public class UserListAdapter extends BaseListAdapter<UserInfoBean> {

    public UserListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactRowHolder holder;
        View view;
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_t3_v4, null);
            holder = new ContactRowHolder();
            holder.nameView = (TextView) view.findViewById(R.id.textA);
            holder.phoneView = (TextView) view.findViewById(R.id.textB);
            holder.genderView = (TextView) view.findViewById(R.id.textE);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ContactRowHolder) view.getTag();
        }

        UserInfoBean bean = data.get(position);
        // Even positions get corner_white_bottom and odd ones get bottom_board_even_opacity50, so
        // rows 0, 1 and 2 show first, second, first. The background is set on every bind because a
        // reused row keeps its old one.
        if (position % 2 == 0) {
            view.setBackground(context.getResources().getDrawable(R.drawable.corner_white_bottom));
        } else {
            view.setBackground(context.getResources().getDrawable(R.drawable.bottom_board_even_opacity50));
        }
        holder.nameView.setText(bean.getUserName());
        holder.phoneView.setText(bean.getMobile());
        holder.genderView.setText(bean.getGender());
        view.setOnClickListener(new UserListItemClickListener(this, position));
        return view;
    }
}
