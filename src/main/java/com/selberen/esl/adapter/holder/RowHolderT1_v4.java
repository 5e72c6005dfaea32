package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Single TextView; distinct from the other RowHolderT1 variants despite identical fields.
 */
public class RowHolderT1_v4 extends BaseRowHolder {

    public TextView text1;
}
