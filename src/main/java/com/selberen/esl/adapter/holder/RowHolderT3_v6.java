package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Three TextViews; yet another type separate from the other RowHolderT3 variants.
 */
public class RowHolderT3_v6 extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
    public TextView text3;
}
