/*
 * Shows one item passed in the "bean" extra: cover image, name, address, phone, and HTML contents
 * whose images load through ShangPuImageGetter. Tapping the phone opens the dialer with that
 * number, and back finishes the screen.
 */
package com.selberen.esl.activity.home.shangpu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.shangpu.ShangPuInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

public class ShangPuDetailActivity extends BaseActivity implements View.OnClickListener {

    private ShangPuInfoBean mBean;
    private ImageView ivBack;
    private ImageView ivAvatar;
    private TextView tvName;
    private TextView tvContent;
    private TextView tvAddress;
    private TextView tvPhone;

    private void init() {
        // The extra must be present and Serializable; without it the lines that follow throw.
        mBean = (ShangPuInfoBean) getIntent().getSerializableExtra("bean");
        ImageDisplayUtil.displayCover(ServerConfig.getInstance().buildFileUrl(mBean.getImage()), ivAvatar);
        tvName.setText(mBean.getName());
        tvAddress.setText(mBean.getAddress());
        tvPhone.setText(mBean.getPhone());
        // Null contents show an empty string. Otherwise Html.fromHtml asks the getter for each img
        // tag, and the getter fits images to tvContent's width, with no base URL.
        tvContent.setText(mBean.getContents() == null ? "" : Html.fromHtml(mBean.getContents(), new
                ShangPuImageGetter(tvContent, null, true), null));
        ivBack.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvName = findViewById(R.id.tv_name);
        tvContent = findViewById(R.id.tv_content);
        tvAddress = findViewById(R.id.tv_address);
        tvPhone = findViewById(R.id.tv_phone);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_phone:
                //用intent启动拨打电话
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mBean.getPhone())));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shangpu_detail);
        initView();
        init();
    }
}
