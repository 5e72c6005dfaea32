package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two LinearLayouts, an ImageView and two TextViews; every reference begins null.
 */
public class QuestionOptionRowHolder extends BaseRowHolder {

    public LinearLayout optionLayout;
    public LinearLayout remarkLayout;
    public ImageView checkView;
    public TextView optionNameView;
    public TextView remarkView;
}
