/*
 * Opens ViewPagerActivity to show a study detail's image when an item is tapped. It builds a
 * one-element list from the activity's mBean image string and passes it as the serializable "data"
 * extra, together with the tapped position.
 */
package com.selberen.esl.activity.home.party;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.sys.ViewPagerActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.ImageBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片点击事件事件
 */
class StudyDetailImageClickListener implements BaseListAdapter.OnItemClickListener {
    final PartyStudyDetailActivity activity;

    StudyDetailImageClickListener(PartyStudyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(((BaseActivity) activity).context, ViewPagerActivity.class);
        Bundle bundle = new Bundle();
        List<ImageBean> result = new ArrayList<ImageBean>();
        ImageBean imageBean = new ImageBean();
        imageBean.setFileUrl(activity.mBean.getImages());
        result.add(imageBean);
        // The ArrayList is cast to Serializable so that Bundle.putSerializable accepts it under
        // the key ViewPagerActivity reads.
        bundle.putSerializable("data",(Serializable) result);
        intent.putExtras(bundle);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
