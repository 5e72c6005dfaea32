/*
 * Lets the user rate and comment on a handled complaint and either accept or reject the result.
 * The complaint arrives as a serialized ComplainInfoBean under the "bean" intent extra; init fills
 * the text views from it and then requests its images as form parameters. Agree and disagree both
 * require a non-blank remark. commit then writes the star score and a state code into the bean and
 * posts it with the remark as JSON. A separate button opens ComplaintFlowActivity with the same
 * bean.
 */
package com.selberen.esl.activity.community.complaint;

import android.content.Intent;
import android.graphics.PorterDuff;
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
import com.selberen.esl.bean.complain.ComplainImgResultsBean;
import com.selberen.esl.bean.complain.ComplainInfoBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.view.NoScrollGridView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class ComplaintEvaluateActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvName;
    private TextView tvCreateTime;
    TextView tvParkPhone;
    private TextView tvTitle;
    private TextView tvPark;
    private TextView tvType;
    private TextView tvContent;
    TextView tvGrade;
    private EditText etRemark;
    private Button bAgree, bDisagree, bAdd;
    private RatingBar ratingBar;
    NoScrollGridView gvPhoto;
    LinearLayout llImg;
    ImageAdapter2 adapter;

    /**
     * Complaint being evaluated; the display, the image request, the commit and the flow screen
     * all use it, and commit changes it in place.
     */
    private ComplainInfoBean mBean;

    /**
     * state is the code written to the bean and sent twice, inside DataFlow and as "State": "1"
     * comes from the agree button and "-1" from disagree.
     */
    private void commit(String state) {
        try {
            showLoading("提交中...");
            // The cast drops the fraction, so a rating of 3.5 stars is sent as score 3 and 0.5 as
            // 0.
            int count = (int) ratingBar.getRating();
            // Score and state are set on the bean before the request, so they stay changed even if
            // the request fails.
            mBean.setScore(count);
            mBean.setState(state);
            String url = server.buildServiceUrl(manager.getSession().getKey(), "complaintflowupdate");
            Map<String, Object> map = new HashMap<>();
            map.put("DataFlow", mBean);
            // Fixed workflow id sent with every evaluation.
            map.put("WorkFlowGuid", "48358734-133a-4126-b992-7e7577d5ba22");
            map.put("DisposeContent", etRemark.getText().toString().trim());
            map.put("Guid", mBean.getGuid());
            map.put("State", state);
            // Uses the gson field rather than a new instance; unlike the detail screens, this body
            // has no login header, so it is logged whole.
            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest<BaseBean> request = new GsonJsonRequest<>(
                    url,
                    BaseBean.class,
                    jsonObject,
                    new ComplaintEvaluateResponseListener(this),
                    new EvaluateErrorListener(this)
            );
            // reqQueue comes from the base activity; the call returns at once and
            // ComplaintEvaluateResponseListener gets the result.
            reqQueue.addRequest(request);
        } catch (Exception e) {
            // Catching Exception also covers runtime errors. The loading indicator is hidden here
            // because no request was queued.
            e.printStackTrace();
            hideLoading();
            showToast("数据异常");
        }
    }

    /**
     * Requires initView to have run, since every view field is used here.
     */
    private void init() {
        ivBack.setOnClickListener(this);
        bAdd.setOnClickListener(this);
        // The caller must supply a ComplainInfoBean under "bean"; a missing extra gives null and
        // the next line throws.
        mBean = (ComplainInfoBean) getIntent().getSerializableExtra("bean");
        tvName.setText(mBean.getCreateUserInfoName());
        tvType.setText(mBean.getCategoryName());
        tvContent.setText(mBean.getContents());
        tvTitle.setText(mBean.getTitle());
        tvPark.setText(mBean.getParkName());
        // Title is set again with a null guard, so a null title shows as empty text.
        tvTitle.setText(mBean.getTitle() != null ? mBean.getTitle() : "");
        tvCreateTime.setText(mBean.getCreateTime() != null ? mBean.getCreateTime() : "");
        bAgree.setOnClickListener(this);
        bDisagree.setOnClickListener(this);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        // For a standard RatingBar drawable, layer 2 is the progress layer that draws the filled
        // stars, so only those are tinted. SRC_ATOP keeps each star's shape and replaces its color
        // with the given opaque ARGB value.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(0xfffa932b, PorterDuff.Mode.SRC_ATOP);
        loadImage();
    }

    /**
     * Initialised when the activity is constructed, so it exists before onCreate and commit can
     * use it.
     */
    private Gson gson = new Gson();

    /**
     * Looks up each view by id; a cast fails at once if the layout holds a different type under
     * that id.
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        bAdd = (Button) findViewById(R.id.b_add);
        tvName = (TextView) findViewById(R.id.tvName);
        tvCreateTime = (TextView) findViewById(R.id.tvCreateTime);
        tvParkPhone = (TextView) findViewById(R.id.tvParkPhone);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvPark = (TextView) findViewById(R.id.tvPark);
        tvType = (TextView) findViewById(R.id.tvType);
        tvContent = (TextView) findViewById(R.id.tvContent);
        tvGrade = (TextView) findViewById(R.id.tvGrade);
        etRemark = (EditText) findViewById(R.id.et_remark);
        bAgree = (Button) findViewById(R.id.b_agree);
        bDisagree = (Button) findViewById(R.id.b_disagree);
        ratingBar = (RatingBar) findViewById(R.id.ratingb);
        llImg = (LinearLayout) findViewById(R.id.ll_img);
        gvPhoto = (NoScrollGridView) findViewById(R.id.gv_photo);
    }

    private void loadImage() {
        showLoading("加载中...");
        // Image request targets "complaintdetails" and sends only the Guid.
        String url = server.buildServiceUrl(manager.getSession().getKey(), "complaintdetails");
        Map<String, Object> map = new HashMap<>();
        map.put("Guid", mBean.getGuid());

        // Unlike commit, this uses GsonRequest with parameters from server.buildParams, not a JSON
        // body; ComplaintImgHost receives the parsed ComplainImgResultsBean.
        GsonRequest<ComplainImgResultsBean> req = new GsonRequest<>(
                url,
                server.buildParams(map),
                ComplainImgResultsBean.class,
                new ComplaintImgHost(this),
                new ComplaintEvaluateErrorListener(this)
        );
        reqQueue.addRequest(req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_evaluate);
        // initView must come before init because init dereferences the view fields.
        initView();
        init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.b_add:
                Intent i = new Intent(context, ComplaintFlowActivity.class);
                i.putExtra("bean", mBean);
                startActivity(i);
                break;
            case R.id.b_agree:
                // Whitespace-only remarks count as empty after trim, so nothing is sent and a
                // prompt is shown instead.
                if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                    showToast("请填写评价");
                } else {
                    commit("1");
                }
                break;
            case R.id.b_disagree:
                if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                    showToast("请填写评价");
                } else {
                    commit("-1");
                }
                break;
        }
    }
}
