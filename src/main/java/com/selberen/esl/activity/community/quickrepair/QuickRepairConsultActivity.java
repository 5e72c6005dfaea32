/*
 * Static help screen about checking the status of a quick repair, which shows a layout whose only
 * wired control is the back arrow.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;

/**
 * 快速报修状态咨询
 */
public class QuickRepairConsultActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quick_repair_consult);

        initView();

        init();
    }

    private void initView(){
        ivBack = (ImageView)findViewById(R.id.iv_back);
    }

    private void init(){
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back arrow is the only view with a listener, so this is the only case.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
