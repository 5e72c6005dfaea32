/*
 * Full-screen photo pager. It reads an image list and a start position from the launching intent
 * and gives the list to a PhotoPagerAdapter on a HackyViewPager. It then opens at that position,
 * and the close icon is wired to a ViewPagerCloseListener.
 */
package com.selberen.esl.activity.sys;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.pager.PhotoPagerAdapter;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.view.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity extends BaseActivity {
    private HackyViewPager mViewPager;
    private PhotoPagerAdapter adapter;
    private int position;
    /**
     * The empty list is replaced in onCreate by the intent's data extra, which
     * getSerializableExtra returns as null when the extra is absent.
     */
    private List<ImageBean> data = new ArrayList<>();
    private ImageView ivBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sshop_photo);
        Intent intent = getIntent();
        // The pager starts on the first page when no position extra is given.
        position = intent.getIntExtra("position", 0);
        data = (List<ImageBean>) intent.getSerializableExtra("data");
        mViewPager = findViewById(R.id.vp_photo);
        // Converts a 15 dp gap to pixels; for example, density 3.0 gives a 45 px margin between
        // pages.
        mViewPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        adapter = new PhotoPagerAdapter(this);
        mViewPager.setAdapter(adapter);
        // The photos are set and the adapter notified before setCurrentItem, so the requested page
        // exists when the pager moves to it.
        adapter.setPhotos(data);
        adapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(position);
        ivBack = findViewById(R.id.iv_close);
        ivBack.setOnClickListener(new ViewPagerCloseListener(this));

    }
}
