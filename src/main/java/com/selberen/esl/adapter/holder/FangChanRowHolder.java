package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One ImageView and five TextViews, all public and null until assigned.
 */
public class FangChanRowHolder extends BaseRowHolder {

    public ImageView mainImageView;
    public TextView titleView;
    public TextView contentView;
    public TextView priceView;
    public TextView auditStateView;
    public TextView rentStateView;
}
