package com.selberen.esl.adapter.holder;

import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Same fields as NeighborReplyRowHolder, but a separate class; casts between them fail.
 */
public class OrderInfoRowHolder extends BaseRowHolder {

    public CircleImageView avatarView;
    public TextView nameView;
    public TextView timeView;
    public TextView countView;
}
