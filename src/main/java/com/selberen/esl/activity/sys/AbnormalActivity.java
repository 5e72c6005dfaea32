/*
 * Shows a fixed screen for the no-data or data-error case; its only behaviour is closing itself
 * when the back icon is tapped.
 */
package com.selberen.esl.activity.sys;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;

/**
 * @description 没有数据或数据异常界面
 */

public class AbnormalActivity extends BaseActivity implements OnClickListener {
    private ImageView ivBack;

    /**
     * Must run after setContentView in onCreate, because findViewById only finds the back icon
     * once the layout is inflated.
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);

        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Only the back icon is registered, so any other view id is ignored.
        if (viewId == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_abnormal);

        initView();
    }
}
