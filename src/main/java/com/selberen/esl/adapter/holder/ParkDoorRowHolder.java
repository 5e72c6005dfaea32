package com.selberen.esl.adapter.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Three TextViews and a LinearLayout; every reference starts null until a caller sets it.
 */
public class ParkDoorRowHolder extends BaseRowHolder {

    public TextView nameView;
    public TextView addressView;
    public TextView indexView;
    public LinearLayout layout1;
}
