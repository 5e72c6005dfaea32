/*
 * Screen that only inflates activity_copy on top of the setup that BaseActivity does in
 * super.onCreate.
 */
package com.selberen.esl.activity.base;

import android.os.Bundle;

import com.selberen.esl.R;

public class CopyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copy);

    }
}
