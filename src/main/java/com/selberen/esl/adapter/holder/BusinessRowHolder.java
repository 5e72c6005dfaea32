package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Three TextViews; a separate type from NoticeRowHolder and its other variants.
 */
public class BusinessRowHolder extends BaseRowHolder {

    public TextView nameView;
    public TextView phoneView;
    public TextView addressView;
}
