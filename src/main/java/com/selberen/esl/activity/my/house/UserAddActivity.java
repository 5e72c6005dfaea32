/*
 * Collects a new household member's details for the house passed in through the Intent and posts
 * them to the addhousemember service. onCreate binds the views, then init reads the house,
 * prepares the code countdown button and hides the lease rows. After that every tap lands in
 * onViewClicked, which opens the role wheel, requests a verification code, toggles masking of the
 * ID number, opens the start or end time picker, or validates the form. strSelect is the state
 * these paths share: the role dialog writes it, and both the submit checks and add() read it to
 * decide whether lease times are required and sent. A submit that passes every check shows the
 * loading indicator and calls add(), whose outcome goes to the response and error listeners.
 */
package com.selberen.esl.activity.my.house;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.build.SmsResultsBean;
import com.selberen.esl.bean.house.HouseNewBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.util.StatusBarUtil;
import com.selberen.esl.util.idcard.IdCardValidator;
import com.selberen.esl.view.DateTimePicker;
import com.selberen.esl.view.PickerDialogView;
import com.selberen.esl.view.TimeButton;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 *  添加成员类
 */
public class UserAddActivity extends BaseActivity {

    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tb_code)
    TimeButton tbCode;
    @BindView(R.id.et_IDCard)
    EditText etIDCard;
    @BindView(R.id.iv_IDCard_icon)
    ImageView ivIDCardIcon;
    @BindView(R.id.ll_lease)
    LinearLayout llLease;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.view)
    View view;

    /**
     * Each is replaced by a new picker on every tap of its row; submit and add() read only the
     * TextViews, never these pickers.
     */
    private DateTimePicker timeStartSelector, timeEndSelector;  //时间选择器

    private HouseNewBean mBean;   //房屋信息

    Dialog myDialog;
    /**
     * Holds the role text chosen in the wheel, '家属' or '租客'. It starts empty, and add() sets
     * CategoryID only for those two values, so any other value sends no category; submit guards
     * this only through the tvRole check.
     */
    String strSelect = "";

    /**
     * Starts true, so the first tap on the icon masks the ID number and the next tap unmasks it.
     */
    private boolean showPwd = true;

    /**
     * Checks the trimmed ID number on submit; what parse() returns is only logged.
     */
    private IdCardValidator validator; //身份证校验

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_add);
        // Must come after setContentView so the views exist, and before init, which uses the bound
        // fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        //设置沉浸式效果
        StatusBarUtil.setRootViewFitsSystemWindows(activity, true);
        StatusBarUtil.setStatusBarColor(activity, R.color.black_4d);
        StatusBarUtil.setStatusBarDarkTheme(activity, true);

        // The timer is prepared once here and released in onDestroy; taps on tb_code only start
        // it.
        tbCode.initTimer();
        tbCode.setTextAfter("重新获取").setTextBefore("获取验证码").setLength(60000);

        // Precondition: the caller puts a HouseNewBean under 'bean'; add() reads its body ID as
        // HouseID.
        mBean = (HouseNewBean) getIntent().getSerializableExtra("bean");

        // Start hidden because only the tenant role needs start and end times.
        llLease.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);

        validator = new IdCardValidator();

        //身份证输入监听
        etIDCard.addTextChangedListener(new IdCardTextWatcher(this));
    }

    /**
     * 选择用户角色
     */
    private void visitorDialog() {
        View dialog_weixin = LayoutInflater.from(context).inflate(R.layout.dialog_role, null);
        // A new Dialog is built on every tap and replaces myDialog; it sits at the bottom, spans
        // the full width, sizes to its content and dims the screen behind it by half.
        myDialog = new Dialog(context, R.style.CustomDatePickerDialog);
        Window win = myDialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.AnimBottom);
        myDialog.getWindow().setContentView(dialog_weixin);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.5f;
        win.setAttributes(lp);

        PickerDialogView wheel_month = (PickerDialogView) dialog_weixin
                .findViewById(R.id.wheel_month);
        TextView tv_cancel = (TextView) dialog_weixin.findViewById(R.id.tv_cancel);
        List<String> list_unit = new ArrayList<>();
        list_unit.add("家属");
        list_unit.add("租客");
        wheel_month.setData(list_unit);
        // Two fixed entries, no wrap-around, the first entry selected, and scrolling enabled
        // because there is more than one entry.
        wheel_month.setIsLoop(false);
        wheel_month.setSelected(0);
        wheel_month.setCanScroll(list_unit.size() > 1);
        // Confirming writes the pick to tvRole and shows the lease times for a tenant.
        tv_cancel.setOnClickListener(new RoleSelectClickListener(this));
        // Preset to the first entry so strSelect matches the initially selected item even if the
        // wheel is never scrolled.
        strSelect = list_unit.get(0);
        wheel_month.setOnSelectListener(new RoleSelectedCallback(this));
        // Back presses and taps outside do not close it, so the dialog's own button is the way
        // out.
        myDialog.setCancelable(false);
        myDialog.show();
    }

    /**
     * 添加住户
     */
    private void add() {
        try {
            // The session key is both part of the URL and repeated as the header's LoginKey.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "addhousemember");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(String.valueOf(AppVersionUtil.getVersionCode(context)));
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<>();
            map.put("Header", headerBean);
            map.put("HouseID", mBean.getBodyID());
            // Values are sent exactly as typed, without trimming.
            map.put("UserName", etName.getText().toString());
            map.put("Phone", etPhone.getText().toString());
            map.put("CardID", etIDCard.getText().toString());
            map.put("Code", etCode.getText().toString());

            // Tenants get their category plus both times with ':00' appended, so a value ending in
            // 08:30 goes out ending in 08:30:00; family members get only their category.
            if (strSelect.equals("租客")) {
                map.put("CategoryID", "e29d12fe-ce7a-4bcf-b98a-cd8e0ebb5f5b");
                map.put("StartTime", tvStartTime.getText().toString() + ":00");
                map.put("OverTime", tvEndTime.getText().toString() + ":00");
            } else if (strSelect.equals("家属")) {
                // Fixed category identifier for the family member role.
                map.put("CategoryID", "b962d292-06c2-4162-aa51-ee03117349a4");
            }

            // The map goes through Gson to a JSON string and back into a JSONObject because the
            // request takes a JSONObject; a parse failure lands in the JSONException handler
            // below.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(map));
            // Success and failure are handled later by the two listeners once the queue runs the
            // request.
            GsonJsonRequest<SmsResultsBean> addSubscribeRequest = new GsonJsonRequest<>(url, SmsResultsBean.class
                    , jsonObject, new AddHouseResponseListener(this)
                    , new AddHouseErrorListener(this));
            reqQueue.addRequest(addSubscribeRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the timer prepared in init before the base class tears the activity down.
        tbCode.clearTimer();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.ll_role, R.id.tb_code, R.id.iv_IDCard_icon, R.id.ll_start_time, R.id.ll_end_time, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_role:   //选择用户角色
                visitorDialog();
                break;
            case R.id.tb_code:
                // The phone must be non-empty and pass the mobile format check before the
                // countdown starts, so a rejected number neither starts the timer nor requests a
                // code.
                CharSequence phone = etPhone.getText();
                if (TextUtils.isEmpty(phone.toString())) {
                    showToast("请输入手机号");
                    return;
                }
                if (!PhoneUtil.isMobile(phone.toString())) {
                    showToast("请输入正确手机号");
                    return;
                }

                //开始计时
                tbCode.startTimer();
                sendSms(phone.toString());
                break;
            case R.id.iv_IDCard_icon:
                if (showPwd) {
                    showPwd = false;
                    ivIDCardIcon.setImageResource(R.drawable.icon_hide_pwd);
                    etIDCard.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                } else {
                    showPwd = true;
                    ivIDCardIcon.setImageResource(R.drawable.icon_show_pwd);
                    etIDCard.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                }
                // Changing the transformation method resets the cursor, so it is put back after
                // the last character.
                etIDCard.setSelection(etIDCard.getText().toString().length());
                break;
            case R.id.ll_start_time:  //选择开始时间
                // A fresh picker on each tap, limited to the range its two bound strings give; the
                // callback receives the choice.
                timeStartSelector = new DateTimePicker(context, new StartTimeCallback(this), "1900-01-01 00:00", "2049-12-31 23:59");
                timeStartSelector.show();
                break;
            case R.id.ll_end_time:  //选择结束时间
                timeEndSelector = new DateTimePicker(context, new EndTimeCallback(this), "1900-01-01 00:00", "2049-12-31 23:59");
                timeEndSelector.show();
                break;
            case R.id.tv_submit:   //提交
                // Checks run in this order and stop at the first failure with a toast: role, name,
                // phone, code, then for tenants start and end time, then the ID number. The phone
                // is only checked for being non-empty here.
                if (TextUtils.isEmpty(tvRole.getText().toString())) {
                    showToast("请选择角色");
                    return;
                }

                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }

                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    showToast("请输入验证码");
                    return;
                }

                // Lease times are required only when strSelect is the tenant role; family members
                // skip both checks.
                if (strSelect.equals("租客")) {
                    if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                        showToast("请选择开始时间");
                        return;
                    }

                    if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                        showToast("请选择结束时间");
                        return;
                    }
                }

                CharSequence strIDCard = etIDCard.getText();

                if (TextUtils.isEmpty(strIDCard.toString())) {
                    showToast("请输入身份证号");
                    return;
                }

                // On failure focus moves to the ID field so the user can correct it; on success
                // the parsed details are logged and submission continues.
                if (validator.isValid(strIDCard.toString().trim())) {
                    LogUtil.log(validator.parse(strIDCard.toString().trim())
                            .toString());
                } else {
                    showToast("请输入正确的身份证号");
                    etIDCard.requestFocus();
                    return;
                }

                // Reached only when every check above has passed.
                showLoading();
                add();
                break;
        }
    }
}
