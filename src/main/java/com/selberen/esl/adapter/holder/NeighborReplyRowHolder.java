package com.selberen.esl.adapter.holder;

import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * CircleImageView avatar plus three TextViews; a caller must assign each before use.
 */
public class NeighborReplyRowHolder extends BaseRowHolder {

    public CircleImageView avatarView;
    public TextView nameView;
    public TextView contentView;
    public TextView timeView;
}
