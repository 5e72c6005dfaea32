package com.selberen.esl.adapter.holder;

import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One CircleImageView avatar plus one TextView; both start null until assigned.
 */
public class RowHolderC1T1 extends BaseRowHolder {

    public CircleImageView avatar1;
    public TextView text1;
}
