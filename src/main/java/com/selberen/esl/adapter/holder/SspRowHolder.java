package com.selberen.esl.adapter.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.view.NoScrollGridView;

/**
 * Five TextViews, a LinearLayout and a NoScrollGridView; all start null until assigned.
 */
public class SspRowHolder extends BaseRowHolder {

    public TextView userNameView;
    public TextView timeView;
    public TextView contentView;
    public TextView parkNameView;
    public TextView stateView;
    public LinearLayout imagesLayout;

    public NoScrollGridView gridView;
}
