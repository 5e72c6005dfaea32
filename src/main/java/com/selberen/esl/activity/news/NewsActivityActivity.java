/*
 * Hosts a NewsTabFragment in the fl_containers frame, with the back icon handled by
 * NewsActivityBackClickListener. The fragment is added only on first creation; after recreation
 * the fragment manager has already restored it, so the existing instance is looked up instead of
 * adding a second copy.
 */
package com.selberen.esl.activity.news;

import android.os.Bundle;
import android.widget.ImageView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;

public class NewsActivityActivity extends BaseActivity {

    private ImageView ivBack;
    public NewsTabFragment newsFragment = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new NewsActivityBackClickListener(this));
        if (savedInstanceState == null) {
            newsFragment = new NewsTabFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_containers, newsFragment)
                    .show(newsFragment).commit();
        } else {
            newsFragment = (NewsTabFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fl_containers);
        }

    }

}
