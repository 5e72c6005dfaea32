/*
 * Form screen for submitting a new convenience-service request. onCreate looks up the views, and
 * init sets the listeners, defaults to the manager's current park, makes the name and phone inputs
 * non-focusable, and hides the phone, code row and divider lines. init also configures the
 * 60-second SMS code button. Taps open pickers for time, park and service type; park and type come
 * back through onActivityResult with request codes 107 and 121. The commit button validates the
 * form and calls commit, which posts the fields plus the session's user data. onDestroy clears the
 * code button's timer.
 */
package com.selberen.esl.activity.community.convenientservice;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.sys.ChooseOrgActivity;
import com.selberen.esl.activity.sys.SearchParkActivity;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.util.voice.VoiceInputBuilder;
import com.selberen.esl.view.DateTimePicker;
import com.selberen.esl.view.TimeButton;

import java.util.HashMap;
import java.util.Map;

public class ConvenientServiceAddActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private Button bCommit, bAdd;
    private TextView tvParkName, tvType;
    /**
     * tvTime is the only view field that is not private, so other classes in this package can
     * reach it. commit reads its text as ServiceTime.
     */
    TextView tvTime;
    private EditText etName, etPhone, etCode, etContent;
    private TimeButton tbCode;
    private SharedPreferences sp;

    private LinearLayout llType, llTime, llCode, llParkName;
    private View iPhoneLine, iCodeLine;

    /**
     * CategoryID stays empty until a type is picked through request 121, and commit sends whatever
     * value it holds.
     */
    private String CategoryID = "";
    /**
     * Set from the current park in init and replaced by the park picked through request 107.
     */
    private String mParkId = "";

    private ImageView iv_voice;

    private DateTimePicker timeSelector;

    private VoiceInputBuilder voiceBuilder;


    @Override
    protected void onDestroy() {
        // Clears the countdown timer that init set up with initTimer before the superclass
        // teardown runs.
        tbCode.clearTimer();
        super.onDestroy();
    }

    /**
     * 提交
     */
    private void commit() {
        // The user name and phone are taken from the session, not from the hidden or locked form
        // fields.
        String url = server.buildServiceUrl(manager.getSession().getKey(), "convenientserviceadd");
        Map<String, Object> params = new HashMap<>();
        params.put("ParkID", mParkId);
        params.put("UserName", manager.getSession().getUserName());
        params.put("Phone", manager.getSession().getMobile());
        params.put("Contents", etContent.getText().toString().trim());
        params.put("ServiceTime", tvTime.getText().toString().trim());
        //登录用户信息Guid
        params.put("UserInfoID", manager.getSession().getGuid());
        //服务请求类型所属ID(categorycode = ESL_SMFW)；
        params.put("CategoryID", CategoryID);
        // Parameters are passed through server.buildParams into a GsonRequest, unlike the JSON
        // body used by ConvenientServiceActivity. Both listeners receive this activity.
        GsonRequest<BaseBean> request = new GsonRequest<BaseBean>(url, server.buildParams(params), BaseBean.class,
                new AddActivityCommitListener(ConvenientServiceAddActivity.this), new AddActivityErrorListener(ConvenientServiceAddActivity.this));
        reqQueue.addRequest(request);
    }

    private void init() {
        // The default park id here and the park name set further down come from the same park
        // bean.
        mParkId = manager.getParkBean().getGuid();
        ivBack.setOnClickListener(this);
        tbCode.setOnClickListener(this);
        bCommit.setOnClickListener(this);
        llType.setOnClickListener(this);
        bAdd.setOnClickListener(this);
        llParkName.setOnClickListener(this);
        iv_voice.setOnClickListener(this);

        // The name and phone inputs are made non-focusable so the user cannot edit them; the
        // submitted values come from the session instead.
        etPhone.setFocusable(false);
        etName.setFocusable(false);

        etPhone.setVisibility(View.GONE);
        llCode.setVisibility(View.GONE);
        iCodeLine.setVisibility(View.GONE);
        iPhoneLine.setVisibility(View.GONE);

        tbCode.initTimer();
        // Configures the code button with its before and after labels and a countdown of 60000 ms,
        // which is 60 seconds.
        tbCode.setTextAfter("后重发").setTextBefore("获取验证码").setLength(60000L);

        sp = getSharedPreferences("history", MODE_PRIVATE);
        llTime.setOnClickListener(this);
        tvParkName.setText(manager.getParkBean().getName());
        // The voice builder is bound to etContent and started by the iv_voice click.
        voiceBuilder = new VoiceInputBuilder(context, etContent);
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);//返回键
        iCodeLine = findViewById(R.id.include_line_code);
        iPhoneLine = findViewById(R.id.include_line_phone);

        bAdd = (Button) findViewById(R.id.b_add);
        etName = (EditText) findViewById(R.id.et_name);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etContent = (EditText) findViewById(R.id.et_content);
        etCode = (EditText) findViewById(R.id.et_code);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tbCode = (TimeButton) findViewById(R.id.tb_code);
        tvType = (TextView) findViewById(R.id.tv_type);
        tvParkName = (TextView) findViewById(R.id.tv_park_name);
        bCommit = (Button) findViewById(R.id.b_commit);
        llCode = (LinearLayout) findViewById(R.id.ll_code);

        llTime = (LinearLayout) findViewById(R.id.ll_time);
        llType = (LinearLayout) findViewById(R.id.ll_type);
        llParkName = (LinearLayout) findViewById(R.id.ll_park_name);
        iv_voice = (ImageView) findViewById(R.id.iv_voice);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. A park selection returns request 107 with result 108 carrying
        // parkId and parkName, and any other result code leaves the current park unchanged.
        if (requestCode == 107 && resultCode == 108) {
            mParkId = data.getStringExtra("parkId");
            tvParkName.setText(data.getStringExtra("parkName"));
        }
        // The type picker answers request 121 with result 122, carrying the display text and the
        // Guid that commit sends as CategoryID.
        if (requestCode == 121 && resultCode == 122) {
            tvType.setText(data.getStringExtra("text"));
            CategoryID = data.getStringExtra("Guid");
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_voice:
                voiceBuilder.start();
                break;
            case R.id.ll_time:
                // A new picker is built on each tap, limited to 1900-01-01 00:00 through
                // 2049-12-31 23:59, and its listener receives this activity.
                timeSelector = new DateTimePicker(context, new AddActivityTimeListener(ConvenientServiceAddActivity.this), "1900-01-01 00:00", "2049-12-31 23:59");
                timeSelector.show();
                break;
            case R.id.ll_park_name:
                intent = new Intent(context, SearchParkActivity.class);
                // The park search is opened with changePark set to false, and its answer arrives
                // in onActivityResult under request 107.
                intent.putExtra("changePark", false);
                startActivityForResult(intent, 107);
                break;
            case R.id.ll_type:
                intent = new Intent(context, ChooseOrgActivity.class);
                // Asks ChooseOrgActivity for entries of type ESL_SMFW, the same category code
                // noted in commit.
                intent.putExtra("type", "ESL_SMFW");
                startActivityForResult(intent, 121);
                break;
            case R.id.iv_back:// 返回键
                finish();
                break;
            case R.id.b_add:
                // No "state" extra is passed, so ConvenientServiceActivity opens on its unfinished
                // tab.
                intent = new Intent(context, ConvenientServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.tb_code:// 获取验证码
                CharSequence phone = etPhone.getText();
                // An empty phone is caught before the format check, so it gets the fill-in
                // message. The countdown starts, and sendSms is called, only for a number that
                // PhoneUtil.isMobile accepts.
                if (TextUtils.isEmpty(phone.toString())) {
                    showToast("请填写手机号");
                } else if (!PhoneUtil.isMobile(phone.toString())) {
                    showToast("请填写正确手机号");
                } else {
                    tbCode.startTimer();
                    sendSms(phone.toString());
                }
                break;
            case R.id.b_commit:// 提交
                // A park with a non-empty Guid is required. If a park is set, a guest gets
                // alertDialog and stops; if none is set, any user gets alertDialogPark and stops.
                if (manager.getParkBean() != null && manager.getParkBean().getGuid() != null && !manager.getParkBean().getGuid().equals("")) {
                    if (manager.isGuest()) {
                        alertDialog();
                        return;
                    }
                } else {
                    alertDialogPark();
                    return;
                }
                if (manager.isGuest()) {
                    CharSequence ph = etPhone.getText();
                    if (TextUtils.isEmpty(ph.toString())) {
                        showToast("请填写手机号");
                        return;
                    } else {
                        if (PhoneUtil.isMobile(ph.toString())) {
                            if (TextUtils.isEmpty(etCode.getText().toString())) {
                                showToast("请填写验证码");
                                return;
                            }
                        } else {
                            showToast("请填写正确手机号");
                            return;
                        }
                    }
                }
                // The remaining checks run in the order content, time, type, and each stops at the
                // first empty field with its own toast. Content is trimmed, so whitespace alone
                // counts as empty, but the time and type labels are not trimmed.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    showToast("请填写内容");
                    return;
                }
                if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    showToast("请选择服务时间");
                    return;
                }
                if (TextUtils.isEmpty(tvType.getText().toString())) {
                    showToast("请选取服务类型");
                    return;
                }
                // Loading is shown just before commit, so the request starts with the loading view
                // already up.
                showLoading("进行中");
                commit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convenient_service_add);
        // initView must run before init, because init sets listeners and text on the views that
        // initView looks up.
        initView();
        init();
    }


}
