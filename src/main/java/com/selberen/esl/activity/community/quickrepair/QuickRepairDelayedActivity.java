/*
 * Review screen for a repair postponement request. It reads a RepairInfoBean from the launching
 * intent, fills read-only fields and an optional photo grid, and lets the reviewer agree or
 * disagree with a remark. Either choice writes the remark and a workflow state into that same bean
 * and posts the whole bean to the quickrepairflowupdate service. Replies go to
 * DelayedSubmitListener and DelayedErrorListener, which are built with this activity.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.bean.quickrepair.RepairInfoBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.view.NoScrollGridView;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * 延期申请(审核)
 */
public class QuickRepairDelayedActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;

    private TextView tvName;
    private TextView tvCreateTime;
    private TextView tvServiceTime;
    private TextView tvPark;
    private TextView tvType;
    private TextView tvContent;
    private TextView tvCompany;
    private LinearLayout llImg;
    private NoScrollGridView gvPhoto;

    private EditText etRemark;
    private Button bAgree;
    private Button bDisagree;

    /**
     * Opens the flow screen for the same repair, not a new-repair form.
     */
    private Button bAdd;

    private Gson gson = new Gson();

    /**
     * Loaded once in init and then changed in place by each commit.
     */
    RepairInfoBean mBean;
    private ImageAdapter2 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quick_repair_delayed);

        initView();

        init();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);

        bAdd = (Button) findViewById(R.id.b_add);

        tvName = (TextView) findViewById(R.id.tv_creater_name);
        tvCreateTime = (TextView) findViewById(R.id.tv_creater_time);
        tvServiceTime = (TextView) findViewById(R.id.tv_service_time);
        tvPark = (TextView) findViewById(R.id.tv_park);
        tvType = (TextView) findViewById(R.id.tv_repair_type);
        tvContent = (TextView) findViewById(R.id.tv_repair_detail);
        tvCompany = (TextView) findViewById(R.id.tv_repair_unit);
        llImg = (LinearLayout) findViewById(R.id.ll_img_chooser);
        gvPhoto = (NoScrollGridView) findViewById(R.id.gv_photo);


        etRemark = (EditText) findViewById(R.id.et_remark);
        bAgree = (Button) findViewById(R.id.b_agree);
        bDisagree = (Button) findViewById(R.id.b_disagree);
    }

    private void init() {
        ivBack.setOnClickListener(this);
        bAdd.setOnClickListener(this);

        // The intent must carry a RepairInfoBean under the key bean; if it is missing, the next
        // line throws a NullPointerException.
        mBean = (RepairInfoBean) getIntent().getSerializableExtra("bean");
        tvName.setText(mBean.getCreateUserInfoName());
        tvType.setText(mBean.getCategoryName());
        tvContent.setText(mBean.getRepairContent());
        tvCompany.setText(mBean.getCompanyName());

        tvPark.setText(mBean.getParkName());
        // Missing times are shown as empty text instead of passing null to setText.
        tvCreateTime.setText(mBean.getCreateTime() != null ? mBean.getCreateTime() : "");
        tvServiceTime.setText(mBean.getServiceTime() != null ? mBean.getServiceTime() : "");

        // The photo section is shown only when the bean has at least one image; taps on photos go
        // to DelayedImageClickListener.
        if (mBean.getImages() != null && mBean.getImages().size() > 0) {
            llImg.setVisibility(View.VISIBLE);
            adapter = new ImageAdapter2(context);
            adapter.setOnItemClickListener(new DelayedImageClickListener(this));
            gvPhoto.setAdapter(adapter);
            adapter.setData(mBean.getImages());
            adapter.notifyDataSetChanged();
        } else {
            llImg.setVisibility(View.GONE);
        }

        bAgree.setOnClickListener(this);
        bDisagree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.b_add:
                Intent intent = new Intent(context, QuickRepairFlowActivity.class);
                intent.putExtra("bean", mBean);
                startActivity(intent);
                break;
            case R.id.b_agree:
                // Agree sends workflow state "1" and disagree sends "2"; both use the same commit
                // path.
                commit("1");
                break;
            case R.id.b_disagree:
                commit("2");
                break;
        }
    }

    /**
     * Writes the trimmed remark and the chosen state into mBean, then serialises the entire bean
     * as the request body, so a second tap resends it with the newer values.
     */
    private void commit(String type) {
        showLoading("提交中...");

        mBean.setDisposeContent(etRemark.getText().toString().trim());
        mBean.setWorkFlowState(type);
        try {
            String strUrl = server.buildServiceUrl(manager.getSession().getKey(), "quickrepairflowupdate");
            JSONObject jsonObject = new JSONObject(gson.toJson(mBean));
            LogUtil.log(jsonObject.toString());
            GsonJsonRequest request = new GsonJsonRequest<BaseBean>(strUrl, BaseBean.class, jsonObject,
                    new DelayedSubmitListener(this), new DelayedErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            showToast("数据异常");
        }
    }
}
