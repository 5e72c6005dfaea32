package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Same fields as RowHolderT6I1 and its variants, but a separate, non-castable type.
 */
public class RowHolderT6I1_v4 extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
    public TextView text5;
    public TextView text6;
    public ImageView image1;
}
