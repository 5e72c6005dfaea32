package com.selberen.esl.adapter.holder;

import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Same fields as RowHolderC1T3, but a separate class; casts between them fail.
 */
public class RowHolderC1T3_v2 extends BaseRowHolder {

    public CircleImageView avatar1;
    public TextView text1;
    public TextView text2;
    public TextView text3;
}
