/*
 * Collects an application form (name, ID card number, content and a type chosen on another screen)
 * and posts it as JSON to the partyadd service. onClick validates the fields in a fixed order and
 * shows a toast and stops at the first failure. Once every check passes it shows a loading
 * indicator and calls commit, whose Volley request is answered by PartyAddResponseListener or
 * PartyAddErrorListener. The type comes from ChooseOrgActivity, launched for a result, and
 * onActivityResult stores its label in tvType and its Guid in CategoryID, which commit later
 * sends. A countdown TimeButton sends an SMS code for a phone number, and onDestroy clears its
 * timer.
 */
package com.selberen.esl.activity.home.party;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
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
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.util.idcard.IdCardValidator;
import com.selberen.esl.view.TimeButton;

import java.util.HashMap;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class PartyAddActivity extends BaseActivity implements View.OnClickListener
{
    private Button bAdd;
    private Button bCommit;
    private EditText etCode;
    private EditText etContent;
    private EditText etIdCard;
    private EditText etName;
    private EditText etPhone;
    private ImageView ivBack;
    private LinearLayout llCode;
    private LinearLayout llType;
    private SharedPreferences sp;
    private TimeButton tbCode;
    private TextView tvType;
    private IdCardValidator validator;
    /**
     * Guid of the chosen type, set only in onActivityResult. It starts empty so that commit always
     * has a non-null value to put in the map.
     */
    private String CategoryID;
    
    public PartyAddActivity() {
        this.CategoryID = "";
    }
    
    /**
     * Builds the service URL from the current session key, so a session must exist when this runs.
     * The body carries only CategoryID and the trimmed name, ID card and content text; the phone
     * and code fields are not sent.
     */
    private void commit() {
        final String url = this.server.buildServiceUrl(this.manager.getSession().getKey(), "partyadd");
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("CategoryID", this.CategoryID);
        hashMap.put("UserName", this.etName.getText().toString().trim());
        hashMap.put("IdCard", this.etIdCard.getText().toString().trim());
        hashMap.put("Contents", this.etContent.getText().toString().trim());
        final JSONObject jsonRequest = new JSONObject(hashMap);
        Logger.d((Object)jsonRequest.toString());
        // Both listeners get this activity so they can update it when the BaseBean reply or a
        // Volley error arrives. The request is only queued here, and nothing waits for it.
        final GsonJsonRequest<BaseBean> request = new GsonJsonRequest<BaseBean>(url, BaseBean.class, jsonRequest, new PartyAddResponseListener(this), new PartyAddErrorListener(this));
        this.reqQueue.addRequest(request);
    }
    
    private void init() {
        this.ivBack.setOnClickListener(this);
        this.bAdd.setOnClickListener(this);
        this.tbCode.setOnClickListener(this);
        this.bCommit.setOnClickListener(this);
        this.llType.setOnClickListener(this);
        // The phone field and the row holding the code field start hidden.
        this.etPhone.setVisibility(View.GONE);
        this.llCode.setVisibility(View.GONE);
        // The TimeButton is initialized once here, with its labels and a length of 60000, before
        // any click can reach startTimer.
        this.tbCode.initTimer();
        this.tbCode.setTextAfter("秒后重新获取").setTextBefore("点击获取验证码").setLength(60000L);
        // Mode 0 is Context.MODE_PRIVATE.
        this.sp = this.getSharedPreferences("history", 0);
        this.validator = new IdCardValidator();
    }
    
    private void initView() {
        this.ivBack = (ImageView)this.findViewById(R.id.back);
        this.bAdd = (Button)this.findViewById(R.id.btn_add);
        this.llType = (LinearLayout)this.findViewById(R.id.type);
        this.etPhone = (EditText)this.findViewById(R.id.phone);
        this.etContent = (EditText)this.findViewById(R.id.content);
        this.etCode = (EditText)this.findViewById(R.id.code);
        this.etName = (EditText)this.findViewById(R.id.name);
        this.etIdCard = (EditText)this.findViewById(R.id.idcard);
        this.tbCode = (TimeButton)this.findViewById(R.id.timebutton);
        this.tvType = (TextView)this.findViewById(R.id.typename);
        this.bCommit = (Button)this.findViewById(R.id.commit);
        this.llCode = (LinearLayout)this.findViewById(R.id.lcode);
    }
    
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a reply to the 121 request started by the type row that also returns result code
        // 122 is used. Any other result leaves the previous label and CategoryID in place. Both
        // values come from the same returned Intent, so the label shown and the Guid sent stay in
        // step.
        if (requestCode == 121 && resultCode == 122) {
            this.tvType.setText(intent.getStringExtra("text"));
            this.CategoryID = intent.getStringExtra("Guid");
        }
    }
    
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.back: {
                this.finish();
                break;
            }
            case R.id.type: {
                final Intent intent = new Intent(this.context, ChooseOrgActivity.class);
                // ChooseOrgActivity gets "ESL_DT" as its type, and request code 121 matches the
                // check in onActivityResult.
                intent.putExtra("type", "ESL_DT");
                this.startActivityForResult(intent, 121);
                break;
            }
            case R.id.btn_add: {
                if (this.manager.isGuest()) {
                    this.alertDialog();
                    break;
                }
                this.startActivity(new Intent(this.context, PartyListActivity.class));
                break;
            }
            case R.id.commit: {
                // Guests must first pass three extra checks: a non-empty phone, a phone that
                // PhoneUtil.isMobile accepts, and a non-empty code. The first failure shows a
                // toast and returns.
                if (this.manager.isGuest()) {
                    final Editable text = this.etPhone.getText();
                    if (TextUtils.isEmpty(text.toString())) {
                        this.showToast("请填写手机号");
                        return;
                    }
                    if (!PhoneUtil.isMobile(text.toString())) {
                        this.showToast("请填写正确手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(this.etCode.getText().toString())) {
                        this.showToast("请填写验证码");
                        return;
                    }
                }
                // Every user then needs a non-empty name and ID card number. Emptiness is tested
                // on the untrimmed text, while validation and commit use the trimmed text.
                if (TextUtils.isEmpty(this.etName.getText().toString())) {
                    this.showToast("请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(this.etIdCard.getText().toString())) {
                    this.showToast("请填写身份证号");
                    return;
                }
                final Editable idCard = this.etIdCard.getText();
                // The trimmed ID number must pass IdCardValidator before content and type are
                // checked. On failure the ID field takes focus; on success the parsed result is
                // only logged.
                if (this.validator.isValid(idCard.toString().trim())) {
                    Logger.d((Object)this.validator.parse(idCard.toString().trim()).toString());
                    if (TextUtils.isEmpty(this.etContent.getText().toString())) {
                        this.showToast("请填写内容");
                        return;
                    }
                    // The type counts as chosen once tvType has text, which only onActivityResult
                    // sets.
                    if (TextUtils.isEmpty(this.tvType.getText().toString())) {
                        this.showToast("请选取申请类型");
                        return;
                    }
                    // The loading indicator appears only after every check has passed, right
                    // before the request is queued.
                    this.showLoading("进行中");
                    this.commit();
                }
                else {
                    this.showToast("请输入正确的身份证号");
                    this.etIdCard.requestFocus();
                }
                break;
            }
            case R.id.timebutton: {
                // Uses the same two phone checks as the guest commit path. Only when both pass
                // does the countdown start and sendSms receive the number, so a bad number neither
                // starts the timer nor sends anything.
                final Editable phone = this.etPhone.getText();
                if (TextUtils.isEmpty(phone.toString())) {
                    this.showToast("请填写手机号");
                    return;
                }
                if (!PhoneUtil.isMobile(phone.toString())) {
                    this.showToast("请填写正确手机号");
                    return;
                }
                this.tbCode.startTimer();
                this.sendSms(phone.toString());
                break;
            }
            default: {
                break;
            }
        }
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_party_add);
        this.initView();
        this.init();
    }
    
    @Override
    protected void onDestroy() {
        // Clears the TimeButton's timer before the base class tears the activity down.
        this.tbCode.clearTimer();
        super.onDestroy();
    }
}
