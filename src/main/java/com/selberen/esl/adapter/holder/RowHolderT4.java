/*
 * Four public TextViews plus the base label; no views are looked up here.
 */
package com.selberen.esl.adapter.holder;

import android.widget.TextView;

public class RowHolderT4 extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
}
