/*
 * Opens ViewPagerActivity for the image tapped in the detail grid. It rebuilds a one-item
 * ImageBean list from the post's images string, puts it into a Bundle under "data" and passes the
 * tapped position under "position".
 */
package com.selberen.esl.activity.home.steward;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.sys.ViewPagerActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.neighbor.NeighborInfoResultsBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class StewardPhotoClickListener implements BaseListAdapter.OnItemClickListener {
    final StewardDetailLoadListener owner;
    final NeighborInfoResultsBean bean;

    StewardPhotoClickListener(StewardDetailLoadListener owner, NeighborInfoResultsBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The context comes from the activity reached through the owning load listener, cast to
        // BaseActivity to read its context field.
        Intent intent = new Intent(((BaseActivity) owner.activity).context, ViewPagerActivity.class);
        Bundle bundle = new Bundle();
        List<ImageBean> dataList = new ArrayList<>();
        ImageBean imageBean = new ImageBean();
        // Same single URL the grid's adapter was filled with, so the list matches the one grid
        // entry.
        imageBean.setFileUrl(bean.getResults().getImages());
        dataList.add(imageBean);
        // The cast holds because ArrayList implements Serializable.
        bundle.putSerializable("data", (Serializable) dataList);
        intent.putExtras(bundle);
        intent.putExtra("position", position);
        owner.activity.startActivity(intent);
    }
}
