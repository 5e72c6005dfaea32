package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Same four TextViews as RowHolderT4; a distinct type, so casts between them fail.
 */
public class PaymentRowHolder extends BaseRowHolder {

    public TextView createTimeView;
    public TextView priceView;
    public TextView startDateView;
    public TextView endDateView;
}
