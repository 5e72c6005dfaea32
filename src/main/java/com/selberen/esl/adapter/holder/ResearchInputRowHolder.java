package com.selberen.esl.adapter.holder;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two LinearLayouts, an ImageView, a TextView and an EditText; all start null.
 */
public class ResearchInputRowHolder extends BaseRowHolder {

    public LinearLayout optionLayout;
    public LinearLayout remarkLayout;
    public ImageView checkView;
    public TextView optionNameView;
    public EditText remarkEdit;
}
