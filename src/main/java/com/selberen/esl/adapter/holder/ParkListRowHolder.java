package com.selberen.esl.adapter.holder;

import android.widget.Button;
import android.widget.TextView;

/**
 * One TextView and one Button; both start null and must be assigned.
 */
public class ParkListRowHolder extends BaseRowHolder {

    public TextView nameView;
    public Button button;
}
