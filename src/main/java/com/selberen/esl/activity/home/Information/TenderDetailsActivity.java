/*
 * Displays one tender record passed in the launching intent under the "bean" key, filling eight
 * text views from it. Without that extra it shows an error toast and closes. The back button also
 * finishes the activity.
 */
package com.selberen.esl.activity.home.Information;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.tender.TenderInfoBean;

public class TenderDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvStartTime;
    private TextView tvType;
    private TextView tvNumber;
    private TextView tvPerson;
    private TextView tvSize;
    private TextView tvCompany;
    private TextView tvTime;
    private TextView tvPrice;
    private TenderInfoBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tender_details);
        initView();
        init();
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvType = findViewById(R.id.tv_type);
        tvNumber = findViewById(R.id.tv_number);
        tvPerson = findViewById(R.id.tv_person);
        tvSize = findViewById(R.id.tv_size);
        tvCompany = findViewById(R.id.tv_company);
        tvTime = findViewById(R.id.tv_time);
        tvPrice = findViewById(R.id.tv_price);
    }

    private void init() {
        ivBack.setOnClickListener(this);
        // getSerializableExtra returns null when the extra is absent, which sends init into the
        // error branch.
        bean = (TenderInfoBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            tvStartTime.setText(bean.getTenderTime());
            tvType.setText(bean.getTypeName());
            tvNumber.setText(bean.getBidNumber());
            tvPerson.setText(bean.getTenderee());
            // Area gets a square-metre suffix; for example, 85 shows as 85㎡.
            tvSize.setText(bean.getArea() + "㎡");
            tvCompany.setText(bean.getCompany().getName());
            // Concatenation with an empty string turns these values into text whatever their type,
            // so setText never receives a bare int that it would treat as a resource id.
            tvTime.setText("" + bean.getWinTime());
            tvPrice.setText("" + bean.getBidPrice());
        } else {
            showToast("数据异常！");
            // Closing here keeps the screen from opening with empty fields.
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
