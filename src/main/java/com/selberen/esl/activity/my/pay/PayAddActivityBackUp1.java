/*
 * Shows the fee categories for the user's current park and opens an entry form for the one tapped.
 * initView takes the park id and name from `manager`, binds FeeAdapter to the list and calls
 * loadData. loadData queues a request whose response goes to OrgListResponseListener. onItemClick
 * sends the tapped OrgBean and the current park to PayAddWuYeActivity when its text is "物业费", and
 * to PayAddDetailActivity otherwise. A park picked in ChooseParkActivity replaces `mParkId` and
 * `mParkName`.
 */
package com.selberen.esl.activity.my.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.sys.ChooseParkActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.FeeAdapter;
import com.selberen.esl.bean.org.OrgBean;
import com.selberen.esl.bean.org.OrgResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * 费用提交页面
 */
public class PayAddActivityBackUp1 extends BaseActivity implements View.OnClickListener, BaseListAdapter.OnItemClickListener {
    private ImageView ivBack;
    ListView listView;
    private LinearLayout llParkName;
    private TextView tvParkName;
    /**
     * onItemClick indexes this list by adapter position, so it must hold the same items in the
     * same order as the adapter's rows.
     */
    List<OrgBean> data = new ArrayList<OrgBean>();
    FeeAdapter mAdapter;
    private String mParkId = "";
    private String mParkName = "";
    private Gson gson = new Gson();

    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        // Only an exact match of the display text picks the special form; any other text, even
        // with extra spaces, opens the generic detail screen.
        if (data.get(position).getText().equals("物业费")) {
            intent = new Intent(context, PayAddWuYeActivity.class);
        } else {
            intent = new Intent(context, PayAddDetailActivity.class);
        }
        // Passing the bean as an extra requires OrgBean to be Serializable or Parcelable.
        intent.putExtra("bean", data.get(position));
        intent.putExtra("mParkId", mParkId);
        intent.putExtra("mParkName", mParkName);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pay_add_back_up1);
        initView();
    }


    private void initView() {
        ivBack = (ImageView) findViewById(R.id.ivBack);
        tvParkName = (TextView) findViewById(R.id.tvParkName);
        llParkName = (LinearLayout) findViewById(R.id.llParkName);

        listView = (ListView) findViewById(R.id.listView);

        // The park id and name start from the manager's current park until onActivityResult
        // replaces them.
        mParkId = manager.getParkBean().getGuid();

        ivBack.setOnClickListener(this);
        llParkName.setOnClickListener(this);
        mParkName = manager.getParkBean().getName();
        tvParkName.setText("当前：" + mParkName);

        mAdapter = new FeeAdapter(context);
        mAdapter.setOnItemClickListener(this);
        listView.setAdapter(mAdapter);
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Calls the "getlistall" action. The Guid parameter is the dictionary guid registered for
        // "ESL_JF".
        String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "getlistall");
        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("Guid", manager.getDictionaryGuid("ESL_JF"));
        GsonRequest<OrgResultsBean> request = new GsonRequest<OrgResultsBean>(
                url, hashMap, OrgResultsBean.class,
                new OrgListResponseListener(this),
                new OrgListErrorListener(this));
        reqQueue.addRequest(request);

    }

    /**
     * 提交数据
     */
    private void setMessage() {
        // Sends a "setmessage" request whose body is the user Guid, the "ESL_MSG_SHJF" category
        // guid and a HeaderBean. Any exception while building it is printed and shown to the user
        // as a toast, and nothing is queued.
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "setmessage");
            HeaderBean headerBean = new HeaderBean();// 头部对象
            headerBean.setLoginKey(manager.getSession().getKey());
            // The version code is concatenated with "" to turn it into a String.
            headerBean.setVersion(com.selberen.esl.util.AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(com.selberen.esl.util.DeviceInfo
                    .getOsVersion());
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("Guid", manager.getSession().getGuid());
            params.put("CategoryID", manager.getDictionaryGuid("ESL_MSG_SHJF"));
            params.put("Header", headerBean);
            // Gson serialises the whole map, including the HeaderBean fields, to text. That text
            // is then parsed into the JSONObject that GsonJsonRequest needs, and a parse failure
            // lands in the catch.
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest<BaseBean> request = new GsonJsonRequest<BaseBean>(url,
                    BaseBean.class, jsonObject,
                    new PayAddBackUp1ReadResponseListener(this),
                    new PayAddBackUp1ErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both id and name are kept, so later onItemClick calls pass the newly chosen park.
        if (107 == requestCode && 108 == resultCode) {
            mParkId = data.getStringExtra("parkId");
            mParkName = data.getStringExtra("parkName");
            tvParkName.setText("当前：" + data.getStringExtra("parkName"));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.bList:
                if (manager.isGuest()) {
                    alertDialog();
                } else {
                    startActivity(new Intent(context, PayActivity.class));
                }
                break;
            case R.id.llParkName:
                // Uses request code 107, the same one onActivityResult checks (together with
                // result code 108).
                startActivityForResult(new Intent(context, ChooseParkActivity.class), 107);
                break;

        }
    }
}
