package com.selberen.esl.adapter.holder;

import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One CircleImageView avatar and two TextViews; all references begin as null.
 */
public class RowHolderC1T2 extends BaseRowHolder {

    public CircleImageView avatar1;
    public TextView text1;
    public TextView text2;
}
