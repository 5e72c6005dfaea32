package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Two ImageViews and three TextViews; all public, mutable and initially null.
 */
public class RowHolderI2T3 extends BaseRowHolder {

    public ImageView image1;
    public ImageView image2;
    public TextView text1;
    public TextView text2;
    public TextView text3;
}
