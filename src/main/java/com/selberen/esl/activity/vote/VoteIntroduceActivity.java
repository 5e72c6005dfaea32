/*
 * Shows the vote introduction: the explanation text and cover image come from the vote-time data
 * held by VoteTimeStorage, and three buttons open the project list, play the intro video in
 * ShowADActivity, or close the screen.
 */
package com.selberen.esl.activity.vote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.shehuan.niv.NiceImageView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.vote.VoteTimeNewBean;
import com.selberen.esl.util.ImageDisplayUtil;
import com.selberen.esl.util.VoteTimeStorage;

import me.codeboy.android.aligntextview.AlignTextView;

public class VoteIntroduceActivity extends BaseActivity {
    @BindView(R.id.tv_introduce)
    AlignTextView tvIntroduce;
    @BindView(R.id.niv_video_pic)
    NiceImageView nivVideoPic;
    private VoteTimeNewBean.DataBean timeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_introduce);
        ButterKnife.bind(this);
        // ButterKnife.bind must run first so tvIntroduce and nivVideoPic are set; the stored
        // object is cast to VoteTimeNewBean.DataBean and kept in timeBean, which onViewClicked
        // reads again later.
        timeBean = (VoteTimeNewBean.DataBean) VoteTimeStorage.getVoteTimeObject(context);
        tvIntroduce.setText(timeBean.getExplain());
        ImageDisplayUtil.displayAvatar(timeBean.getImgUrlStr(), nivVideoPic);
    }


    @OnClick({R.id.btn_project, R.id.btn_video, R.id.iv_back})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_project:
                startActivity(new Intent(context, VoteProjectActivity.class));
                break;
            case R.id.btn_video:
                // Only the url extra is sent, so ShowADActivity reads time as -1 and shows its
                // clickable vote button right away, with isCount and isGame false.
                intent = new Intent(context, ShowADActivity.class);
                intent.putExtra("url", timeBean.getVideoUrlStr());
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
