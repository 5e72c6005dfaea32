/*
 * Home-screen fragment that asks the server to switch the user's jurisdiction or park and keeps
 * the greeting, park, user and body labels in step with login, logout and park-change broadcasts.
 * Each request builds its URL from server.buildServiceUrl with the session key, queues a
 * GsonRequest on reqQueue and leaves the reply to listener classes that are handed this fragment.
 * The three receivers reach the fragment through their own fragment field, read the current
 * jurisdiction and park from manager and choose a guest or member layout; the login receiver then
 * starts a park switch.
 */
package com.selberen.esl.fragment.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.selberen.esl.R;
import com.selberen.esl.adapter.HomeAdapter;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.view.AutoScrollViewPager;

import java.util.HashMap;
import java.util.Map;
import com.orhanobut.logger.Logger;

/**
 * 首页
 */
public class MainFragmentNew extends BaseFragment implements HomeAdapter.HomeItemClickListener, SensorEventListener {

    public TextView userNameText;

    public TextView bodyNameText;

    public TextView parkNameText;

    public TextView greetingText;
    private String greetingPrefix;
    SharedPreferences preferences;

    /**
     * ButterKnife fills these annotated fields from the layout when the view is bound; until then
     * they hold null.
     */
    @BindView(R.id.tv_have_door)
    TextView tvHaveDoor;
    @BindView(R.id.iv_vote)
    ImageView iv_vote;

    @BindView(R.id.indicator_key)
    ViewPagerIndicator indicator_key;
    @BindView(R.id.vp_open_door)
    AutoScrollViewPager vpOpenDoor;
    @BindView(R.id.iv_home_no_door)
    ImageView ivHomeNoDoor;


    /**
     * Posts the chosen jurisdiction's category, GUID and body ID to the switchjurisdiction
     * service; the success listener gets the same jurisdiction so it can act on it once the server
     * replies. Any exception while building the request is only printed, and nothing is queued.
     */
    void switchJurisdiction(final Jurisdiction jurisdiction) {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "switchjurisdiction");
            Map<String, String> params = new HashMap<>();

            params.put("CategoryID", jurisdiction.getSystemCategoryID());
            //noinspection ConstantConditions
            params.put("JurisdictionID", jurisdiction.getGuid());
            params.put("BodyID", jurisdiction.getBodyID());
            params.put("ClientID", "YOUR_CLIENT_ID");

            // Unlike switchPark, the parameters pass through server.buildParams before the request
            // is built.
            GsonRequest<BaseBean> request =
                    new GsonRequest<>(url, server.buildParams(params), BaseBean.class,
                            new MainFragmentNewRoleSwitchListener(this, jurisdiction),
                            new MainFragmentNewRoleSwitchErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A guest or a missing park bean gets a failure toast and no request, so the later getGuid
     * call is only reached with a park present.
     */
    private void switchPark() {
        if (manager.isGuest() || manager.getParkBean() == null) {
            showToast("小区切换失败");
            Logger.d((Object) "小区切换失败-未登录或者小区为空");
            return;
        }
        showLoading("小区切换中...");
        String url = server.buildServiceUrl(manager.getSession().getKey(), "switchpark");
        Map<String, String> params = new HashMap<String, String>();
        //noinspection ConstantConditions
        params.put("ParkID", manager.getParkBean().getGuid());
        // Params are passed as they are, without buildParams; MainFragmentNewParkSwitchListener
        // takes success and MainFragmentNewCommunityErrorListener takes errors.
        GsonRequest<BaseBean> request = new GsonRequest<>(url, params,
                BaseBean.class, new MainFragmentNewParkSwitchListener(this), new MainFragmentNewCommunityErrorListener(this));
        reqQueue.addRequest(request);
    }


    public void reloadHome() {
        throw null;
    }

    // This copy has no service grid and no shake handling of its own; MainFragmentNew2, the home
    // tab, handles both.
    @Override
    public void click(int position) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }


    /**
     * On login, greets the user by session name, then fills labels by role: a guest sees the park
     * name and "去认证" with the body blank, a member sees the jurisdiction and body names. It ends
     * with switchPark, which applies its own guest check.
     */
    public class LoginReceiver extends BroadcastReceiver {

        MainFragmentNew fragment;

        @Override
        public void onReceive(Context context, Intent intent) {
            fragment.greetingText.setText("你好，" + fragment.manager.getSession().getUserName());

            // 游客状态
            if (fragment.manager.getJurisdiction().getIsYouKe() == true) {
                fragment.parkNameText.setText(fragment.manager.getParkBean().getName());
                fragment.userNameText.setText("去认证");
                fragment.bodyNameText.setText("");
                Log.e("TAG", "LogIn--IsYouKe--true");
            }

            // 注册/登录
            else {
                fragment.parkNameText.setText("");
                fragment.userNameText.setText(fragment.manager.getJurisdiction().getName());
                fragment.bodyNameText.setText(fragment.manager.getJurisdiction().getBodyName());
                Log.e("TAG", "LogIn--IsYouKe--false");
            }
            fragment.switchPark();
        }
    }

    public class LogoutReceiver extends BroadcastReceiver {

        MainFragmentNew fragment;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only type -4 updates the labels here; any other value, including a missing extra
            // that defaults to 0, goes straight to reloadHome.
            int type = intent.getIntExtra("type", 0);
            if (type != -4) {
                fragment.reloadHome();
                return;
            }
            // Exceptions from reading the jurisdiction or park are printed and swallowed, which
            // can leave the greeting set but the other labels unchanged.
            try {
                fragment.greetingText.setText(fragment.greetingPrefix + "好，请登录");
                // Only the guest case is handled; for a member the labels keep their previous text
                // apart from the greeting.
                if (fragment.manager.getJurisdiction().getIsYouKe() == true) {
                    fragment.parkNameText.setText(fragment.manager.getParkBean().getName());
                    fragment.userNameText.setText("去认证");
                    fragment.bodyNameText.setText("");
                    Log.e("TAG", "LogOut--IsYouKe--true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies the same guest or member label layout as the login receiver, then reloads the home
     * content instead of switching park.
     */
    public class ParkChangeReceiver extends BroadcastReceiver {

        MainFragmentNew fragment;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (fragment.manager.getJurisdiction().getIsYouKe() == true) {
                fragment.parkNameText.setText(fragment.manager.getParkBean().getName());
                fragment.userNameText.setText("去认证");
                fragment.bodyNameText.setText("");
                Log.e("TAG", "ParkChange--IsYouKe--true");
            } else {

                fragment.parkNameText.setText("");
                fragment.userNameText.setText(fragment.manager.getJurisdiction().getName());
                fragment.bodyNameText.setText(fragment.manager.getJurisdiction().getBodyName());
                Log.e("TAG", "ParkChange--IsYouKe--false");
            }
            fragment.reloadHome();
        }
    }
}
