package com.selberen.esl.adapter.holder;

import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * CircleImageView avatar plus three TextViews; a caller must assign each before use.
 */
public class RowHolderC1T3 extends BaseRowHolder {

    public CircleImageView avatar1;
    public TextView text1;
    public TextView text2;
    public TextView text3;
}
