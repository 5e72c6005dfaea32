package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One ImageView and four TextViews, all null until a caller binds them.
 */
public class NeighborNoticeRowHolder extends BaseRowHolder {

    public ImageView coverView;
    public TextView titleView;
    public TextView timeView;
    public TextView browseCountView;
    public TextView reviewCountView;
}
