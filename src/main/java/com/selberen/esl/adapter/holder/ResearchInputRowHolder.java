package com.selberen.esl.adapter.holder;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two LinearLayouts, an ImageView, a TextView and an EditText; all start null.
 */
public class ResearchInputRowHolder extends BaseRowHolder {

    public LinearLayout layout1;
    public LinearLayout layout2;
    public ImageView image1;
    public TextView text1;
    public EditText editText;
}
