package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Four TextViews; a distinct type from the other RowHolderT4 classes, so no casting.
 */
public class TenderRowHolder extends BaseRowHolder {

    public TextView typeNameView;
    public TextView bidNumberView;
    public TextView companyView;
    public TextView winTimeView;
}
