/*
 * Shows one followed account's name and avatar, taken from the AttentionInfoBean in the "bean"
 * extra, and offers a follow action and a chat screen. Guests get alertDialog instead of either
 * action. The follow action posts the bean's guid as SubUserInfoID and the session guid as
 * UserInfoID through server.buildParams and the shared request queue. Its response and error
 * listeners receive this activity.
 */
package com.selberen.esl.activity.my.attention;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.community.chat.ChatActivity;
import com.selberen.esl.bean.attention.AttentionInfoBean;
import com.selberen.esl.bean.attention.UserResultsBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.ImageDisplayUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class AttentionMineDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private CircleImageView ivAvatar;
    private TextView tvNickName, tvAttention, tvChat;

    private AttentionInfoBean mBean;



    /**
     * Reads mBean, which init sets before any click listener is attached, so a click always finds
     * it assigned.
     */
    private void attention() {
        Map<String, Object> map = new HashMap<>();
        String url = server.buildServiceUrl(manager.getSession().getKey(), "myattentionadd");
        map.put("SubUserInfoID", mBean.getGuid());
        map.put("UserInfoID", manager.getSession().getGuid());
        GsonRequest<UserResultsBean> request=new GsonRequest<>(url, server.buildParams(map), UserResultsBean.class, new AttentionMineDetailResponseListener(this), new AttentionMineDetailErrorListener(this));
        reqQueue.addRequest(request);
    }

    private void init() {
        // If the "bean" extra is missing, mBean is null and the getUserInfoName call below throws.
        mBean = (AttentionInfoBean) getIntent().getSerializableExtra("bean");
        ivBack.setOnClickListener(this);
        tvAttention.setOnClickListener(this);
        tvChat.setOnClickListener(this);
        tvNickName.setText(mBean.getUserInfoName());
        // The avatar value is turned into a file URL by ServerConfig.buildFileUrl before
        // displayIcon loads it.
        ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(mBean.getUserHead()), ivAvatar);
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivAvatar = (CircleImageView) findViewById(R.id.iv_avatar);
        tvNickName = (TextView) findViewById(R.id.tv_nickname);
        tvAttention = (TextView) findViewById(R.id.tv_attention);
        tvChat = (TextView) findViewById(R.id.tv_chat);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_attention:
                if (!manager.isGuest()) {
                    attention();
                } else {
                    alertDialog();
                }
                break;
            case R.id.tv_chat:
                if (!manager.isGuest()) {
                    Intent intent = new Intent(context, ChatActivity.class);
                    // Chat passes getUserInfoID, while the follow request sends getGuid; these are
                    // separate fields of the bean.
                    intent.putExtra("userinfoid", mBean.getUserInfoID());
                    startActivity(intent);
                } else {
                    alertDialog();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_attention_mine_detail);
        // initView must run first, because init sets listeners and text on the views it looks up.
        initView();
        init();
    }
}
