/*
 * Shows a single organisation passed in as the "bean" extra, with its name and icon, and offers
 * follow and chat actions. init reads the bean, wires the click listeners and fills in the name
 * and avatar. A guest who taps follow or chat gets alertDialog instead of the action. Follow posts
 * the organisation and user Guids to "myattentionadd" as form parameters, handled by
 * PartyZzzFollowListener and PartyZzzDetailErrorListener. Chat opens ChatPartyActivity with the
 * organisation's OrgID.
 */
package com.selberen.esl.activity.home.party;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.community.chat.ChatPartyActivity;
import com.selberen.esl.bean.attention.UserResultsBean;
import com.selberen.esl.bean.party.PartyZzzInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.ImageDisplayUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class PartyZzzDetailActivity extends BaseActivity implements View.OnClickListener{
    private ImageView ivBack;
    private CircleImageView ivAvatar;
    private TextView tvNickName;
    private TextView tvAttention;
    private TextView tvChat;
    private PartyZzzInfoBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partyzzzdetail);
        initView();
        init();
    }

    private void init() {
        // mBean must be present, because the following lines read its name and contents without a
        // null check.
        mBean = (PartyZzzInfoBean) getIntent().getSerializableExtra("bean");
        ivBack.setOnClickListener(this);
        tvAttention.setOnClickListener(this);
        tvChat.setOnClickListener(this);
        tvNickName.setText(mBean.getOrgName());
        // The bean's contents value is passed to ServerConfig.buildFileUrl to form the file URL
        // loaded into the circular avatar.
        ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(mBean.getContents()), ivAvatar);
    }

    private void initView() {
        ivBack = (ImageView)findViewById(R.id.iv_back);
        ivAvatar = (CircleImageView)findViewById(R.id.iv_avatar);
        tvNickName = (TextView)findViewById(R.id.tv_nickName);
        tvAttention = (TextView)findViewById(R.id.tv_attention);
        tvChat = (TextView)findViewById(R.id.tv_chat);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_attention:
                if (manager.isGuest()) {
                    alertDialog();
                    // return leaves onClick before the action, so a guest never sends the follow
                    // request.
                    return;
                }
                attention();
                break;
            case R.id.tv_chat:
                if(manager.isGuest()){
                    alertDialog();
                    return;
                }
                Intent intent = new Intent(context, ChatPartyActivity.class);
                // Chat is keyed by the bean's OrgID, whereas attention sends its Guid.
                intent.putExtra("mOrgId", mBean.getOrgID());
                startActivity(intent);
                break;
        }
    }

    /**
     * 关注
     */
    private void attention(){
        Map<String,Object> map = new HashMap<>();
        String url = server.buildServiceUrl(manager.getSession().getKey(), "myattentionadd");
        // SubUserInfoID is the organisation's Guid, the one to follow, and UserInfoID is the
        // signed-in user.
        map.put("SubUserInfoID", mBean.getGuid());
        map.put("UserInfoID", manager.getSession().getGuid());
        GsonRequest<UserResultsBean> req = new GsonRequest<UserResultsBean>(url, server.buildParams(map), UserResultsBean.class,
                new PartyZzzFollowListener(PartyZzzDetailActivity.this),
                new PartyZzzDetailErrorListener(PartyZzzDetailActivity.this));
        reqQueue.addRequest(req);
    }
}
