package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Three TextViews; its own type, distinct from the other NoticeRowHolder variants.
 */
public class ContactRowHolder extends BaseRowHolder {

    public TextView nameView;
    public TextView phoneView;
    public TextView genderView;
}
