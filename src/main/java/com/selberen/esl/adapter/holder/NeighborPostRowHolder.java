package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Identical fields to NeighborNoticeRowHolder but an unrelated type; casting between them fails.
 */
public class NeighborPostRowHolder extends BaseRowHolder {

    public ImageView coverView;
    public TextView titleView;
    public TextView browseCountView;
    public TextView reviewCountView;
    public TextView createTimeView;
}
