/*
 * Shows three rankings in one list, switched with three tab buttons. Each tab sets the adapter's
 * rank type and the title and end-time text, highlights itself, and posts to its own endpoint,
 * with VoteRankCallback handling the reply. The expert ranking loads first in onCreate. The back
 * icon finishes the activity.
 */
package com.selberen.esl.activity.vote;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.VoteRankAdapter;
import com.selberen.esl.bean.vote.VoteRankBean;
import com.selberen.esl.bean.vote.VoteTimeNewBean;
import com.selberen.esl.util.VoteTimeStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class VoteRankActivity extends BaseActivity {

    @BindView(R.id.tv_vote_expert)
    TextView tvVoteExpert;
    @BindView(R.id.tv_vote_people)
    TextView tvVotePeople;
    @BindView(R.id.tv_vote_total)
    TextView tvVoteTotal;
    @BindView(R.id.list_view)
    ListView listView;
    /**
     * This same list instance is handed to the adapter in initListView.
     */
    List<VoteRankBean.DataBean> list = new ArrayList<>();
    VoteRankAdapter adapter;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private VoteTimeNewBean.DataBean timeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_rank);
        ButterKnife.bind(this);
        timeBean = (VoteTimeNewBean.DataBean) VoteTimeStorage.getVoteTimeObject(context);
        tv_title.setText("专家考核名次分");
        tvEndTime.setText("");
        initListView();
        // The first load mirrors the expert tab, so the screen opens in the same state as a tap on
        // that tab.
        setCurrentBtn(tvVoteExpert);
        getData("ExpertRanking");
    }

    private void getData(String apiName) {
        showLoading();
        String url = server.buildVoteUrl(apiName);
        // The params map stays empty, so the endpoint name alone chooses which ranking comes back.
        Map<String, String> params = new HashMap<>();
        OkHttpRequestBuilder builder = OkHttpUtils.post();
        builder.url(url);
        PostFormBuilder okHttpRequest = (PostFormBuilder) builder;
        okHttpRequest.params(params);
        okHttpRequest.build().execute(new VoteRankCallback(this));
    }

    private void initListView() {
        adapter = new VoteRankAdapter(context, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new VoteRankItemClickListener(this));
    }


    private void setCurrentBtn(TextView textView) {
        // All three tabs are cleared before one is highlighted, so only the current tab has the
        // blue background.
        tvVoteExpert.setBackground(null);
        tvVotePeople.setBackground(null);
        tvVoteTotal.setBackground(null);
        textView.setBackgroundResource(R.drawable.btn_blue_bg);
    }

    @OnClick({R.id.iv_back, R.id.tv_vote_expert, R.id.tv_vote_people, R.id.tv_vote_total})
    public void onViewClicked(View view) {
        // apiName is assigned only in the tab cases. The back case finishes without using it.
        String apiName;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_vote_expert:
                // Rank types 0, 1 and 2 match the expert, people and overall tabs. The type is set
                // before the request, so the adapter already has it when the new data arrives.
                adapter.setRankType(0);
                tv_title.setText("专家考核名次分");
                tvEndTime.setText("");
                apiName = "ExpertRanking";
                setCurrentBtn(tvVoteExpert);
                getData(apiName);
                break;
            case R.id.tv_vote_people:
                adapter.setRankType(1);
                tv_title.setText("截止至");
                // The people and overall tabs both show this fixed end time, while the expert tab
                // clears it.
                tvEndTime.setText("2019/12/25 12:00");
                apiName = "VoteRanking";
                setCurrentBtn(tvVotePeople);
                getData(apiName);
                break;
            case R.id.tv_vote_total:
                adapter.setRankType(2);
                tv_title.setText("截止至");
                tvEndTime.setText("2019/12/25 12:00");
                apiName = "OverallRanking";
                setCurrentBtn(tvVoteTotal);
                getData(apiName);
                break;

        }
    }
}
