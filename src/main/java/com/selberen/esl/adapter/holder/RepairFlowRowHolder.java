package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.view.NoScrollGridView;

/**
 * ImageView, LinearLayout, four TextViews and a NoScrollGridView, all null until assigned.
 */
public class RepairFlowRowHolder extends BaseRowHolder {

    public ImageView nodeIconView;
    public LinearLayout imagesLayout;
    public TextView nodeNameView;
    public TextView text2;
    public TextView timeView;
    public TextView contentView;

    public NoScrollGridView gridView;
}
