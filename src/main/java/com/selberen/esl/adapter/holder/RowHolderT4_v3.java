package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Another four-TextView holder, distinct from RowHolderT4 and RowHolderT4_v2 when cast.
 */
public class RowHolderT4_v3 extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
}
