/*
 * Lists the park's doors and lets the user open one remotely. onCreate inflates the layout and
 * calls initView. initView wires the back, reload and history buttons, sets the pull-to-refresh
 * labels, attaches a ParkDoorAdapter to the inner ListView and starts the first load through
 * rLoad. loadData and openDoor each build a JSON body around a HeaderBean holding the session key,
 * app version code and OS version, then queue a GsonJsonRequest whose result and error listeners
 * are given this activity. A row click reported by the adapter arrives in onClick(View, int),
 * which finds the door in data by position and sends its Guid to openDoor.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.ParkDoorAdapter;
import com.selberen.esl.bean.onekeydoor.ParkDoorBean;
import com.selberen.esl.bean.onekeydoor.ParkDoorResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkDoorListActivity extends BaseActivity implements View.OnClickListener, BaseListAdapter.OnViewClickListener {

    private ImageView ivBack;

    private Button bLoad;
    private Button bList;
    private Gson gson;

    PullToRefreshListView mPullRefreshListView;
    LinearLayout llNoData;
    ListView listView;
    /**
     * A row position passed to onClick(View, int) indexes this list, so it must hold the same
     * doors, in the same order, as the adapter shows.
     */
    List<ParkDoorBean> data;
    ParkDoorAdapter adapter;


    /**
     * Gson is created at construction, so it exists before onCreate starts any request.
     */
    public ParkDoorListActivity() {
        gson = new Gson();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);

        bLoad = (Button) findViewById(R.id.bLoad);
        bList = (Button) findViewById(R.id.bList);
        bLoad.setOnClickListener(this);
        bList.setOnClickListener(this);

        llNoData = (LinearLayout) findViewById(R.id.llNoData);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.mPullRefreshListView);

        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");// 刷新时
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");// 下来时
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");// 释放时

        // Pull gestures are handed to ParkDoorListRefreshListener, which is given this activity.
        mPullRefreshListView.setOnRefreshListener(new ParkDoorListRefreshListener(this));
        listView = mPullRefreshListView.getRefreshableView();
        // data and adapter are created before rLoad below, because rLoad clears one and notifies
        // the other and would fail on null.
        data = new ArrayList<>();
        adapter = new ParkDoorAdapter(context);
        adapter.setOnViewClickListener(this);
        listView.setAdapter(adapter);

        showLoading("加载中...");
        rLoad();
    }

    //加载数据
    final void loadData(){

        try{

            // The session key is used twice: once in the service URL and again as the header's
            // login key.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "doorlist");

            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<>();
            map.put("Header", headerBean);
            map.put("Guid",manager.getSession().getGuid());

            // The map is serialized with Gson and parsed back into a JSONObject, because
            // GsonJsonRequest takes a JSONObject body; the result looks like
            // {"Header":{...},"Guid":"..."}.
            JSONObject json = new JSONObject(gson.toJson(map));

            GsonJsonRequest request = new GsonJsonRequest<>(url, ParkDoorResultsBean.class, json,
                    new ParkDoorResultListener(this), new ParkDoorErrorListener(this));
            // Any reply goes to ParkDoorResultListener and any failure to ParkDoorErrorListener;
            // this method returns as soon as the request is queued.
            reqQueue.addRequest(request);


        }catch (Exception e){
            e.printStackTrace();
            showToast("数据异常");

        }
    }

    //发起远程开门请求
    private void openDoor(String Guid){

        try{

            showLoading("提交中");
            String url = server.buildServiceUrl(manager.getSession().getKey(), "opendoor");

            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<>();
            // The door is identified by the DoorID key, unlike the list request, which sends the
            // session Guid.
            map.put("DoorID",Guid );
            map.put("Header", headerBean);

            JSONObject json = new JSONObject(gson.toJson(map));

            GsonJsonRequest request = new GsonJsonRequest<>(url, BaseBean.class, json,
                    new OpenDoorResultListener(this), new OpenDoorErrorListener(this));
            reqQueue.addRequest(request);


        }catch (JSONException e){
            e.printStackTrace();
            showToast("开门失败:数据异常");

        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.ivBack:
                this.finish();
                break;
            case R.id.bLoad:
                showLoading("加载中...");
                // Reload shows the indicator first, then clears and refetches the list through
                // rLoad.
                rLoad();
                break;
            case R.id.bList:
                // Opens the door-open history screen; the intent carries no extras.
                intent = new Intent(context, OneKeyDoorHistoryActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v, int position) {
        // position is the row index from the adapter; if data has no such index, get throws
        // IndexOutOfBoundsException.
        openDoor(data.get(position).getGuid());

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parkdoor_list);

        // initView must run after setContentView, since all of its findViewById lookups depend on
        // the inflated layout.
        initView();
    }

    /**
     * Empties the shown list before fetching, so the old rows are not shown while the request is
     * pending. It is public, so classes outside this one can trigger a reload.
     */
    public void rLoad(){
        data.clear();
        adapter.notifyDataSetChanged();
        loadData();

    }
}
