package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Two TextViews plus one ImageView; every field starts null until assigned.
 */
public class PartyDjxfRowHolder extends BaseRowHolder {

    public TextView userNameView;
    public TextView titleView;
    public ImageView avatarView;
}
