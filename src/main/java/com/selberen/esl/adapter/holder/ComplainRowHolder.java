package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Same fields as RepairRowHolder but its own type; casts between them fail.
 */
public class ComplainRowHolder extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
    public TextView text5;
    public TextView text6;
    public ImageView image1;
}
