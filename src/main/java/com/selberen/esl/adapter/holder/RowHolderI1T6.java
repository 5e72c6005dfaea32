/*
 * Field bag of one ImageView and six TextViews; it shares no type with RowHolderI1T3 beyond the
 * base, so casts between them fail.
 */
package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

public class RowHolderI1T6 extends BaseRowHolder {

    public ImageView image1;
    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
    public TextView text5;
    public TextView text6;
}
