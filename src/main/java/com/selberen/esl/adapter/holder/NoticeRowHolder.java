package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Three TextView references, each null until a caller stores a view.
 */
public class NoticeRowHolder extends BaseRowHolder {

    public TextView titleView;
    public TextView contentView;
    public TextView timeView;
}
