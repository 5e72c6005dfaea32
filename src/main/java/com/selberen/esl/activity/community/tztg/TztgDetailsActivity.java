/*
 * Shows one notice and its attachments. onCreate reads the title and guid extras. initView then
 * binds the views and sends two Volley requests keyed by that guid: setMessage marks the notice as
 * read, and loadData fetches its title, time, HTML body and file list, which the detail listener
 * writes into the views and ImageFileAdapter. Tapping an attachment checks the storage-read
 * permission, downloads the file with FileDownloader and opens it through QbSdk. Leaving by the
 * back arrow or the back key sets result code 162 only after the read request has succeeded.
 */
package com.selberen.esl.activity.community.tztg;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.ImageFileAdapter;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.message.NoticeInfoResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.download.FileDownloader;
import com.selberen.esl.download.callback.DownloadListener2;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.view.NoScrollListView;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 通知公告详情
 */

public class TztgDetailsActivity extends BaseActivity
        implements View.OnClickListener,
        BaseListAdapter.OnItemClickListener, DownloadListener2{

    private ImageView ivBack;
    private TextView tvActionbarTitle;
    /**
     * These fields are package-private so TztgDetailsSuccessListener can fill them in.
     */
    TextView tvTitle, tvCreateTime, tvContents;
    private ImageView ivPic;
    NoScrollListView listView;
    ImageFileAdapter mAdapter;

    /**
     * Set from the detail response and may be null when the notice has no files; loadFile reads
     * the entry at mPosition.
     */
    List<ImageBean> FileList;

    private String title = "";
    private String mGuid;

    /**
     * Shared by both request builders to serialise the parameter map.
     */
    private Gson gson = new Gson();

    /**
     * Index of the tapped attachment. It is stored before the permission check so that loadFile
     * can still use it after the asynchronous permission callback.
     */
    private int mPosition = 0;

    /**
     * Set to true by TztgReadSuccessListener; it decides whether leaving the screen reports result
     * code 162.
     */
    boolean isRead = false;

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvActionbarTitle = (TextView) findViewById(R.id.tv_actionbar_title);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvCreateTime = (TextView) findViewById(R.id.tv_create_time);
        tvContents = (TextView) findViewById(R.id.tv_contents);
        ivPic = (ImageView) findViewById(R.id.iv_pic);
        ivPic.setVisibility(View.GONE);

        // Both requests are queued before listView and mAdapter are created. Volley delivers
        // responses on the main thread, so the listeners run only after this method has finished
        // assigning them.
        setMessage();
        loadData();
        // The title extra may be absent, so the action bar keeps its layout text unless a
        // non-empty title was passed.
        if (!TextUtils.isEmpty(title)) {
            tvActionbarTitle.setText(title);
        }

        listView = (NoScrollListView) findViewById(R.id.lv);
        mAdapter = new ImageFileAdapter(context);
        mAdapter.setOnItemClickListener(this);
        listView.setAdapter(mAdapter);
    }

    private void loadData() {
        // The request body is built as a map with the keys Guid and Header, turned into JSON with
        // Gson and then into a JSONObject. Any exception while building it is caught and only
        // shown as a toast.
        try {
            String url = server.buildServiceUrl(manager.getSession().
                    getKey(), "messagedetails");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion("" + AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("Guid", mGuid);
            paramsMap.put("Header", header);
            JSONObject params = new JSONObject(gson.toJson(paramsMap));

            GsonJsonRequest<NoticeInfoResultsBean> request = new GsonJsonRequest<>
                    (url, NoticeInfoResultsBean.class, params,
                            new TztgDetailsSuccessListener(this), new TztgDetailsErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Downloads the attachment at mPosition and names the local file after the last path segment
     * of its URL, so docs/notice.pdf becomes notice.pdf. This activity is registered as the
     * downloader's listener.
     */
    private void loadFile(){
        showLoading("加载中...");
        String url = server.buildFileUrl(FileList.get(mPosition).getFileUrl());
        FileDownloader fileDownloader = new FileDownloader(context);
        fileDownloader.setListener(this);
        String[] s = FileList.get(mPosition).getFileUrl().split("/");
        fileDownloader.downloadFile(url, s[s.length - 1]);
    }

    private void setMessage() {
        try {
            // Without a session, both the URL key and BodyID fall back to a constant GUID string.
            String url = server.buildServiceUrl(manager.getSession() != null ? manager.getSession().
                    getKey() :
                    "00000000-0000-0000-0000-000000000000", "setnotice");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion("" + AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("BodyID", manager.getSession() != null ? manager.getSession().
                    getKey() : "00000000-0000-0000-0000-000000000000");
            paramsMap.put("MessageID", mGuid);
            paramsMap.put("Header", header);
            JSONObject params = new JSONObject(gson.toJson(paramsMap));

            // The response goes to TztgReadSuccessListener, which sets isRead when the status is
            // zero.
            GsonJsonRequest<BaseBean> request = new GsonJsonRequest<>
                    (url, BaseBean.class, params,
                            new TztgReadSuccessListener(this), new TztgReadErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Result code 162 is reported only once the read request has succeeded.
                if(isRead){
                    setResult(162);
                }
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tztg_details);
        Intent in = getIntent();
        title = in.getStringExtra("title");
        mGuid = in.getStringExtra("guid");
        initView();
    }

    /**
     * 返回键
     *
     * @param keyCode 键值
     * @param event 键事件
     * @return  键事件结果
     */
    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event )
    {
        if( keyCode == KeyEvent.KEYCODE_BACK )
        {
            if(isRead){
                setResult(162);
            }
            finish();
            return true;
        }
        return super.onKeyDown( keyCode, event );
    }

    //----------点击事件-----------
    @Override
    public void onItemClick(View view, int position) {
        mPosition = position;
        // Request code 100 lets onRequestPermissionsResult match the reply and resume the
        // download.
        if (!selfPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.
                    requestPermissions
                            (this, new String[]
                                    {Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        }else{
            loadFile();
        }
    }

    /**
     * 权限回调
     * @param requestCode 请求码
     * @param permissions 权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            // An empty grantResults array counts as a denial, so the download starts only when the
            // first entry is granted.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                loadFile();
            } else {
                // Permission Denied
                getPermission("请授权APP读写文件权限！");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    //----下载反馈
    @Override
    public void onSuccess(File file) {
        hideLoading();
        // The loading indicator shown by loadFile is hidden before the file is handed to the QbSdk
        // file reader by its absolute path.
        QbSdk.openFileReader(context, file.getAbsolutePath(), null, new EmptyStringValueCallback(this));
    }
    @Override
    public void onError(Throwable error, boolean isOnCallback) {
        showToast("下载失败请重试！");
    }

}
