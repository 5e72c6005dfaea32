package com.selberen.esl.adapter.holder;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two TextViews, a Button and a LinearLayout; each null until a caller assigns it.
 */
public class ParkRowHolder extends BaseRowHolder {

    public TextView nameView;
    public TextView addressView;
    public Button button;
    public LinearLayout layout1;
}
