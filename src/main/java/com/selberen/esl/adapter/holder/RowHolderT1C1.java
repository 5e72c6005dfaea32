package com.selberen.esl.adapter.holder;

import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One TextView and one CircleImageView avatar; both remain null until assigned.
 */
public class RowHolderT1C1 extends BaseRowHolder {

    public TextView text1;
    public CircleImageView avatar1;
}
