package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Holds two TextView references; both stay null until a caller assigns them.
 */
public class RowHolderT2 extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
}
