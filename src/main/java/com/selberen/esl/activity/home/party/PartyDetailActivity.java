/*
 * Shows one neighbor post passed in the intent as "bean", a paged list of its replies, and lets
 * users who are not guests post a reply. onCreate inflates the layout, initView binds the views,
 * and init fills the header from the bean, sets up the image grid and the pull-to-refresh list,
 * then calls rLoad. rLoad and loadData share the page object: rLoad resets it to page 1, and
 * loadData sends the post Guid plus that page to the reply-list service. reply sends the trimmed
 * input as a new reply. Listener objects built with this activity receive the responses.
 */
package com.selberen.esl.activity.home.party;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.adapter.list.NeighborReplyAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class PartyDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack, ivAvatar;
    private TextView tvName, tvDate, tvContent;
    private TextView tvSend;
    private LinearLayout llImg;
    private RelativeLayout llSend;
    private NoScrollGridView gvPhoto;
    private ImageAdapter2 adapter;

    EditText etContent;
    PullToRefreshListView mPullRefreshListView;
    ListView mListView;
    NeighborReplyAdapter mAdapter;
    List<NeighborReplyInfoBean> mList = new ArrayList<>();

    NeighborInfoBean mBean;

    /**
     * Paging state shared by rLoad and loadData. init sets 20 rows per page, page 1 and not last
     * page, and the whole object is serialized into each list request as "Page".
     */
    PageBean page = new PageBean();
    private Gson gson = new Gson();
    /**
     * Kept in step with the page number inside page; rLoad writes 1 to both.
     */
    int pageNumber = 1;

    /**
     * 初始化
     */
    private void init() {
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        // The post must arrive as the intent extra "bean". The header fields, the image check and
        // both requests all read mBean, so this extra is a precondition for the whole screen.
        mBean = (NeighborInfoBean) getIntent().getSerializableExtra("bean");
        ivBack.setOnClickListener(this);
        tvSend.setOnClickListener(this);

        tvName.setText(mBean.getCreateUserInfoName());
        tvDate.setText(mBean.getCreateTime());
        // Contents are rendered as HTML. A null value becomes an empty string before Html.fromHtml
        // sees it.
        tvContent.setText(Html.fromHtml(mBean.getContents() == null ? "" : mBean.getContents()));
        ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(mBean.getUserHead()), ivAvatar);

        // The reply bar is hidden for guests only.
        llSend.setVisibility(manager.isGuest() ? View.GONE : View.VISIBLE);

        // The images field is one string. When it is non-null and not empty, it becomes the file
        // URL of a single ImageBean, so the grid shows exactly one thumbnail. Otherwise the image
        // row is hidden.
        if (mBean.getImages() != null && !mBean.getImages().equals("")) {
            //显示图片缩略图
            llImg.setVisibility(View.VISIBLE);
            adapter = new ImageAdapter2(context);
            adapter.setOnItemClickListener(new PartyDetailImageClickListener(this));
            gvPhoto.setAdapter(adapter);

            List<ImageBean> imgList = new ArrayList<>();
            ImageBean img = new ImageBean();
            img.setFileUrl(mBean.getImages());
            imgList.add(img);
            adapter.setData(imgList);
            adapter.notifyDataSetChanged();
        } else {
            llImg.setVisibility(View.GONE);
        }

        // BOTH lets the user pull from the top and from the bottom, and both gestures are handed
        // to PartyDetailRefreshListener.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new PartyDetailRefreshListener(this));

        // This replaces the ListView found in initView with the list inside the pull-to-refresh
        // view, and that inner list is the one that gets the reply adapter.
        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new NeighborReplyAdapter(context);
        mListView.setAdapter(mAdapter);

        // The loading indicator is shown before the first rLoad. mAdapter must already exist at
        // this point because rLoad calls notifyDataSetChanged on it.
        showLoading("加载中...");
        rLoad();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivAvatar = (ImageView) findViewById(R.id.ivAvatar);
        tvName = (TextView) findViewById(R.id.tvName);
        tvDate = (TextView) findViewById(R.id.tvDate);
        tvContent = (TextView) findViewById(R.id.tvContent);

        mListView = (ListView) findViewById(R.id.lvList);

        etContent = (EditText) findViewById(R.id.etContent);
        tvSend = (TextView) findViewById(R.id.tvSend);
        llImg = (LinearLayout) findViewById(R.id.llImg);
        llSend = (RelativeLayout) findViewById(R.id.llSend);
        gvPhoto = (NoScrollGridView) findViewById(R.id.gvPhoto);

        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.plListView);
    }

    /**
     * 加载帖子评论列表
     */
    final void loadData() {
        try {
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "neighbordetail");
            Map<String, Object> map = new HashMap<>();
            map.put("Guid", mBean.getGuid());
            map.put("Page", page);

            // The map goes through Gson and then into a JSONObject, so the nested PageBean is
            // written field by field into the request body next to the post Guid.
            JSONObject response = new JSONObject(gson.toJson(map));
            Logger.d((Object) response.toString());

            // The response is parsed into NeighborReplyResultsBean. Success and failure go to two
            // listener objects, each given this activity.
            GsonJsonRequest<NeighborReplyResultsBean> request = new GsonJsonRequest<NeighborReplyResultsBean>(url, NeighborReplyResultsBean.class, response, new PartyDetailListListener(this), new PartyDetailListErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * 评论帖子
     */
    private void reply() {
        try {
            // Unlike the list request, the reply URL carries the current session key, and the body
            // names the post by its Guid under BbsID.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "neighborreply");
            Map<String, Object> map = new HashMap<>();
            map.put("BbsID", mBean.getGuid());
            map.put("Contents", etContent.getText().toString().trim());

            JSONObject response = new JSONObject(gson.toJson(map));
            Logger.d((Object) response.toString());

            GsonJsonRequest<BaseBean> request = new GsonJsonRequest<BaseBean>(url, BaseBean.class, response, new PartyDetailReplyListener(this),new PartyDetailErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSend:
                // Empty text and text of only spaces are rejected here, because reply() sends
                // the trimmed text.
                if(TextUtils.isEmpty(etContent.getText().toString().trim())){
                    showToast("请填写内容");
                    return;
                }

                reply();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initView looks up views, and initView must run before
        // init, which uses those fields.
        setContentView(R.layout.activity_neighbor_detail);
        initView();
        init();
    }

    /**
     * Starts the reply list over: page number back to 1 in both the field and page, shown replies
     * cleared and the adapter notified, then the first page requested. It is public, so other
     * classes can restart the list.
     */
    public void rLoad() {
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        mList.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }
}
