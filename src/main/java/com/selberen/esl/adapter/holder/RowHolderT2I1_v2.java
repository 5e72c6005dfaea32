package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Same fields as RowHolderT2I1 but a separate type, so casts between them fail.
 */
public class RowHolderT2I1_v2 extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
    public ImageView image1;
}
