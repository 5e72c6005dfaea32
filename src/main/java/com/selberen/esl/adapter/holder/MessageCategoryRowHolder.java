package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Same fields as NeighborNoticeRowHolder and NeighborPostRowHolder, but a distinct class.
 */
public class MessageCategoryRowHolder extends BaseRowHolder {

    public ImageView iconView;
    public TextView titleView;
    public TextView badgeView;
    public TextView hintView;
    public TextView descView;
}
