/*
 * Public view slots for a news row: cover, title, content, time and type, plus two more texts and
 * a second image, each null until set.
 */
package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

public class NewsRowHolder extends BaseRowHolder {

    public ImageView coverView;
    public TextView titleView;
    public TextView contentView;
    public TextView createTimeView;
    public TextView text4;
    public TextView text5;
    public ImageView image2;
    public TextView typeView;
}
