/*
 * Shows the score layout; the only behavior it wires up is the back image, whose BackClickListener
 * finishes the activity.
 */
package com.selberen.esl.activity.my.score;

import android.os.Bundle;
import android.widget.ImageView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;

public class ScoreActivity extends BaseActivity {
    private ImageView ivBack;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_score);
        this.ivBack = (ImageView) findViewById(R.id.iv_communityinfo_back);
        this.ivBack.setOnClickListener(new BackClickListener(this));
    }
}
