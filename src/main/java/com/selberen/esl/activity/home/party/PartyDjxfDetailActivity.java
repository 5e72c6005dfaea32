/*
 * Shows the detail of one entry passed as "bean", together with a list of its organization items.
 * init reads the bean, attaches the adapter, hides the content and calls loadData. loadData posts
 * the bean's Guid with the session key as parameters built by server.buildParams. The response
 * goes to PartyDjxfDetailLoadListener and errors to PartyDjxfDetailErrorListener, each given this
 * activity. The retry button hides the no-data panel and loads again.
 */
package com.selberen.esl.activity.home.party;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.PartyDjxfOrgAdapter;
import com.selberen.esl.bean.party.djxf.PartyDjxfInfoBean;
import com.selberen.esl.bean.party.djxf.PartyDjxfOrgInfoBean;
import com.selberen.esl.bean.party.djxf.PartyDjxfOrgResultsBean;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.view.NoScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PartyDjxfDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    ImageView ivAvatar;

    private Button bLoad;
    LinearLayout llNoData;
    ScrollView svContent;

    TextView tvName, tvSex, tvType1, tvContent;

    private NoScrollListView listView;

    PartyDjxfOrgAdapter mAdapter;
    ArrayList<PartyDjxfOrgInfoBean> mList = new ArrayList<>();

    /**
     * Set from the intent in init; loadData reads its Guid, so the "bean" extra must be present
     * before the first load.
     */
    private PartyDjxfInfoBean mBean;

    /**
     * 初始化
     */
    private void init() {
        ivBack.setOnClickListener(this);
        bLoad.setOnClickListener(this);

        mBean = (PartyDjxfInfoBean) getIntent().getSerializableExtra("bean");
        mAdapter = new PartyDjxfOrgAdapter(context);
        listView.setAdapter(mAdapter);
        // The scroll view holding the detail starts hidden while the request runs.
        svContent.setVisibility(View.GONE);
        loadData();
    }

    private void initView() {
        ivAvatar = (ImageView) findViewById(R.id.ivAvatar);
        tvName = (TextView) findViewById(R.id.tvName);
        tvSex = (TextView) findViewById(R.id.tvSex);
        tvType1 = (TextView) findViewById(R.id.tvType1);
        tvContent = (TextView) findViewById(R.id.tvContent);
        svContent = (ScrollView) findViewById(R.id.svContent);
        bLoad = (Button) findViewById(R.id.bLoad);
        llNoData = (LinearLayout) findViewById(R.id.llNoData);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        listView = (NoScrollListView) findViewById(R.id.lvList);
    }

    /**
     * 加载详情
     */
    private void loadData() {
        // loadData shows the loading indicator itself, so init's first call gets it too.
        showLoading("加载中...");
        String url = server.buildServiceUrl(manager.getSession().getKey(), "partydjxfdetail");
        Map<String, Object> map = new HashMap<>();
        map.put("Guid", mBean.getGuid());

        // Unlike the list screens, this request sends parameters from server.buildParams rather
        // than a JSON body. It has no try block, so an exception while building it reaches the
        // caller.
        GsonRequest<PartyDjxfOrgResultsBean> request = new GsonRequest<>(url, server.buildParams(map), PartyDjxfOrgResultsBean.class, new PartyDjxfDetailLoadListener(this), new PartyDjxfDetailErrorListener(this));
        reqQueue.addRequest(request);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                finish();
                break;
            case R.id.bLoad:
                showLoading("加载中...");
                llNoData.setVisibility(View.GONE);
                loadData();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_party_djxf_detail);
        // initView must bind the views before init uses listView, svContent and the buttons.
        initView();
        init();
    }
}
