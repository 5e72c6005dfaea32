package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One ImageView with two TextViews; no constructor, so all references begin null.
 */
public class NeighborListRowHolder extends BaseRowHolder {

    public ImageView coverView;
    public TextView titleView;
    public TextView timeView;
}
