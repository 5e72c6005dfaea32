package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Identical fields to RowHolderI1T4 but an unrelated type; casting between them fails.
 */
public class RowHolderI1T4_v2 extends BaseRowHolder {

    public ImageView image1;
    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
}
