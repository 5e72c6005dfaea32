package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One ImageView among five TextViews; every field begins null until a caller sets it.
 */
public class DoorHistoryRowHolder extends BaseRowHolder {

    public TextView userNameView;
    public ImageView image1;
    public TextView cardTypeView;
    public TextView doorNameView;
    public TextView parkNameView;
    public TextView timeView;
}
