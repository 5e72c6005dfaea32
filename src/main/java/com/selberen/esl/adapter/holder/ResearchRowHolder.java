package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Two ImageViews and three TextViews; all public, mutable and initially null.
 */
public class ResearchRowHolder extends BaseRowHolder {

    public ImageView hotIconView;
    public ImageView departmentIconView;
    public TextView titleView;
    public TextView descView;
    public TextView createTimeView;
}
