/*
 * Pairs a circular avatar view from the CircleImageView library with a name TextView.
 */
package com.selberen.esl.adapter.holder;

import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserAvatarRowHolder extends BaseRowHolder {

    public CircleImageView avatarView;
    public TextView nameView;
}
