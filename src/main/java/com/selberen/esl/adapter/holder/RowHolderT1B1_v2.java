package com.selberen.esl.adapter.holder;

import android.widget.Button;
import android.widget.TextView;

/**
 * Same fields as RowHolderT1B1, yet a separate class that cannot be cast to it.
 */
public class RowHolderT1B1_v2 extends BaseRowHolder {

    public TextView text1;
    public Button button;
}
