package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Three TextView references, each null until a caller stores a view.
 */
public class RowHolderT3 extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
    public TextView text3;
}
