/*
 * Shows one user passed in the "bean" extra, with an avatar and either a house address or the user
 * name, and offers follow and chat actions. init reads the bean and fills the views, so it must
 * run after initView has bound them. Following sends a "myattentionadd" request built from the
 * session's key and GUID, handled by MyNeighborFollowListener and MyNeighborDetailErrorListener.
 * Chat opens ChatActivity with the user's GUID. Guests get alertDialog instead of either action.
 */
package com.selberen.esl.activity.community.neighbor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.community.chat.ChatActivity;
import com.selberen.esl.bean.attention.UserInfoBean;
import com.selberen.esl.bean.attention.UserResultsBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.ImageDisplayUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class MyNeighborDetailActivity extends BaseActivity implements View.OnClickListener {
    private CircleImageView ivAvatar;
    private ImageView ivBack;
    private UserInfoBean mBean;
    private TextView tvAttention;
    private TextView tvChat;
    private TextView tvNickName;

    private void attention() {
        // SubUserInfoID carries the shown user's GUID and UserInfoID the session user's. The map
        // goes through nonNullParams before it is sent as form parameters.
        Map hashMap = new HashMap();
        String buildServiceUrl = this.server.buildServiceUrl(this.manager.getSession().getKey(), "myattentionadd");
        hashMap.put("SubUserInfoID", this.mBean.getGuid());
        hashMap.put("UserInfoID", this.manager.getSession().getGuid());
        reqQueue.addRequest(new GsonRequest(buildServiceUrl, this.server.nonNullParams(hashMap), UserResultsBean.class, new MyNeighborFollowListener(this), new MyNeighborDetailErrorListener(this)));
    }

    private void init() {
        // mBean is used right away without a null check, so every caller must supply the "bean"
        // extra.
        this.mBean = (UserInfoBean) getIntent().getSerializableExtra("bean");
        this.ivBack.setOnClickListener(this);
        this.tvAttention.setOnClickListener(this);
        this.tvChat.setOnClickListener(this);
        // With no user name the method returns here, leaving the nickname and the avatar unset.
        if (this.mBean.getUserName() == null || this.mBean.getUserName().equals("")) {
            return;
        }
        // The address form is used only when Build and House are both present; otherwise the plain
        // user name is shown.
        if (this.mBean.getBuild() == null || this.mBean.getHouse() == null || this.mBean.getHouse().equals("") || this.mBean.getBuild().equals("")) {
            this.tvNickName.setText(this.mBean.getUserName());
        } else {
            // Example: building number 3, unit 2, floor 5 and number 502 give "3号楼2单元5层502号".
            this.tvNickName.setText(this.mBean.getBuild().getNo() + "号楼" + this.mBean.getHouse().getUnitNo() + "单元" + this.mBean.getHouse().getLayer() + "层" + this.mBean.getHouse().getNumber() + "号");
        }
        // The stored image path is turned into a full file URL through ServerConfig before it is
        // displayed.
        ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(this.mBean.getImgUrl()), this.ivAvatar);
    }

    private void initView() {
        this.ivBack = (ImageView) findViewById(R.id.iv_back);
        this.ivAvatar = (CircleImageView) findViewById(R.id.logo);
        this.tvNickName = (TextView) findViewById(R.id.nick_name);
        this.tvAttention = (TextView) findViewById(R.id.tv_attention);
        this.tvChat = (TextView) findViewById(R.id.tv_chat);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        int id = v.getId();
        // Back finishes. Follow and chat run their action for signed-in users, and for guests both
        // fall through to alertDialog. Any other id does nothing.
        if (id != R.id.iv_back) {
            if (id != R.id.tv_attention) {
                if (id != R.id.tv_chat) {
                    return;
                }
                if (!this.manager.isGuest()) {
                    Intent intent = new Intent(this.context, ChatActivity.class);
                    intent.putExtra("userinfoid", this.mBean.getGuid());
                    startActivity(intent);
                    return;
                }
            } else if (!this.manager.isGuest()) {
                attention();
                return;
            }
            alertDialog();
            return;
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_myneighbordetail);
        initView();
        init();
    }
}
