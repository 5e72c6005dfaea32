package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Single TextView, its own type; an instanceof check tells it apart from RowHolderT1_v5.
 */
public class RowHolderT1_v6 extends BaseRowHolder {

    public TextView text1;
}
