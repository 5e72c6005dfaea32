/*
 * Shows the current park's committee screen. onCreate binds the views, then init sets a 100-row
 * page, wires the back and detail clicks and the file list, and queues the committee request.
 * loadOwnersFile takes a committee id and sends it with the shared page settings. Tapping a row
 * records its index in mPosition, checks storage-read permission, then downloads that row's file.
 * This activity is the download listener, and on success it opens the file with QbSdk.
 */
package com.selberen.esl.activity.home.Information;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.ImageFileAdapter;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.ImageResultsBean;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.committee.CommitteeResultsBean;
import com.selberen.esl.download.FileDownloader;
import com.selberen.esl.download.callback.DownloadListener2;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.view.NoScrollListView;
import com.tencent.smtt.sdk.QbSdk;


import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class CommitteeActivity extends BaseActivity implements View.OnClickListener, BaseListAdapter.OnItemClickListener, DownloadListener2 {
    private ImageView ivBack;
    ImageFileAdapter mAdapter;
    private NoScrollListView mListView;
    TextView tvCLQK;
    TextView tvCLSJ;
    TextView tvGLGY;
    private TextView tvJBXX;
    private TextView tvYSGZ;
    /**
     * loadFile reads the entry at mPosition from this list, so it must hold the same rows, in the
     * same order, as the adapter shows.
     */
    List<ImageBean> mList = new ArrayList();
    /**
     * Paging sent with the owners-file request; init sets 100 rows per page, starting at
     * pageNumber 1.
     */
    private PageBean page = new PageBean();
    private Gson gson = new Gson();
    private int pageNumber = 1;
    /**
     * Index of the last tapped row. It is kept across the permission request so loadFile still
     * finds that row once access is granted.
     */
    private int mPosition = 0;

    private void init() {
        this.page.setRows(100);
        this.page.setPageNumber(this.pageNumber);
        this.page.setLastPage(false);
        this.ivBack.setOnClickListener(this);
        this.tvJBXX.setOnClickListener(this);
        this.mAdapter = new ImageFileAdapter(this.context);
        this.mAdapter.setOnItemClickListener(this);
        this.mListView.setAdapter(this.mAdapter);
        showLoading("加载中...");
        loadCommittee();
    }

    private void initView() {
        this.ivBack = (ImageView) findViewById(R.id.iv_back);
        this.tvCLQK = (TextView) findViewById(R.id.tv_CLQK);
        this.tvJBXX = (TextView) findViewById(R.id.tv_JBXX);
        this.tvCLSJ = (TextView) findViewById(R.id.tv_CLSJ);
        this.tvGLGY = (TextView) findViewById(R.id.tv_GLGY);
        this.tvYSGZ = (TextView) findViewById(R.id.tv_YSGZ);
        this.mListView = (NoScrollListView) findViewById(R.id.mListView);
    }

    /**
     * The body holds only the current park's ParkID, and the reply is parsed into
     * CommitteeResultsBean. A JSONException while building the body is only printed, so no request
     * is queued and neither listener runs.
     */
    private void loadCommittee() {
        try {
            String url = this.server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "getcommittee");
            HashMap hashMap = new HashMap();
            hashMap.put("ParkID", this.manager.getParkBean().getGuid());
            // The map is serialized with Gson and re-parsed, because the request takes an org.json
            // JSONObject.
            JSONObject jSONObject = new JSONObject(this.gson.toJson(hashMap));
            LogUtil.log((Object) jSONObject.toString());
            GsonJsonRequest gsonJsonRequest = new GsonJsonRequest(url, CommitteeResultsBean.class, jSONObject, new CommitteeInfoResponseListener(this), new CommitteeInfoErrorListener(this));
            this.reqQueue.addRequest(gsonJsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the full download URL from the entry's relative url and downloads it through a new
     * FileDownloader, with this activity as listener, so onSuccess or onError follows.
     */
    private void loadFile() {
        showLoading("加载中...");
        String url = this.server.buildFileUrl(this.mList.get(this.mPosition).getUrl());
        FileDownloader fileDownloader = new FileDownloader(this.context);
        fileDownloader.setListener(this);
        // keep the original file extension for the downloaded name
        String[] split = this.mList.get(this.mPosition).getUrl().split("\\.");
        // Example: url "docs/rules.v2.pdf" splits into [docs/rules, v2, pdf], so an entry named
        // Rules is saved as "Rules.pdf". With no dot, the whole url is used as the extension.
        fileDownloader.downloadFile(url, this.mList.get(this.mPosition).getName() + "." + split[split.length - 1]);
    }

    /**
     * Requests owners' files for the committee with id committeeId, using the current page settings.
     */
    final void loadOwnersFile(String committeeId) {
        // The body carries ParkID, CommitteeID and the whole PageBean under the key Page,
        // serialized by Gson. The reply is parsed into ImageResultsBean.
        try {
            String url = this.server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "getownersfile");
            HashMap hashMap = new HashMap();
            hashMap.put("ParkID", this.manager.getParkBean().getGuid());
            hashMap.put("CommitteeID", committeeId);
            hashMap.put("Page", this.page);
            JSONObject jSONObject = new JSONObject(this.gson.toJson(hashMap));
            LogUtil.log((Object) jSONObject.toString());
            GsonJsonRequest gsonJsonRequest = new GsonJsonRequest(url, ImageResultsBean.class, jSONObject, new CommitteeListResponseListener(this), new CommitteeListErrorListener(this));
            this.reqQueue.addRequest(gsonJsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The back button finishes the activity and the tvJBXX label opens CommitteeDetailActivity.
     * Any other id is ignored.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.iv_back) {
            if (id != R.id.tv_JBXX) {
                return;
            }
            startActivity(new Intent(this.context, CommitteeDetailActivity.class));
        } else {
            finish();
        }
    }

    /**
     * The layout must be set before initView looks up views, and initView must run before init
     * uses them.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_committee);
        initView();
        init();
    }

    @Override // com.selberen.esl.download.callback.DownloadListener2
    public void onError(Throwable throwable, boolean isOnCallback) {
        showToast("下载失败请重试！");
    }

    /**
     * When permission is missing, the download waits for onRequestPermissionsResult, which reads
     * the saved mPosition.
     */
    @Override // com.selberen.esl.adapter.BaseListAdapter.OnItemClickListener
    public void onItemClick(View view, int position) {
        this.mPosition = position;
        if (!selfPermissionGranted("android.permission.READ_EXTERNAL_STORAGE")) {
            // request code 100 is handled in onRequestPermissionsResult
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 100);
        } else {
            loadFile();
        }
    }

    /**
     * Only request code 100 is handled here, and other codes go straight to the superclass. A
     * denial calls getPermission with a prompt. If the handling throws, the exception is printed
     * and the result then also passes to the superclass.
     */
    @Override // android.support.v4.app.ActivityCompat.OnRequestPermissionsResultCallback
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            try {
                // An empty result array counts as denied.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    getPermission("请授权APP读取SD卡权限！");
                } else {
                    loadFile();
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Opens the downloaded file by absolute path in QbSdk's file reader; the reader's string
     * result goes to EmptyValueCallback.
     */
    @Override // com.selberen.esl.download.callback.DownloadListener2
    public void onSuccess(File file) {
        hideLoading();
        QbSdk.openFileReader(this.context, file.getAbsolutePath(), null, new EmptyValueCallback(this));
    }
}
