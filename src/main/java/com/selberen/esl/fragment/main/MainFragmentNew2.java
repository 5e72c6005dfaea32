/*
 * Builds and keeps current the home screen: the greeting and avatar, park and role labels, banner
 * pager, news list, notice marquee, score line and a horizontal grid of feature shortcuts, each
 * filled from its own server request. onCreateView runs initViews once. initViews creates the
 * "history" preferences before checkAppVersion writes to them, then registers three local
 * receivers for park change, login and logout, and starts the first loads. Most steps read the
 * same session, park and jurisdiction from the shared manager, so when a broadcast or an activity
 * result changes them, the header is relabelled and refreshNews reloads notices and news. An
 * accelerometer listener, registered from onStart to onStop, starts OpenDoorThread on a strong
 * shake, and the shaking flag blocks a second start until VibrateSoundHandler clears it.
 */
package com.selberen.esl.fragment.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.selberen.esl.R;
import com.selberen.esl.banner.BannerPagerAdapter;
import com.selberen.esl.activity.chat.ManagerListActivity;
import com.selberen.esl.activity.community.complaint.ComplaintAddActivity;
import com.selberen.esl.activity.community.govern.DisputeHomeActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairAddActivity;
import com.selberen.esl.activity.community.tztg.TztgActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.activity.home.WebViewActivity;
import com.selberen.esl.activity.home.message.MessageActivity;
import com.selberen.esl.activity.home.onekeydoor.OneKeyDoorHistoryActivity;
import com.selberen.esl.activity.home.onekeydoor.OpenDoorNew2Activity;
import com.selberen.esl.activity.home.onekeydoor.VisitorActivity;
import com.selberen.esl.activity.home.payment.PaymentActivity;
import com.selberen.esl.activity.home.report.ReportActivity;
import com.selberen.esl.activity.my.activity.ActivityNewActivity;
import com.selberen.esl.activity.my.house.HouseActivity;
import com.selberen.esl.activity.news.NewsActivityActivity;
import com.selberen.esl.activity.sys.LoginActivity;
import com.selberen.esl.adapter.HomeAdapter;
import com.selberen.esl.adapter.list.NewsListAdapter2;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.GroupBean;
import com.selberen.esl.bean.HomeBannerBean;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.ScoreBean;
import com.selberen.esl.bean.message.NoticeBean;
import com.selberen.esl.bean.message.NoticeResultsBean;
import com.selberen.esl.bean.news.NewsBean;
import com.selberen.esl.bean.news.NewsWrapResultsBean;
import com.selberen.esl.bean.onekeydoor.HBMJDoorListBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.DictionaryWrapBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.bean.sys.MessageResultsNewBean;
import com.selberen.esl.bean.vote.VoteTimeNewBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.LogUtil;
import com.selberen.esl.util.ParkStorage;
import com.selberen.esl.util.SerializedPrefs;
import com.selberen.esl.util.VoteTimeStorage;
import com.selberen.esl.view.AutoScrollViewPager;
import com.selberen.esl.view.NoScrollListView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;

/**
 * Also acts as the click listener for the feature grid (click) and as the accelerometer listener
 * (onSensorChanged).
 */
public class MainFragmentNew2 extends BaseFragment implements HomeAdapter.HomeItemClickListener, SensorEventListener {

