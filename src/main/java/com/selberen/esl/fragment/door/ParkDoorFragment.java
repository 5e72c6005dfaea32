/*
 * Lists doors from the server and opens one remotely when its item is clicked. Loading goes
 * through refreshDoors and loadDoors, then ParkDoorResponseListener or ParkDoorErrorListener,
 * which replace the doors list, feed it to the adapter and toggle between the list and the empty
 * view. The refresh button, pull down and pull up all enter this path. openDoor posts the chosen
 * door's guid, and OpenDoorResponseListener or OpenDoorErrorListener report the result and hide
 * the loading. Both requests carry a Header built from the session and are logged without it.
 */
package com.selberen.esl.fragment.door;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.ParkDoorAdapter;
import com.selberen.esl.base.BaseFragment;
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
import com.selberen.esl.util.LogUtil;

/**
 * 停车门
 */

public class ParkDoorFragment extends BaseFragment implements View.OnClickListener, BaseListAdapter.OnViewClickListener {

    /**
     * 刷新
     */
    private Button refreshButton;

    /**
     * 加载失败
     */
    LinearLayout emptyView;

    /**
     * 列表
     */
    PullToRefreshListView refreshView;

    /**
     * Taken from refreshView in initViews. The response listeners toggle it against emptyView.
     */
    ListView listView;

    /**
     * 数据
     */
    List<ParkDoorBean> doors;

    /**
     * Adapter
     */
    ParkDoorAdapter adapter;

    /**
     * Gson
     */
    private Gson gson = new Gson();

    /**
     * 初始化
     *
     * @param v 控件
     */
    private void initViews(View v) {
        // Everything the listeners touch is set here, so this must run before any request. The
        // first load starts at the end behind a loading dialog.
        refreshButton = v.findViewById(R.id.refresh_button);
        refreshButton.setOnClickListener(this);

        emptyView = v.findViewById(R.id.empty_view);
        refreshView = v.findViewById(R.id.pull_refresh_list);

        refreshView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        refreshView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        refreshView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        // A pull from the top clears and reloads; a pull from the bottom calls loadDoors without
        // clearing.
        refreshView.setOnRefreshListener(new PullRefreshListener(this));
        listView = refreshView.getRefreshableView();
        doors = new ArrayList<>();
        adapter = new ParkDoorAdapter(context);
        // The adapter reports item clicks to onClick(View, int), which opens that door.
        adapter.setOnViewClickListener(this);
        listView.setAdapter(adapter);
        showLoading("加载中...");
        refreshDoors();
    }

    /**
     * 开门
     *
     * @param doorId doorId
     */
    private void openDoor(String doorId) {
        try {

            // Shown before the request is built, and closed by OpenDoorResponseListener or
            // OpenDoorErrorListener when the request completes.
            showLoading("提交中");
            String url = server.buildServiceUrl(manager.getSession().getKey(), "opendoor");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionName(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> data = new HashMap<>();
            data.put("DoorID", doorId);
            data.put("Header", header);

            JSONObject params = new JSONObject(gson.toJson(data));
            // 日志中不输出登录密钥
            JSONObject logged = new JSONObject(params.toString());
            // logged is parsed separately from the text of params, so dropping Header here keeps
            // the login key out of the log while the sent body keeps it.
            logged.remove("Header");
            LogUtil.log(logged.toString());
            GsonJsonRequest<BaseBean> doorsRequest = new GsonJsonRequest<>(url, BaseBean.class, params, new OpenDoorResponseListener(this), new OpenDoorErrorListener(this));
            reqQueue.addRequest(doorsRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("开门失败:数据异常");
        }
    }

    /**
     * 加载门列表
     */
    final void loadDoors() {
        try {
            // Same pattern as openDoor, posted to doorlist with the session Guid. The body has no
            // paging fields, so a footer pull fetches the whole list again rather than a next
            // page.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "doorlist");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionName(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> data = new HashMap<>();
            data.put("Header", header);
            data.put("Guid", manager.getSession().getGuid());

            JSONObject params = new JSONObject(gson.toJson(data));
            // 日志中不输出登录密钥
            JSONObject logged = new JSONObject(params.toString());
            logged.remove("Header");
            LogUtil.log(logged.toString());
            GsonJsonRequest<ParkDoorResultsBean> doorsRequest = new GsonJsonRequest<>(url, ParkDoorResultsBean.class, params, new ParkDoorResponseListener(this), new ParkDoorErrorListener(this));
            reqQueue.addRequest(doorsRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    public void refreshDoors() {
        // Empties doors and notifies the adapter, then requests the list again. Unlike the refresh
        // button path, no loading dialog is shown here.
        doors.clear();
        adapter.notifyDataSetChanged();
        loadDoors();
    }

    @Override
    public void onClick(View v) {
        // Only the refresh button is handled; it adds the loading dialog that pull-to-refresh does
        // not show.
        switch (v.getId()) {
            case R.id.refresh_button:
                showLoading("加载中...");
                refreshDoors();
                break;
        }

    }

    /**
     * 列表点击
     *
     * @param view     View
     * @param position 位置
     */
    @Override
    public void onClick(View view, int position) {
        // position indexes doors, which after a successful load is the same list given to the
        // adapter, so the clicked row and the opened door match.
        openDoor(doors.get(position).getGuid());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_park_door, container, false);
        initViews(view);
        return view;
    }
}
