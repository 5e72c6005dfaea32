package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Same fields as NeighborListRowHolder, yet a separate class; casts between them fail.
 */
public class PartyXsgzRowHolder extends BaseRowHolder {

    public ImageView coverView;
    public TextView titleView;
    public TextView createTimeView;
}
