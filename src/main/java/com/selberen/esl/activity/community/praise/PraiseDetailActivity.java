/*
 * Shows one praise entry passed in through the launching Intent. onCreate binds the views first
 * and then fills them from the serialized PraiseBean. If the bean has attached files, a grid of
 * images is shown, and tapping one hands the whole file list to a pager screen. Any failure while
 * filling the screen shows an error toast and closes the activity.
 */
package com.selberen.esl.activity.community.praise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.bean.praise.PraiseBean;
import com.selberen.esl.view.NoScrollGridView;

/**
 * 表扬详情页
 */

public class PraiseDetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private ImageAdapter2 adapter;
    private TextView tvTitle, tvParkName, tvContents, tvCreateTime;
    private NoScrollGridView gvPhoto;
    private LinearLayout llImg;
    /**
     * Package-visible so PraiseItemClickListener can read the file list when an image is tapped;
     * it is set in init and stays null if reading the extra fails.
     */
    PraiseBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_praise_detail);
        initView();
        // Must run after initView, because init writes into the views that initView looks up.
        init();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvParkName = (TextView) findViewById(R.id.tv_parkname);
        tvContents = (TextView) findViewById(R.id.tv_contents);
        tvCreateTime = (TextView) findViewById(R.id.tv_createtime);
        llImg = (LinearLayout) findViewById(R.id.ll_img);
        gvPhoto = (NoScrollGridView) findViewById(R.id.gv_photo);
    }

    private void init() {
        try {
            ivBack.setOnClickListener(this);
            Intent intent = getIntent();
            // Reads the extra stored under the key "bean"; if it is absent, mBean is null and the
            // next line throws, which the catch below turns into a toast and finish().
            mBean = (PraiseBean) intent.getSerializableExtra("bean");
            tvTitle.setText(mBean.getTitle());
            tvParkName.setText(mBean.getCompanyName());
            tvContents.setText(mBean.getContents());
            tvCreateTime.setText(mBean.getCreateTime());

            // The image section is hidden both when the list is null and when it is empty, so the
            // grid only appears with at least one file.
            if (mBean.getFileList() != null && mBean.getFileList().size() > 0) {
                llImg.setVisibility(View.VISIBLE);
                adapter = new ImageAdapter2(context);
                // The click listener gets this activity so it can read mBean's file list and start
                // the pager from here.
                adapter.setOnItemClickListener(new PraiseItemClickListener(this));
                gvPhoto.setAdapter(adapter);
                // The data is set after the adapter is attached, so the notifyDataSetChanged call
                // that follows redraws the grid that is already bound.
                adapter.setData(mBean.getFileList());
                adapter.notifyDataSetChanged();
            } else {
                llImg.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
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
