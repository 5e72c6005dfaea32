package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two LinearLayouts, an ImageView and two TextViews; every reference begins null.
 */
public class QuestionOptionRowHolder extends BaseRowHolder {

    public LinearLayout layout1;
    public LinearLayout layout2;
    public ImageView image1;
    public TextView text1;
    public TextView text2;
}
