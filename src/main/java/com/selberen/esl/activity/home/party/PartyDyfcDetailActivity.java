/*
 * Shows one party study item from the "bean" extra with its title, creation time and HTML content,
 * and plays its video when it has one. init fills the text views, then either reveals the video
 * area and starts playback with on-screen controls or hides the area; completion goes to
 * PartyDyfcCompletionListener. The back icon finishes the activity.
 */
package com.selberen.esl.activity.home.party;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;

/**
 * 党建学习详情，有视频时播放视频
 *
 */
public class PartyDyfcDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;// 返回按钮


    private TextView tvTitle;// 标题

    private TextView tvDate;// 日期

    private TextView tvName;// 创建人名字

    private TextView tvContent;// 内容

    private NeighborInfoBean mBean;// 数据实体
    VideoView videoView;
    private RelativeLayout rlVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_dyfc_detail);

        initView();
        init();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvDate = (TextView) findViewById(R.id.tv_date);
        tvContent = (TextView) findViewById(R.id.tv_content);
        videoView = (VideoView) findViewById(R.id.videoView);
        rlVideoView = (RelativeLayout) findViewById(R.id.rl_videoView);
    }

    private void init() {
        // Reads the bean PartyDyfcActivity.onItemClick stores under "bean"; init then uses it
        // without a null check.
        mBean = (NeighborInfoBean) getIntent().getSerializableExtra("bean");

        ivBack.setOnClickListener(this);

        tvTitle.setText(mBean.getTitle());
        tvDate.setText(mBean.getCreateTime());
        // Null content is replaced by an empty string, since Html.fromHtml is given the text
        // directly.
        tvContent.setText(Html.fromHtml(mBean.getContents() == null ? ""
                : mBean.getContents()));

        // Null and empty video values both hide the area; any other value is resolved to a full
        // URL by server.buildFileUrl.
        if (mBean.getVideo() != null && !mBean.getVideo().equals("")) {
            rlVideoView.setVisibility(View.VISIBLE);
            videoView.setVideoURI(Uri.parse(server.buildFileUrl(mBean.getVideo())));
            videoView.setMediaController(new MediaController(this));
            // Calling start() right after setVideoURI is allowed: VideoView begins playing once
            // the stream is prepared.
            videoView.start();
            videoView.setOnCompletionListener(new PartyDyfcCompletionListener(this));
        } else {
            // GONE rather than INVISIBLE, so the hidden area takes no layout space.
            rlVideoView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            default:
                break;
        }
    }
}
