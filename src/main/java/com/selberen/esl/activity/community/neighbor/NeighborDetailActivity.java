/*
 * Shows one neighbor post, passed in as the intent extra bean, above a paged list of its replies,
 * and lets the user like, reply to and share it. onCreate inflates a header view; initView binds
 * it, and init fills it from the post before rLoad fetches the first reply page. The
 * package-private fields such as mList, page, pageNumber, mGood and mReply are open to other
 * classes in this package. Liking and replying need a park and a non-guest user, and a read
 * request is sent on open only for a session with a guid. On leaving, a result tells the caller
 * which count changed.
 */
package com.selberen.esl.activity.community.neighbor;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.adapter.list.NeighborReplyAdapter;
import com.selberen.esl.adapter.list.StringArrayAdapter;
import com.selberen.esl.application.ESLApplication;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;
import com.selberen.esl.bean.neighbor.NeighborReplyInfoBean;
import com.selberen.esl.bean.neighbor.NeighborReplyResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.ImageDisplayUtil;
import com.selberen.esl.view.NoScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/***************************************************************************************************************
 * 邻里详情
 */
public class NeighborDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private CircleImageView ivAvatar;
    private TextView tvName, tvDate, tvContent, tvShare, tvBrowse, tvSend;
    /**
     * Left package-private, unlike the other labels, so other classes in this package can reach
     * them.
     */
    TextView tvGood, tvReply;
    private NoScrollGridView gvPhoto;
    private LinearLayout llImg, llSend;
    EditText etContent;

    PullToRefreshListView mPullRefreshListView;
    ListView mListView;
    NeighborReplyAdapter mAdapter;
    /**
     * Reply rows shown by mAdapter; rLoad empties it before fetching from page one.
     */
    List<NeighborReplyInfoBean> mList = new ArrayList<>();

    NeighborInfoBean mBean;
    /**
     * Paging state sent with every loadData call. init sets 20 rows, page 1 and not-last, and
     * rLoad resets the page number.
     */
    PageBean page = new PageBean();
    private Gson gson = new Gson();

    /**
     * Page number kept beside page and copied into it; rLoad sets it back to 1.
     */
    int pageNumber = 1;
    /**
     * Current like and reply counts, seeded from the post in init. Comparing them with the post's
     * own counts on leaving decides the result sent back.
     */
    int mGood, mReply;

    /**
     * Rebuilt each time shareDialog runs.
     */
    Dialog myDialog;
    private ESLApplication mESLApplication;
    /**
     * Registered in init and unregistered in onDestroy through the local broadcast manager.
     */
    private ShareResultReceiver receiver;//分享广播
    private ImageAdapter2 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neighbor_detail);

        // The header is inflated before initView because several views are bound from it. init
        // then reads those views, so initView must run first.
        View headView = View.inflate(context, R.layout.activity_neighbor_detail_head, null);
        initView(headView);
        init(headView);
    }

    /**
     * Encodes the bitmap as PNG into a byte array. Recycling, when asked, happens only after
     * compress has read the pixels. A failure to close the stream is only printed, because the
     * bytes have already been copied out.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 生成事务标识：前缀加当前毫秒时间戳
     *
     * @param nonceStr 前缀，可为空
     * @return 事务标识
     */
    final String buildTransaction(final String nonceStr) {
        // Returns the bare millisecond timestamp for a null prefix, otherwise the prefix plus the
        // timestamp: a prefix of img at 1000 ms gives img1000.
        return (nonceStr == null) ? String.valueOf(System.currentTimeMillis()) : nonceStr
                + System.currentTimeMillis();
    }

    /**
     * 点赞
     */
    private void good() {
        // Sends the post's guid to the neighborgood service, keyed by the session key; the map
        // goes through Gson into a JSONObject so it travels as JSON. The caller shows the loading
        // indicator first. A local failure, such as a null session, toasts 数据异常 and sends nothing.
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "neighborgood");
            Map<String, String> map = new HashMap<>();
            map.put("Guid", mBean.getGuid());

            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest jsonRequest = new GsonJsonRequest<>(url, BaseBean.class, jsonObject,
                    new GoodResponseListener(this), new ReplyErrorListener(this));
            reqQueue.addRequest(jsonRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Registers the share receiver, sets up paging, fills the header from the post, wires the
     * reply list and starts the first load. The bean extra must be present, since mBean is read
     * without a null check.
     */
    private void init(View headView) {
        mESLApplication = (ESLApplication) getApplication();
        receiver = new ShareResultReceiver();//广播注册接收result
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.selberen.esl.WXShareResultReceiver");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);

        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);

        mBean = (NeighborInfoBean) getIntent().getSerializableExtra("bean");
        ivBack.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        tvGood.setOnClickListener(this);
        tvShare.setOnClickListener(this);

        tvName.setText(mBean.getCreateUserInfoName());
        tvDate.setText(mBean.getCreateTime());
        mGood = mBean.getSupportCount();
        tvGood.setText(mGood + "");
        mReply = mBean.getReviewCount();
        tvReply.setText(mReply + "");
        tvBrowse.setText(mBean.getBrowseCount() + "");
        // Null contents render as an empty string; anything else is parsed as HTML.
        tvContent.setText(Html.fromHtml(mBean.getContents() == null ? "" : mBean.getContents()));
        ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(mBean.getUserHead()), ivAvatar);

        // The images field is used as one file URL: a non-empty value gives a single-image grid,
        // and otherwise the image row is hidden.
        if (mBean.getImages() != null && !mBean.getImages().equals("")) {
            llImg.setVisibility(View.VISIBLE);
            adapter = new ImageAdapter2(context);
            adapter.setOnItemClickListener(new ImageClickListener(this));
            gvPhoto.setAdapter(adapter);
            List<ImageBean> list = new ArrayList<>();
            ImageBean imageBean = new ImageBean();
            imageBean.setFileUrl(mBean.getImages());
            list.add(imageBean);
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        } else {
            llImg.setVisibility(View.GONE);
        }

        // With mode DISABLED neither pull gesture fires, so more rows can only come through the
        // last-item-visible listener. The labels take effect only if the mode changes.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnLastItemVisibleListener(new RefreshListener(this));
        mPullRefreshListView.setOnRefreshListener(new PullRefreshListener(this));
        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new NeighborReplyAdapter(context);
        mListView.setAdapter(mAdapter);
        // The header becomes list row 0, ahead of the replies.
        mListView.addHeaderView(headView);
        showLoading("加载中...");
        rLoad();

        // The read request goes out only for a session with a non-empty guid; other users simply
        // view the post.
        if (manager.getSession() != null && manager.getSession().getGuid() != null && !manager.getSession().getGuid().equals("")) {
            read();
        }
    }

    /**
     * The back button, input box, send button, send bar and list come from the activity layout;
     * the rest come from the header view, which is not attached yet at this point.
     */
    private void initView(View headView) {
        ivBack = (ImageView) findViewById(R.id.iv_back_neighbor_detail);
        ivAvatar = (CircleImageView) headView.findViewById(R.id.iv_avatar_cell_neighbor);
        tvName = (TextView) headView.findViewById(R.id.tv_name_cell_neighbor);
        tvDate = (TextView) headView.findViewById(R.id.tv_date_cell_neighbor);
        tvGood = (TextView) headView.findViewById(R.id.tv_good_cell_neighbor);
        tvReply = (TextView) headView.findViewById(R.id.tv_reply_cell_neighbor);
        tvShare = (TextView) headView.findViewById(R.id.tv_share_cell_neighbor);
        tvBrowse = (TextView) headView.findViewById(R.id.tv_browse_cell_neighbor);
        tvContent = (TextView) headView.findViewById(R.id.tv_content_cell_neighbor);
        etContent = (EditText) findViewById(R.id.et_neighbor_detail);
        tvSend = (TextView) findViewById(R.id.tv_send_neighbor_detail);
        llImg = (LinearLayout) headView.findViewById(R.id.ll_img_neighbor);
        llSend = (LinearLayout) findViewById(R.id.ll_send_neighbor_detail);
        gvPhoto = (NoScrollGridView) headView.findViewById(R.id.noScrollgridview_neighbor);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.ptrl_listview_neighbor_detail);
    }

    /**
     * 获取数据
     */
    final void loadData() {
        // Posts the post's guid and the current page to the neighbordetail service. Gson
        // serializes page, so its rows, page number and last-page flag go out as they stand.
        // Errors while building the request toast 数据异常.
        try {
            //接口调用
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "neighbordetail");
            Map<String, Object> map = new HashMap<>();
            map.put("Guid", mBean.getGuid());
            map.put("Page", page);

            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest jsonRequest = new GsonJsonRequest<>(url, NeighborReplyResultsBean.class, jsonObject,
                    new ReplyListListener(this), new ReplyListErrorListener(this));
            reqQueue.addRequest(jsonRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Tells the neighborread service, keyed by the session key, which post was opened; only init
     * calls it, after checking the session guid.
     */
    private void read() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "neighborread");
            Map<String, String> map = new HashMap<>();
            map.put("Guid", mBean.getGuid());

            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest jsonRequest = new GsonJsonRequest<>(url, BaseBean.class, jsonObject,
                    new DetailLoadListener(this), new GoodErrorListener(this));
            reqQueue.addRequest(jsonRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Posts the trimmed input as Contents, with the post guid as BbsID, to neighborreply. onClick
     * has already rejected blank text, and no loading indicator is shown for this request.
     */
    private void reply() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "neighborreply");
            Map<String, String> map = new HashMap<>();
            map.put("BbsID", mBean.getGuid());
            map.put("Contents", etContent.getText().toString().trim());

            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest jsonRequest = new GsonJsonRequest<>(url, BaseBean.class, jsonObject,
                    new ReplyResponseListener(this), new DetailErrorListener(this));
            reqQueue.addRequest(jsonRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_neighbor_detail:
                // Result code 156 is set only when a count differs from the post's. If both
                // differ, the second setResult replaces the first, so the caller gets type good.
                // If neither changed, no result is set.
                if (mReply != mBean.getReviewCount()) {
                    Intent intent = new Intent();
                    intent.putExtra("type", "reply");
                    setResult(156, intent);
                }
                if (mGood != mBean.getSupportCount()) {
                    Intent intent = new Intent();
                    intent.putExtra("type", "good");
                    setResult(156, intent);
                }
                finish();
                break;
            case R.id.tv_good_cell_neighbor:
                // Liking needs a park with a non-empty guid. Guests get the login dialog instead
                // of a request.
                if (manager.getParkBean() != null && manager.getParkBean().getGuid() != null && !manager.getParkBean().getGuid().equals("")) {
                    if (manager.isGuest()) {
                        alertDialog();
                    } else {
                        showLoading("提交中...");
                        good();
                    }
                } else {
                    alertDialogPark();
                }

                break;
            case R.id.tv_send_neighbor_detail:
                // Sending has the same park and guest checks as liking, then rejects text that is
                // blank after trimming; three spaces, for example, toast 请填写内容.
                if (manager.getParkBean() != null && manager.getParkBean().getGuid() != null && !manager.getParkBean().getGuid().equals("")) {
                    if (manager.isGuest()) {
                        alertDialog();
                    } else {
                        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                            showToast("请填写内容");
                            return;
                        } else {
                            reply();
                        }
                    }
                } else {
                    alertDialogPark();
                }
                break;
            case R.id.tv_share_cell_neighbor:
                shareDialog();
                break;
        }
    }

    /**
     * 分享对话框
     */
    private void shareDialog() {
        // Builds a fresh bottom-anchored share dialog each time: full width, wrap-content height
        // and half dim behind it. Its two-target grid shares indexes between labels and icons, so
        // 0 is 微信 and 1 is 朋友圈.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        myDialog = new Dialog(this, R.style.dialog);
        final Window window = myDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        myDialog.getWindow().setContentView(dialogView);

        // 获得window窗口的属性
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置窗口宽度为充满全屏
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 设置窗口高度为包裹内容
        float density = getResources().getDisplayMetrics().density;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 将属性设置给窗窗口
        params.dimAmount = 0.5f;
        window.setAttributes(params);

        String[] arrText = new String[]{"微信", "朋友圈"};
        int[] arrPic = new int[]{R.mipmap.share_wx, R.mipmap.share_pyq};
        GridView gridView = (GridView) dialogView.findViewById(R.id.gridview_share);
        StringArrayAdapter adapter = new StringArrayAdapter(this, arrText, arrPic);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new ShareItemClickListener(this));
        myDialog.show();
    }

    /**
     * Unregisters the share receiver before the base teardown. Any exception is only logged, so
     * destruction always goes on.
     */
    @Override
    public void onDestroy() {
        try{
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.d((Object) "广播关闭异常");
        }
        super.onDestroy();
    }

    /**
     * The back key sets the same result as the back button and finishes. It returns true so the
     * default back handling does not run; other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mReply != mBean.getReviewCount()) {
                Intent intent = new Intent();
                intent.putExtra("type", "reply");
                setResult(156, intent);
            }
            if (mGood != mBean.getSupportCount()) {
                Intent intent = new Intent();
                intent.putExtra("type", "good");
                setResult(156, intent);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 刷新
     */
    public void rLoad() {
        // Restarts from page 1 by resetting the counter and page, then empties the list and
        // notifies the adapter at once so old rows disappear before the request returns. Only then
        // does it call loadData.
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        mList.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }


    /**
     * 广播接收
     * 分享回执广播接收器
     */
    class ShareResultReceiver extends BroadcastReceiver {
        /**
         * Maps the share result extra to a toast: 0 gives 分享成功, -2 gives 分享取消 and -4 gives 分享被拒绝.
         * Any other value, including the -9999 default when the extra is absent, keeps 分享返回.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            int result = intent.getIntExtra("com.selberen.esl.WXShareResultReceiver",
                    -9999);
            String msg = "分享返回";
            switch (result) {
                case 0:
                    msg = "分享成功";
                    break;
                case -2:
                    msg = "分享取消";
                    break;
                case -4:
                    msg = "分享被拒绝";
                    break;
            }
            showToast(msg);
        }
    }

}
