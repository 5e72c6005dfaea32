/*
 * Builds the about screen: after the layout is set, initView shows the app's version name after a
 * string resource prefix and picks the launcher image. It also wires the back icon to close the
 * screen and the disclaimer text to open AgreementActivity.
 */
package com.selberen.esl.activity.sys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.util.AppVersionUtil;

/**
 * @description 关于我们的界面
 */

public class AboutActivity extends BaseActivity implements OnClickListener {
    private ImageView ivBack, ivLauncherImg;
    private TextView tvDisclaimer, tvVersionName;

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivLauncherImg = (ImageView) findViewById(R.id.iv_launcher_img);
        tvDisclaimer = (TextView) findViewById(R.id.tv_disclaimer);
        tvVersionName = (TextView) findViewById(R.id.tv_versionName);

        ivBack.setOnClickListener(this);
        tvDisclaimer.setOnClickListener(this);

        // The shown text is the R.string.version resource with the version name appended directly;
        // no separator is added here.
        String curVersion = AppVersionUtil.getVersionName(context);
        tvVersionName.setText(this.getResources().
                getString(R.string.version) + curVersion);

        // 根据不同渠道进行动态适配图标
        String tempType = "ESL_TYP1";
        // tempType is the fixed value "ESL_TYP1", so the first case runs every time, and both
        // cases set the same image.
        switch (tempType) {
            case "ESL_TYP1":
                ivLauncherImg.setBackgroundResource(R.mipmap.cyt_about_launcher);
                break;
            default:
                ivLauncherImg.setBackgroundResource(R.mipmap.cyt_about_launcher);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_disclaimer) {
            // Opens the agreement on top of this screen without finishing it, so leaving the
            // agreement returns here.
            startActivity(new Intent(context, AgreementActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        initView();
    }
}
