package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One ImageView among five TextViews; every field begins null until a caller sets it.
 */
public class RowHolderT5I1 extends BaseRowHolder {

    public TextView text1;
    public ImageView image1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
    public TextView text5;
}
