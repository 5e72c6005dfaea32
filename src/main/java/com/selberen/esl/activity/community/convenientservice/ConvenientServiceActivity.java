/*
 * Hosts the convenience-service list as two tabs, unfinished and finished, each a fragment placed
 * in R.id.service_content. onCreate binds the views, then init wires the listeners, reuses
 * fragments already registered under the tags "underway" and "completed" or creates new ones, and
 * shows the tab chosen by the "state" extra. onClick switches tabs by restyling them with setTable
 * and showing one fragment, adding it first if needed, while hiding the other. Both the back icon
 * and the back key set result code 162 before finishing. setMessage posts a JSON request that
 * marks messages of the ESL_MSG_YYFW category as read.
 */
package com.selberen.esl.activity.community.convenientservice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.convenientservice.FinishedServiceFragment;
import com.selberen.esl.convenientservice.UnfinishedServiceFragment;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.HashMap;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class ConvenientServiceActivity extends BaseActivity implements View.OnClickListener {
    private UnfinishedServiceFragment mUnderway = null;
    private FinishedServiceFragment mCompleted = null;
    /**
     * Index 0 holds the underway fragment and index 1 the completed fragment; onClick depends on
     * this order.
     */
    private Fragment[] fragments;

    private Gson gson = new Gson();
    private String state;

    private ImageView ivBack;
    private TextView tvUnderway, tvCompleted, tvUnderwayLine, tvCompletedLine;
    private LinearLayout llUnderway, llCompleted;

    private void init() {
        ivBack.setOnClickListener(this);
        llUnderway.setOnClickListener(this);
        llCompleted.setOnClickListener(this);
        // Looking each fragment up by its tag first lets an instance the fragment manager already
        // holds be reused instead of a second copy being created.
        mUnderway = (UnfinishedServiceFragment) getSupportFragmentManager().findFragmentByTag("underway");
        if (mUnderway == null) {
            mUnderway = new UnfinishedServiceFragment();
        }
        mCompleted = (FinishedServiceFragment) getSupportFragmentManager().findFragmentByTag("completed");
        if (mCompleted == null) {
            mCompleted = new FinishedServiceFragment();
        }
        fragments = new Fragment[]{mUnderway, mCompleted};

        //获取从其他页面返回到便民服务列表页面跳转过来需要显示的页面code
        state = getIntent().getStringExtra("state");
        // Only the exact value "out" opens the finished tab. A missing, empty or any other value
        // opens the unfinished tab.
        if (!TextUtils.isEmpty(state) && "out".equals(state)) {//true加载我处理完的
            setTable(false);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // A fragment is added at most once, since adding an already added fragment makes the
            // transaction throw. Later switches only hide and show.
            if (!mCompleted.isAdded()) {
                transaction.add(R.id.service_content, mCompleted, "completed");
            }
            transaction.hide(mUnderway).show(mCompleted).commit();
        } else {//false加载待我处理的
            setTable(true);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!mUnderway.isAdded()) {
                transaction.add(R.id.service_content, mUnderway, "underway");
            }
            transaction.hide(mCompleted).show(mUnderway).commit();
        }
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvUnderway = (TextView) findViewById(R.id.tv_underway);
        tvCompleted = (TextView) findViewById(R.id.tv_completed);
        tvUnderwayLine = (TextView) findViewById(R.id.tv_underway_line);
        tvCompletedLine = (TextView) findViewById(R.id.tv_completed_line);
        llUnderway = (LinearLayout) findViewById(R.id.ll_underway);
        llCompleted = (LinearLayout) findViewById(R.id.ll_completed);
    }

    // 已读消息
    private void setMessage() {
        try {
            // Each session-dependent value, the URL key, the header login key and the Guid, falls
            // back to the same fixed GUID string when there is no session, so the request can
            // still be built.
            String url = server.buildServiceUrl(manager.getSession() == null ? "00000000-0000-0000-0000-000000000000" : manager.getSession().getKey(), "setmessage");
            Map<String, Object> map = new HashMap<>();
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession() == null ? "00000000-0000-0000-0000-000000000000" : manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());
            map.put("Guid", manager.getSession() == null ? "00000000-0000-0000-0000-000000000000" : manager.getSession().getGuid());
            map.put("CategoryID", manager.getDictionaryGuid("ESL_MSG_YYFW"));
            map.put("Header", header);

            // The map, including the nested HeaderBean, is serialised with Gson and parsed back
            // into a JSONObject, because GsonJsonRequest takes a JSONObject body.
            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            LogUtil.log(jsonObject.toString());

            GsonJsonRequest<BaseBean> request = new GsonJsonRequest<BaseBean>(url, BaseBean.class, jsonObject,
                    new SettingReadListener(ConvenientServiceActivity.this), new ConvenientServiceErrorListener(ConvenientServiceActivity.this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Passing true marks the underway tab as selected and shows its underline; passing false does
     * the same for the completed tab. Every call sets all four views, so no styling from the
     * previous tab remains.
     */
    private void setTable(boolean state) {
        if (state) {
            tvUnderway.setTextColor(getResources().getColor(R.color.tab_text_selected));
            tvUnderwayLine.setVisibility(View.VISIBLE);
            tvCompleted.setTextColor(getResources().getColor(R.color.tab_text_unselected));
            tvCompletedLine.setVisibility(View.GONE);
        } else {
            tvUnderway.setTextColor(getResources().getColor(R.color.tab_text_unselected));
            tvUnderwayLine.setVisibility(View.GONE);
            tvCompleted.setTextColor(getResources().getColor(R.color.tab_text_selected));
            tvCompletedLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // A transaction is begun on every click but is committed only in the two tab branches.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.ll_completed://已完成
                setTable(false);

                if (!fragments[1].isAdded()) {
                    fragmentTransaction.add(R.id.service_content, fragments[1], "completed");
                }
                fragmentTransaction.hide(fragments[0]).show(fragments[1]).commit();
                break;
            case R.id.ll_underway://待处理
                setTable(true);

                if (!fragments[0].isAdded()) {
                    fragmentTransaction.add(R.id.service_content, fragments[0], "underway");
                }
                fragmentTransaction.hide(fragments[1]).show(fragments[0]).commit();
                break;
            case R.id.iv_back:
                // The same result code 162 is set here and in onKeyDown, so the caller receives it
                // on either exit.
                setResult(162);
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convenient_service);
        initView();
        // initView must run before init, because init sets listeners on the views that initView
        // looks up.
        init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the superclass handling does not run after
        // finish has already been called with result 162.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(162);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