    /**
     * Daypart word chosen by showGreeting; onResume and LogoutReceiver put it in front of the
     * login prompt, so showGreeting must run before either of them.
     */
    private String greeting;
    /**
     * The three receivers are created and registered in registerReceivers and unregistered in both
     * onDestroyView and onDestroy.
     */
    private ParkChangeReceiver parkChangeReceiver;    //小区切换广播
    private LogoutReceiver logoutReceiver;//退出登录广播
    private LoginReceiver loginReceiver;
    /**
     * Adapter for the horizontal feature grid; it calls back into click(position) with an index
     * into groups.
     */
    private HomeAdapter homeAdapter;
    @BindView(R.id.indicator_key)
    ViewPagerIndicator indicator_key;
    @BindView(R.id.indicator_banner)
    ViewPagerIndicator indicator_banner;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.tv_shequ)
    TextView tv_shequ;
    @BindView(R.id.tv_xiaoqu)
    TextView tv_xiaoqu;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.iv_message_remind)
    ImageView ivMessageRemind;
    @BindView(R.id.iv_home_message)
    ImageView ivHomeMessage;
    @BindView(R.id.iv_home_no_door)
    ImageView ivHomeNoDoor;
    @BindView(R.id.tv_username)
    TextView tvUserName;
    @BindView(R.id.tv_dial)
    TextView tvDial;
    @BindView(R.id.tv_score_text)
    TextView tv_score_text;
    @BindView(R.id.tv_have_door)
    TextView tvHaveDoor;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.nlv_news)
    NoScrollListView nlvNews;
    @BindView(R.id.tv_notice_more)
    TextView tvNoticeMore;
    @BindView(R.id.routet)
    RelativeLayout rlHomeMessage;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_parkname)
    TextView tvParkName;
    @BindView(R.id.tv_authentication)
    TextView tvAuthentication;
    @BindView(R.id.vp_opendoor)
    AutoScrollViewPager vpOpenDoor;
    @BindView(R.id.vp_banner)
    AutoScrollViewPager vp_banner;
    @BindView(R.id.tv_vote)
    TextView tv_vote;
    @BindView(R.id.ll_score)
    LinearLayout ll_score;
    /**
     * Stopped in onDestroy when non-null; this class never assigns it.
     */
    private LocationClient locationClient;
    private SensorManager sensorManager;
    private Sensor sensor;
    private Vibrator vibrator;
    /**
     * Created in initSoundAndVibrator, played by VibrateSoundHandler and released in
     * onDestroyView.
     */
    private SoundPool soundPool;
    /**
     * Id that SoundPool.load returns for the shake sound; VibrateSoundHandler passes it to play.
     */
    private int soundId;

    /**
     * Created in initSoundAndVibrator; it holds the fragment only weakly, so messages that arrive
     * after the fragment is collected are dropped.
     */
    VibrateSoundHandler handler;

    /**
     * One page object shared by loadNewsList and loadNotices; each sets rows to 3 before
     * serialising, so a request from one can't carry a row count the other left behind.
     */
    private PageBean pageBean = new PageBean();

    List<HBMJDoorListBean> doorList;
    /**
     * Starts empty and is replaced by each non-empty notice response; its titles feed the marquee.
     */
    List<NoticeBean> noticeList = new ArrayList<>();
    List<NewsBean> newsList;
    NewsListAdapter2 newsAdapter;
    /**
     * Ordered list of grid entries; position N in the adapter is element N here, and the names
     * double as the keys that click() switches on.
     */
    private List<GroupBean> groups;
    private Gson gson = new Gson();
    Unbinder unbinder;
    BannerPagerAdapter bannerAdapter;

    /**
     * Posts a form login to the vote service URL after showing the loading indicator; the
     * response, success or failure, goes to VoteLoginCallback, which is handed this fragment.
     */
    private void loginForVote() {
        showLoading();
        final String url = server.buildVoteUrl("VoteLogin");
        Map<String, String> map = new HashMap<>();
        map.put("Phone", "13000000000");
        map.put("Password", "PASSWORD_PLACEHOLDER");

        OkHttpRequestBuilder builder = OkHttpUtils.post();
        builder.url(url);
        // OkHttpUtils.post() returns a PostFormBuilder, so this cast succeeds and gives access to
        // params(map) for the form fields.
        PostFormBuilder postBuilder = (PostFormBuilder) builder;
        postBuilder.params(map);
        postBuilder.build().execute(new VoteLoginCallback(this));
    }

    /**
     * Asks the server to switch the session to the given jurisdiction, sending its category, guid
     * and body id. The success listener is handed the same jurisdiction object.
     */
    void switchJurisdiction(Jurisdiction jurisdiction) {
        try {
            // A missing session makes getSession().getKey() throw; the catch below only prints it,
            // so in that case no request is sent and no listener runs.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "switchjurisdiction");
            Map<String, Object> params = new HashMap<>();
            params.put("CategoryID", jurisdiction.getSystemCategoryID());
            params.put("JurisdictionID", jurisdiction.getGuid());
            params.put("BodyID", jurisdiction.getBodyID());
            params.put("ClientID", "CLIENT_ID_PLACEHOLDER");
            GsonRequest request = new GsonRequest<>(url, server.buildParams(params), BaseBean.class,
                    new MainFragmentNew2RoleSwitchListener(this, jurisdiction), new MainFragmentNew2RoleSwitchErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The "history" preferences, assigned at the start of initViews; checkAppVersion writes to it,
     * so it must be set before that call.
     */
    SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_new2, container, false);
        // Binds every @BindView field and the @OnClick handler to the inflated view; initViews
        // relies on those fields, so it has to come after this line.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //注册监听器
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on devices without an accelerometer, and then no listener
        // is registered, so shake detection stays off.
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                // SENSOR_DELAY_UI delivers events at a rate fit for screen updates; onStop
                // unregisters the listener, so events arrive only between onStart and onStop.
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    public void onResume() {
        // Refreshes the header every time the fragment resumes, so a login or logout done in
        // another activity shows up. The greeting text relies on showGreeting having run in
        // initViews.
        if (manager.isGuest()) {
            ivMessageRemind.setVisibility(View.GONE);
            tvUserName.setText(greeting + "好，请登录");
            tv_score_text.setVisibility(View.GONE);
        } else {
            tvUserName.setText("你好，" + DbManager.getInstance().getSession().getUserName());
            DrawableTypeRequest<String> imageRequest = Glide.with(context)
                    .load(ServerConfig.getInstance().buildFileUrl(DbManager.getInstance().getSession().getImgUrl()));
            imageRequest.placeholder(R.mipmap.gerenzhongxinmoren);
            imageRequest.into(civHead);
            // Logged-in users get the resume task one second after resume; guests have the message dot
            // hidden immediately instead.
            new Handler().postDelayed(new MainFragmentNew2ResumeTask(this), 1000L);
        }
        super.onResume();
        // Runs after the header update on every resume, for guests as well; loadScore catches any
        // failure to build its request.
        loadScore();
    }

    @Override
    public void onStop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turns off shake handling; onSensorChanged does nothing while sensorActive is false, even
        // if sensor events keep arriving until onStop.
        sensorActive = false;
        // Drops queued requests so their listeners don't update this fragment's views while it is
        // paused.
        reqQueue.cancelAll();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            if (manager.isGuest()) {
                ivMessageRemind.setVisibility(View.GONE);
            } else {
                // Same delayed step as onResume, using the hidden-changed task, when
                // the fragment is shown again for a logged-in user.
                new Handler().postDelayed(new MainFragmentNew2HiddenChangedTask(this), 1000L);
            }
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings; view fields are not meant to be touched after this
        // point.
        unbinder.unbind();
        // Receivers are removed here as well as in onDestroy, so broadcasts stop reaching views
        // that are being torn down.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(parkChangeReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(loginReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(logoutReceiver);
        // The pool is built in initSoundAndVibrator from initViews, so it is null only if the view
        // was never created.
        if (soundPool != null) {
            soundPool.release();
        }
    }

    @Override
    public void onDestroy() {
        // Repeats the unregistration from onDestroyView inside try/catch, so any exception here is
        // only logged and doesn't stop onDestroy from reaching super.onDestroy.
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(parkChangeReceiver);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(loginReceiver);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(logoutReceiver);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d((Object) "小区切换广播关闭异常");
        }
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Order matters here. The preferences are fetched before checkAppVersion writes to them.
     * Receivers are registered before that check sends its logout broadcast. initNewsList creates
     * newsList and the adapter before refreshNews clears the list and fills it.
     */
    private void initViews() {
        sharedPreferences = context.getSharedPreferences("history", Context.MODE_PRIVATE);
        registerReceivers();//注册广播
        showGreeting();
        loadDictionary();
        // On a first install or a higher version code this clears the login state and broadcasts a
        // logout, which the LogoutReceiver registered just above handles.
        checkAppVersion();

        initNewsList();
        refreshNews();
        showParkName();
        loadScore();
        initGroups();
        loadBanner();
        initSoundAndVibrator();
    }

    /**
     * Requests the home banners with a header of login key, app version code and OS version, plus
     * two fixed category ids. With no session, a fixed key stands in for both the header and the
     * URL.
     */
    private void loadBanner() {
        Map<String, Object> map = new HashMap<>();

        HeaderBean header = new HeaderBean();
        if (manager.getSession() != null) {
            header.setLoginKey(manager.getSession().getKey() + "");
        } else {
            header.setLoginKey("00000000-0000-0000-0000-000000000000");
        }
        header.setVersion(AppVersionUtil.getVersionCode(context) + "");
        header.setClientVersion(DeviceInfo.getOsVersion());
        map.put("Header", header);
        map.put("SystemCategoryID", "574de170-4dc0-4627-9719-34606bb3cf92");
        map.put("ClientCategoryID", "bdbfe516-e4d0-4a2e-ac6d-62afc75f94a8");


        try {
            String url = server.buildServiceUrl(manager.getSession() != null ? manager.getSession().getKey() : "00000000-0000-0000-0000-000000000000", "homebanner");

            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest request = new GsonJsonRequest<>(url, HomeBannerBean.class, jsonObject, new Response.Listener<HomeBannerBean>() {
                @Override
                public void onResponse(HomeBannerBean result) {
                    List<HomeBannerBean.ResultsBean> dataList = result.getResultsList();
                    // With 3 banners the pager gets a new adapter, opens on item 3 × 100 = 300 and
                    // the indicator is set up for 3 dots. An empty or null list only hides the
                    // indicator and leaves the pager as it was.
                    if (dataList != null && dataList.size() > 0) {
                        bannerAdapter = new BannerPagerAdapter(context, vp_banner, dataList);
                        vp_banner.setAdapter(bannerAdapter);
                        // 300 is a multiple of the banner count, so the starting item is a whole
                        // number of cycles past item 0.
                        vp_banner.setCurrentItem(dataList.size() * 100);
                        indicator_banner.setViewPager(vp_banner, dataList.size());//初始化指示器
                        indicator_banner.setVisibility(View.VISIBLE);
                        // The click listener gets the whole response, so a tapped banner can be
                        // looked up in the same results the pager shows.
                        bannerAdapter.setOnBannerClickListener(new BannerClickListener(new BannerResponseListener(MainFragmentNew2.this), result));
                    } else {
                        indicator_banner.setVisibility(View.GONE);
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed banner load shows a network toast and hides the loading indicator;
                    // the banner views are left unchanged.
                    Log.e("TAG", "============" + error.toString());
                    Toast.makeText(context, "网络不好，请稍后...", Toast.LENGTH_SHORT).show();
                    hideLoading();
                }
            });
            reqQueue.addRequest(request);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Registers on LocalBroadcastManager, so only broadcasts sent inside this app through the same
     * manager reach these receivers; checkAppVersion sends the logout action this way.
     */
    private void registerReceivers() {
        //小区切换广播
        IntentFilter filterPark = new IntentFilter();
        filterPark.addAction("com.selberen.esl.sys.parkChange");
        parkChangeReceiver = new ParkChangeReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(parkChangeReceiver, filterPark);

        //退出登录广播
        IntentFilter filterLogout = new IntentFilter();
        filterLogout.addAction("com.selberen.esl.logout");
        logoutReceiver = new LogoutReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(logoutReceiver, filterLogout);
        //登录广播，更新头部信息
        IntentFilter filterLogin = new IntentFilter();
        filterLogin.addAction("com.selberen.esl.login");
        loginReceiver = new LoginReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(loginReceiver, filterLogin);
    }

    /**
     * Fills the park and role labels on first load. When IsYouKe is true they show the park name
     * and "去认证"; otherwise they show the jurisdiction's body name and name. The same branches
     * appear in ParkChangeReceiver and onActivityResult.
     */
    private void showParkName() {
        // Without a park the label shows a fixed "no park name" text, and
        // manager.getJurisdiction() is not read.
        if (DbManager.getInstance().getParkBean() != null) {
            if (manager.getJurisdiction().getIsYouKe()) {
                tvParkName.setText(manager.getParkBean().getName());
                tvAuthentication.setText("去认证");
                Log.e("TAG", "init-IsYouKe--true");
            } else {
                tvAuthentication.setText(manager.getJurisdiction().getName());
                tvParkName.setText(manager.getJurisdiction().getBodyName());
                Log.e("TAG", "init-IsYouKe--false");
            }


        } else {
            tvParkName.setText("当前暂无小区名称");
        }
    }

    /**
     * 初始化功能组
     */
    private void initGroups() {
        // The grid scrolls sideways because of the HORIZONTAL orientation set on its layout
        // manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHome.setLayoutManager(layoutManager);
        // 14 entries; click() matches these exact strings, so renaming one here means changing its
        // case in click() too, or taps on it fall to default and do nothing.
        groups = new ArrayList<>();
        groups.add(new GroupBean("专属管家", ContextCompat.getDrawable(context, R.mipmap.group_housemaster)));
        groups.add(new GroupBean("商城", ContextCompat.getDrawable(context, R.mipmap.shop)));
        groups.add(new GroupBean("园区活动", ContextCompat.getDrawable(context, R.mipmap.group_activity)));
        groups.add(new GroupBean("矛盾纠纷", ContextCompat.getDrawable(context, R.mipmap.group_approach)));
        groups.add(new GroupBean("厕所云", ContextCompat.getDrawable(context, R.mipmap.group_cloud_toilet)));
        groups.add(new GroupBean("警民热线", ContextCompat.getDrawable(context, R.mipmap.icon_police)));
        groups.add(new GroupBean("访客邀请", ContextCompat.getDrawable(context, R.mipmap.group_guest)));
        groups.add(new GroupBean("开门记录", ContextCompat.getDrawable(context, R.mipmap.gruop_householder_historydoor)));
        groups.add(new GroupBean("投诉", ContextCompat.getDrawable(context, R.mipmap.group_complain)));
        groups.add(new GroupBean("报修", ContextCompat.getDrawable(context, R.mipmap.group_repair)));
        groups.add(new GroupBean("智能安防", ContextCompat.getDrawable(context, R.mipmap.icon_anfang)));
        groups.add(new GroupBean("房屋管理", ContextCompat.getDrawable(context, R.mipmap.group_family)));
        groups.add(new GroupBean("意见反馈", ContextCompat.getDrawable(context, R.mipmap.group_feedback)));
        groups.add(new GroupBean("物业缴费", ContextCompat.getDrawable(context, R.mipmap.group_house_property_fee)));
        homeAdapter = new HomeAdapter(context);
        homeAdapter.setItemClickListener(this);
        rvHome.setAdapter(homeAdapter);
        // The list is handed to the adapter only after setItemClickListener and setAdapter, and
        // notifyDataSetChanged then draws it.
        homeAdapter.setGroups(groups);
        homeAdapter.notifyDataSetChanged();
    }

    /**
     * Creates newsList and the news adapter once; refreshNews clears newsList, so this must run
     * before it.
     */
    private void initNewsList() {
        newsList = new ArrayList<>();
        newsAdapter = new NewsListAdapter2(context);
        // Keeps the news list from taking focus.
        nlvNews.setFocusable(false);
        nlvNews.setAdapter(newsAdapter);
        nlvNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, BridgeWebViewActivity.class);
                // The detail page URL is the server root plus the tapped item's guid and a fixed
                // type parameter, read from the adapter's current data at that position.
                intent.putExtra("url", server.getServer() + "/appNewsDetail.html?newsGuid=" + newsAdapter.getItem(position).getGuid() + "&type=116");
                intent.putExtra("title", "新闻详情");
                intent.putExtra("msg", "新闻详情");
                startActivity(intent);
            }
        });
    }


    /*按分类获取新闻列表*/
    private void loadNewsList(String ClassGuid) {
        // Loads news for one category guid in the current park, sending the shared page with 3
        // rows; the response decides between showing the list and the empty-state layout.
        try {
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "newscorrelation");
            Map<String, Object> map = new HashMap<>();
            map.put("Page", pageBean);
            // Setting rows after put still reaches the request, because the map holds the pageBean
            // object itself and gson serialises it only a few lines later.
            pageBean.setRows(3);
            // A null park makes getParkBean().getGuid() throw; the catch at the end then hides
            // loading and shows the empty-state layout.
            map.put("ParkGuid", manager.getParkBean().getGuid());
            map.put("Guid", ClassGuid);
            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest request = new GsonJsonRequest<>(url, NewsWrapResultsBean.class, jsonObject, new Response.Listener<NewsWrapResultsBean>() {
                @Override
                public void onResponse(NewsWrapResultsBean result) {
                    List<NewsBean> data = result.getResults().getRet();
                    if (data != null && data.size() > 0) {
                        nlvNews.setVisibility(View.VISIBLE);
                        ll_no_data.setVisibility(View.GONE);
                        // Shows at most 9 items: 12 results give subList(0, 9), 4 results give
                        // subList(0, 4).
                        newsAdapter.refresh(data.subList(0, data.size() >= 9 ? 9 : data.size()));
                    } else {
                        // An empty or null result hides the list, shows the empty-state layout and
                        // a toast, and hides loading like the success path.
                        nlvNews.setVisibility(View.GONE);
                        ll_no_data.setVisibility(View.VISIBLE);
                        showToast("暂无广告数据");
                    }
                    hideLoading();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("TAG", "============" + error.toString());
                    Toast.makeText(context, "网络不好，请稍后...", Toast.LENGTH_SHORT).show();
                    hideLoading();
                }
            });
            reqQueue.addRequest(request);

        } catch (Exception e) {
            // Covers failures while building the request: the loading indicator is cleared and the
            // empty-state layout is shown, so the screen isn't left half loaded.
            e.printStackTrace();
            hideLoading();
            nlvNews.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Marks the chosen tab with an arrow drawn beneath it and clears the other tab. A guid equal
     * to the ESL_SQZT dictionary guid selects tv_shequ; any other value selects tv_xiaoqu. Both
     * branches then load news for that guid.
     */
    private void updateCommunityTab(String string) {
        Drawable drawableSelected = getResources().getDrawable(R.drawable.ic_title_arrow_selected);

        // string must be non-null, because equals is called on it; a null from getDictionaryGuid
        // would throw here.
        if (string.equals(manager.getDictionaryGuid("ESL_SQZT"))) {
            tv_shequ.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableSelected);
            tv_xiaoqu.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            loadNewsList(string);
        } else {
            tv_xiaoqu.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableSelected);
            tv_shequ.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            loadNewsList(string);
        }
    }

    /**
     * Fetches the dictionary entries with the "ESL_" prefix parameter and hands the results to
     * manager.replaceDictionaries; on failure only a toast is shown.
     */
    private void loadDictionary() {
        String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "dictionary");
        Map<String, Object> params = new HashMap<>();
        params.put("Android", "ESL_");
        GsonRequest request = new GsonRequest<>(url, server.buildParams(params), DictionaryWrapBean.class,
                new Response.Listener<DictionaryWrapBean>() {
                    @Override
                    public void onResponse(DictionaryWrapBean response) {
                        manager.replaceDictionaries(response.getResults());
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToast("获取数据字典失败");
            }
        });
        reqQueue.addRequest(request);
    }

    private void onVoteClick() {
        loginForVote();
    }


    /**
     * Requests the user's score by session guid, with a header carrying the login key, version
     * code and OS version; ScoreResponseListener and the matching error listener handle the reply.
     */
    private void loadScore() {
        try {
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "GetUserFraction");
            Map<String, Object> map = new HashMap<>();
            // If getSession() returns null, the NullPointerException lands in the catch below,
            // which only hides loading, so no request is sent.
            map.put("Guid", manager.getSession().getGuid());

            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());
            map.put("Header", header);

            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            Logger.e(jsonObject.toString(), new Object[0]);
            GsonJsonRequest request = new GsonJsonRequest<>(url, ScoreBean.class, jsonObject, new ScoreResponseListener(this), new MainFragmentNew2ScoreErrorListener(this));
            reqQueue.addRequest(request);

        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }

    /**
     * Prepares what VibrateSoundHandler plays on a shake: the handler, a one-stream SoundPool
     * loaded with the shake sound, and the system vibrator.
     */
    private void initSoundAndVibrator() {
        handler = new VibrateSoundHandler(this);
        // At most 1 stream plays at a time on the system audio stream; the last argument is the
        // sample-rate-converter quality.
        soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        // The sound loads asynchronously; the returned id is stored so the handler can play it
        // later.
        soundId = soundPool.load(getActivity(), R.raw.shake, 1);
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
    }


    /**
     * Picks the daypart from the hour in GMT+8, whatever the device's time zone, and fills the
     * name and avatar header.
     */
    private void showGreeting() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String time = formatter.format(curDate);
        int t = Integer.parseInt(time);
        Log.e("devlog", "当前时间：" + t);
        // Hours 4 to 12 give "上午" and 13 to 17 give "下午"; anything else, for example 3 or 20,
        // gives "晚上".
        greeting = t >= 4 && t < 13 ? "上午" : t >= 13 && t < 18 ? "下午" : "晚上";

        // Guests see the daypart login prompt with the score hidden. Logged-in users see their
        // name and their avatar loaded by Glide, with a default image as placeholder.
        if (manager.isGuest()) {
            tvUserName.setText(greeting + "好，请登录");
            tv_score_text.setVisibility(View.GONE);
        } else {
            tvUserName.setText("你好，" + DbManager.getInstance().getSession().getUserName());
            DrawableTypeRequest<String> imageRequest = Glide.with(context)
                    .load(ServerConfig.getInstance().buildFileUrl(DbManager.getInstance().getSession().getImgUrl()));
            imageRequest.placeholder(R.mipmap.gerenzhongxinmoren);
            imageRequest.into(civHead);
        }
    }


    /**
     * Set by onSensorChanged when it starts OpenDoorThread and cleared by message 3 in
     * VibrateSoundHandler; while true, further shakes start nothing.
     */
    boolean shaking = false;

    /**
     * 检查版本是否变化
     */
    private void checkAppVersion() {
        // Resets the login state when no version code is stored or the installed code is higher.
        // For example, stored 5 and installed 6 resets; stored 6 and installed 6 only logs. The
        // new code is saved first, so the reset happens once per upgrade.
        if (SerializedPrefs.loadObject(context) == null || (SerializedPrefs.loadObject(context) != null && AppVersionUtil.getVersionCode(context) > (Integer) SerializedPrefs.loadObject(context))) {
            SerializedPrefs.saveObject(context, AppVersionUtil.getVersionCode(context));
            /*
             * 版本改变，清除登录状态
             */
            //清空密码
            sharedPreferences.edit().putBoolean("rememberLogin", false).apply();
            // Each field is written through its own editor and apply(), clearing the
            // remembered-login flag, phone and the saved session ids in the "history" preferences.
            sharedPreferences.edit().putString("phone", "").apply();
            //清空Session
            sharedPreferences.edit().putString("LoginKey", "").apply();
            sharedPreferences.edit().putString("SystemCategoryID", "").apply();
            sharedPreferences.edit().putString("Guid", "").apply();
            sharedPreferences.edit().putString("BodyID", "").apply();
            sharedPreferences.edit().putString("JurisdictionID", "").apply();
            try {
                // The push alias is removed using the session guid, so this has to run before
                // clearSession below. Any exception, including a null session, is caught so the
                // local clearing still goes on.
                PushAgent.getInstance(getActivity()).deleteAlias(DbManager.getInstance().getSession().getGuid(), "ESL", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clears the database session, jurisdictions, in-memory park and stored park object,
            // leaving no park selected.
            DbManager.getInstance().clearSession();
            DbManager.getInstance().clearJurisdictions();
            DbManager.getInstance().setParkBean(null);
            ParkStorage.clearParkObject(context);

            // The broadcast carries no "type" extra, so LogoutReceiver reads 0 and refreshes news
            // as well as resetting the header.
            Intent intent = new Intent();
            intent.setAction("com.selberen.esl.logout");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            LogUtil.log("判断本地、当前版本为最高版本");
        }
    }

    /**
     * 加载通知
     */
    private void loadNotices() {
        // Loads up to 3 notices for the current park. The session key, or a fixed key when there
        // is none, is used for both the URL and the header.
        try {
            String url = server.buildServiceUrl(manager.getSession() != null ? manager.getSession().getKey() : "00000000-0000-0000-0000-000000000000", "allnotice");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession() != null ? manager.getSession().getKey() : "00000000-0000-0000-0000-000000000000");
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<>();
            pageBean.setRows(3);
            map.put("Page", pageBean);
            map.put("Status", 0);
            map.put("BodyID", manager.getParkBean().getGuid());
            map.put("BodyType", 1);
            map.put("Header", header);
            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest request = new GsonJsonRequest<>(url, NoticeResultsBean.class, jsonObject, new Response.Listener<NoticeResultsBean>() {
                @Override
                public void onResponse(NoticeResultsBean result) {
                    // With results, the marquee gets one line per notice title in response order
                    // and the notice bar is shown; an empty or null result hides the bar.
                    if (result.getResults() != null && result.getResults().size() > 0) {
                        noticeList = result.getResults();
                        List<String> data = new ArrayList<>();
                        for (int i = 0; i < noticeList.size(); i++) {
                            data.add(noticeList.get(i).getTitle());
                        }
                        // startWithList replaces whatever the marquee showed before with the new
                        // titles.
                        marqueeView.startWithList(data);
                        llNotice.setVisibility(View.VISIBLE);
                    } else {
                        llNotice.setVisibility(View.GONE);
                    }
                    hideLoading();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    showToast("网络故障，请稍后重试");
                    hideLoading();
                }
            });
            reqQueue.addRequest(request);

        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
            hideLoading();
        }
    }

    /**
     * Tells the server which park the logged-in user is now in. Guests or a missing park give only
     * a failure toast, and no request is made.
     */
    private void switchPark() {
        if (!manager.isGuest() && manager.getParkBean() != null) {
            showLoading("小区切换中...");
            String url = server.buildServiceUrl(manager.getSession().getKey(), "switchpark");
            Map<String, Object> params = new HashMap<>();
            params.put("ParkID", manager.getParkBean().getGuid());
            // The loading text set above is left to MainFragmentNew2CommunitySwitchListener or its
            // error listener to clear.
            GsonRequest request = new GsonRequest<>(url, server.buildParams(params), BaseBean.class, new MainFragmentNew2CommunitySwitchListener(this), new MainFragmentNew2CommunitySwitchErrorListener(this));
            reqQueue.addRequest(request);
        } else {
            showToast("小区切换失败");
            Logger.d((Object) "小区切换失败-未登录或者小区为空");
        }
    }

    /**
     * One handler for all the listed view ids; ButterKnife wires these at bind time.
     */
    @OnClick({R.id.tv_parkname, R.id.tv_username, R.id.routet, R.id.ll_notice, R.id.tv_dial, R.id.tv_xiaoqu, R.id.tv_shequ, R.id.tv_news,
            R.id.tv_vote, R.id.tv_manager_list, R.id.tv_open_door, R.id.tv_repair_business, R.id.tv_dispute})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_parkname:
                // Installs MainFragmentNew2ChangeParkClickListener in place of the listener bound
                // through @OnClick and runs it, so this tap and later ones open the park search.
                tvParkName.setOnClickListener(new MainFragmentNew2ChangeParkClickListener(this));
                tvParkName.callOnClick();
                break;
            case R.id.tv_username:
                // Tapping the name opens login only for guests; for logged-in users it does
                // nothing.
                if (manager.isGuest()) {
                    intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.routet://消息
                intent = new Intent(context, MessageActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_notice:
                // The notice list needs a park with a non-empty guid; otherwise alertDialogPark is
                // shown.
                if (manager.getParkBean() != null && manager.getParkBean().getGuid() != null && !manager.getParkBean().getGuid().equals("")) {
                    intent = new Intent(context, TztgActivity.class);
                    startActivity(intent);
                } else {
                    alertDialogPark();
                }
                break;
            case R.id.tv_dial://转盘
                // The wheel page opens only for logged-in users; guests go to the login screen
                // instead.
                if (!manager.isGuest()) {
                    intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", server.getServer() + "/APP/Pages/RotaryTable/index.html");
                } else {
                    intent = new Intent(context, LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.tv_xiaoqu:
                // Passes the dictionary guid for ESL_YQXW_ALL, which doesn't match ESL_SQZT, so
                // updateCommunityTab selects the tv_xiaoqu tab.
                updateCommunityTab(manager.getDictionaryGuid("ESL_YQXW_ALL"));
                break;
            case R.id.tv_shequ:
                updateCommunityTab(manager.getDictionaryGuid("ESL_SQZT"));
                break;
            case R.id.tv_news:
                intent = new Intent(context, NewsActivityActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_vote:
                // Vote timing must already be stored; until it is, the tap only shows a "loading,
                // try again" toast.
                VoteTimeNewBean.DataBean voteTime = (VoteTimeNewBean.DataBean) VoteTimeStorage.getVoteTimeObject(context);
                if (voteTime == null) {
                    showToast("数据获取中，请稍候重试");
                } else {
                    onVoteClick();
                }
                break;
            case R.id.tv_manager_list:
                intent = new Intent(context, ManagerListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_open_door:
                intent = new Intent(context, OpenDoorNew2Activity.class);
                startActivity(intent);
                break;
            case R.id.tv_repair_business:
                // Checks park first and guest state second, so a guest with no park sees the park
                // dialog, not the login dialog.
                if (manager.getParkBean() != null && manager.getParkBean().getGuid() != null && !manager.getParkBean().getGuid().equals("")) {
                    if (manager.isGuest()) {
                        alertDialog();
                    } else {
                        intent = new Intent(context, ReportActivity.class);
                        startActivity(intent);
                    }
                } else {
                    alertDialogPark();
                }
                break;
            case R.id.tv_dispute:
                intent = new Intent(context, DisputeHomeActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Asks for the count of new messages with the session key in both URL and header;
     * MessageCountListener gets the result. A null session is caught and only hides loading.
     */
    public void loadNewMessage() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "newmessage");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<>();
            map.put("Header", header);

            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest request = new GsonJsonRequest<>(url, MessageResultsNewBean.class, jsonObject, new MessageCountListener(this), new MainFragmentNew2MessageCountErrorListener(this));
            reqQueue.addRequest(request);

        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }

    static class VibrateSoundHandler extends Handler {

        private WeakReference<MainFragmentNew2> fragmentRef;

        public VibrateSoundHandler(MainFragmentNew2 fragment) {
            // The fragment is held only through the weak reference; handleMessage reads it from
            // there.
            this.fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * The message code picks the action: 1 vibrates 300 ms and plays the shake sound, 2 only
         * vibrates, 3 clears the shaking flag.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Returns early once the fragment has been garbage collected, so no field of a dead
            // fragment is read.
            MainFragmentNew2 fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case 1://声音、震动
                    fragment.vibrator.vibrate(300);
                    fragment.soundPool.play(fragment.soundId, 1, 1, 0, 0, 1);
                    break;
                case 2://震动
                    fragment.vibrator.vibrate(300);
                    break;
                // Clearing shaking here is what allows the next shake to start another
                // OpenDoorThread.
                case 3://摇动重置
                    fragment.shaking = false;
                    break;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private boolean sensorActive;

    /**
     * Shake detection: while sensorActive is true, an accelerometer reading above 17 on any axis
     * starts OpenDoorThread, once per shake.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (sensorActive) {
            // A phone lying still reads about 9.8 on one axis from gravity, below the threshold;
            // for example x = 18 passes, while x = 12, y = 3, z = 9 does not.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                // 一般在这三个方向的加速度达到17就达到了摇晃手机的状态。
                if (Math.abs(x) > 17 || Math.abs(y) > 17 || Math.abs(z) > 17) {
                    if (!shaking) {
                        shaking = true;
                        // shaking is set before the thread starts, so readings that follow in the
                        // same shake find it true and start nothing.
                        new OpenDoorThread(this).start();
                    }
                }
            }
        }
    }

    /**
     * Reloads both the notice marquee and the all-category news list; it runs after park changes,
     * logout and a successful park selection.
     */
    public void refreshNews() {
        newsList.clear();
        loadNotices();
        loadNewsList(manager.getDictionaryGuid("ESL_YQXW_ALL"));
    }

    /**
     * Public hooks to start and stop the marquee's flipping.
     */
    public void startMarquee() {
        marqueeView.startFlipping();
    }

    public void stopMarquee() {
        marqueeView.stopFlipping();
    }

    /**
     * Handles the park picker's result: request code 107 with result code 108 counts as a
     * successful switch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 107 && resultCode == 108) {//成功切换小区

            String parkName = data.getStringExtra("parkName");
            // A missing IsYouKe extra counts as true, so the park name and "去认证" are shown.
            boolean isYouKe = data.getBooleanExtra("IsYouKe", true);
            // An empty or missing parkName skips both the relabel and the news reload.
            if (!TextUtils.isEmpty(parkName)) {
                if (isYouKe) {
                    tvParkName.setText(manager.getParkBean().getName());
                    tvAuthentication.setText("去认证");
                    Log.e("TAG", "IsYouKe--true");
                } else {
                    tvAuthentication.setText(manager.getJurisdiction().getName());
                    tvParkName.setText(manager.getJurisdiction().getBodyName());
                    Log.e("TAG", "IsYouKe--false");
                }
                refreshNews();
            }
        }
    }

    /**
     * Resets the header to the guest look on logout and, unless the intent's type extra is -4,
     * reloads notices and news.
     */
    public class LogoutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            int type = intent.getIntExtra("type", 0);
            // Intents without a type read as 0, so they also refresh news.
            if (type != -4) {
                refreshNews();
            }
            // The view updates run inside try/catch, so an exception here, such as a missing
            // jurisdiction, is only printed.
            try {
                tvUserName.setText(greeting + "好，请登录");
                tv_score_text.setVisibility(View.GONE);
                civHead.setImageResource(R.mipmap.gerenzhongxinmoren);
                if (manager.getJurisdiction().getIsYouKe()) {
                    tvParkName.setText(manager.getParkBean().getName());
                    tvAuthentication.setText("去认证");
                    Log.e("TAG", "LogOut--IsYouKe--true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * On login, shows the user's name and avatar, reloads the score, relabels park and role, and
     * ends by telling the server the current park through switchPark.
     */
    public class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            tvUserName.setText("你好，" + manager.getSession().getUserName());
            loadScore();
            DrawableTypeRequest<String> imageRequest = Glide.with(context)
                    .load(ServerConfig.getInstance().buildFileUrl(DbManager.getInstance().getSession().getImgUrl()));
            imageRequest.placeholder(R.mipmap.gerenzhongxinmoren);
            imageRequest.into(civHead);
            if (manager.getJurisdiction().getIsYouKe()) {
                tvParkName.setText(manager.getParkBean().getName());
                tvAuthentication.setText("去认证");
            } else {
                // Unlike showParkName, the non-IsYouKe branch empties the park label and shows
                // only the jurisdiction name.
                tvParkName.setText("");
                tvAuthentication.setText(manager.getJurisdiction().getName());
            }
            // Runs last, after the labels are set; it needs a non-guest session and a park, or it
            // only toasts a failure.
            switchPark();
        }
    }

    /**
     * On a park change broadcast, relabels park and role with the same IsYouKe branches as
     * showParkName, then reloads notices and news for the new park.
     */
    public class ParkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (manager.getJurisdiction().getIsYouKe()) {
                tvParkName.setText(manager.getParkBean().getName());
                tvAuthentication.setText("去认证");
                Log.e("TAG", "ParkChange--IsYouKe--true");

            } else {
                tvParkName.setText(manager.getJurisdiction().getBodyName());
                tvAuthentication.setText(manager.getJurisdiction().getName());
                Log.e("TAG", "ParkChange--IsYouKe--false");
            }
            refreshNews();

        }

    }

    /**
     * Maps a tapped grid position to an activity by the entry's name. Most entries need a park
     * with a non-empty guid, a logged-in user, or both, and some also need a menu permission or
     * door list. A failed check shows a dialog or toast and returns without starting anything.
     */
    @Override
    public void click(int position) {
        String name = groups.get(position).getName();
        Intent intent = null;
        switch (name) {
            case "专属管家":
                intent = new Intent(context, ManagerListActivity.class);
                break;
            case "园区活动":
                intent = new Intent(context, ActivityNewActivity.class);
                break;
            case "矛盾纠纷":
                intent = new Intent(context, DisputeHomeActivity.class);
                break;
            case "投诉":
                // Checks in order: park present, not a guest, then the role has the complaint menu
                // for the current jurisdiction; the first check that fails picks the message
                // shown.
                if (manager.getParkBean() != null && manager.getParkBean().getGuid() != null && !manager.getParkBean().getGuid().equals("")) {
                    if (manager.isGuest()) {
                        alertDialog();
                        return;
                    } else {
                        if (manager.getJurisdiction() != null && manager.hasMenu("com.selberen.esl.activity.community.complaint.ComplaintAddActivity", manager.getJurisdiction().getGuid())) {
                            intent = new Intent(context, ComplaintAddActivity.class);
                        } else {
                            showToast("当前角色没有该权限！");
                            return;
                        }
                    }
                } else {
                    alertDialogPark();
                    return;
                }

                break;
            case "报修":
                if (manager.getParkBean() != null && manager.getParkBean().getGuid() != null && !manager.getParkBean().getGuid().equals("")) {
                    if (manager.isGuest()) {
                        alertDialog();
                        return;
                    } else {
                        // Same three checks as complaints, with the quick-repair menu as the
                        // permission.
                        if (manager.getJurisdiction() != null && manager.hasMenu("com.selberen.esl.activity.community.quickrepair.QuickRepairAddActivity", manager.getJurisdiction().getGuid())) {
                            intent = new Intent(context, QuickRepairAddActivity.class);
                        } else {
                            showToast("当前角色没有该权限！");
                            return;
                        }
                    }
                } else {
                    alertDialogPark();
                    return;
                }
                break;
            case "警民热线":
                if (manager.getParkBean() != null && manager.getParkBean().getGuid() != null && !manager.getParkBean().getGuid().equals("")) {
                    if (manager.isGuest()) {
                        alertDialog();
                        return;
                    } else {
                        intent = new Intent(context, ReportActivity.class);
                    }
                } else {
                    alertDialogPark();
                    return;
                }
                break;
            case "厕所云":
                // Needs a park but not a login; the page URL carries a fixed login key instead of
                // the session.
                if (manager.getParkBean() != null && manager.getParkBean().getGuid() != null && !manager.getParkBean().getGuid().equals("")) {
                    intent = new Intent(context, BridgeWebViewActivity.class);
                    intent.putExtra("url", server.getServer()
                            + "/APP/Pages/YeZhu/CSYun/index.html?loginkey=00000000-0000-0000-0000-000000000000");
                    intent.putExtra("title", "厕所云");
                    intent.putExtra("msg", "厕所云");
                } else {
                    alertDialogPark();
                    return;
                }
                break;
            case "房屋管理":
                if (manager.getParkBean() != null && manager.getParkBean().getGuid() != null && !manager.getParkBean().getGuid().equals("")) {
                    if (manager.isGuest()) {
                        alertDialog();
                        return;
                    } else {
                        intent = new Intent(context, HouseActivity.class);
                    }
                } else {
                    alertDialogPark();
                    return;
                }
                break;
            case "商城":
                // The mall opens with no park or login check.
                intent = new Intent(context, BridgeWebViewActivity.class);
                intent.putExtra("url", server.getServer() + "/Shopping/ShopIndex.html");
                intent.putExtra("title", "安居商城");
                intent.putExtra("msg", "安居商城");
                break;

            case "意见反馈":
                if (manager.isGuest()) {
                    alertDialog();
                    return;
                } else {
                    // The feedback page gets the session guid as its loginkey parameter.
                    String Lurl = server.getServer()
                            + "/Feedback/WYFK.html?t=yzApp&loginkey="
                            + manager.getSession().getGuid() + "&fkjgIsShow=0";
                    intent = new Intent(context, BridgeWebViewActivity.class);
                    intent.putExtra("url",  Lurl);
                    intent.putExtra("title","意见反馈");
                    intent.putExtra("msg","意见反馈");
                }
                break;
            case "智能安防":
                // Every path in this case returns, either after starting the monitoring page
                // itself or after a dialog, so control never falls into the visitor case below.
                if (manager.getParkBean() != null && manager.getParkBean().getGuid() != null && !manager.getParkBean().getGuid().equals("")) {
                    if (manager.isGuest()) {
                        alertDialog();
                        return;
                    } else {
                        String parkName = manager.getParkBean().getName();
                        Intent monitorIntent = new Intent(context, BridgeWebViewActivity.class);
                        // The park name is percent-encoded and appended to the query, after the
                        // session guid and park guid.
                        monitorIntent.putExtra("url", server.getServer() + "/TIOTT/Owner/DeviceManagement/Index.html?loginkey=" + manager.getSession().getGuid()
                                + "&guid=" + manager.getParkBean().getGuid() + "&name=" + Uri.encode(parkName));

                        monitorIntent.putExtra("title","物联监控");
                        monitorIntent.putExtra("msg","物联监控");
                        startActivity(monitorIntent);
                        return;
                    }
                } else {
                    alertDialogPark();
                    return;
                }
            case "访客邀请":
                if (manager.isGuest()) {
                    alertDialog();
                    return;
                } else {
                    // Visitor invites need at least one door in manager.getDoorLists(); a null or
                    // empty list gives a toast and returns.
                    if (manager.getDoorLists() != null && manager.getDoorLists().size() > 0) {
                        intent = new Intent(context, VisitorActivity.class);
                    } else {
                        showToast("您未开通当前小区的手机开门服务，无法进行访客邀请");
                        return;
                    }
                }
                break;

            case "开门记录":
                if (manager.isGuest()) {
                    alertDialog();
                    return;
                } else {
                    if (manager.getDoorLists() != null && manager.getDoorLists().size() > 0) {
                        intent = new Intent(context, OneKeyDoorHistoryActivity.class);
                    } else {
                        showToast("您未开通当前小区的手机开门服务，无法查看开门记录");
                        return;
                    }
                }
                break;
            case "物业缴费":
                if (manager.getParkBean() != null && manager.getParkBean().getGuid() != null && !manager.getParkBean().getGuid().equals("")) {
                    if (manager.isGuest()) {
                        alertDialog();
                        return;
                    } else {
                        // setClass on an empty intent targets PaymentActivity, the same as the
                        // two-argument constructor used elsewhere.
                        intent = new Intent();
                        intent.setClass(context, PaymentActivity.class);
                    }
                } else {
                    alertDialogPark();
                    return;
                }
                break;
            case "电竞":
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://downloads.example/game/game_27.apk"));
                break;
            // Names not listed above return here, so no intent is started.
            default:
                return;
        }
        // Each case that reaches here has assigned intent, and every other path has returned, so
        // intent is non-null at this point.
        startActivity(intent);
    }


}
