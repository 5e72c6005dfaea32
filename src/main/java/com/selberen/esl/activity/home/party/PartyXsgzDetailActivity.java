/*
 * Shows one record passed in from the list screen, and loads its related users from the
 * "partyxsgzdetail" service into two horizontal lists. onCreate binds the views, then init
 * attaches one adapter to each horizontal list, reads the "bean" extra and starts the first load.
 * rLoad empties both user lists before loadData sends the record's Guid.
 * PartyXsgzDetailUserListener handles the response and PartyXsgzDetailErrorListener the failure;
 * each is built with this activity.
 */
package com.selberen.esl.activity.home.party;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.PartyUserListAdapter;
import com.selberen.esl.adapter.list.PartyUserGridAdapter;
import com.selberen.esl.bean.party.xsgz.PartyXsgzInfoBean;
import com.selberen.esl.bean.party.xsgz.PartyXsgzUserInfoBean;
import com.selberen.esl.bean.party.xsgz.PartyXsgzUserResultsBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.view.HorizontalListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class PartyXsgzDetailActivity extends BaseActivity implements View.OnClickListener{
    private ImageView ivBack;
    ScrollView scrollView;
    private Button bLoad;
    private HorizontalListView hlListView1;
    private HorizontalListView hlListView2;
    TextView tvTitle;
    TextView tvDate;
    TextView tvName;
    TextView tvContent;
    ImageView ivAvatar;
    LinearLayout llNoData;
    private PartyXsgzInfoBean mBean;
    PartyUserListAdapter mDzzAdapter;
    PartyUserGridAdapter mMzdbAdapter;
    private Gson gson = new Gson();
    /**
     * Both user lists are emptied on every rLoad, before a new request is queued.
     */
    List<PartyXsgzUserInfoBean> mPartyUserMZDBBean = new ArrayList<>();
    List<PartyXsgzUserInfoBean> mPartyUserDZZBean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partyxsgzdetial);
        initView();
        init();
    }

    private void init() {
        ivBack.setOnClickListener(this);
        bLoad.setOnClickListener(this);
        mMzdbAdapter = new PartyUserGridAdapter(context);
        mDzzAdapter = new PartyUserListAdapter(context);
        // hlListView1 gets the PartyUserListAdapter and hlListView2 the PartyUserGridAdapter, the
        // reverse of the order in which the adapters are created.
        hlListView1.setAdapter(mDzzAdapter);
        hlListView2.setAdapter(mMzdbAdapter);
        // The record comes from the "bean" extra set by the list screen; if it is absent, mBean
        // stays null and getGuid in loadData throws, which its catch turns into a toast.
        mBean = (PartyXsgzInfoBean) getIntent().getSerializableExtra("bean");
        showLoading("加载中...");
        rLoad();
    }

    private void initView() {
        ivBack = (ImageView)findViewById(R.id.iv_back);
        scrollView = (ScrollView)findViewById(R.id.scrollView);
        hlListView1 = (HorizontalListView)findViewById(R.id.hlListView1);
        hlListView2 = (HorizontalListView)findViewById(R.id.hlListView2);
        tvTitle = (TextView)findViewById(R.id.tv_title);
        tvDate = (TextView)findViewById(R.id.tv_date);
        tvName = (TextView)findViewById(R.id.tv_name);
        tvContent = (TextView)findViewById(R.id.tv_content);
        ivAvatar = (ImageView)findViewById(R.id.iv_avatar);
        bLoad = (Button)findViewById(R.id.b_load);
        llNoData = (LinearLayout)findViewById(R.id.ll_nodata);
    }

    @Override
    public void onClick(View v) {
         switch (v.getId()){
             case R.id.b_load:
                 // Hides the empty-state panel so that the loading indicator replaces it during
                 // the retry.
                 llNoData.setVisibility(View.GONE);
                 showLoading("加载中...");
                 rLoad();
                 break;
             case R.id.iv_back:
                 finish();
                 break;
         }
    }

    public void rLoad() {
        // Clearing both lists first means a retry keeps no users from an earlier response.
        mPartyUserMZDBBean.clear();
        mPartyUserDZZBean.clear();
        loadData();
    }

    /**
     * 加载列表
     */
    private void loadData(){
        try{
            String url = server.buildServiceUrl(manager.getSession().getKey(), "partyxsgzdetail");
            Map<String,Object> map = new HashMap<>();
            // The request body carries only the selected record's Guid under the key "Guid".
            map.put("Guid", mBean.getGuid());
            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            LogUtil.log((Object) jsonObject.toString());
            GsonJsonRequest<PartyXsgzUserResultsBean> req = new GsonJsonRequest<PartyXsgzUserResultsBean>(
                    url, PartyXsgzUserResultsBean.class,jsonObject,
                    new PartyXsgzDetailUserListener(PartyXsgzDetailActivity.this),
                    new PartyXsgzDetailErrorListener(
                            PartyXsgzDetailActivity.this));
            reqQueue.addRequest(req);
        }catch (Exception e){
            e.printStackTrace();
            showToast("数据异常");
        }
    }
}
