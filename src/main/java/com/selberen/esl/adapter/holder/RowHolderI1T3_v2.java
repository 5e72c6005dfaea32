package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Fields match RowHolderI1T3, but the type differs, so casts between them fail.
 */
public class RowHolderI1T3_v2 extends BaseRowHolder {

    public ImageView image1;
    public TextView text1;
    public TextView text2;
    public TextView text3;
}
