/*
 * Full-screen image viewer. onCreate reads a list of picture URLs ("pics") and a start index
 * ("position", default 0) from the intent and logs them. initData then binds a UrlPagerAdapter to
 * the ViewPager and jumps to that index, and initListener shows the back image and wires it to
 * finish.
 */
package com.selberen.esl.activity.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.pager.UrlPagerAdapter;
import com.selberen.esl.util.LogUtil;

import java.util.List;

public class ShowPictureActivity extends BaseActivity
{
    ViewPager viewPager;

    private int position;

    private List<String> picList;

    /**
     * Shadows the inherited public context field; both end up holding this screen.
     */
    private Context context;

    public void initData()
    {
        UrlPagerAdapter adapter = new UrlPagerAdapter(context, picList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
    }

    protected void initListener()
    {
        ImageView ivBack = findViewById(R.id.iv_show_title_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new FinishPictureOnClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_picture);

        viewPager = findViewById(R.id.pager);
        context = this;
        position = getIntent().getIntExtra("position", 0);
        picList = getIntent().getStringArrayListExtra("pics");

        LogUtil.log(position + "position--");
        for (String s : picList)
        {
            LogUtil.log("s---" + s);
        }

        // Must follow the assignments above, since initData reads viewPager, context, picList and
        // position.
        initData();

        initListener();
    }

}
