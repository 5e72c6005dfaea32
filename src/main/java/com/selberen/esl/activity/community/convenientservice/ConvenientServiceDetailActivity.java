/*
 * Shows one convenience service request read-only, taken from the intent extra bean as a
 * ConvenientServiceInfoBean. init copies its fields into text views and reveals the result text
 * only when the request is marked as handled; the back button closes the screen.
 */
package com.selberen.esl.activity.community.convenientservice;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.convenientservice.ConvenientServiceInfoBean;

/**
 * 我的便民服务详情页面
 */
public class ConvenientServiceDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvName, tvPhone, tvType, tvTime, tvContent, tvHandle;

    private ConvenientServiceInfoBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.convenientservice_detail_layout);
        initView();
        init();
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        tvName = findViewById(R.id.tv_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvType = findViewById(R.id.tv_lx);
        tvTime = findViewById(R.id.tv_time);
        tvContent = findViewById(R.id.tv_content);
        tvHandle = findViewById(R.id.tv_result);
    }

    private void init() {
        ivBack.setOnClickListener(this);

        // The caller must put a ConvenientServiceInfoBean under bean; if the extra is missing,
        // mBean is null and the next line throws.
        mBean = (ConvenientServiceInfoBean) getIntent().getSerializableExtra("bean");
        tvName.setText(mBean.getUserName());
        tvPhone.setText(mBean.getPhone());
        tvType.setText(mBean.getCategoryName());
        tvTime.setText(mBean.getServiceTime());
        tvContent.setText(mBean.getContents());
        // Only IsDispose 1 makes tvHandle visible; any other value keeps the visibility set in the
        // layout.
        if (mBean.getIsDispose() == 1) {// 已处理
            tvHandle.setVisibility(View.VISIBLE);
            tvHandle.setText(mBean.getResults());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回按钮
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
