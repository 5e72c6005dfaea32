/*
 * Carries one ImageView and the inherited label; nothing else is stored.
 */
package com.selberen.esl.adapter.holder;

import android.widget.ImageView;

public class RowHolderI1 extends BaseRowHolder {

    public ImageView image1;
}
