package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Three TextViews; a separate type from RowHolderT3 and its other variants.
 */
public class RowHolderT3_v5 extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
    public TextView text3;
}
