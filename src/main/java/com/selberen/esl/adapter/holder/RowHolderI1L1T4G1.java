package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.view.NoScrollGridView;

/**
 * ImageView, LinearLayout, four TextViews and a NoScrollGridView, all null until assigned.
 */
public class RowHolderI1L1T4G1 extends BaseRowHolder {

    public ImageView image1;
    public LinearLayout layout1;
    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;

    public NoScrollGridView gridView;
}
