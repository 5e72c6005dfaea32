package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Four TextViews; a distinct type from the other RowHolderT4 classes, so no casting.
 */
public class TenderRowHolder extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
}
