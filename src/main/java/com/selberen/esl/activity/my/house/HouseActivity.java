/*
 * Lists the user's houses in a horizontal RecyclerView that snaps page by page, and opens the two
 * screens that can change that list. rLoad empties mList, refreshes the adapter and queues a JSON
 * request to the myhouses service whose body holds only a header; HouseResponseListener and
 * HouseErrorListener receive the outcome. If building the body throws, the screen switches to its
 * empty-state layout. The add buttons open HouseAddActivity and tapping an item opens
 * UserAddActivity with that item; a success result from either screen runs rLoad again.
 */
package com.selberen.esl.activity.my.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.HouseAdapter;
import com.selberen.esl.bean.house.HouseNewBean;
import com.selberen.esl.bean.house.HouseNewResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HouseActivity extends BaseActivity implements HouseAdapter.HouseItemClickListener {

    @BindView(R.id.rvListView)
    RecyclerView rvListView;
    @BindView(R.id.rlTitleNone)
    RelativeLayout rlTitleNone;
    @BindView(R.id.llTitleNone)
    LinearLayout llTitleNone;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;


    /**
     * Read by click(position) and cleared by rLoad, so it must exist before init's first rLoad.
     */
    List<HouseNewBean> mList;
    HouseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_activity2);
        ButterKnife.bind(this);


        init();
    }

    private void init() {
        // setStatusBarDarkTheme gets false here and true in loadData's empty-state branch, so the
        // two layouts use opposite status bar settings.
        StatusBarUtil.setTranslucentStatus(activity);
        StatusBarUtil.setStatusBarDarkTheme(activity, false);

        // Starts in the list layout; the JSONException branch of loadData shows the opposite set
        // of views.
        rlTitle.setVisibility(View.VISIBLE);
        rvListView.setVisibility(View.VISIBLE);
        rlTitleNone.setVisibility(View.GONE);
        llTitleNone.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvListView.setLayoutManager(linearLayoutManager);

        // Created before rLoad below, because rLoad's first step clears it.
        mList = new ArrayList<HouseNewBean>();

        mAdapter = new HouseAdapter(this);
        mAdapter.setItemClickListener(this);
        rvListView.setAdapter(mAdapter);

        //按页吸附滑动
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvListView);
        rvListView.addItemDecoration(new com.selberen.esl.view.SpaceItemDecoration(com.selberen.esl.util.DensityUtil.dp2px(context, 10), 0, com.selberen.esl.util.DensityUtil.dp2px(context, 10), 0));

        rLoad();
    }

    @OnClick({R.id.backImageView, R.id.backBtn, R.id.tvAdd, R.id.tvAdd2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImageView:
            case R.id.backBtn:
                //返回
                this.finish();
                break;
            case R.id.tvAdd:
            case R.id.tvAdd2:
                //添加房屋
                Intent intent = new Intent(context, HouseAddActivity.class);
                // Request 111 is matched with result 112, which HouseAddActivity sets once its own
                // flow completes.
                startActivityForResult(intent, 111);
                break;
        }
    }

    public void rLoad() {
        // Old entries are dropped and the adapter notified before a new request is queued, so each
        // reload starts from an empty list.
        mList.clear();
        mAdapter.notifyDataSetChanged();

        loadData();
    }

    private void loadData() {
        try {
            // The session key is used twice: once to build the service URL and once as the
            // header's login key.
            String sUrl = server.buildServiceUrl(manager.getSession().getKey(), "myhouses");

            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            // Concatenating with an empty string turns the version code into text, e.g. a code of
            // 23 becomes "23".
            header.setVersion("" + AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String,Object> jsonMaps = new HashMap<>();
            jsonMaps.put("Header", header);
            Gson gson = new Gson();
            // Gson writes the map as a JSON object with the single key Header, and JSONObject
            // parses that text back into the request body.
            JSONObject jsonObject = new JSONObject(gson.toJson(jsonMaps));

            com.selberen.esl.net.GsonJsonRequest GsonJsonRequest = new GsonJsonRequest<HouseNewResultsBean>(sUrl, HouseNewResultsBean.class,
                    jsonObject, new HouseResponseListener(this), new HouseErrorListener(this));

            // Queued without waiting; loadData returns before any result, which arrives later
            // through the two listeners.
            reqQueue.addRequest(GsonJsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();

            // Switches to the empty-state layout, the reverse of what init set up.
            rlTitle.setVisibility(View.GONE);
            rvListView.setVisibility(View.GONE);
            rlTitleNone.setVisibility(View.VISIBLE);
            llTitleNone.setVisibility(View.VISIBLE);

            StatusBarUtil.setStatusBarDarkTheme(activity, true);

            showToast("数据异常");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both pairs reload the list: 111/112 comes back from HouseAddActivity, and 143/144 from
        // UserAddActivity through AddHouseResponseListener.
        if (requestCode == 111 && resultCode == 112) {
            rLoad();
        }

        if (requestCode == 143 && resultCode == 144) {
            rLoad();
        }
    }

    @Override
    public void click(int position) {
        Intent intent = new Intent(context, UserAddActivity.class);
        // The position comes from the adapter and indexes mList directly; request 143 is matched
        // with result 144 above.
        intent.putExtra("bean", mList.get(position));
        startActivityForResult(intent, 143);
    }
}
