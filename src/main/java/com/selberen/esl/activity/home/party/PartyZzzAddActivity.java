/*
 * Searches organisations by name and sends a join request for the one the user picks. Pressing the
 * add button with a non-blank key calls searchPark, which posts the trimmed name to "searchorg" as
 * form parameters; PartyZzzAddParkListener handles the result and PartyZzzAddNoDataErrorListener
 * the failure. etKey also carries a PartyZzzAddKeyListener. Clicking a view inside a result row
 * calls onClick(View, int), which posts the chosen organisation's Guid and the user's session
 * details to "searchorgadd" as a JSON body, handled by PartyZzzAddFollowListener and
 * PartyZzzAddErrorListener.
 */
package com.selberen.esl.activity.home.party;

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
import com.selberen.esl.adapter.list.ParkListAdapter;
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
import com.selberen.esl.util.LogUtil;

public class PartyZzzAddActivity extends BaseActivity implements View.OnClickListener, BaseListAdapter.OnViewClickListener{
    private ImageView ivBack;
    EditText etKey;
    private Button bAdd;
    ImageView ivClean;
    TextView tvNOData;
    ListView listViewPark;
    ListView listViewUser;
    ParkListAdapter mParkAdapter;
    /**
     * Organisations behind the result rows; onClick(View, int) indexes it by position, so it must
     * match what mParkAdapter shows. init creates it empty.
     */
    List<Park> mParkList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partyzzzadd);
        initView();
        init();
    }

    private void init() {
        mParkList = new ArrayList<>();
        mParkAdapter = new ParkListAdapter(context);
        mParkAdapter.setOnViewClickListener(PartyZzzAddActivity.this);
        listViewPark.setAdapter(mParkAdapter);
        ivClean.setOnClickListener(this);
        bAdd.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        etKey.setOnKeyListener(new PartyZzzAddKeyListener(PartyZzzAddActivity.this));
    }

    private void initView() {
        ivBack = (ImageView)findViewById(R.id.iv_back);
        ivClean = (ImageView)findViewById(R.id.iv_clean);
        etKey = (EditText)findViewById(R.id.et_key);
        tvNOData = (TextView)findViewById(R.id.tv_nodata);
        listViewPark = (ListView)findViewById(R.id.listView);
        listViewUser = (ListView)findViewById(R.id.listView2);
        bAdd = (Button)findViewById(R.id.b_add);
    }

    @Override
    public void onClick(View v) {
         switch (v.getId()){
             case R.id.iv_back:
                 finish();
                 break;
             case R.id.iv_clean:
                 etKey.setText("");
                 // Clearing the key also hides the clear icon, which is shown again only when a
                 // search starts.
                 ivClean.setVisibility(View.GONE);
                 break;
             case R.id.b_add:
                 CharSequence key = etKey.getText();
                 // Blank or whitespace-only input, such as "   ", trims to "" and only shows a
                 // toast; no request is sent.
                 if (key.toString().trim() == null || "".equals(key.toString().trim())) {
                    showToast("请输入内容");
                 } else {
                    // The clear icon appears once a search is started, so the user can reset the
                    // key.
                    ivClean.setVisibility(View.VISIBLE);
                    searchPark(key.toString().trim());
                 }
                 break;
         }
    }

    /**
     * 搜索组织
     * @param key
     */
    final void searchPark(String key) {
        showLoading("加载中...");
        String url = server.buildServiceUrl(manager.getSession().getKey(),
                "searchorg");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("Name", key);
        // GsonRequest sends form parameters built by server.buildParams, while the join request
        // below sends a JSON body.
        GsonRequest<ParkResultsBean> req = new GsonRequest<ParkResultsBean>(
                url,server.buildParams(map),ParkResultsBean.class,
                new PartyZzzAddParkListener(PartyZzzAddActivity.this),
                new PartyZzzAddNoDataErrorListener(
                        PartyZzzAddActivity.this));
        reqQueue.addRequest(req);
    }

    @Override
    public void onClick(View v, int position) {
        Map<String, Object> map = new HashMap<String, Object>();
        String url = server.buildServiceUrl(manager.getSession().getKey(),
                "searchorgadd");
        // position indexes mParkList; a list shorter than the rows the adapter shows would throw
        // IndexOutOfBoundsException here.
        map.put("OrgID", mParkList.get(position).getGuid());
        map.put("UserInfoID", manager.getSession().getGuid());
        map.put("UserName", manager.getSession().getUserName());
        map.put("IdCard", manager.getSession().getIdCard());
        // The map is converted by the JSONObject(Map) constructor directly, not through Gson as on
        // the list screens.
        JSONObject jsonObject = new JSONObject(map);
        LogUtil.log((Object) jsonObject.toString());
        GsonJsonRequest<BaseBean> req = new GsonJsonRequest<BaseBean>(
                url, BaseBean.class, jsonObject,
                new PartyZzzAddFollowListener(PartyZzzAddActivity.this),
                new PartyZzzAddErrorListener(
                        PartyZzzAddActivity.this));
        reqQueue.addRequest(req);
    }
}
