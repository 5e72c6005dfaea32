/*
 * Lists the user's visitors a page at a time and lets each one be shared as a WeChat mini-program
 * card or deleted. onCreate relaxes StrictMode, binds the views through ButterKnife and calls
 * init. init sets up paging state, the pull-to-refresh scroll view, a VisitorAdapter and a swipe
 * menu for deletion, then loads the first page through rLoad. loadData posts a HeaderBean plus the
 * shared PageBean to the "GetPagesVisitor" service. deleteData posts one visitor's Guid, and on
 * success VisitorDeleteListener reloads from page 1. Visitors are added in VisitorAddActivity,
 * started with request code 143, and a result of 144 triggers a reload here.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.VisitorAdapter;
import com.selberen.esl.application.ESLApplication;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.onekeydoor.VisitorBean;
import com.selberen.esl.bean.onekeydoor.VisitorDeleteResultsBean;
import com.selberen.esl.bean.onekeydoor.VisitorResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StatusBarUtil2;
import com.selberen.esl.view.swipemenu.SwipeMenuListView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class VisitorActivity extends BaseActivity implements BaseListAdapter.OnViewClickListener{

    @BindView(R.id.llNoVisitorData)
    LinearLayout llNoData;
    @BindView(R.id.mPullRefreshListView)
    PullToRefreshScrollView mPullRefreshListView;
    @BindView(R.id.mListView)
    SwipeMenuListView mListView;
    Dialog myDialog;

    private Gson gson;

    /**
     * pageNumber mirrors the page number held in page; rLoad resets both to 1 together, so they
     * must change as a pair.
     */
    int pageNumber = 1;
    /**
     * The same PageBean instance is serialized into every list request, so its rows, pageNumber
     * and lastPage values at send time are what the request carries.
     */
    PageBean page = new PageBean();

    /**
     * Row positions from the adapter and the swipe menu index this list in deleteData and onClick.
     */
    List<VisitorBean> mList;
    VisitorAdapter adapter;

    public VisitorActivity() {
        gson = new Gson();
    }

    /**
     * Compresses the bitmap to PNG bytes in memory; PNG is lossless, so Android ignores the
     * quality of 100. With needRecycle true, the input bitmap is recycled after compression, and
     * the caller must not use it again.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, so result is already complete before
            // this call.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Builds a request id from the current time in milliseconds, prefixed by type when given.
     * "miniProgram" yields "miniProgram" followed by the millisecond digits, and null yields the
     * digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    //删除
    final void deleteData(int position){
        try{

            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "DeleteVisitor");

            Map<String, Object> map = new HashMap<>();

            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());
            map.put("Header", headerBean);

            // position must be a valid index into mList; apart from the header, the visitor's Guid
            // is the only value sent.
            map.put("Guid",mList.get(position).getGuid());

            JSONObject json = new JSONObject(gson.toJson(map));

            GsonJsonRequest request = new GsonJsonRequest<>(url, VisitorDeleteResultsBean.class, json,
                    new VisitorDeleteListener(this), new VisitorErrorListener(this));
            // On success VisitorDeleteListener reloads from page 1; on failure
            // VisitorErrorListener shows a toast and hides the loading indicator.
            reqQueue.addRequest(request);
        }catch (Exception e){
            e.printStackTrace();
            // Hides any loading indicator still showing, because no response listener runs when no
            // request was queued.
            hideLoading();
        }

    }

    private void init(){

        StatusBarUtil2.setStatusBarColor(activity, R.color.white, true, false);

        // Twenty visitors per page; paging starts at page 1 and is not marked as the last page.
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);

        // Mode.BOTH makes both a pull down and a pull up fire the refresh listener.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.setOnRefreshListener(new VisitorRefreshListener(this));



        // mList and adapter must exist before rLoad below, which clears one and notifies the
        // other.
        mList = new ArrayList<>();
        adapter = new VisitorAdapter(context);
        adapter.setOnViewClickListener(this);
        mListView.setAdapter(adapter);

        // Each row gets a swipe menu from DeleteMenuCreator, and taps on its items go to
        // ConfirmDeleteDialogListener.
        mListView.setMenuCreator(new DeleteMenuCreator(this));
        mListView.setOnMenuItemClickListener(new ConfirmDeleteDialogListener(this));

        showLoading("加载中...");
        rLoad();

    }
    final void loadData() {
        try {


            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "GetPagesVisitor");

            Map<String, Object> map = new HashMap<>();

            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());
            map.put("Header", headerBean);

            // page is serialized as it stands at this moment, so its page number must be set
            // before this call; rLoad does that for page 1.
            map.put("Page",page);


            JSONObject json = new JSONObject(gson.toJson(map));

            GsonJsonRequest request = new GsonJsonRequest<>(url, VisitorResultsBean.class, json,
                    new VisitorResultListener(this), new VisitorLoadErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            mListView.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 143 is the request code used to start VisitorAddActivity in onViewClicked, and 144 is
        // the result VisitorAddListener sets after a successful add. Any other pair, such as
        // backing out of the add screen, leaves the list as it is.
        if(requestCode  == 143){
            if(resultCode == 144){
                rLoad();
            }
        }
    }

    @Override
    public void onClick(View v, int position) throws IOException {
        // If WeChat is not installed, only a toast is shown and nothing is shared.
        if(!ESLApplication.wxApi.isWXAppInstalled()){
            showToast("您手机尚未安装微信，请安装后再分享");
        }else{
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = "http://www.company.example/OfficialWebsite/index.html"; // 兼容低版本的网页链接
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = "MINI_PROGRAM_ORIGINAL_ID";     // 小程序原始id
            // The path carries the chosen visitor's phone, park ID and house ID as query
            // parameters. For example, phone 123, park P1 and house H2 give
            // "/pages/index/index?phone=123&park=P1&house=H2"; the values are inserted without URL
            // encoding.
            miniProgramObj.path =  "/pages/index/index?phone="+mList.get(position).getPhone()+"&park="+mList.get(position).getParkID()+"&house="+mList.get(position).getHouseID();            //小程序页面路径
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = "社区访客门禁管理系统";                    // 小程序消息title
            msg.description = "社区访客门禁管理系统";               // 小程序消息desc



            // The thumbnail is downloaded on a worker thread, which then sends the card; a failure
            // is printed and nothing is sent.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // decodeStream returns null if the downloaded data cannot be decoded; the
                        // scaling call below then throws, and the catch drops the share.
                        Bitmap bmp = BitmapFactory.decodeStream(new URL("http://share.example:8001/Resources/WeChatApplet/AppletShare.png").openStream());
                        // The thumbnail is scaled to 120 by 150 pixels and turned into PNG bytes,
                        // and bmpToByteArray recycles the scaled copy; the original is recycled on
                        // the next line.
                        msg.thumbData = VisitorActivity.bmpToByteArray(Bitmap.createScaledBitmap(bmp, 120, 150, true), true);  // 小程序消息封面图片
                        bmp.recycle();

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        // WXSceneSession sends the card into a chat conversation.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        ESLApplication.wxApi.sendReq(req);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor);

        //判断Android版本是否大于9
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // Binding must happen before init, which uses the bound pull-to-refresh view and list
        // right away.
        ButterKnife.bind(this);
        init();
    }

    @OnClick({R.id.ivBack, R.id.add})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ivBack:
                this.finish();
                break;
            case R.id.add:
                intent = new Intent(context, VisitorAddActivity.class);
                // onActivityResult matches 143 to decide whether to reload.
                startActivityForResult(intent,143);
                break;
            default:
                break;
        }
    }


    /**
     * Resets paging to page 1 and empties the shown list before requesting, so the request body
     * asks for the first page.
     */
    public void rLoad(){
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        mList.clear();
        adapter.notifyDataSetChanged();
        loadData();


    }
}
