/*
 * Click handler for home banner pages that opens the tapped banner's target. The target is either
 * a web page in BridgeWebViewActivity or an activity of this app named by its class. It reads
 * entries from the banner response it was built with and reaches the fragment through the
 * BannerResponseListener that created it.
 */
package com.selberen.esl.fragment.main;

import android.content.ComponentName;
import android.content.Intent;

import com.selberen.esl.banner.BannerPagerAdapter;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.HomeBannerBean;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StringUtils;
import com.selberen.esl.util.StringUtils;

class BannerClickListener implements BannerPagerAdapter.OnBannerClickListener
{
    final BannerResponseListener parent;
    final HomeBannerBean bean;

    BannerClickListener(BannerResponseListener p, HomeBannerBean bean) {
        parent = p; this.bean = bean;
    }

    @Override
    public void onBannerClick(int position) {
        Intent intent;
        // The position is reduced modulo the list size, so with 3 banners position 4 selects entry
        // 1; a non-empty link URL takes precedence over an app link.
        if (!StringUtils.isEmpty(bean.getResultsList().get(position % bean.getResultsList().size()).getLinkUrl())) {
            intent = new Intent( ((BaseFragment)parent.fragment).context, BridgeWebViewActivity.class);
            intent.putExtra("url", bean.getResultsList().get(position % bean.getResultsList().size()).getLinkUrl());
            intent.putExtra("title", bean.getResultsList().get(position % bean.getResultsList().size()).getName());
            intent.putExtra("msg", bean.getResultsList().get(position % bean.getResultsList().size()).getRemark());
            parent.fragment.startActivity(intent);
        } else {

            // With neither a link URL nor an app link set, the click does nothing.
            if (StringUtils.isEmpty(bean.getResultsList().get(position % bean.getResultsList().size()).getLinkApp())) {
                return;
            }

            intent = new Intent();
            // The app link is used as a class name inside this app's own package, as reported by
            // DeviceInfo.
            intent.setComponent(new ComponentName(DeviceInfo.getAppPackageName(((BaseFragment)parent.fragment).context), bean.getResultsList().get(position % bean.getResultsList().size()).getLinkApp()));
            parent.fragment.startActivity(intent);

        }
    }

}
