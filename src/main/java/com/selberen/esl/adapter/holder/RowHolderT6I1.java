package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Six TextViews and one ImageView; none is set by this class.
 */
public class RowHolderT6I1 extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
    public TextView text5;
    public TextView text6;
    public ImageView image1;
}
