/*
 * Screen where a user edits name, ID card number, phone, gender and birthday, then submits them
 * after an SMS code check. initView fills the fields from the saved session unless the user is a
 * guest. On submit, the name, phone and code are checked; commit then copies the fields into the
 * session and posts them as JSON, and UserInfoUpdateListener saves that session only when the
 * server accepts. The gender dialog and birthday picker write back through their listeners, which
 * reach the package-private etSex, etBirthday and dialog fields. login is a second path whose
 * success also ends in commit.
 */
package com.selberen.esl.activity.my.user;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.login.LoginResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.Session;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.util.idcard.IdCardValidator;
import com.selberen.esl.view.DateTimePicker;
import com.selberen.esl.view.TimeButton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class UserUpdateActivity extends BaseActivity implements
        View.OnClickListener {
    private ImageView ivBack;
    private LinearLayout llSex;
    private LinearLayout llBirthday;
    /**
     * Package-private so GenderChoiceListener and BirthdayPickListener can write the chosen values
     * into them.
     */
    TextView etSex, etBirthday;
    private EditText etIDCard;
    private EditText etName;
    private EditText etPhone;
    private EditText etCode;
    private TimeButton tbCode;
    private Button bCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_update);
        validator = new IdCardValidator();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Clears the code button's timer before the activity goes away, pairing with initTimer in
        // initView.
        tbCode.clearTimer();
        super.onDestroy();
    }

    private void initView() {
        ivBack = findViewById(R.id.btBack);
        llSex = findViewById(R.id.llSex);
        llBirthday = findViewById(R.id.llBirthday);
        etName = findViewById(R.id.etName);
        etIDCard = findViewById(R.id.etIDCard);
        etPhone = findViewById(R.id.etPhone);
        etCode = findViewById(R.id.etCode);
        etSex = findViewById(R.id.etSex);
        etBirthday = findViewById(R.id.etBirthday);
        tbCode = findViewById(R.id.tbCode);
        bCommit = findViewById(R.id.bCommit);
        ivBack.setOnClickListener(this);
        bCommit.setOnClickListener(this);
        tbCode.setOnClickListener(this);
        llSex.setOnClickListener(this);
        llBirthday.setOnClickListener(this);
        tbCode.initTimer();
        // The setters chain on the button, each returning it, to set its two labels and a length
        // of 60000L after the timer is initialised.
        tbCode.setTextAfter("后重发").setTextBefore("获取验证码").setLength(60000L);
        // Guests get an empty form. Otherwise each field is prefilled only when its session value
        // is non-empty, so blank entries keep the layout's default text.
        if (!manager.isGuest()) {
            if (!TextUtils.isEmpty(manager.getSession().getIdCard())) {
                etIDCard.setText(manager.getSession().getIdCard());
            }
            if (!TextUtils.isEmpty(manager.getSession().getUserName())) {
                etName.setText(manager.getSession().getUserName());
            }
            if (!TextUtils.isEmpty(manager.getSession().getMobile())) {
                etPhone.setText(manager.getSession().getMobile());
            }
            if (!TextUtils.isEmpty(manager.getSession().getGender())) {
                etSex.setText(manager.getSession().getGender());
            }
            if (!TextUtils.isEmpty(manager.getSession().getBirthday())) {
                etBirthday.setText(manager.getSession().getBirthday());
            }
        }
    }


    /**
     * Kept as a field so GenderChoiceListener can dismiss it after a choice; a new dialog replaces
     * it on each tap of the gender row.
     */
    AlertDialog dialog;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btBack:
                finish();
                break;
            case R.id.tbCode:
                // A code is requested only for a number PhoneUtil accepts, and the countdown
                // starts before the SMS request is made.
                CharSequence mobile = etPhone.getText();
                if (!PhoneUtil.isMobile(mobile.toString())) {
                    showToast("请填写正确手机号");
                    return;
                }
                tbCode.startTimer();
                sendSms(mobile.toString());
                break;
            case R.id.bCommit: {
                // Checks run in order: a non-empty name, a valid phone, a non-empty code, then a
                // match with mCode. The first failing check shows its toast and nothing is sent.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("请填写真实姓名");
                    return;
                }
                if (PhoneUtil.isMobile(etPhone.getText().toString())) {
                    CharSequence code = etCode.getText();
                    if (!TextUtils.isEmpty(code.toString())) {
                        if (mCode.equals(code.toString())) {
                            commit("");
                        } else {
                            showToast("验证码错误!");
                        }
                    } else {
                        showToast("请填写短信验证码");
                    }
                } else {
                    showToast("请填写正确手机号");
                }
                break;
            }

            case R.id.llBirthday:
                // A new picker is built on each tap and limited to 1900-01-01 00:00 through
                // 2049-12-31 23:59; BirthdayPickListener trims the picked value to its date.
                timeSelectorStart = new DateTimePicker(
                        context,
                        new BirthdayPickListener(this),
                        "1900-01-01 00:00", "2049-12-31 23:59");
                timeSelectorStart.show();
                break;
            case R.id.llSex: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("选择性别");
                // The listener gets the same arr_gender array the dialog lists, so the index it
                // receives selects the shown label; -1 starts with no item checked.
                final String[] genders = getResources().getStringArray(
                        R.array.arr_gender);
                builder.setSingleChoiceItems(R.array.arr_gender, -1,
                        new GenderChoiceListener(this, genders));
                dialog = builder.create();
                dialog.show();
                break;
            }
        }
    }

    private DateTimePicker timeSelectorStart;
    private IdCardValidator validator;

    /**
     * Copies the trimmed form values into the session object without saving it.
     * UserInfoUpdateListener saves it only on a status 0 reply, so a rejected or failed update
     * leaves the stored session unchanged.
     */
    final void commit(String guid) {
        // The URL is built from the session key, so a session must exist before commit runs.
        String url = server.buildServiceUrl(
                manager.getSession().getKey(), "userinfoupdat");
        final Session s = manager.getSession();
        s.setIdCard(etIDCard.getText().toString().trim());
        s.setBirthday(etBirthday.getText().toString().trim());
        s.setGender(etSex.getText().toString().trim());
        s.setUserName(etName.getText().toString().trim());
        s.setMobile(etPhone.getText().toString().trim());
        // The body combines the edited form values with account fields taken from the session,
        // such as DataID, Guid and LastVisit, so those are sent back alongside the edits.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("LoginName", etPhone.getText().toString().trim());
        map.put("UserName", etName.getText().toString().trim());
        // Cert comes from the dictionary entry for ESL_SFZ rather than from the form.
        map.put("Cert", manager.getDictionaryGuid("ESL_SFZ"));
        map.put("IdCard", etIDCard.getText().toString().trim());
        map.put("Mobile", etPhone.getText().toString().trim());
        map.put("Code", etCode.getText().toString().trim());
        map.put("Birthday", etBirthday.getText().toString().trim());
        map.put("Gender", etSex.getText().toString().trim());
        map.put("DataID", s.getDataID());
        map.put("LogOnCount", s.getLogOnCount());
        map.put("IsDelete", s.getIsDelete());
        map.put("Guid", s.getGuid());
        map.put("PassWord", s.getPassWord());
        map.put("CreateTime", s.getCreateTime());
        map.put("LastVisit", s.getLastVisit());
        // jo is what gets sent; logged is a separate JSONObject built from the same map, so
        // removing the password from it leaves jo intact.
        JSONObject jo = new JSONObject(map);
        // Log a copy without the password
        JSONObject logged = new JSONObject(map);
        logged.remove("PassWord");
        Logger.d((Object) logged.toString());
        GsonJsonRequest<BaseBean> request = new GsonJsonRequest<>(
                url, BaseBean.class, jo,
                new UserInfoUpdateListener(this, s), new UserInfoUpdateErrorListener(this));


        // The reply goes to UserInfoUpdateListener or UserInfoUpdateErrorListener, and both hide
        // the loading indicator when they finish.
        reqQueue.addRequest(request);
    }

    /**
     * Sends the phone and SMS code as form parameters to the register service after showing the
     * indicator. LoginSuccessListener then calls commit with the returned guid; LoginErrorListener
     * hides the indicator and shows the error.
     */
    public void login(String phone, String code, String openid) {
        showLoading("提交中");
        String url = server.buildServiceUrl(
                "00000000-0000-0000-0000-000000000000", "register");
        Map<String, String> map = new HashMap<String, String>();
        map.put("LoginName", phone);
        map.put("Code", code);
        GsonRequest<LoginResultsBean> request = new GsonRequest<>(url, map,
                LoginResultsBean.class, new LoginSuccessListener(this),
                new LoginErrorListener(this));
        reqQueue.addRequest(request);
    }
}
