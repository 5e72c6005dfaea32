/*
 * Screen for finding a user or park to follow. A search from the button or the Enter key first
 * queries users. AddUserResponseListener and AddUserErrorListener fall back to a park search when
 * no user matches or the request fails, and they set isUser to record which kind of list is
 * showing. Tapping a row's button then sends a follow request whose service and id field depend on
 * isUser. On success, AddAttentionResponseListener closes the screen with result code 132. The
 * listener classes in this package read and write this activity's package-private fields directly.
 */
package com.selberen.esl.activity.my.attention;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.ParkButtonAdapter;
import com.selberen.esl.adapter.list.UserButtonAdapter;
import com.selberen.esl.bean.attention.UserInfoBean;
import com.selberen.esl.bean.attention.UserResultsBean;
import com.selberen.esl.bean.park.ParkResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.Park;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * Description 搜索关注
 */
public class MyAttentionAddActivity extends BaseActivity implements View.OnClickListener, BaseListAdapter.OnViewClickListener {

    //返回
    private ImageView ivBack;

    //清除搜索内容
    ImageView ivClean;

    //输入内容
    EditText etKey;

    //为空
    TextView tvNOData;

    //停车场
    ListView listViewPark;

    //用户
    ListView listViewUser;

    //是否是用户
    boolean isUser = true;

    //搜索
    private Button bAdd;

    //小区列表
    List<Park> mParkList;

    //用户列表
    List<UserInfoBean> mUserList;

    //小区适配器
    ParkButtonAdapter mParkAdapter;

    //用户适配器
    UserButtonAdapter mUserAdapter;

    /**
     * 搜索用户
     */
    final void searchUser(final String key) {
        showLoading("加载中...");
        // The user search URL carries the session key and sends the keyword as LoginName. Both
        // listeners also get the keyword so they can repeat it as a park search.
        String url = server.buildServiceUrl(manager.getSession().getKey(), "searchuser");
        Map<String, String> params = new HashMap<>();
        params.put("LoginName", key);
        GsonRequest<UserResultsBean> request = new GsonRequest<>(url,
                server.nonNullParams(params), UserResultsBean.class,
                new AddUserResponseListener(this, key), new AddUserErrorListener(this, key));
        reqQueue.addRequest(request);
    }

    /**
     * 搜索小区
     */
    final void searchPark(String key) {
        showLoading("加载中...");
        // The park search builds its URL from a fixed key rather than the session key, and sends
        // the keyword as Name.
        String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "searchpark");
        Map<String, String> params = new HashMap<>();
        params.put("Name", key);
        GsonRequest<ParkResultsBean> request = new GsonRequest<>(url,
                server.nonNullParams(params), ParkResultsBean.class,
                new AddParkResponseListener(this), new AddParkErrorListener(this));
        reqQueue.addRequest(request);
    }

    /**
     * 根据控件的id初始化
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.id_iv_back);
        ivClean = (ImageView) findViewById(R.id.id_iv_aass_clean);
        etKey = (EditText) findViewById(R.id.id_et_aass_key);
        tvNOData = (TextView) findViewById(R.id.id_tv_act_search_search_nodata);
        listViewPark = (ListView) findViewById(R.id.id_lv_act_aass_park);
        listViewUser = (ListView) findViewById(R.id.id_lv_act_aass_user);
        bAdd = (Button) findViewById(R.id.id_b_act_aas_attention);
    }

    private void init() {
        // Both lists start empty so the response listeners can clear them even before the first
        // search has returned.
        mParkList = new ArrayList<>();
        mUserList = new ArrayList<>();

        mParkAdapter = new ParkButtonAdapter(context);
        mParkAdapter.setOnViewClickListener(this);
        listViewPark.setAdapter(mParkAdapter);

        mUserAdapter = new UserButtonAdapter(context);
        mUserAdapter.setOnViewClickListener(this);
        listViewUser.setAdapter(mUserAdapter);

        ivClean.setOnClickListener(this);
        bAdd.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        // The key listener lets the Enter key start the same search as the button.
        etKey.setOnKeyListener(new AddAttentionKeyListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_b_act_aas_attention:
                CharSequence c = etKey.getText();
                // A blank or whitespace-only entry only shows a prompt. Otherwise the trimmed text
                // starts a user search, so "  abc " is sent as "abc".
                if (c.toString().trim() == null
                        || "".equals(c.toString().trim())) {
                    showToast("请输入内容");
                } else {
                    ivClean.setVisibility(View.VISIBLE);
                    searchUser(c.toString().trim());
                }
                break;
            case R.id.id_iv_aass_clean:
                // Clearing empties the box and hides the clear icon, but leaves the current result
                // list on screen.
                etKey.setText("");
                ivClean.setVisibility(View.GONE);
                break;
            case R.id.id_iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Row button callback from both adapters. position indexes mUserList when isUser is true and
     * mParkList otherwise, so isUser must match the list that is visible.
     */
    @Override
    public void onClick(View v, int position) {
        String url = "";
        String id = "";
        String _id = "";
        Map<String, String> params = new HashMap<>();
        if (isUser) {
            url = server.buildServiceUrl(manager.getSession().getKey(), "myattentionadd");
            id = mUserList.get(position).getGuid();
            _id = "SubUserInfoID";
        } else {
            url = server.buildServiceUrl(manager.getSession().getKey(), "myattentionparkadd");
            id = mParkList.get(position).getGuid();
            _id = "ParkID";
        }
        // For a user row the body is SubUserInfoID set to the row's Guid plus UserInfoID from the
        // session. For a park row, ParkID takes the place of SubUserInfoID.
        params.put(_id, id);
        params.put("UserInfoID", manager.getSession().getGuid());

        // Unlike the searches, which pass a parameter map to GsonRequest, the follow request sends
        // these parameters as a JSON object body.
        JSONObject jsonObj = new JSONObject(params);
        Logger.d((Object) jsonObj.toString());

        GsonJsonRequest<BaseBean> request = new GsonJsonRequest<>(url, BaseBean.class,
                jsonObj, new AddAttentionResponseListener(this), new AddAttentionErrorListener(this));
        reqQueue.addRequest(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_attention_add);
        // initView must run before init, because init attaches adapters and listeners to the views
        // that initView looks up.
        initView();
        init();
    }
}
