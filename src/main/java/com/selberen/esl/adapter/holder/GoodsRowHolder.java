package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Fields match ResearchRowHolder by name and type, but the classes are unrelated.
 */
public class GoodsRowHolder extends BaseRowHolder {

    public ImageView imageView;
    public TextView nameView;
    public TextView priceView;
    public TextView text3;
    public ImageView image2;
}
