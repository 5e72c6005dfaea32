package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Fields match RowHolderI2T3 by name and type, but the classes are unrelated.
 */
public class RowHolderI2T3_v2 extends BaseRowHolder {

    public ImageView image1;
    public TextView text1;
    public TextView text2;
    public TextView text3;
    public ImageView image2;
}
