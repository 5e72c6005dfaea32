/*
 * Displays a fixed notice screen from activity_notice. onCreate sets the layout, initView looks up
 * the back button and six labels, and init wires only the back button, which finishes the
 * activity. The labels get no text or listener here, and nothing is fetched from the network.
 */
package com.selberen.esl.activity.home.Information;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;

public class NoticeActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvJNWYF;
    private TextView tvSCQK;
    private TextView tvSFBZ;
    private TextView tvTSTD;
    private TextView tvWYYCFU;
    private TextView tvYZDHJY;

    private void init() {
        this.ivBack.setOnClickListener(this);
    }

    private void initView() {
        this.ivBack = (ImageView) findViewById(R.id.iv_back);
        this.tvSFBZ = (TextView) findViewById(R.id.tv_SFBZ);
        this.tvSCQK = (TextView) findViewById(R.id.tv_SCQK);
        this.tvYZDHJY = (TextView) findViewById(R.id.tv_YZDHJY);
        this.tvWYYCFU = (TextView) findViewById(R.id.tv_WYYCFU);
        this.tvTSTD = (TextView) findViewById(R.id.tv_TSTD);
        this.tvJNWYF = (TextView) findViewById(R.id.tv_JNWYF);
    }

    /**
     * Any click other than the back button is ignored.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view.getId() != R.id.iv_back) {
            return;
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notice);
        initView();
        init();
    }
}
