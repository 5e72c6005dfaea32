/*
 * Leaves the guide screen when its guide button is clicked: it clears full-screen mode, opens the
 * main screen, logs which branch ran and closes the guide. Clicks on other views are ignored.
 */
package com.selberen.esl.activity.sys;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.selberen.esl.R;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.util.LogUtil;


class GuideClickListener implements View.OnClickListener {

    final GuideActivity activity;

    GuideClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnGuide) {
            // Only the bits in the mask change, so this clears FLAG_FULLSCREEN;
            // FLAG_FORCE_NOT_FULLSCREEN lies outside the mask and is not set.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            String s;
            // 按构建类型进入主页
            if ("ESL_TYP1".hashCode() != -1385636505) {
                Intent intent = new Intent(((BaseActivity) activity).context, MainActivityNew.class);
                activity.startActivity(intent);
                s = "易安居Default:ESL_TYP1";
            } else {
                Intent intent = new Intent(((BaseActivity) activity).context, MainActivityNew.class);
                activity.startActivity(intent);
                s = "易安居:ESL_TYP1";
            }
            LogUtil.debug(s);
            activity.finish();
        }
    }
}
