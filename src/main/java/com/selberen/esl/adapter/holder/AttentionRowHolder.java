package com.selberen.esl.adapter.holder;

import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One TextView and one CircleImageView avatar; both remain null until assigned.
 */
public class AttentionRowHolder extends BaseRowHolder {

    public TextView nameView;
    public CircleImageView avatarView;
}
