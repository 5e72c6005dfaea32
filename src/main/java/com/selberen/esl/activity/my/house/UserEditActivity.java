/*
 * Screen for editing or deleting one member of a house; it is started with the member bean and the
 * house id as intent extras. init reads those extras and picks the visible fields from the
 * member's role, then loadData requests the member record. onViewClicked handles every bound
 * click: it validates the form before edit sends an update, or asks for confirmation before delete
 * sends a removal. The role string strSelect is shared state that selects the lease rows, the
 * required fields and the CategoryID sent by all three requests. Responses go to separate listener
 * classes that receive this activity.
 */
package com.selberen.esl.activity.my.house;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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
import com.selberen.esl.bean.house.HouseUserResultsBean;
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

public class UserEditActivity extends BaseActivity {


    /**
     * Spacer shown for roles other than "租客"; init always gives it the opposite visibility to
     * llLease.
     */
    @BindView(R.id.view)
    View view;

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
    @BindView(R.id.iv_idCard_icon)
    ImageView ivIDCardIcon;

    /**
     * Row holding the start and end time pickers; init makes it visible only when the initial role
     * is "租客".
     */
    @BindView(R.id.ll_lease)
    LinearLayout llLease;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;

    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    /**
     * Role picker dialog; visitorDialog builds a new one on each ll_role click.
     */
    Dialog myDialog;

    /**
     * Current role text. It starts as the member's role name and decides the CategoryID, the lease
     * rows and whether start and end times are required. Any value other than "租客" or "家属" sends
     * no CategoryID at all.
     */
    String strSelect = "";

    private HouseUserResultsBean.ResultsBean mResultsBean;

    /**
     * Member being edited, read from the "bean" extra; its guid identifies the member in loadData
     * and delete.
     */
    private HouseNewBean.MemberInfoBean mBean;

    private IdCardValidator validator;

    private DateTimePicker timeStartSelector;
    private DateTimePicker timeEndSelector;

    /**
     * House the member belongs to, read from the "houseID" extra and sent as HouseID by loadData,
     * delete and edit.
     */
    private String houseID;

