/*
 * Shows one project's details and runs its vote. onCreate reads the project id and rank from the
 * intent, loads the vote data stored on the device, and posts the id to GetCompanyDetails. Tapping
 * confirm either posts the vote at once or first requests an ad list through watchAD, and
 * VoteADCallback continues from there. When request 1111 comes back RESULT_OK with isFinish true,
 * the vote is posted. The DownloadUpdater is registered only while the activity is resumed.
 */
package com.selberen.esl.activity.vote;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.shehuan.niv.NiceImageView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.vote.VoteTimeNewBean;
import com.selberen.esl.util.DownloadUpdater;
import com.selberen.esl.util.LogUtil;
import com.selberen.esl.util.StatusBarUtil2;
import com.selberen.esl.util.VoteTimeStorage;

import java.util.HashMap;
import java.util.Map;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class VoteProjectDetailActivity extends BaseActivity {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.tv_total_ticket)
    TextView tvTotalTicket;
    @BindView(R.id.tv_rank_num)
    TextView tvRankNum;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.niv_video_pic)
    NiceImageView nivVideoPic;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;

    private int company_id;//公司id
    String rank;
    /**
     * Copy of the stored vote data. Its remaining count gates voting and sets the button label,
     * and its token goes into the Poll request header.
     */
    VoteTimeNewBean.DataBean timesBean;
    boolean isDownloadFinish = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_project_detail);
        StatusBarUtil2.setStatusBarColor(this, R.color.white, true, false);
        ButterKnife.bind(this);
        mDownloadManager = new DownloadUpdater(this);
        // A missing id defaults to 0, which is then sent as the ID parameter.
        company_id = getIntent().getIntExtra("id", 0);
        rank = getIntent().getStringExtra("rank");
        // Mode 0 is MODE_PRIVATE. The same history file holds the downloadGame flag read in
        // onViewClicked.
        sp = context.getSharedPreferences("history", 0);
        showBack();
        // initVoteTime must run before any click, because onViewClicked and confirm dereference
        // timesBean.
        initVoteTime();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the pair balanced across every
        // resume and pause.
        mDownloadManager.register();
    }


    @Override
    protected void onPause() {
        super.onPause();
        mDownloadManager.unregister();
    }

    private void getData() {
        String url = server.buildVoteUrl("GetCompanyDetails");
        Map<String, String> params = new HashMap<>();
        params.put("ID", company_id + "");
        OkHttpRequestBuilder builder = OkHttpUtils.post();
        builder.url(url);
        // The cast holds because OkHttpUtils.post returns a PostFormBuilder.
        PostFormBuilder okHttpRequest = (PostFormBuilder) builder;
        okHttpRequest.params(params);
        okHttpRequest.build().execute(new VoteProjectDetailCallback(this));
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Zero or negative remaining votes stop the vote here, with only a toast.
                if (timesBean.getLeaveVoteNumber() <= 0) {
                    showToast("本日投票数已达上限");
                    return;
                }
                // 第一次投票直接提交，之后需先观看广告
                int count = 5 - timesBean.getLeaveVoteNumber();
                // With five daily votes, count is the number of votes already used. For example, 5
                // left gives 0 and votes at once, while 1 left gives 4 and asks for the game
                // unless downloadGame is already set in preferences.
                if (count == 0) {
                    confirm();
                } else if (count == 4 && !sp.getBoolean("downloadGame", false)) {
                    watchAD(true, count);
                } else {
                    watchAD(false, count);
                }
                break;
        }
    }



    private SharedPreferences sp;
    /**
     * Created in onCreate, then registered in onResume and unregistered in onPause.
     */
    DownloadUpdater mDownloadManager;
    private void downloadGame() {
        downloadAPK(context);
    }

    /**
     * Posts the vote with the stored token in the Token header, and VoteCommitCallback handles the
     * reply. It is called directly for the first vote and from onActivityResult after a watched
     * ad.
     */
    final void confirm() {
        showLoading("加载中...");
        String url = server.buildVoteUrl("Poll");
        Map<String, String> params = new HashMap<>();
        params.put("CompanyId", company_id + "");
        Map<String, String> header = new HashMap<>();
        header.put("Token", timesBean.getToken());
        OkHttpRequestBuilder builder = OkHttpUtils.post();
        builder.url(url);
        PostFormBuilder okHttpRequest = (PostFormBuilder) builder;
        okHttpRequest.headers(header);
        okHttpRequest.params(params);
        okHttpRequest.build().execute(new VoteCommitCallback(this));
    }

    private void initVoteTime() {
        timesBean = (VoteTimeNewBean.DataBean) VoteTimeStorage.getVoteTimeObject(context);
        // The button label is set only here, so it reflects the stored count at creation time.
        if (timesBean.getLeaveVoteNumber() <= 0) {
            btn_confirm.setText("本日已达上限");
        } else {
            btn_confirm.setText("投票");
        }
    }


    /*---------------------------下载器----------------------------*/

    private void downloadAPK(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("下载app后投票");
        builder.setTitle("提示");
        // Not cancelable, so the dialog can only be closed through its buttons.
        builder.setCancelable(false);
        // The positive button gets a null listener and is wired after show, because getButton
        // returns null before the dialog is shown. A listener set this way also stops the dialog
        // from closing on its own when the button is tapped.
        builder.setPositiveButton("下载并投票", null);
        builder.setNegativeButton("取消", new DismissDialogListener(this));
        final AlertDialog dialog = builder.create();
        dialog.show();
        if (dialog.getButton(AlertDialog.BUTTON_POSITIVE) != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new VoteDownloadClickListener(this, dialog, context));
        }
    }


    private void watchAD(boolean needGame, int count) {
        showLoading();
        String url = server.buildVoteUrl("BillPageList");
        Map<String, String> params = new HashMap<>();
        // Asks for the first page of up to 100 ads. needGame and count are handed to
        // VoteADCallback.
        params.put("pageIndex", "1");
        params.put("pageSize", "100");
        OkHttpRequestBuilder builder = OkHttpUtils.post();
        builder.url(url);
        PostFormBuilder okHttpRequest = (PostFormBuilder) builder;
        okHttpRequest.params(params);
        okHttpRequest.build().execute(new VoteADCallback(this, needGame, count));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1111 with RESULT_OK and non-null data is handled. A cancelled or other
        // result does nothing.
        if (requestCode == 1111 && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("isFinish", false)) {
                confirm();
            } else {
                LogUtil.log("广告没看完");
            }
        }
    }
}
