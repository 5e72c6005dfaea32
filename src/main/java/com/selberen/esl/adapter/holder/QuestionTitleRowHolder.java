package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * One TextView like PartyDjxfOrgRowHolder, but a distinct type; casts between them fail.
 */
public class QuestionTitleRowHolder extends BaseRowHolder {

    public TextView titleView;
}
