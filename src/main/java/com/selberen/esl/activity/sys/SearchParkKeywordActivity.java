/*
 * Lets the user look up parks by name. Pressing Enter or the search text sends a searchparknew
 * request with the keyword, saves the keyword to the history kept by manager, and rebuilds the
 * history chips in flowLayout. Focus on the edit box shows the history panel and hides the results
 * list. Losing focus switches back only when mNearbyList has entries. Tapping a result returns
 * mNearbyList's entry at that position to the caller with result code 108 and finishes. init must
 * run after ButterKnife.bind, because it uses the bound views.
 */
package com.selberen.esl.activity.sys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.SearchParkNearbyAdapter;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.bean.park.ParkNewResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.db.SearchParkCache;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StatusBarUtil;
import com.selberen.esl.util.StringUtils;
import com.selberen.esl.view.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class SearchParkKeywordActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener {
    @BindView(R.id.search_et_search)
    EditText etSearch;
    @BindView(R.id.search_iv_clean)
    ImageView ivClean;
    @BindView(R.id.bank_all_ll_history)
    LinearLayout llHistory;
    @BindView(R.id.flow)
    FlowLayout flowLayout;
    @BindView(R.id.list_view)
    ListView lvNearby;

    SearchParkNearbyAdapter mNearbyAdapter;
    /**
     * onItemClick reads this by row position, and its size decides whether losing focus reveals
     * the results, so it must line up with the rows mNearbyAdapter shows.
     */
    List<ParkBean> mNearbyList;


    /**
     * Inflates one history chip for the cache entry at index i and appends it to flowLayout.
     * Tapping the chip looks the name up again by index at that moment, rather than reusing the
     * text it shows, and puts it in the edit box.
     */
    final void addTextView(int i) {
        LinearLayout ll = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_history, null);
        TextView childView = (TextView) ll.findViewById(R.id.item_history_tv);
        childView.setText(manager.getSearchParkCaches().get(i).getName());
        childView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText(manager.getSearchParkCaches().get(i).getName());
            }
        });
        flowLayout.addView(ll);
        // Asks flowLayout to measure again so the new chip gets placed.
        flowLayout.requestLayout();
    }


    private void init() {
        // Status bar is white with dark icons so they stay readable on it.
        StatusBarUtil.setRootViewFitsSystemWindows(activity, true);
        StatusBarUtil.setStatusBarColor(activity, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        // List and adapter are created before the listeners below, because the focus listener
        // reads mNearbyList.
        mNearbyList = new ArrayList<>();
        mNearbyAdapter = new SearchParkNearbyAdapter(context);
        lvNearby.setAdapter(mNearbyAdapter);
        mNearbyAdapter.setOnItemClickListener(this);
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Enter is acted on, so one key press does not search
                // twice (once on down, once on up).
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (StringUtils.isEmpty(etSearch.getText().toString())) {
                        showToast("请输入小区名称");
                        // Returning true consumes the Enter key when the box is empty, so nothing
                        // else handles that press.
                        return true;
                    }
                    // Clearing focus fires the focus listener below, which brings back the results
                    // list only if mNearbyList already has entries.
                    etSearch.clearFocus();
                    search(etSearch.getText().toString());
                    // The keyword is stored with the current time in milliseconds as a string.
                    SearchParkCache cache = new SearchParkCache();
                    cache.setName(etSearch.getText().toString());
                    cache.setDate(System.currentTimeMillis() + "");
                    manager.saveSearchParkCache(cache);
                    // Chips are removed and rebuilt from the full cache list, so the panel shows
                    // whatever saveSearchParkCache left stored.
                    flowLayout.removeAllViews();
                    for (int i = 0; i < manager.getSearchParkCaches().size(); i++) {
                        addTextView(i);
                    }
                }
                // After a search the event is still returned unconsumed (false), so the EditText's
                // own Enter handling also runs.
                return false;
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    llHistory.setVisibility(View.VISIBLE);
                    lvNearby.setVisibility(View.GONE);
                } else {
                    if (mNearbyList.size() > 0) {
                        llHistory.setVisibility(View.GONE);
                        lvNearby.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the box has text. After the clean button calls
                // setText(""), this hides it again.
                if ("".equals(etSearch.getText().toString())) {
                    ivClean.setVisibility(View.GONE);
                } else {
                    ivClean.setVisibility(View.VISIBLE);
                }
            }
        });
        // Draws the saved history once at start; later rebuilds happen after each search.
        for (int i = 0; i < manager.getSearchParkCaches().size(); i++) {
            addTextView(i);
        }
    }

    /**
     * Builds a searchparknew request with the body {Name, Header, Sort: 1}. The header carries the
     * session key when a session exists (a constant key otherwise), the app version code and the
     * OS version. Any exception while building the body or queueing the request is printed and
     * reported with a toast.
     */
    final void search(String keyword) {
        try {
            showLoading("加载中...");
            String url = server.buildServiceUrl(manager.getSession() != null ?
                    manager.getSession().getKey() :
                    "00000000-0000-0000-0000-000000000000", "searchparknew");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession() != null ? manager.getSession().getKey() : "00000000-0000-0000-0000-000000000000");
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("Name", keyword);
            map.put("Header", header);
            map.put("Sort", 1);
            // Gson turns the map, including the nested HeaderBean, into JSON text, and JSONObject
            // parses it into the form GsonJsonRequest takes.
            JSONObject data = new JSONObject(new Gson().toJson(map));
            LogUtil.log((Object) data.toString());
            GsonJsonRequest<ParkNewResultsBean> request = new GsonJsonRequest<>(url,
                    ParkNewResultsBean.class, data, new NearbyParkResponseListener(this),
                    new SearchParkKeywordErrorListener(this));
            // Replies go to NearbyParkResponseListener and errors to
            // SearchParkKeywordErrorListener, each given this activity.
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout must be set before ButterKnife.bind, and bind before init, since init uses the
        // bound fields.
        setContentView(R.layout.activity_search_park_keyword);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // position indexes mNearbyList directly. Result code 108 is the value
        // SearchParkMapActivity.onActivityResult checks for.
        intent.putExtra("bean", mNearbyList.get(position));
        setResult(108, intent);
        finish();
    }

    @OnClick({R.id.backImageView, R.id.search_iv_clean, R.id.search_tv_search, R.id.bank_all_iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_iv_clean:
                // Emptying the text triggers afterTextChanged, which hides this clear icon.
                etSearch.setText("");
                break;
            case R.id.search_tv_search:
                // Same steps as the Enter-key path in init: validate, clear focus, search, save
                // the keyword, rebuild the chips.
                if (StringUtils.isEmpty(etSearch.getText().toString())) {
                    showToast("请输入小区名称");
                    return;
                }
                etSearch.clearFocus();
                search(etSearch.getText().toString());
                SearchParkCache cache = new SearchParkCache();
                cache.setName(etSearch.getText().toString());
                cache.setDate(System.currentTimeMillis() + "");
                manager.saveSearchParkCache(cache);
                flowLayout.removeAllViews();
                for (int i = 0; i < manager.getSearchParkCaches().size(); i++) {
                    addTextView(i);
                }
                break;
            case R.id.backImageView:
                finish();
                break;
            case R.id.bank_all_iv_close:
                // History is deleted only after confirmation, in ClearHistoryListener.
                // Cancel does nothing.
                new AlertDialog.Builder(this).setTitle("删除历史").setMessage("确定删除吗？").setPositiveButton("确定",
                        new ClearHistoryListener(this)).setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //不处理
                            }
                        }).show();
                break;
            default:
                break;
        }
    }


}
