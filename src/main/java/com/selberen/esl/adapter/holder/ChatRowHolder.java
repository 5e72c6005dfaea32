package com.selberen.esl.adapter.holder;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Five TextViews, a RelativeLayout container, a LinearLayout and two CircleImageView avatars; each
 * field is null until a caller assigns it.
 */
public class ChatRowHolder extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
    public TextView timeView;
    public RelativeLayout container;
    public LinearLayout layout1;
    public CircleImageView avatar1;
    public CircleImageView avatar2;
}
