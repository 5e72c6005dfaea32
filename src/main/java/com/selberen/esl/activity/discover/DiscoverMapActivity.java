/*
 * Shows the discovery map layout and adds nothing beyond what BaseActivity does on creation.
 */
package com.selberen.esl.activity.discover;

import android.os.Bundle;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;

public class DiscoverMapActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_discovery_map);
    }
}
