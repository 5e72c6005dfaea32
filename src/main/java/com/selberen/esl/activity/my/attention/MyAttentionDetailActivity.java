/*
 * Detail screen for one followed item, passed in the Intent extra "bean". A non-empty
 * SubUserInfoName marks it as a user, shown with name, avatar and a chat button. Otherwise, if
 * ParkName is set, it is a park and shows only its name. The same test picks which unfollow
 * service to call. DetailCancelResponseListener closes the screen when the unfollow succeeds.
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

/**
 * Description 详情
 */
public class MyAttentionDetailActivity extends BaseActivity implements View.OnClickListener {

    //返回
    private ImageView ivBack;
    // 头像
    private CircleImageView ivAvatar;
    // 昵称
    private TextView tvNickName;
    // 取消关注
    private TextView tvAttention;
    // 发起聊天
    private TextView tvChat;

    /**
     * Set in init from the Intent. The click handlers and cancelAttention all read it, so the
     * extra must be present when the activity starts.
     */
    private AttentionInfoBean mBean;

    /**
     * 取消关注
     */
    private void cancelAttention() {

        String url = "";
        Map<String, String> params = new HashMap<>();
        // A user follow is deleted by its Guid alone. A park follow also sends the bean's
        // UserInfoID.
        if (mBean.getSubUserInfoName() != null && !mBean.getSubUserInfoName().equals("")) {

            url = server.buildServiceUrl(manager.getSession().getKey(), "myattentionuserdelete");
            params.put("Guid", mBean.getGuid());
        } else {
            url = server.buildServiceUrl(manager.getSession().getKey(), "myattentionparkdelete");
            params.put("Guid", mBean.getGuid());
            params.put("UserInfoID", mBean.getUserInfoID());
        }
        GsonRequest<UserResultsBean> request = new GsonRequest<>(url,
                server.nonNullParams(params), UserResultsBean.class,
                new DetailCancelResponseListener(this), new DetailCancelErrorListener(this));
        reqQueue.addRequest(request);
    }

    /**
     * 根据控件的id初始化
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.id_iv_back);
        ivAvatar = (CircleImageView) findViewById(R.id.id_civ_mamd);
        tvNickName = (TextView) findViewById(R.id.id_tv_mamd_nickname);
        tvAttention = (TextView) findViewById(R.id.id_tv_mamd_attention);
        tvChat = (TextView) findViewById(R.id.id_tv_mamd_chat);
    }

    private void init() {
        Intent i = getIntent();
        mBean = (AttentionInfoBean) i.getSerializableExtra("bean");

        ivBack.setOnClickListener(this);
        tvAttention.setOnClickListener(this);
        tvChat.setOnClickListener(this);

        // The same non-empty SubUserInfoName test as cancelAttention decides between user and park
        // display.
        if (mBean.getSubUserInfoName() != null && !mBean.getSubUserInfoName().equals("")) {
            tvNickName.setText(mBean.getSubUserInfoName());
            tvChat.setVisibility(View.VISIBLE);
            ivAvatar.setVisibility(View.VISIBLE);
            // The avatar URL is built from the bean's UserHead through ServerConfig.
            ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(mBean.getUserHead()), ivAvatar);
        } else if (mBean.getParkName() != null && !mBean.getParkName().equals("")) {
            // Parks have no avatar or chat, so both views are hidden. If neither name is set, the
            // views keep their layout defaults.
            tvNickName.setText(mBean.getParkName());
            tvChat.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            //返回
            case R.id.id_iv_back:
                finish();
                break;

            //取消关注
            case R.id.id_tv_mamd_attention:
                cancelAttention();
                break;

            //发起聊天
            case R.id.id_tv_mamd_chat:
                // Opens ChatActivity with the followed user's SubUserInfoID as the "userinfoid"
                // extra. This button is only made visible for user items.
                Intent i = new Intent(context, ChatActivity.class);
                i.putExtra("userinfoid", mBean.getSubUserInfoID());
                startActivity(i);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_my_attention_detail);
        initView();
        // init must follow initView, since it sets text, visibility and listeners on the views
        // that initView finds.
        init();
    }
}
