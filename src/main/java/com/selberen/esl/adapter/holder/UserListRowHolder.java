/*
 * Avatar, house and button views for a user row, all plain public fields that stay null until
 * assigned.
 */
package com.selberen.esl.adapter.holder;

import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserListRowHolder extends BaseRowHolder {

    public CircleImageView avatarView;
    public TextView houseView;
    public TextView buttonView;
}
