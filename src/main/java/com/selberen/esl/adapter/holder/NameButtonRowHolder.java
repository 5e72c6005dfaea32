package com.selberen.esl.adapter.holder;

import android.widget.Button;
import android.widget.TextView;

/**
 * Same fields as ParkListRowHolder, yet a separate class that cannot be cast to it.
 */
public class NameButtonRowHolder extends BaseRowHolder {

    public TextView nameView;
    public Button button;
}
