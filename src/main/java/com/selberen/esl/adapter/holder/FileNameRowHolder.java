package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Single TextView; distinct from the other PartyDjxfOrgRowHolder variants despite identical fields.
 */
public class FileNameRowHolder extends BaseRowHolder {

    public TextView nameView;
}
