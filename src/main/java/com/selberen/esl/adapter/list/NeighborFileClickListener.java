/*
 * Opens ViewPagerActivity when a file in a neighbor category row is tapped. It passes the tapped
 * index as "position", and as "data" a list holding one ImageBean built from the row bean's images
 * value.
 */
package com.selberen.esl.adapter.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selberen.esl.activity.sys.ViewPagerActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class NeighborFileClickListener implements BaseListAdapter.OnItemClickListener {
    final NeighborCategoryAdapter owner;
    final NeighborInfoBean bean;

    NeighborFileClickListener(NeighborCategoryAdapter owner, NeighborInfoBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(owner.context, ViewPagerActivity.class);
        Bundle bundle = new Bundle();
        List<ImageBean> imageBeans = new ArrayList<>();
        ImageBean imageBean = new ImageBean();
        imageBean.setFileUrl(bean.getImages());
        imageBeans.add(imageBean);
        // The cast compiles because List is an interface, and it succeeds at run time because the
        // list is an ArrayList, which is Serializable.
        bundle.putSerializable("data", (Serializable) imageBeans);
        intent.putExtras(bundle);
        intent.putExtra("position", position);
        owner.context.startActivity(intent);
    }
}
