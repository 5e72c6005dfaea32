package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Three TextViews; yet another type separate from the other NoticeRowHolder variants.
 */
public class OneKeyDoorRowHolder extends BaseRowHolder {

    public TextView nameView;
    public TextView addressView;
    public TextView text3;
}
