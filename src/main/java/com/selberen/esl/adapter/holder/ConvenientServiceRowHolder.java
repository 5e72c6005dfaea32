package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Four TextViews again; a distinct class, not castable to other RowHolderT4 variants.
 */
public class ConvenientServiceRowHolder extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
}