    /**
     * Tracks the eye icon state: each tap on iv_idCard_icon flips it, and true means the next tap
     * masks the ID number.
     */
    private boolean showPwd = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_edit);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Runs after ButterKnife has bound the views in onCreate. mBean must be read before its role
     * name sets strSelect and the field visibility, and both must be set before loadData uses
     * them.
     */
    private void init() {

        //        初始化沉浸式
        StatusBarUtil.setTranslucentStatus(activity);
        StatusBarUtil.setStatusBarColor(activity, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(activity, true);

        // initTimer comes before the text and length setters; clearTimer in onDestroy is its
        // counterpart.
        tbCode.initTimer();
        tbCode.setTextAfter("重新获取").setTextBefore("获取验证码").setLength(60000);

        // The caller must put a HouseNewBean.MemberInfoBean under "bean". Without it,
        // getSerializableExtra returns null and the next line throws.
        mBean = (HouseNewBean.MemberInfoBean) getIntent().getSerializableExtra("bean");

        houseID = getIntent().getStringExtra("houseID");

        validator = new IdCardValidator();

        tvRole.setText(mBean.getJuristionName());

        strSelect = mBean.getJuristionName();

        // A null role name would throw here. "租客" shows the lease time rows; every other value
        // shows the spacer instead.
        if (strSelect.equals("租客")){
            llLease.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        }else {
            llLease.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        }

        etIDCard.addTextChangedListener(new UserEditIdCardTextWatcher(this));


        showLoading();

        loadData();
    }

    /**
     * Builds the gethousemember request from a Header bean (session key, app version code, OS
     * version), HouseID, the member's guid and the role's CategoryID. Gson turns the map into a
     * string that is then parsed into a JSONObject; that parse is where JSONException can arise,
     * and that case only logs and toasts.
     */
    private void loadData() {

        try {

            String url = server.buildServiceUrl(manager.getSession().getKey(), "gethousemember");

            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Header", headerBean);
            params.put("HouseID", houseID);
            params.put("UserInfoID",mBean.getGuid());

            // The CategoryID constants are fixed per role and repeated in delete and edit, so any
            // change must be made in all three places.
            if (strSelect.equals("租客")){
                params.put("CategoryID","e29d12fe-ce7a-4bcf-b98a-cd8e0ebb5f5b");
            }else if (strSelect.equals("家属")){
                params.put("CategoryID","b962d292-06c2-4162-aa51-ee03117349a4");
            }

            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            // The parsed HouseUserResultsBean goes to HouseUserResponseListener and failures go to
            // UserEditSaveErrorListener; both get this activity.
            GsonJsonRequest<HouseUserResultsBean> jsonObjectRequest = new GsonJsonRequest<HouseUserResultsBean>(url ,HouseUserResultsBean.class,jsonObject, new HouseUserResponseListener(UserEditActivity.this),
                    new UserEditSaveErrorListener(UserEditActivity.this));

            reqQueue.addRequest(jsonObjectRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据异常");
        }

    }



    /**
     * Single handler for all nine bound ids; the binding class wires each id to this method
     * through a debouncing listener.
     */
    @OnClick({R.id.iv_back, R.id.ll_start_time, R.id.ll_role, R.id.tb_code
    ,R.id.iv_idCard_icon, R.id.ll_end_time, R.id.tv_submit, R.id.tv_delete, R.id.rl_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Toggles masking of the ID number. With showPwd true it masks with
            // PasswordTransformationMethod and sets icon_dklook; with false it reveals the number
            // and sets icon_bkclook.
            case R.id.iv_idCard_icon:
                if (showPwd == true){
                    showPwd = false;
                    ivIDCardIcon.setImageResource(R.mipmap.icon_dklook);
                    etIDCard.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else {
                    showPwd = true;
                    ivIDCardIcon.setImageResource(R.mipmap.icon_bkclook);
                    etIDCard.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation changes.
                etIDCard.setSelection(etIDCard.getText().toString().length());
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_role:
                visitorDialog();
                break;
            case R.id.ll_start_time:
                // A new picker is built on each click, with the same bounds as the end picker;
                // StartTimeSelectListener receives the chosen value.
                timeStartSelector = new DateTimePicker(context, new StartTimeSelectListener(this),
                        "1900-01-01 00:00", "2049-12-31 23:59");
                timeStartSelector.show();
                break;
            case R.id.ll_end_time:

                timeEndSelector = new DateTimePicker(context, new EndTimeSelectListener(this),
                        "1900-01-01 00:00", "2049-12-31 23:59");
                timeEndSelector.show();
                break;
            // Checks the phone before sending: empty input, or a number PhoneUtil.isMobile
            // rejects, returns with a toast, and neither case starts the countdown.
            case R.id.tb_code:
                CharSequence phoneNum = etPhone.getText();
                if (TextUtils.isEmpty(phoneNum.toString())) {
                    showToast("请输入手机号");
                    return;
                } else if (!PhoneUtil.isMobile(phoneNum.toString())) {
                    showToast("请输入正确手机号");
                    return;
                }
                // The countdown starts before sendSms is called with the entered number.
                tbCode.startTimer();
                sendSms(phoneNum.toString());

                break;
            // Checks fields in a fixed order and stops with one toast at the first failure: role,
            // name, phone, code, then start and end times for "租客", then the ID number.
            case R.id.tv_submit:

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

                // Lease times are required only for "租客"; other roles skip both checks.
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
                CharSequence IDCardNum = etIDCard.getText();

                if (TextUtils.isEmpty(IDCardNum.toString())) {
                    showToast("请输入身份证号");
                    return;
                }


                // The trimmed ID number must pass IdCardValidator.isValid, and on success the
                // parsed result is only logged. On failure the field gets focus and nothing is
                // sent.
                boolean isCardID = validator.isValid(IDCardNum.toString().trim());
                if (isCardID) {
                    LogUtil.log(validator.parse(IDCardNum.toString().trim()).toString());
                } else {
                    showToast("请输入正确的身份证号");
                    etIDCard.requestFocus();
                    return;
                }


                // Loading is shown only after every check passes, right before edit queues the
                // update.
                showLoading();

                edit();

                break;
            // Both delete views share one confirmation dialog. Only the positive button calls
            // delete; the negative button just dismisses.
            case R.id.tv_delete:
            case R.id.rl_delete:
                new AlertDialog.Builder(this).setTitle("删除成员").setMessage("确定删除吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加普通按钮
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                               delete();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       dialog.dismiss();
                    }
                }).show();
                break;

        }
    }

    /**
     * Sends deletehousemember with the same header, HouseID, member guid and role CategoryID as
     * loadData. DeleteSuccessListener and DeleteErrorListener both hide loading, and the success
     * path finishes the screen with result 144 only when both statuses are 0.
     */
    final void delete(){
        try {

            String url = server.buildServiceUrl(manager.getSession().getKey(), "deletehousemember");

            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Header", headerBean);
            params.put("HouseID", houseID);
            params.put("UserInfoID",mBean.getGuid());

            if (strSelect.equals("租客")){
                params.put("CategoryID","e29d12fe-ce7a-4bcf-b98a-cd8e0ebb5f5b");
            }else if (strSelect.equals("家属")){
                params.put("CategoryID","b962d292-06c2-4162-aa51-ee03117349a4");
            }

            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            GsonJsonRequest<SmsResultsBean> jsonObjectRequest = new GsonJsonRequest<SmsResultsBean>(url ,SmsResultsBean.class,jsonObject, new DeleteSuccessListener(UserEditActivity.this),
                    new DeleteErrorListener(UserEditActivity.this));

            reqQueue.addRequest(jsonObjectRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Sends updatehousemember with the name, phone, ID number and code as typed, plus the
     * CategoryID and, for "租客", the lease times. The response goes to SmsResponseListener and
     * failures go to UserEditLoadErrorListener.
     */
    private void edit(){
        try {

            String url = server.buildServiceUrl(manager.getSession().getKey(), "updatehousemember");

            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Header", headerBean);
            params.put("HouseID", houseID);

            params.put("UserName", etName.getText().toString());
            params.put("Phone", etPhone.getText().toString());
            params.put("CardID", etIDCard.getText().toString());
            params.put("Code", etCode.getText().toString());


            if (strSelect.equals("租客")) {
                params.put("CategoryID", "e29d12fe-ce7a-4bcf-b98a-cd8e0ebb5f5b");

                // Appends ":00" to the shown time text, so a value ending in hours and minutes is
                // sent with seconds; for example 09:30 becomes 09:30:00.
                params.put("StartTime", tvStartTime.getText().toString() + ":00");
                params.put("OverTime", tvEndTime.getText().toString() + ":00");

            } else if (strSelect.equals("家属")) {
                params.put("CategoryID", "b962d292-06c2-4162-aa51-ee03117349a4");
            }

            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            GsonJsonRequest<SmsResultsBean> jsonObjectRequest = new GsonJsonRequest<SmsResultsBean>(url ,SmsResultsBean.class,jsonObject, new SmsResponseListener(UserEditActivity.this),
                    new UserEditLoadErrorListener(UserEditActivity.this));

            reqQueue.addRequest(jsonObjectRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * 角色弹窗
     */
    private void visitorDialog() {
        // Builds a full-width, wrap-height dialog anchored to the bottom with a 0.5 dim behind it,
        // holding a picker with the two roles.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_visitor, null);
        myDialog = new Dialog(context, R.style.MyDialog);
        Window window = myDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        myDialog.getWindow().setContentView(view);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);

        PickerDialogView my_picker_dialog = (PickerDialogView) view
                .findViewById(R.id.my_picker_dialog);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        List<String> data = new ArrayList<>();
        data.add("家属");
        data.add("租客");


        my_picker_dialog.setData(data);
        // 设置是否循环滚动
        my_picker_dialog.setIsLoop(false);

        // 默认选中第一项
        my_picker_dialog.setSelected(0);

        // Scrolling is enabled only when there is more than one entry, so with the two roles here
        // it is always on.
        my_picker_dialog.setCanScroll(data.size() > 1);



        tv_cancel.setOnClickListener(new RoleClickListener(this));

        // Reset to the first entry to match setSelected(0), so opening the dialog makes "家属" the
        // role until the picker's select listener reports another.
        strSelect = data.get(0);

        my_picker_dialog.setOnSelectListener(new RoleSelectListener(this));

        // Non-cancelable, so the back key does not close it; closing is left to the listeners on
        // tv_cancel and the picker.
        myDialog.setCancelable(false);
        myDialog.show();
    }




    /**
     * Clears the TimeButton timer that init set up, before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        tbCode.clearTimer();
        super.onDestroy();

    }

}
