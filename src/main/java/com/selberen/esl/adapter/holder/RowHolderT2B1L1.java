package com.selberen.esl.adapter.holder;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two TextViews, a Button and a LinearLayout; each null until a caller assigns it.
 */
public class RowHolderT2B1L1 extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
    public Button button;
    public LinearLayout layout1;
}
