package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Two TextViews plus one ImageView; every field starts null until assigned.
 */
public class RowHolderT2I1 extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
    public ImageView image1;
}
