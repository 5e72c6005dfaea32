package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One ImageView and five TextViews, all public and null until assigned.
 */
public class FangChanRowHolder extends BaseRowHolder {

    public ImageView image1;
    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView auditStateView;
    public TextView rentStateView;
}
