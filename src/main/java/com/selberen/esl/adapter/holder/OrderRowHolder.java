package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Same fields as RepairRowHolder and its variants, but a separate, non-castable type.
 */
public class OrderRowHolder extends BaseRowHolder {

    public TextView orderNumView;
    public TextView totalPriceView;
    public TextView payStateView;
    public TextView goodsNameView;
    public TextView summaryView;
    public TextView timeView;
    public ImageView goodsImageView;
}
