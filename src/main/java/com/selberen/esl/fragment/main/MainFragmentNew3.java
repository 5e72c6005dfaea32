/*
 * Home-page fragment that holds the home layout's views in bound fields, sends park and
 * jurisdiction switch requests, and reacts to login, logout and park-change broadcasts. Both
 * requests follow the same path. A service URL is built from the current session key, the
 * parameters go through server.buildParams, and a GsonRequest carrying its own success and error
 * listener objects is queued on reqQueue. The three receivers read manager's jurisdiction and park
 * bean to label tvParkName, then either request a park switch or refresh the page.
 */
package com.selberen.esl.fragment.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.selberen.esl.R;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.view.AutoScrollViewPager;
import com.selberen.esl.view.NoScrollListView;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.HashMap;
import java.util.Map;
import com.orhanobut.logger.Logger;

/**
 * 新的主页
 */
public class MainFragmentNew3 extends BaseFragment{
    /**
     * The fields from here to vp_banner are filled by MainFragmentNew3_ViewBinding and set back to
     * null when it unbinds, so they hold views only between binding and unbinding.
     */
    @BindView(R.id.indicator_banner)
    ViewPagerIndicator indicator_banner;
    @BindView(R.id.tvParkName)
    TextView tvParkName;
    @BindView(R.id.ivHomeMessage)
    ImageView ivHomeMessage;
    @BindView(R.id.ivMessageRemind)
    ImageView ivMessageRemind;
    @BindView(R.id.rlHomeMessage)
    RelativeLayout rlHomeMessage;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.tvNoticeMore)
    TextView tvNoticeMore;
    @BindView(R.id.llNotice)
    LinearLayout llNotice;
    @BindView(R.id.nlvNews)
    NoScrollListView nlvNews;
    @BindView(R.id.tv_xiaoqu)
    TextView tv_xiaoqu;
    @BindView(R.id.tv_shequ)
    TextView tv_shequ;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.vp_banner)
    AutoScrollViewPager vp_banner;

    SharedPreferences prefs;



    /**
     * The binding class looks up all ten of these ids with findRequiredView, so each one must
     * exist in the layout or binding fails.
     */
    @OnClick({R.id.tvParkName, R.id.rlHomeMessage, R.id.llNotice, R.id.tv_xiaoqu, R.id.tv_shequ, R.id.ll_one,R.id.ll_two,R.id.ll_three,R.id.ll_four,R.id.ll_five})
    public void onViewClicked(View view) {
        throw null;
    }


    /**
     * Asks the server to make the given jurisdiction active. Any exception while building the request
     * is only printed, so no request is queued and neither listener runs.
     */
    void switchJurisdiction(Jurisdiction jurisdiction) {
        try {
            // The URL names the "switchjurisdiction" service and is keyed by the current session;
            // a null session throws here and lands in the catch below.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "switchjurisdiction");
            Map<String, Object> params = new HashMap<>();
            params.put("CategoryID", jurisdiction.getSystemCategoryID());
            params.put("JurisdictionID", jurisdiction.getGuid());
            params.put("BodyID", jurisdiction.getBodyID());
            params.put("ClientID", "YOUR_CLIENT_ID");
            // buildParams turns the object map into the string map the request sends.
            Map<String, String> sign = server.buildParams(params);
            // The success listener is given the jurisdiction as well as the fragment, so the
            // response handler knows which jurisdiction this request was for.
            GsonRequest<BaseBean> request = new GsonRequest<>(
                    url,
                    sign,
                    BaseBean.class,
                    new MainFragmentNew3RoleSwitchListener(this, jurisdiction),
                    new MainFragmentNew3RoleSwitchErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Switches the server-side park to manager's current park. Only a non-guest session with a
     * park bean sends the request; otherwise the user sees a failure toast, a debug line is
     * logged, and nothing is queued.
     */
    private void switchPark() {
        if (!manager.isGuest() && manager.getParkBean() != null) {
            // The loading indicator is shown before the request is queued, so it covers the whole
            // round trip.
            showLoading("小区切换中...");
            String url = server.buildServiceUrl(manager.getSession().getKey(), "switchpark");
            Map<String, Object> params = new HashMap<>();
            // Only the park's Guid is sent. This method has no try block, unlike
            // switchJurisdiction, so an exception from building the URL or params reaches the
            // caller.
            params.put("ParkID", manager.getParkBean().getGuid());
            GsonRequest<BaseBean> request = new GsonRequest<>(
                    url,
                    server.buildParams(params),
                    BaseBean.class,
                    new ParkSwitchResponseListener(this),
                    new ParkSwitchErrorListener(this));
            reqQueue.addRequest(request);
        } else {
            showToast("小区切换失败");
            Logger.d((Object) "小区切换失败-未登录或者小区为空");
        }
    }


    /**
     * 刷新页面
     */
    public void refreshHome() {
        throw null;
    }

    /**
     * On a login broadcast, the park label is set from the park bean when getIsYouKe is true and
     * cleared otherwise, then switchPark runs. The label changes before the switch result is
     * known.
     */
    public class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // getJurisdiction and getParkBean are used without null checks, so if either is null,
            // onReceive throws.
            if (manager.getJurisdiction().getIsYouKe()) {
                tvParkName.setText(manager.getParkBean().getName());
            } else {
                tvParkName.setText("");
            }
            switchPark();
        }
    }


    public class LogoutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "type" extra reads as 0, which takes the refreshHome branch below.
            int type = intent.getIntExtra("type", 0);
            // Type -4 only refreshes the park label, and only in the getIsYouKe case; it skips the
            // page refresh. Any exception from reading manager state is printed and swallowed.
            if (type == -4) {
                try {
                    if (manager.getJurisdiction().getIsYouKe()) {
                        tvParkName.setText(manager.getParkBean().getName());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                refreshHome();
            }

        }
    }

    /**
     * On a park change, the label shows the park name when getIsYouKe is true and the
     * jurisdiction's body name otherwise, and then the whole page is refreshed.
     */
    public class ParkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (manager.getJurisdiction().getIsYouKe()) {
                tvParkName.setText(manager.getParkBean().getName());
            } else {
                tvParkName.setText(manager.getJurisdiction().getBodyName());
            }
            refreshHome();
        }
    }
}
