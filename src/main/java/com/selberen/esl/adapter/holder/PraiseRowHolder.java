package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Same fields as NoticeRowHolder but a separate type; casts between them fail.
 */
public class PraiseRowHolder extends BaseRowHolder {

    public TextView companyView;
    public TextView titleView;
    public TextView timeView;
}
