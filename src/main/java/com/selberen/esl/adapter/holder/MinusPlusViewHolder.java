package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of a goods row: the cart's row with its minus and plus buttons, and the order
 * detail's row.
 */
public class MinusPlusViewHolder extends BaseRowHolder {

    public ImageView goodsImage;
    public ImageView selectIcon;
    public TextView nameText;
    public TextView priceText;
    public TextView unitPriceText;
    public TextView countText;
    public TextView minusButton;
    public TextView plusButton;
    public TextView numberText;

    public ImageView image;
    public TextView goodsName;
    public TextView totalPrice;
    public TextView priceCount;
}
