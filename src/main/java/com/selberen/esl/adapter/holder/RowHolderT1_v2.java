package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * One TextView like PartyDjxfOrgRowHolder, but a distinct type; casts between them fail.
 */
public class RowHolderT1_v2 extends BaseRowHolder {

    public TextView text1;
}
