package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Six TextViews and one ImageView; none is set by this class.
 */
public class RepairRowHolder extends BaseRowHolder {

    public TextView userNameView;
    public TextView categoryView;
    public TextView parkNameView;
    public TextView contentView;
    public TextView timeView;
    public TextView stateView;
    public ImageView rejectedIconView;
}
