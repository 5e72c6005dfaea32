package com.selberen.esl.adapter.holder;

import android.widget.Button;
import android.widget.TextView;

/**
 * Two TextViews and a Button; each starts null until a caller assigns it.
 */
public class RowHolderT2B1_v2 extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
    public Button button;
}
