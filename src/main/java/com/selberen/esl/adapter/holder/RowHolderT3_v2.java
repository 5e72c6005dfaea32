package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Same fields as RowHolderT3 but a separate type; casts between them fail.
 */
public class RowHolderT3_v2 extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
    public TextView text3;
}
