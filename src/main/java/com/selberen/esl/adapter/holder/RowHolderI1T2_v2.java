package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Same fields as RowHolderI1T2, yet a separate class; casts between them fail.
 */
public class RowHolderI1T2_v2 extends BaseRowHolder {

    public ImageView image1;
    public TextView text1;
    public TextView text2;
}
