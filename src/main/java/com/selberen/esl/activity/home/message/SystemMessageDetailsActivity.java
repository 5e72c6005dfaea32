/*
 * Shows one system message passed in by Intent and lets the user open its attachments. onCreate
 * reads the title and a serialized MessageBean, and initView fills the views; for a non-guest
 * session it also sends a mark-as-read request, whose success sets isRead. Tapping an attachment
 * stores its position and asks for storage read permission if needed. The file is then downloaded
 * and opened with QbSdk.openFileReader. Leaving by the back arrow or the back key sets result 162
 * only when isRead is true.
 */
package com.selberen.esl.activity.home.message;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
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
import com.selberen.esl.bean.message.MessageBean;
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
 * 系统消息详情Activity
 */

public class SystemMessageDetailsActivity extends BaseActivity
        implements View.OnClickListener, BaseListAdapter.OnItemClickListener, DownloadListener2 {

    /**
     * onCreate overwrites this with the "title" extra, which is null when the extra is absent;
     * initView shows it only when it is non-empty.
     */
    private String title = "";
    private ImageView ivBack;
    private TextView tvActionbarTitle;
    private TextView tvTitle;//标题
    private TextView tvCreateTime;//发送时间
    private TextView tvContents;//内容
    private ImageView ivPic;//图

    private NoScrollListView listView;

    /**
     * Attachment list that loadFile indexes with mPosition.
     */
    private List<ImageBean> FileList;

    private ImageFileAdapter mAdapter;

    private Gson gson = new Gson();
    private MessageBean mMessageBean;
    /**
     * Index of the last tapped attachment. It is stored before the permission check so that
     * loadFile can still use it after onRequestPermissionsResult.
     */
    private int mPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message_details);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // initView reads fields from this bean without a null check, so the starting Intent must
        // carry a "bean" extra.
        mMessageBean = (MessageBean) intent.getSerializableExtra("bean");

        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_title_back);
        ivBack.setOnClickListener(this);
        tvActionbarTitle = (TextView) findViewById(R.id.actionbar_title);
        tvTitle = (TextView) findViewById(R.id.tv_item_message_title);
        tvCreateTime = (TextView) findViewById(R.id.tv_item_message_time);
        tvContents = (TextView) findViewById(R.id.tv_item_message_contents);
        ivPic = (ImageView) findViewById(R.id.iv_item_message);

        tvTitle.setText(mMessageBean.getTitle());
        tvCreateTime.setText(mMessageBean.getCreateTime());
        // The content is parsed as HTML; a null content becomes an empty string first, so
        // Html.fromHtml always gets a value.
        tvContents.setText(Html.fromHtml(mMessageBean.getNoticeContent() == null ? "" : mMessageBean.getNoticeContent()));

        ivPic.setVisibility(View.GONE);

        // Guests never send the read request, so isRead stays false for them and no result code is
        // set when they leave.
        if (!manager.isGuest()) {
            setMessage();
        }

        if (!TextUtils.isEmpty(title)) {
            tvActionbarTitle.setText(title);
        }

        listView = (NoScrollListView) findViewById(R.id.lv_message_details);
        mAdapter = new ImageFileAdapter(context);
        mAdapter.setOnItemClickListener(this);
        listView.setAdapter(mAdapter);

    }

    /**
     * Package-private so that ReadStatusResponseListener can set it; only a status 0 reply does
     * so.
     */
    boolean isRead = false;

    /**
     * 设置为已读
     */
    private void setMessage() {
        // Any exception while building the URL, the JSON body or the request is caught below and
        // shown as a "数据异常" toast, and then no request is sent.
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "setsysmessagedetail");

            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionName(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<>();
            map.put("Guid", mMessageBean.getGuid());
            map.put("Header", header);

            // The map is serialized by Gson and parsed back into a JSONObject, giving a body with
            // a "Guid" entry and a nested "Header" object.
            final JSONObject jsonRequest = new JSONObject(gson.toJson(map));

            GsonJsonRequest request = new GsonJsonRequest<>(url, BaseBean.class, jsonRequest,
                    new ReadStatusResponseListener(this), new ReadStatusErrorListener(this));

            // The request runs asynchronously; isRead changes only later, when the response
            // listener runs.
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                // Result 162 is set only after a confirmed read; otherwise finish() leaves the
                // default RESULT_CANCELED.
                if (isRead) {
                    setResult(162);
                }
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {

        this.mPosition = position;

        // Without READ_EXTERNAL_STORAGE the download waits: the request uses code 100, and
        // onRequestPermissionsResult resumes with loadFile once the permission is granted.
        if (!selfPermissionGranted("android.permission.READ_EXTERNAL_STORAGE")) {// 检查是否有读取存储的权限
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 100);
        } else {// 有权限
            loadFile();
        }
    }

    private void loadFile() {
        // The loading view is shown for the download, and onSuccess hides it.
        showLoading("加载中...");
        /**
         * 附件下载
         */
        String url = server.buildFileUrl(FileList.get(mPosition).getFileUrl());
        FileDownloader downloader = new FileDownloader(context);
        downloader.setListener(this);
        // The local file name is the last path segment of the file URL, e.g. "a/b/c.pdf" gives
        // "c.pdf"; a URL with no '/' keeps the whole string.
        String[] files = FileList.get(mPosition).getFileUrl().split("/");
        downloader.downloadFile(url, files[files.length - 1]);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 100 is handled here; any other code goes to the superclass.
        if (requestCode == 100) {
            // Android gives an empty grantResults array when the request is interrupted; that case
            // counts as a denial and shows the getPermission prompt.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadFile();
            } else {
                getPermission("请授权APP读写文件权限！");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onSuccess(File file) {
        hideLoading();
        // The downloaded file is opened by its absolute path in QbSdk's file reader, and
        // FileOpenCallback receives the reader's value.
        QbSdk.openFileReader(context, file.getAbsolutePath(), null, new FileOpenCallback(this));
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        // Only a toast is shown; tapping the attachment again starts a new download.
        showToast("下载失败请重试！");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key works like the back arrow in onClick: result 162 when isRead is true, then
        // finish. Returning true skips the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isRead) {
                setResult(162);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
