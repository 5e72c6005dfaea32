package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Three TextViews; its own type, distinct from the other RowHolderT3 variants.
 */
public class RowHolderT3_v4 extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
    public TextView text3;
}
