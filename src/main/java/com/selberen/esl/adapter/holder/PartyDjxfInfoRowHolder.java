package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Same fields as PartyDjxfRowHolder but a separate type, so casts between them fail.
 */
public class PartyDjxfInfoRowHolder extends BaseRowHolder {

    public TextView userNameView;
    public TextView titleView;
    public ImageView avatarView;
}
