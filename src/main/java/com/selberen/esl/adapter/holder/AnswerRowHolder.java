package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Another four-TextView holder, distinct from RowHolderT4 and PaymentRowHolder when cast.
 */
public class AnswerRowHolder extends BaseRowHolder {

    public TextView titleView;
    public TextView companyView;
    public TextView parkNameView;
    public TextView timeView;
}
