package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Single TextView, separate from PartyDjxfOrgRowHolder and RowHolderT1_v2; not castable between them.
 */
public class RowHolderT1_v3 extends BaseRowHolder {

    public TextView text1;
}
