/*
 * One ImageView and three TextViews as public fields, each null until the creator assigns it.
 */
package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

public class RowHolderI1T3 extends BaseRowHolder {

    public ImageView image1;
    public TextView text1;
    public TextView text2;
    public TextView text3;
}
