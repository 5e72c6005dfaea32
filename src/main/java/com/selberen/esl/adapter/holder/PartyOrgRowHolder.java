package com.selberen.esl.adapter.holder;

import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Mirrors UserAvatarRowHolder fields but is its own type; not interchangeable by casting.
 */
public class PartyOrgRowHolder extends BaseRowHolder {

    public CircleImageView iconView;
    public TextView nameView;
}
