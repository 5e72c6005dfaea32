package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One ImageView with two TextViews; no constructor, so all references begin null.
 */
public class RowHolderI1T2 extends BaseRowHolder {

    public ImageView image1;
    public TextView text1;
    public TextView text2;
}
