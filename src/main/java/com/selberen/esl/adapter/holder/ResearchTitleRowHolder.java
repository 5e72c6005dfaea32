package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Single TextView, separate from PartyDjxfOrgRowHolder and QuestionTitleRowHolder; not castable between them.
 */
public class ResearchTitleRowHolder extends BaseRowHolder {

    public TextView titleView;
}
