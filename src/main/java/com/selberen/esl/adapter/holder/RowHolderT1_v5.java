package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * One TextView; a distinct class from the other PartyDjxfOrgRowHolder variants with matching fields.
 */
public class RowHolderT1_v5 extends BaseRowHolder {

    public TextView text1;
}
