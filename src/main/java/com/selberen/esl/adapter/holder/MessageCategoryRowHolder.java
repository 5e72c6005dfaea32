package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Same fields as NeighborNoticeRowHolder and NeighborPostRowHolder, but a distinct class.
 */
public class MessageCategoryRowHolder extends BaseRowHolder {

    public ImageView image1;
    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
}
