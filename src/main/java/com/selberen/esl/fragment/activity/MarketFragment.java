/*
 * Lists market posts in a pull-to-refresh RecyclerView, one page per request. loadMarketList reads
 * pageNumber, builds a JSON body and queues a GsonJsonRequest whose listeners receive the page or
 * the error. onResume sets pageNumber back to 1 and reloads, so data is fetched again each time
 * the fragment resumes. MarketRefreshListener is also handed this fragment. The inner adapter
 * renders each post with its avatar, HTML body and picture grid, plus a reply line shown only when
 * a reply user name is present.
 */
package com.selberen.esl.fragment.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.selberen.esl.R;
import com.selberen.esl.adapter.list.ImageAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.activity.ParkMarketBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.ImageDisplayUtil;
import com.selberen.esl.util.StringUtils;
import com.selberen.esl.view.NoScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * 文件名:MarketFragment
 */
public class MarketFragment  extends BaseFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. The bound fields
     * are null outside that span.
     */
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    MarketListAdapter marketAdapter;
    /**
     * The adapter is built over this list instance.
     */
    List<ParkMarketBean.ResultsBean.RetBean> marketList = new ArrayList<>();

    /**
     * Page index sent with each request. It starts at 1, and onResume sets it back to 1.
     */
    int pageNumber = 1;
    /**
     * Uses the ButterKnife fields, so it must run after bind.
     */
    private void initViews(View view) {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        marketAdapter = new MarketListAdapter(R.layout.item_views_market, marketList);
        rvList.setAdapter(marketAdapter);
        marketAdapter.setOnItemClickListener(new MarketItemClickListener(this));
        // One listener object handles both pull-down refresh and pull-up load-more.
        refreshLayout.setOnRefreshLoadMoreListener(new MarketRefreshListener(this));
    }

    /**
     * Requests one page of posts. Status "1", ParkGuid and Guid are fixed values, not taken from
     * the current park. If building the request throws, the refresh or load-more ends, the loading
     * indicator is hidden and nothing is queued.
     */
    final void loadMarketList(){
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "GetListPagesMore");
            Map<String,Object> params = new HashMap<String,Object>();
            PageBean pageBean = new PageBean();
            // pageNumber is read when the request is built, so callers set it before calling.
            pageBean.setPageNumber(pageNumber);
            params.put("Page", pageBean);
            params.put("Status", "1");
            params.put("ParkGuid", "26f3aabc-f03d-4dab-85a7-7cf07054716f");
            params.put("Guid", "8ad1c63d-ee4e-45c5-ba99-5971a3e7a05b");
            JSONObject jsonObject = new JSONObject(new Gson().toJson(params));
            LogUtil.log(jsonObject.toString());
            GsonJsonRequest gsonJsonRequest = new GsonJsonRequest<ParkMarketBean>(url, ParkMarketBean.class, jsonObject,
                    new MarketListResponseListener(this), new MarketListErrorListener(this));
            reqQueue.addRequest(gsonJsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            hideLoading();
        }
        // Runs whether or not a request was queued. The response has not arrived yet, so this
        // redraws the current list contents.
        marketAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the XML root's layout params are not resolved against a
        // container.
        View rootView = LayoutInflater.from(context).inflate(R.layout.fragment_market, null);
        // Binding must come before initViews, which reads the bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields stay null until the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, the first display too.
        pageNumber = 1;
        loadMarketList();
    }

    /**
     * BaseQuickAdapter calls convert for each row it binds, reusing row views from
     * item_views_market.
     */
    class MarketListAdapter extends BaseQuickAdapter<ParkMarketBean.ResultsBean.RetBean, BaseViewHolder> {
        public MarketListAdapter(int layoutResId, @Nullable List<ParkMarketBean.ResultsBean.RetBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ParkMarketBean.ResultsBean.RetBean item) {
            CircleImageView ivHead = helper.getView(R.id.ivHead);
            TextView tvName = helper.getView(R.id.tvName);
            TextView tvAddress = helper.getView(R.id.tvAddress);
            TextView tvMessage = helper.getView(R.id.tvMessage);
            TextView tvReplyName = helper.getView(R.id.tvReplyName);
            TextView tvReplyMessage = helper.getView(R.id.tvReplyMessage);
            LinearLayout llReplyMessage = helper.getView(R.id.llReplyMessage);
            TextView tvDate = helper.getView(R.id.tvDate);
            TextView tvReplyCount = helper.getView(R.id.tvReplyCount);
            NoScrollGridView ngv_pic = helper.getView(R.id.ngv_pic);
            // Visibility is set on both branches because a reused row could otherwise keep the
            // previous item's state.
            if(StringUtils.isEmpty(item.getReplyUserName())){
                llReplyMessage.setVisibility(View.GONE);
            }else{
                llReplyMessage.setVisibility(View.VISIBLE);
            }

            ImageDisplayUtil.displayAvatar( ServerConfig.getInstance().buildFileUrl(item.getUserHead()), ivHead);
            tvName.setText(item.getCreateUserInfoName());
            tvAddress.setText(item.getActivityPlace());
            tvMessage.setText(Html.fromHtml(item.getContents()));
            tvReplyName.setText(item.getReplyUserName());
            // The reply line shows getReplyName next to the reply user's name.
            tvReplyMessage.setText(item.getReplyName());
            tvDate.setText(item.getCreateTime());
            tvReplyCount.setText(item.getReviewCount()+"");

            // A new ImageAdapter is built on every bind. A null or empty file list sets the grid
            // to GONE.
            if(item.getFiles()!=null&&item.getFiles().size()>0){
                ngv_pic.setVisibility(View.VISIBLE);
                List<String> imageList = new ArrayList<>();
                for(ParkMarketBean.ResultsBean.RetBean.Files mFile:item.getFiles()){
                    imageList.add(mFile.getUrl());
                }
                ImageAdapter mAdapter = new ImageAdapter(context,imageList);
                ngv_pic.setAdapter(mAdapter);
            }else{
                ngv_pic.setVisibility(View.GONE);
            }
        }
    }
}
