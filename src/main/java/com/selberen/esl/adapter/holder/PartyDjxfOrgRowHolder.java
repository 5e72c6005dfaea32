package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Holds one TextView reference, null until assigned; inherits label from BaseRowHolder.
 */
public class PartyDjxfOrgRowHolder extends BaseRowHolder {

    public TextView nameView;
}
