package com.selberen.esl.adapter.holder;

import android.widget.ImageView;

/**
 * Single ImageView like RowHolderI1, but a separate type; casts between them fail.
 */
public class ImageListRowHolder extends BaseRowHolder {

    public ImageView imageView;
}
