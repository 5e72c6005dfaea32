package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Fields match RowHolderI1T3, but the type differs, so casts between them fail.
 */
public class ShangPuRowHolder extends BaseRowHolder {

    public ImageView imageView;
    public TextView nameView;
    public TextView contentView;
    public TextView addressView;
}
