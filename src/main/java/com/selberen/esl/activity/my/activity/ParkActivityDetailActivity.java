/*
 * Shows one park activity's details and lets the user sign up for it. onCreate binds views and
 * reads the activity guid from the launching intent, then requests the details from GetEntityBbs.
 * initData must run before getData because the request sends that guid. Tapping the confirm view
 * opens a confirmation dialog, and confirm posts the guid and the current user's id to
 * AddJoinUser. Both requests report back through separate listener classes, which is why confirm
 * and the view fields are package-visible.
 */
package com.selberen.esl.activity.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.activity.ActivityDetailBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.DialogUtil;

import java.util.HashMap;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * 园区活动详情
 */
public class ParkActivityDetailActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Guid of the activity being viewed, read from the guid intent extra. It is null when that
     * extra is absent.
     */
    private String Guid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_activity);

        ButterKnife.bind(this);

        setTitle("园区活动");
        showBack();

        initData();
        getData();
    }

    private void initData() {
        Intent intent = getIntent();
        Guid = intent.getStringExtra("guid");
    }

    /*****************
     * 获取详情
     ******************/
    private void getData() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "GetEntityBbs");
            Map<String, Object> param = new HashMap<>();
            // The details are looked up by this guid alone.
            param.put("Guid", Guid);
            JSONObject json = new JSONObject(new Gson().toJson(param));
            LogUtil.debug(json.toString());
            GsonJsonRequest<ActivityDetailBean> request = new GsonJsonRequest<>(
                    url, ActivityDetailBean.class, json, new ParkActivityDetailResponseListener(this),
                    new ParkActivityDetailErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception ex) {
            // A failure while building the request queues nothing and only hides any loading
            // indicator.
            ex.printStackTrace();
            hideLoading();
        }
    }

/*****************
     * 报名参加活动
     ******************/
    final void confirm() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "AddJoinUser");
            Map<String, Object> param = new HashMap<>();
            // BbsID carries the activity's guid and UserID the signed-in user, pairing the two for
            // the sign-up.
            param.put("BbsID", Guid);
            param.put("UserID", manager.getSession().getGuid());
            JSONObject json = new JSONObject(new Gson().toJson(param));
            LogUtil.debug(json.toString());
            GsonJsonRequest<BaseBean> request = new GsonJsonRequest<>(
                    url, BaseBean.class, json, new ParkActivitySignUpResponseListener(this),
                    new ParkActivitySignUpErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception ex) {
            ex.printStackTrace();
            hideLoading();
        }
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // The dialog receives a ParkActivityConfirmListener bound to this activity. This click
        // itself posts nothing.
        DialogUtil.showConfirmDialog(context, "提示", "是否确定报名此活动？", new ParkActivityConfirmListener(this));
    }
}
