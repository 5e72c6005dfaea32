/*
 * Runs the same selection flow as ChooseOrgActivity with a single expandable list, where
 * OrgAdapter shows groups with their children and calls back into this activity directly. The
 * "type" extra picks the dictionary guid sent to getlistall, and the backup listeners handle the
 * reply. Picking a group or a child returns its Guid and text with result code 122 and closes the
 * screen. No "state" extra is added to the result.
 */
package com.selberen.esl.activity.sys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.expandable.OrgAdapter;
import com.selberen.esl.bean.org.OrgBean;
import com.selberen.esl.bean.org.OrgResultsBean;
import com.selberen.esl.net.GsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseOrgActivityBackup extends BaseActivity implements View.OnClickListener,
        OrgAdapter.OrgGroupSelectListener,OrgAdapter.OrgChildItemClickListener{
    private ImageView ivBack;
    TextView tvNOData;
    ExpandableListView elistView;
    OrgAdapter adapter;
    List<OrgBean> data;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_org_activity);
        initView();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvNOData = (TextView) findViewById(R.id.tv_nodata);
        ivBack.setOnClickListener(this);
        data = new ArrayList<>();
        elistView = (ExpandableListView) findViewById(R.id.elistView);
        // The adapter also gets the list view, and it reports group selections and child taps to
        // this activity.
        adapter = new OrgAdapter(context,elistView);
        adapter.setOnChildItemClickListener(this);
        adapter.setOnGroupSelectListener(this);
        // Removes the default expand indicator from the groups.
        elistView.setGroupIndicator(null);
        elistView.setAdapter(adapter);
        mType = getIntent().getStringExtra("type");
        showLoading("加载中...");
        loadData();
    }

    private void loadData() {
        String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "getlistall");
        Map<String, Object> param = new HashMap<>();
        param.put("Guid", manager.getDictionaryGuid(mType));
        GsonRequest<OrgResultsBean> orgRequest = new GsonRequest<OrgResultsBean>(url, server.buildParams(param), OrgResultsBean.class,
                new BackupOrgSuccessListener(this),new BackupOrgErrorListener(this));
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
    public void onGroupSelect(View childView, int groupPosition) {
        Intent data = new Intent();
        // Reads the group from data by position, so data must follow the adapter's group order.
        data.putExtra("Guid",this.data.get(groupPosition).getId());
        data.putExtra("text",this.data.get(groupPosition).getText());
        setResult(122,data);
        finish();
    }

    @Override
    public void onChildItemClick(View childView, int groupPosition, int pos) {
        Intent data = new Intent();
        // A child tap reads the pos-th child of that group.
        data.putExtra("Guid",this.data.get(groupPosition).getChildren().get(pos).getId());
        data.putExtra("text",this.data.get(groupPosition).getChildren().get(pos).getText());
        setResult(122,data);
        finish();
    }
}
