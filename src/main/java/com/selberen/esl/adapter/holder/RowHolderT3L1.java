package com.selberen.esl.adapter.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Three TextViews and a LinearLayout; every reference starts null until a caller sets it.
 */
public class RowHolderT3L1 extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
    public TextView text3;
    public LinearLayout layout1;
}
