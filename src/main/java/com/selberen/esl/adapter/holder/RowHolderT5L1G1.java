package com.selberen.esl.adapter.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.view.NoScrollGridView;

/**
 * Five TextViews, a LinearLayout and a NoScrollGridView; all start null until assigned.
 */
public class RowHolderT5L1G1 extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
    public TextView text5;
    public LinearLayout layout1;

    public NoScrollGridView gridView;
}
