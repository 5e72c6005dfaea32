/*
 * An activity that runs only the base activity's creation step and sets no layout of its own.
 */
package com.selberen.esl.activity.medical;

import android.os.Bundle;

import com.selberen.esl.activity.base.BaseActivity;

public class HospitalListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
