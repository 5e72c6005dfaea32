/*
 * Lets the user rate a repair request, write a remark and submit either an agree or a disagree
 * result. The request comes in as the "bean" intent extra. init fills the fields from the bean and
 * shows the bean's own images in a grid, but only if there are any. It also tints the rating stars
 * and sends a details request, whose response goes to ParkPhoneListener. On submit, commit writes
 * the score, remark and result into the bean, sends the whole bean as JSON to
 * "quickrepairflowupdate", and SubmitResponseListener handles the reply. The add button opens
 * QuickRepairFlowActivity with the same bean.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.bean.quickrepair.RepairImageBean;
import com.selberen.esl.bean.quickrepair.RepairInfoBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.view.NoScrollGridView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class QuickRepairEvaluateActivity extends BaseActivity implements
        View.OnClickListener {

    private TextView tvName;
    private TextView tvCreateTime;
    private TextView tvServiceTime;
    private TextView tvPark;
    private TextView tvType;
    private TextView tvContent;
    private TextView tvCompany;
    private ImageAdapter2 adapter;
    private NoScrollGridView gvPhoto;
    private ImageView ivBack;
    private LinearLayout llImg;
    TextView tvParkPhone;
    private Button bDisagree;
    private Button bAgree;
    private Button bAdd;
    private EditText etRemark;
    RepairInfoBean mBean;
    private RatingBar ratingBar;
    TextView tvGrade;
    /**
     * Turns mBean into JSON for the update request.
     */
    private Gson gson = new Gson();

    /**
     * The result is the workflow state to store: "1" comes from the agree button and "2" from the
     * disagree button. The bean is changed in place, so the new score and remark stay in mBean
     * even if the request later fails.
     */
    private void commit(String result) {
        try {
            showLoading("提交中...");

            // The cast drops any fraction, so a rating of 3.5 is stored as 3.
            int score = (int) ratingBar.getRating();

            mBean.setScore(score);
            // onClick has already rejected an empty or whitespace-only remark, so this is never
            // blank here.
            mBean.setDisposeContent(etRemark.getText().toString().trim());
            mBean.setWorkFlowState(result);

            String url = server.buildServiceUrl(manager.getSession()
                    .getKey(), "quickrepairflowupdate");

            // Gson writes every serialized field of the bean. The string is then parsed into a
            // JSONObject, and a parse error lands in the catch block below.
            JSONObject jobject = new JSONObject(gson.toJson(mBean));
            Logger.d((Object) jobject.toString());

            GsonJsonRequest<BaseBean> gsonRequest = new GsonJsonRequest<BaseBean>(
                    url, BaseBean.class, jobject,
                    new SubmitResponseListener(this), new SubmitErrorListener(
                    this));

            reqQueue.addRequest(gsonRequest);

        } catch (Exception e) {
            e.printStackTrace();
            // No request was queued on this path, so no callback will hide the loading indicator.
            // It has to be hidden here.
            hideLoading();
            showToast("数据异常");
        }

    }

    private void init() {
        ivBack.setOnClickListener(this);
        bAdd.setOnClickListener(this);
        mBean = (RepairInfoBean) this.getIntent().getSerializableExtra("bean");
        tvName.setText(mBean.getCreateUserInfoName());
        tvType.setText(mBean.getCategoryName());
        tvContent.setText(mBean.getRepairContent());
        tvCompany.setText(mBean.getCompanyName());
        tvPark.setText(mBean.getParkName());
        tvCreateTime.setText(mBean.getCreateTime() != null ? mBean
                .getCreateTime() : "");
        tvServiceTime.setText(mBean.getServiceTime() != null ? mBean
                .getServiceTime() : "");

        // 用户端图片（如果有才显示标题并且显示）
        if (null != mBean.getImages() && mBean.getImages().size() > 0) {
            llImg.setVisibility(View.VISIBLE);
            // These images come from the bean itself, not from the details request sent at the end
            // of init.
            adapter = new ImageAdapter2(context);
            adapter.setOnItemClickListener(new EvaluateImageClickListener(this));
            gvPhoto.setAdapter(adapter);
            adapter.setData(mBean.getImages());
            adapter.notifyDataSetChanged();
        } else {
            llImg.setVisibility(View.GONE);
        }

        bAgree.setOnClickListener(this);
        bDisagree.setOnClickListener(this);

        // 星级变化监听
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

        // 给已选中的星星着色
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        // Index 2 is the progress layer of the rating bar's layer list, the filled stars. SRC_ATOP
        // tints only the pixels that layer draws. The cast needs the progress drawable to be a
        // LayerDrawable.
        Drawable drawable = stars.getDrawable(2);
        drawable.setColorFilter(0xFFFA932B, PorterDuff.Mode.SRC_ATOP);

        // Sends the details request by Guid; ParkPhoneListener handles the reply.
        loadImage();

    }

    /**
     * Every widget here comes from the activity layout, so this must run after setContentView and
     * before init.
     */
    private void initView() {
        ivBack = (ImageView) this.findViewById(R.id.iv_back);
        bAdd = (Button) this.findViewById(R.id.b_add);
        tvName = (TextView) this.findViewById(R.id.tv_name);
        tvCreateTime = (TextView) this.findViewById(R.id.tv_create_time);
        tvServiceTime = (TextView) this.findViewById(R.id.tv_service_time);
        tvPark = (TextView) this.findViewById(R.id.tv_park);
        tvParkPhone = (TextView) this.findViewById(R.id.tv_park_phone);
        tvType = (TextView) this.findViewById(R.id.tv_type);
        tvContent = (TextView) this.findViewById(R.id.tv_content);
        tvCompany = (TextView) this.findViewById(R.id.tv_company);
        llImg = (LinearLayout) this.findViewById(R.id.ll_img);
        gvPhoto = (NoScrollGridView) this.findViewById(R.id.gv_photo);
        tvGrade = (TextView) this.findViewById(R.id.tv_grade);
        etRemark = (EditText) this.findViewById(R.id.et_remark);
        bAgree = (Button) this.findViewById(R.id.b_agree);
        bDisagree = (Button) this.findViewById(R.id.b_disagree);
        ratingBar = (RatingBar) this.findViewById(R.id.ratingbar);

    }

    private void loadImage() {
        showLoading("加载中...");

        String url = server.buildServiceUrl(manager.getSession()
                .getKey(), "quickrepairdetails");

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("Guid", mBean.getGuid());

        GsonRequest<RepairImageBean> gsonRequest = new GsonRequest<RepairImageBean>(
                url, server.buildParams(params), RepairImageBean.class,
                new ParkPhoneListener(this), new RepairErrorListener(this));

        reqQueue.addRequest(gsonRequest);

    }

    @Override
    public void onClick(View v) {
        // The intent is only created for the add button.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.b_agree:
                // Agree and disagree share this check, so neither can be submitted without a
                // remark.
                if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                    showToast("请填写评价");
                    return;
                }
                commit("1");
                break;
            case R.id.b_disagree:
                if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                    showToast("请填写评价");
                    return;
                }
                commit("2");
                break;
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.b_add:
                intent = new Intent(context, QuickRepairFlowActivity.class);
                // Passes the same bean object, including any score or remark already written into
                // it by an earlier commit.
                intent.putExtra("bean", mBean);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_evaluate);
        initView();// 初始化id
        init();
    }

}
