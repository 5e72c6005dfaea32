package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Holds two TextView references; both stay null until a caller assigns them.
 */
public class PartyDjsqjjRowHolder extends BaseRowHolder {

    public TextView titleView;
    public TextView contentView;
}
