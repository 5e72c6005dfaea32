package com.selberen.esl.adapter.holder;

import android.widget.Button;
import android.widget.TextView;

/**
 * Two TextViews and a Button; each starts null until a caller assigns it.
 */
public class HouseRowHolder extends BaseRowHolder {

    public TextView parkNameView;
    public TextView addressView;
    public Button button;
}
