/*
 * Public view slots for a banner page: an image, two texts and a caption layout, each null until
 * assigned.
 */
package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BannerPageHolder extends BaseRowHolder {

    public ImageView imageView;
    public TextView text1;
    public TextView text2;
    public LinearLayout captionLayout;
}
