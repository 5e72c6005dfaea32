/*
 * Shows the vote targets in a grid loaded from the OverallRanking endpoint and links to the
 * ranking screen and a notice dialog. onCreate binds the views, builds the adapter over the list,
 * then requests the data, whose reply goes to VoteCompanyListCallback. A grid tap is handled by
 * VoteProjectItemClickListener, and a later result with request code 111 and RESULT_OK adds one
 * ticket to the entry at currentPosition.
 */
package com.selberen.esl.activity.vote;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.VoteCompanyListAdapter;
import com.selberen.esl.bean.vote.VoteCompanyListBean;
import com.selberen.esl.fragment.vote.VoteNoticeDialogFragment;
import com.selberen.esl.util.StatusBarUtil2;
import com.selberen.esl.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * 投票标的展示
 */
public class VoteProjectActivity extends BaseActivity {

    @BindView(R.id.ngv_project)
    NoScrollGridView ngvProject;
    @BindView(R.id.tv_notice)
    TextView tv_notice;

    /**
     * The adapter is built over this same list object, so the contents must change in place,
     * followed by notifyDataSetChanged, for the grid to update.
     */
    List<VoteCompanyListBean.DataBean> list = new ArrayList<>();
    VoteCompanyListAdapter adapter;
    /**
     * -1 means no entry has been chosen; it must hold a valid index into list before a request-111
     * result arrives.
     */
    int currentPosition = -1;

    private void initData() {
        showLoading();
        String url = server.buildVoteUrl("OverallRanking");
        // The form is posted with no parameters.
        HashMap<String, String> params = new HashMap<String, String>();
        OkHttpRequestBuilder requestBuilder = OkHttpUtils.post();
        requestBuilder.url(url);
        PostFormBuilder postBuilder = (PostFormBuilder) requestBuilder;
        postBuilder.params(params);
        postBuilder.build().execute(new VoteCompanyListCallback(this));
    }

    private void initView() {
        adapter = new VoteCompanyListAdapter(context, list);
        ngvProject.setAdapter(adapter);
        // Underlines the notice text and turns on anti-aliasing for it, so it looks like a link.
        tv_notice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_notice.getPaint().setAntiAlias(true);
        ngvProject.setOnItemClickListener(new VoteProjectItemClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) {
            if (resultCode == RESULT_OK) {
                // E.g. an entry at currentPosition with 12 tickets becomes 13 locally, without
                // fetching the list again.
                list.get(currentPosition).setTicketNumber(list.get(currentPosition).getTicketNumber() + 1);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote);
        StatusBarUtil2.setStatusBarColor(this, R.color.floatTransparent, true, false);
        ButterKnife.bind(this);
        initView();
        // initView runs first so that the adapter exists before any reply to initData can fill the
        // list.
        initData();
    }


    @OnClick({R.id.tv_notice, R.id.ll_rank_first, R.id.ll_rank_second, R.id.iv_back, R.id.ll_notice})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_notice:
            // tv_notice and ll_notice share one branch; both open the notice dialog with a fade
            // transition under the tag voteNotice.
            case R.id.ll_notice: {
                DialogFragment fragment = VoteNoticeDialogFragment.newInstance();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragment.show(transaction, "voteNotice");
                break;
            }
            // ll_rank_first and ll_rank_second both open VoteRankActivity with no extras.
            case R.id.ll_rank_first:
                intent = new Intent(context, VoteRankActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_rank_second:
                intent = new Intent(context, VoteRankActivity.class);
                startActivity(intent);
                break;
        }
    }
}
