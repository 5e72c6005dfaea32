/*
 * Shows the organisation entries of one dictionary type in two lists and returns the tapped entry
 * to the caller. The type comes from the "type" intent extra, and manager maps it to a dictionary
 * guid. That guid is sent to the getlistall service, whose success and error listeners receive
 * this activity. A tap on a top-level entry ends in onGroupSelect and a tap on a child ends in
 * onChildItemClick. Both read the entry back from data by position and finish with result code
 * 122, echoing the type as "state".
 */
package com.selberen.esl.activity.sys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.expandable.OrgAdapter;
import com.selberen.esl.adapter.list.LowerTypeAdapter;
import com.selberen.esl.adapter.list.OrgListAdapter;
import com.selberen.esl.bean.org.OrgBean;
import com.selberen.esl.bean.org.OrgResultsBean;
import com.selberen.esl.net.GsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseOrgActivity extends BaseActivity implements View.OnClickListener,
        OrgAdapter.OrgGroupSelectListener, OrgAdapter.OrgChildItemClickListener{
    private ImageView ivBack;
    TextView tvNOData;

    private ListView lvFirst;
    ListView lvSecond;
    OrgListAdapter mFirstAdapter;
    LowerTypeAdapter mSecondAdapter;
    /**
     * Entries the selection callbacks index into. It starts empty in initView, so it must hold
     * entries in the same order the lists show before a tap can resolve.
     */
    List<OrgBean> data;
    String mType;
    int groupPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_org_two);
        initView();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvNOData = (TextView) findViewById(R.id.tv_nodata);
        lvFirst = (ListView) findViewById(R.id.lv_first);
        lvSecond = (ListView) findViewById(R.id.lv_second);
        ivBack.setOnClickListener(this);

        // The first list holds top-level entries and the second their children; each adapter
        // forwards taps through its own listener wrapper.
        mFirstAdapter = new OrgListAdapter(context);
        mSecondAdapter = new LowerTypeAdapter(context);
        lvFirst.setAdapter(mFirstAdapter);
        lvSecond.setAdapter(mSecondAdapter);
        mFirstAdapter.setOnItemClickListener(new OrgItemClickListener(this));
        mSecondAdapter.setOnItemClickListener(new OrgChildItemClickListener(this));


        data = new ArrayList<>();
        // Null if the caller set no "type" extra. The same value drives the dictionary lookup and
        // is returned as "state".
        mType = getIntent().getStringExtra("type");
        showLoading("加载中...");
        loadData();
    }

    private void loadData() {
        // Built with a fixed key instead of the session key, so no session is read for this
        // request.
        String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "getlistall");
        Map<String, Object> param = new HashMap<>();
        param.put("Guid", manager.getDictionaryGuid(mType));
        GsonRequest<OrgResultsBean> orgRequest = new GsonRequest<OrgResultsBean>(url, server.buildParams(param), OrgResultsBean.class,
                new OrgSuccessListener(this),new OrgErrorListener(this));
        reqQueue.addRequest(orgRequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onGroupSelect(View view, int groupPosition) {
        Intent data = new Intent();
        // A top-level pick returns the id and text of data at groupPosition; a position past the
        // list's end throws IndexOutOfBoundsException.
        data.putExtra("Guid",this.data.get(groupPosition).getId());
        data.putExtra("text",this.data.get(groupPosition).getText());
        data.putExtra("state",mType);
        setResult(122,data);
        finish();
    }

    @Override
    public void onChildItemClick(View childView, int groupPosition, int pos) {
        Intent data = new Intent();
        // A child pick goes one level down, to the pos-th child of the chosen group.
        data.putExtra("Guid",this.data.get(groupPosition).getChildren().get(pos).getId());
        data.putExtra("text",this.data.get(groupPosition).getChildren().get(pos).getText());
        data.putExtra("state",mType);
        setResult(122,data);
        finish();
    }
}
