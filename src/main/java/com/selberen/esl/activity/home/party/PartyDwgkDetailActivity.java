/*
 * Shows one party study item received as the "bean" extra: cover image, title, creator name,
 * creation time and HTML content. onCreate binds the views, then init reads the extra and fills
 * them, and the back icon finishes the activity.
 */
package com.selberen.esl.activity.home.party;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

/**
 * 党建学习详情
 *
 */
public class PartyDwgkDetailActivity extends BaseActivity implements
        View.OnClickListener {
    private ImageView ivBack;// 返回按钮

    private ImageView ivAvatar;// 封面

    private TextView tvTitle;// 标题

    private TextView tvDate;// 日期

    private TextView tvName;// 创建人名字

    private TextView tvContent;// 内容

    /**
     * The launching intent must carry this bean, since init reads its fields without a null check.
     */
    private NeighborInfoBean mBean;// 数据实体

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_dwgk_detail);

        initView();
        init();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvDate = (TextView) findViewById(R.id.tv_date);
        tvContent = (TextView) findViewById(R.id.tv_content);

    }

    private void init() {
        // Reads the NeighborInfoBean that PartyDwgkActivity.onItemClick stores under "bean".
        mBean = (NeighborInfoBean) getIntent().getSerializableExtra("bean");

        ivBack.setOnClickListener(this);

        tvTitle.setText(mBean.getTitle());
        tvName.setText(mBean.getCreateUserInfoName());
        tvDate.setText(mBean.getCreateTime());
        // Null content becomes an empty string before Html.fromHtml, so the body shows blank; HTML
        // tags in the content render as styled text.
        tvContent.setText(Html.fromHtml(mBean.getContents() == null ? ""
                : mBean.getContents()));
        // ServerConfig turns the images value into a full file URL before ImageDisplayUtil loads
        // it into the cover view.
        ImageDisplayUtil.displayCover(ServerConfig.getInstance()
                .buildFileUrl(mBean.getImages()), ivAvatar);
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
