/*
 * Form for registering a visitor: it collects name, mobile number, house and start time and sends
 * them as an AddVisitor request. The load tap requests the allowed dates, and
 * VisitorTimeResponseListener fills mTimeList and opens a bottom picker. In that picker,
 * TimeSelectListener keeps strSelect current and StartTimeClickListener copies it to the label.
 * The house label opens VisitorChooseParkActivity for request 164, whose result replaces houseId,
 * and save checks the fields before addData.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.house.VisitorParkBean;
import com.selberen.esl.bean.onekeydoor.VisitorAddResultsBean;
import com.selberen.esl.bean.onekeydoor.VisitorTimeBean;
import com.selberen.esl.bean.onekeydoor.VisitorTimeResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.util.StatusBarUtil2;
import com.selberen.esl.view.PickerDialogTimeView;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * 新增访客
 *
 */
public class VisitorAddActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_park_name)
    TextView tvParkName;
    private Gson gson = new Gson();
    /**
     * Starts as the jurisdiction body ID in init and is replaced by a picked house. It is sent as
     * HouseID.
     */
    private String houseId;
    /**
     * Rebuilt on each visitorDialog call and dismissed by StartTimeClickListener.
     */
    Dialog myDialog;
    /**
     * Null until the picker first opens, and save refuses to submit while it is null. Its key is
     * sent while its value is shown.
     */
    VisitorTimeBean strSelect;
    /**
     * Allowed start times, replaced wholesale by each successful date response and read by the
     * picker.
     */
    List<VisitorTimeBean> mTimeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_add);
        // bind must follow setContentView so the annotated views exist when init reads etName and
        // tvParkName.
        ButterKnife.bind(this);
        init();
    }

    /**
     * 不能输入空格
     *
     * @param editText
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        // setFilters replaces the view's whole filter array, so any filter set earlier is dropped.
        editText.setFilters(new InputFilter[]{new SpaceInputFilter()});
    }

    private void init() {
        StatusBarUtil2.setStatusBarColor(activity, R.color.al_title, true, false);
        // Both filters go in one array because a second setFilters call would discard the first.
        etName.setFilters(new InputFilter[]{new SpaceInputFilter(), new SpecialCharInputFilter()});
        // The label and houseId come from the session's jurisdiction until a house is picked.
        tvParkName.setText(manager.getJurisdiction().getBodyName());
        houseId = manager.getJurisdiction().getBodyID();
    }

    /**
     * 不能输入特殊字符
     *
     * @param editText
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        editText.setFilters(new InputFilter[]{new SpecialCharInputFilter()});
    }

    @OnClick({R.id.iv_back, R.id.tv_load, R.id.tv_save, R.id.tv_park_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_load:
                showLoading();
                loadData();
                break;
            case R.id.tv_park_name:
                Intent intent = new Intent(context, VisitorChooseParkActivity.class);
                // This code must match the 164 checked in onActivityResult.
                startActivityForResult(intent, 164);
                break;
            case R.id.tv_save:
                // Checks run in order: name, phone present, phone format, then start time. The
                // first failure toasts and stops, so only a form passing all four reaches addData.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("请填写姓名");
                } else {
                    Editable editable = etPhone.getText();
                    String strPhone = editable.toString();
                    if (TextUtils.isEmpty(strPhone)) {
                        showToast("请填写手机号");
                    } else if (!PhoneUtil.isMobile(strPhone)) {
                        showToast("请填写正确手机号");
                    } else if (strSelect == null) {
                        showToast("请选择开始时间");
                    } else {
                        addData();
                    }
                }
                break;
        }
    }

    /**
     * 选择房屋后的回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果   ( Activity.RESULT_OK)
     * @param data        选中的房屋
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker closes without setting a result. The house is read only
        // when data exists, the code is 164 and the result is RESULT_OK.
        if (data != null) {
            if (requestCode == 164 && RESULT_OK == resultCode) {
                VisitorParkBean.ResultsBean bean = (VisitorParkBean.ResultsBean) data.getSerializableExtra("house");
                houseId = bean.getHouseID();
                // Park and house names are joined by two spaces, e.g. "A" and "101" give "A  101".
                tvParkName.setText(bean.getParkName() + "  " + bean.getHouseName());
            }
        }
    }

    private void loadData() {
        try {
            // The request body for GetVisitingDate carries only the header.
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "GetVisitingDate");
            Map<String, Object> params = new HashMap<>();
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());
            params.put("Header", header);
            // Gson turns the map, HeaderBean included, into a JSON string that is reparsed as the
            // org.json body GsonJsonRequest takes.
            JSONObject js = new JSONObject(gson.toJson(params));
            LogUtil.log((Object) js.toString());
            GsonJsonRequest<VisitorTimeResultsBean> request = new GsonJsonRequest<VisitorTimeResultsBean>(url, VisitorTimeResultsBean.class, js, new VisitorTimeResponseListener(this), new VisitorTimeErrorListener(this));
            // The request is queued asynchronously, and VisitorTimeResponseListener later opens
            // the picker.
            reqQueue.addRequest(request);
        } catch (Exception e) {
            // Nothing was queued, so hiding loading here undoes the showLoading from the load tap.
            e.printStackTrace();
            hideLoading();
        }
    }

    final void visitorDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.sms_dialog_checklist, null);
        myDialog = new Dialog(context, R.style.ActionSheetDialog);
        Window window = myDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.DialogBottom);  //添加动画
        myDialog.getWindow().setContentView(view);

        // Full width and content height anchor the sheet to the bottom edge, and dimAmount 0.5
        // half-dims the activity behind.
        WindowManager.LayoutParams lp = window.getAttributes();  //获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;  //高度
        lp.dimAmount = .5f;
        window.setAttributes(lp);  // 设置生效

        PickerDialogTimeView pic_time = (PickerDialogTimeView) view.findViewById(R.id.pic_time);
        TextView tv_send = (TextView) view.findViewById(R.id.tv_send);
        pic_time.setData(mTimeList);
        pic_time.setIsLoop(false);
        // Index 0 is preselected and strSelect is seeded from it below, so confirming without
        // scrolling picks the first time. mTimeList must hold at least one entry here.
        pic_time.setSelected(0);
        // Scrolling is enabled only for more than one entry, e.g. a single allowed date gives a
        // fixed picker.
        pic_time.setCanScroll(mTimeList.size() > 1 ? true : false);
        tv_send.setOnClickListener(new StartTimeClickListener(this));

        strSelect = mTimeList.get(0);

        pic_time.setOnSelectListener(new TimeSelectListener(this));

        // Not cancelable, so the confirm button is the only shown path that closes it.
        myDialog.setCancelable(false);
        myDialog.show();
    }

    /**
     * Reached only after the save checks pass, so strSelect is non-null here.
     */
    private void addData() {

        try {
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "AddVisitor");
            Map<String, Object> params = new HashMap<>();
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());
            params.put("Header", header);
            params.put("UserName", etName.getText().toString());
            params.put("Phone", etPhone.getText().toString());
            params.put("HouseID", houseId);
            // The key of the selected time is sent, not the value shown in the label.
            params.put("StartTime", strSelect.getKey());

            JSONObject js = new JSONObject(gson.toJson(params));
            LogUtil.log((Object) js.toString());
            GsonJsonRequest<VisitorAddResultsBean> request = new GsonJsonRequest<VisitorAddResultsBean>(url, VisitorAddResultsBean.class, js, new VisitorAddListener(this), new VisitorAddErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            // Build failures are logged and loading hidden, while the form keeps its input.
            e.printStackTrace();
            hideLoading();
        }
    }
}
