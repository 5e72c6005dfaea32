package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Identical fields to NeighborNoticeRowHolder but an unrelated type; casting between them fails.
 */
public class NeighborPostRowHolder extends BaseRowHolder {

    public ImageView image1;
    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
}
