/*
 * Plays a full-screen video from the url extra and then returns to the calling screen, passing the
 * isFinish flag back as its result. onCreate shows a loading message and looks up the views before
 * initVideoView and initTimer, which both use them. The time extra selects the mode: a positive
 * count disables tv_time and creates a countdown, otherwise tv_time is at once a clickable vote
 * button. downloadAPK starts an optional game download, and the download helper is registered only
 * between onResume and onPause.
 */
package com.selberen.esl.activity.vote;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.util.DownloadUpdater;
import com.selberen.esl.util.LogUtil;
import com.selberen.esl.view.CustomVideoView;
import com.selberen.esl.util.StringUtils;

public class ShowADActivity extends BaseActivity {
    private DownloadUpdater mDownloadManager;
    CustomVideoView videoView;

    TextView tv_time;

    private ImageView iv_back;
    /**
     * Stays null when no positive time extra was given; onDestroy cancels and clears it only if it
     * was set.
     */
    CountDownTimer countDownTimer;
    boolean isFinish = false;
    boolean isCount = false;
    boolean isGame = false;
    boolean isDownloadFinish = false;
    TextView tv_game;
    private String loadingStr;
    private int time;// 倒计时时间

    private void initTimer() {
        // The extra defaults to -1 when absent, which takes the clickable-button branch; e.g. time
        // 5 gives a countdown of 5000 ms ticking every 1000 ms.
        time = getIntent().getIntExtra("time", -1);
        if (time > 0) {
            tv_time.setEnabled(false);
            countDownTimer = new VoteCountDownTimer(this, time * 1000, 1000);
        } else {
            tv_time.setText("点击投票");
            tv_time.setEnabled(true);
        }
    }

    private void initVideoView() {
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        isCount = getIntent().getBooleanExtra("isCount", false);
        isGame = getIntent().getBooleanExtra("isGame", false);

        LogUtil.log("" + getIntent().getStringExtra("url"));

        videoView.setKeepScreenOn(true);
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
    }

    /**
     * Always reports RESULT_OK, so the caller tells a completed viewing from an early exit only by
     * the isFinish extra.
     */
    public void backToVote() {
        Intent intent = new Intent();
        intent.putExtra("isFinish", isFinish);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDownloadManager = new DownloadUpdater(this);

        setContentView(R.layout.activity_show_ad);
        //保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        loadingStr = getIntent().getStringExtra("loading");
        // When StringUtils.isEmpty reports the loading extra empty, an empty message is shown
        // instead of the extra.
        showLoading(StringUtils.isEmpty(loadingStr) ? "" : loadingStr);

        videoView = (CustomVideoView) findViewById(R.id.videoView);
        tv_time = (TextView) findViewById(R.id.tv_time);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_game = (TextView) findViewById(R.id.tv_game);
        initVideoView();
        initTimer();

        tv_time.setOnClickListener(new BackToVoteClickListener(this));
        iv_back.setOnClickListener(new CloseClickListener(this));

    }
    /**
     * The progress listener is built with the given context, the download is started, and the
     * screen then returns to the caller at once without waiting for the download.
     */
    final void downloadAPK(Context context) {
        mDownloadManager.setProgressListener(new DownloadProgressListener(this,context));
        mDownloadManager.startDownload("https://download.example/app/game.apk","示例游戏","下载中......");
        backToVote();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with register in onResume, so the download helper is registered only while the
        // screen is resumed.
        mDownloadManager.unregister();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDownloadManager.register();
    }
}
