/*
 * Drives the home screen: two auto-scrolling picture banners, a notice marquee, a one-page child
 * pager and three preview lists (news, shopping items and property listings) filled by network
 * requests. onCreateView runs initViews, which finds the views, wires click handlers and registers
 * three local broadcast receivers. It then runs initPagers, which sets the park title and calls
 * refreshAll. refreshAll resets the shared pageBean to page 1, empties the lists and fires the
 * notice, news, listing and shopping requests, whose replies go to separate listener classes that
 * receive this fragment. Park-change and logout broadcasts and the park picker result call
 * refreshAll again, a login broadcast switches the park on the server, and resume or unhide post
 * delayed tasks. Most clicks check for a selected park and a logged-in user before opening another
 * screen.
 */
package com.selberen.esl.fragment.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.community.complaint.ComplaintAddActivity;
import com.selberen.esl.activity.community.fangchan.FangChanActivity;
import com.selberen.esl.activity.community.tztg.TztgActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.activity.home.message.NotificationActivity;
import com.selberen.esl.activity.my.house.HouseAddActivity;
import com.selberen.esl.activity.my.shopping.ShoppingActivity;
import com.selberen.esl.activity.news.NewsActivityActivity;
import com.selberen.esl.activity.sys.SearchParkActivity;
import com.selberen.esl.adapter.list.FangChanListAdapter;
import com.selberen.esl.adapter.list.NewsWithCategoryAdapter;
import com.selberen.esl.adapter.list.ShoppingAdapter;
import com.selberen.esl.adapter.pager.BeanPagerAdapter;
import com.selberen.esl.adapter.pager.TopPagerAdapter;
import com.selberen.esl.adapter.pager.TopPagerAdapterAlt;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.fangchan.FangChanInfoBean;
import com.selberen.esl.bean.fangchan.FangChanResultsBean;
import com.selberen.esl.bean.message.NoticeBean;
import com.selberen.esl.bean.message.NoticeResultsBean;
import com.selberen.esl.bean.news.NewsBean;
import com.selberen.esl.bean.news.NewsWrapResultsBean;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.bean.shopping.ShoppingInfoBean;
import com.selberen.esl.bean.shopping.ShoppingResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.bean.sys.Message;
import com.selberen.esl.bean.sys.MessageResultsBean;
import com.selberen.esl.bean.sys.TopBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.fragment.home.Home1Fragment;
import com.selberen.esl.fragment.home.ServiceShortcutFragment;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.view.AutoScrollViewPager;
import com.selberen.esl.view.HorizontalListView;
import com.selberen.esl.view.NoScrollListView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.LinePageIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * Acts as the click listener for its own views, for the top banner's pages (onPageClick) and for
 * marquee items (onItemClick).
 */
public class MainFragment extends BaseFragment implements View.OnClickListener,
        BeanPagerAdapter.OnPageClickListener, MarqueeView.OnItemClickListener {

    /**
     * Shows the current park name. Tapping it opens the park picker with request code 107, and the
     * result is handled in onActivityResult. This field and parkNameSubText are public.
     */
    public TextView parkNameText;
    public TextView parkNameSubText;
    private RelativeLayout houseAddLayout;

    /**
     * Unread-message marker. It is hidden whenever a guest resumes or unhides this fragment.
     */
    ImageView messageDot;
    private RelativeLayout messageLayout;

    private NoScrollListView newsList;
    NewsWithCategoryAdapter newsAdapter;
    /**
     * Cleared on every refreshAll before the news request is sent.
     */
    List<NewsBean> newsBeans;
    private TextView newsMoreText;
    LinearLayout newsLayout;

    private HorizontalListView shoppingList;
    ShoppingAdapter shoppingAdapter;
    private TextView shoppingText;
    private ImageView shoppingIcon;
    LinearLayout shoppingLayout;

    private NoScrollListView fangChanList;
    FangChanListAdapter fangChanAdapter;
    private TextView fangChanText;
    LinearLayout fangChanLayout;
    private ImageView feedbackIcon;

    private ParkChangeReceiver parkChangeReceiver;
    private LoginReceiver loginReceiver;

    /**
     * The private "history" preferences. LoginReceiver writes ParkBeanId and ParkBeanName here
     * when it picks a park from the user's jurisdictions.
     */
    SharedPreferences historyPrefs;

    private LogoutReceiver logoutReceiver;

    private ViewPager homeViewPager;
    private PageChangeListener pageChangeListener;
    private CirclePageIndicator homeIndicator;

    private AutoScrollViewPager topBanner;
    private TopPagerAdapterAlt topBannerAdapter;
    private CirclePageIndicator topIndicator;
    private AutoScrollViewPager middleBanner;
    private TopPagerAdapter middleBannerAdapter;
    private LinePageIndicator middleIndicator;
    MarqueeView noticeMarquee;

    /**
     * Filled once in initViews with three local drawables. middleBeans gets two.
     */
    private List<TopBean> topBeans = new ArrayList<>();
    private List<TopBean> middleBeans = new ArrayList<>();
    List<NoticeBean> noticeBeans = new ArrayList<>();
    /**
     * messages and hasUnreadMessages together decide what a tap on the message area does. With the
     * flag set, messages is passed to NotificationActivity. Otherwise loadMessages(true) runs. A
     * failure in loadMessages resets the flag to false.
     */
    List<Message> messages = new ArrayList<>();
    boolean hasUnreadMessages = false;
    private String notifyKey = "";
    ArrayList<ShoppingInfoBean> shoppingItems = new ArrayList<>();
    ArrayList<FangChanInfoBean> fangChanItems = new ArrayList<>();

    /**
     * Backs MainPagerAdapter, so the child pager's page order is the order of this list.
     * initPagers adds homeFragment to it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    public Home1Fragment homeFragment = null;
    private ServiceShortcutFragment serviceFragment = null;

    /**
     * Reset to 1 by refreshAll and copied into pageBean before any request is built.
     */
    private int pageNumber = 1;

    /**
     * This one object is sent as "Page" by the notice, news, listing and shopping requests, so all
     * four ask for the same page size and number. Each loader serializes it with Gson when it
     * builds its request, so a later change does not alter a request that is already queued.
     */
    private PageBean pageBean = new PageBean();
    private Gson gson = new Gson();


    /**
     * Must run before initPagers, because it creates the adapters and view references that
     * initPagers and refreshAll use. The three receivers registered here are unregistered in
     * onDestroy.
     */
    private void initViews(View mView) {
        notifyKey = manager.getDictionaryGuid("ESL_YQTZ");

        // Each receiver goes through LocalBroadcastManager, so it only hears broadcasts sent
        // within this app's process under that exact action string.
        IntentFilter parkChangeFilter = new IntentFilter();
        parkChangeFilter.addAction("com.selberen.esl.sys.parkChange");
        parkChangeReceiver = new ParkChangeReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(parkChangeReceiver, parkChangeFilter);

        IntentFilter logoutFilter = new IntentFilter();
        logoutFilter.addAction("com.selberen.esl.logout");
        logoutReceiver = new LogoutReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(logoutReceiver, logoutFilter);


        IntentFilter loginFilter = new IntentFilter();
        loginFilter.addAction("com.selberen.esl.login");
        loginReceiver = new LoginReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(loginReceiver, loginFilter);
        historyPrefs = context.getSharedPreferences("history", Context.MODE_PRIVATE);


        // The top banner advances every 3000 ms, keeps scrolling while touched, and reports page
        // taps to this fragment's onPageClick with the page position.
        topBanner = (AutoScrollViewPager) mView.findViewById(R.id.main_top_pager);
        topIndicator = (CirclePageIndicator) mView.findViewById(R.id.main_top_indicator);
        topBannerAdapter = new TopPagerAdapterAlt(context);
        topBanner.setBackgroundResource(R.drawable.banner_top_pager_frame);
        topBanner.setInterval(3000);
        topBanner.setStopScrollWhenTouch(false);
        topBanner.setAdapter(topBannerAdapter);
        topBannerAdapter.setOnPageClickListener(this);
        topIndicator.setViewPager(topBanner);
        final float density = this.getResources().getDisplayMetrics().density;
        topIndicator.setRadius((int) this.getResources().getDimension(R.dimen.corner_small_radius));
        topIndicator.setPageColor(getResources().getColor(R.color.colorGray64));
        topIndicator.setFillColor(getResources().getColor(R.color.colorPrimary));
        topIndicator.setStrokeWidth(0.0f);
        TopBean topBean1, topBean2, topBean3;
        topBean1 = new TopBean();
        topBean2 = new TopBean();
        topBean3 = new TopBean();
        // The product type picks the banner images; only the default variant is active
        switch ("ESL_TYP1".hashCode() != -1385636505 ? -1 : 0) {
            case 1:
                topBean1.setPic("drawable://" + R.drawable.banner_main_top1);
                topBean1.setRecpic(R.drawable.banner_main_top1);
                topBean2.setPic("drawable://" + R.drawable.banner_main_top2);
                topBean2.setRecpic(R.drawable.banner_main_top2);
                topBean3.setPic("drawable://" + R.drawable.banner_device_top3);
                topBean3.setRecpic(R.drawable.banner_device_top3);
                break;
            default:
                topBean1.setPic("drawable://" + R.drawable.banner_main_top1);
                topBean1.setRecpic(R.drawable.banner_main_top1);
                topBean2.setPic("drawable://" + R.drawable.banner_main_top2);
                topBean2.setRecpic(R.drawable.banner_main_top2);
                topBean3.setPic("drawable://" + R.drawable.banner_main_top3);
                topBean3.setRecpic(R.drawable.banner_main_top3);
                break;
        }
        topBeans.add(topBean1);
        topBeans.add(topBean2);
        topBeans.add(topBean3);
        // The items are set and the adapter notified before startAutoScroll, so the pager has its
        // three pages when scrolling begins, and the circle indicator draws one dot per page.
        topBannerAdapter.setItems(topBeans);
        topBannerAdapter.notifyDataSetChanged();
        topBanner.startAutoScroll();
        // The middle banner advances every 5000 ms, uses a line indicator, and sends its taps to a
        // separate MainFragmentPageClickListener built with this fragment instead of to
        // onPageClick.
        middleBanner = (AutoScrollViewPager) mView.findViewById(R.id.main_middle_pager);
        middleIndicator = (LinePageIndicator) mView.findViewById(R.id.main_middle_indicator);
        middleBannerAdapter = new TopPagerAdapter(context);
        middleBanner.setBackgroundResource(R.drawable.banner_main_middle1);
        middleBanner.setInterval(5000);
        middleBanner.setStopScrollWhenTouch(false);
        middleBanner.setAdapter(middleBannerAdapter);
        middleBannerAdapter.setOnPageClickListener(new MainFragmentPageClickListener(MainFragment.this));
        middleIndicator.setViewPager(middleBanner);
        middleIndicator.setLineWidth((int) this.getResources().getDimension(R.dimen.grid_large_divider_height));
        middleIndicator.setStrokeWidth((int) this.getResources().getDimension(R.dimen.corner_small_radius));
        middleIndicator.setSelectedColor(getResources().getColor(R.color.colorPrimary));
        middleIndicator.setUnselectedColor(getResources().getColor(R.color.colorGray92));
        TopBean tb1 = new TopBean();
        TopBean tb2 = new TopBean();
        switch ("ESL_TYP1".hashCode() != -1385636505 ? -1 : 0) {
            case 1:
                tb1.setPic("drawable://" + R.drawable.banner_device_middle1);
                tb1.setRecpic(R.drawable.banner_device_middle1);
                break;
            default:
                tb1.setPic("drawable://" + R.drawable.banner_main_middle1);
                tb1.setRecpic(R.drawable.banner_main_middle1);
                break;
        }
        // The second middle picture lies outside the switch, so it is the same whichever branch
        // runs.
        tb2.setPic("drawable://" + R.drawable.banner_main_middle2);
        tb2.setRecpic(R.drawable.banner_main_middle2);
        middleBeans.add(tb1);
        middleBeans.add(tb2);
        middleBannerAdapter.setItems(middleBeans);
        middleBannerAdapter.notifyDataSetChanged();
        middleBanner.startAutoScroll();
        // Only looked up here; the adapter, page listener and indicator styling are set later in
        // initPagers.
        homeViewPager = (ViewPager) mView.findViewById(R.id.r_ViewPager_home);
        homeIndicator = (CirclePageIndicator) mView.findViewById(R.id.main_home_top_indicator);
        noticeMarquee = (MarqueeView) mView.findViewById(R.id.marqueeView);
        parkNameText = (TextView) mView.findViewById(R.id.parkNameText);
        parkNameSubText = (TextView) mView.findViewById(R.id.parkNameSubText);
        houseAddLayout = (RelativeLayout) mView.findViewById(R.id.houseAddLayout);
        houseAddLayout.setOnClickListener(this);
        messageDot = (ImageView) mView.findViewById(R.id.messageDot);
        messageLayout = (RelativeLayout) mView.findViewById(R.id.messageLayout);

        // Starting paging state for every list request: 3 rows, page 1, not last page. refreshAll
        // later resets only the page number.
        pageBean.setRows(3);
        pageBean.setPageNumber(pageNumber);
        pageBean.setLastPage(false);

        newsList = (NoScrollListView) mView.findViewById(R.id.newsList);
        newsLayout = (LinearLayout) mView.findViewById(R.id.rl_item4);
        newsMoreText = (TextView) mView.findViewById(R.id.newsMoreText);
        newsMoreText.setOnClickListener(this);
        newsBeans = new ArrayList<>();
        newsAdapter = new NewsWithCategoryAdapter(context);
        // News item taps go to MainFragmentNewsClickListener, which is handed this fragment.
        newsAdapter.setOnItemClickListener(new MainFragmentNewsClickListener(this));
        newsList.setAdapter(newsAdapter);

        shoppingList = (HorizontalListView) mView.findViewById(R.id.shoppingList);
        fangChanLayout = (LinearLayout) mView.findViewById(R.id.fangchanLayout);
        shoppingText = (TextView) mView.findViewById(R.id.shoppingText);
        shoppingIcon = (ImageView) mView.findViewById(R.id.shoppingIcon);
        shoppingLayout = (LinearLayout) mView.findViewById(R.id.shoppingLayout);
        // Both the section title and its icon go through onClick, where they share the same park
        // and login checks.
        shoppingText.setOnClickListener(this);
        shoppingIcon.setOnClickListener(this);
        shoppingAdapter = new ShoppingAdapter(context);
        // The horizontal list's item taps go to MainFragmentShoppingClickListener. Property
        // listing taps below go to MainFragmentHouseClickListener, set on the adapter rather than
        // the list.
        shoppingList.setOnItemClickListener(new MainFragmentShoppingClickListener(MainFragment.this));
        shoppingList.setAdapter(shoppingAdapter);
        fangChanList = (NoScrollListView) mView.findViewById(R.id.fangchanList);
        fangChanText = (TextView) mView.findViewById(R.id.fangchanText);
        fangChanText.setOnClickListener(this);
        fangChanAdapter = new FangChanListAdapter(context);
        fangChanAdapter.setOnItemClickListener(new MainFragmentHouseClickListener(MainFragment.this));
        fangChanList.setAdapter(fangChanAdapter);


        feedbackIcon = (ImageView) mView.findViewById(R.id.feedbackIcon);
        feedbackIcon.setOnClickListener(this);
    }

    /**
     * Asks the server to switch to the given jurisdiction, sending its category id, guid and body
     * id as form parameters built by server.buildParams. The reply listener receives both this
     * fragment and the jurisdiction. A session is required: with none, getSession() returns null
     * and the call throws, and that exception, like any other here, is only printed, with no
     * change to the UI.
     */
    void switchJurisdiction(Jurisdiction jurisdiction) {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "switchjurisdiction");
            Map<String, Object> params = new HashMap<>();
            params.put("CategoryID", jurisdiction.getSystemCategoryID());
            params.put("JurisdictionID", jurisdiction.getGuid());
            params.put("BodyID", jurisdiction.getBodyID());
            params.put("ClientID", "YOUR_CLIENT_ID");
            GsonRequest<BaseBean> request = new GsonRequest<>(url, server.buildParams(params), BaseBean.class,
                    new JurisdictionSwitchResponseListener(this, jurisdiction), new JurisdictionSwitchErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only delegates; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Relies on the views found by initViews. It wires the remaining click handlers, sets the park
     * title, builds the child pager and then starts the first full load.
     */
    private void initPagers() {
        parkNameText.setOnClickListener(this);
        noticeMarquee.setOnItemClickListener(this);
        messageLayout.setOnClickListener(this);

        // The title comes from DbManager's stored park when there is one, otherwise from a fixed
        // default text.
        if (DbManager.getInstance().getParkBean() != null) {
            parkNameText.setText(DbManager.getInstance().getParkBean().getName());
        } else {
            parkNameText.setText("辽宁省物业服务平台");
        }


        // Only homeFragment is added to fragments here, so the child pager and its indicator show
        // a single page.
        homeFragment = new Home1Fragment();
        serviceFragment = new ServiceShortcutFragment();

        fragments.add(homeFragment);
        // The child fragment manager is used because these pages are nested inside this fragment
        // rather than in the activity.
        homeViewPager.setAdapter(new MainPagerAdapter(getChildFragmentManager()));
        pageChangeListener = new PageChangeListener();
        homeViewPager.setOnPageChangeListener(pageChangeListener);
        homeIndicator.setViewPager(homeViewPager);
        final float density = this.getResources().getDisplayMetrics().density;
        homeIndicator.setRadius((int) this.getResources().getDimension(R.dimen.corner_small_radius));
        homeIndicator.setFillColor(this.getResources().getColor(R.color.colorPrimary));
        homeIndicator.setStrokeColor(this.getResources().getColor(R.color.colorPrimary));
        homeIndicator.setStrokeWidth((int) this.getResources().getDimension(R.dimen.corner_small_radius));
        // The loading indicator is shown before the four requests. The shown failure paths of
        // loadNews and loadNotices hide it; other replies are handled by the listener classes.
        showLoading("加载中...");
        refreshAll();
    }


    /**
     * Requests property listings for the current park as a JSON body. The key in both the URL and
     * the header is the session key when a session exists, otherwise a fixed default key. If
     * building the request throws, for example because getParkBean() returns null, the listing
     * section is hidden instead.
     */
    private void loadFangChanList() {
        try {
            String key = "00000000-0000-0000-0000-000000000000";
            if (manager.getSession() != null) {
                key = manager.getSession().getKey();
            }
            String url = server.buildServiceUrl(key, "fangchanlist");

            HeaderBean header = new HeaderBean();
            header.setLoginKey("00000000-0000-0000-0000-000000000000");
            if (manager.getSession() != null) {
                header.setLoginKey(manager.getSession().getKey());
            }
            // The header carries the app's version code as a string and the device OS version. The
            // notice request builds the same header.
            header.setVersion("" + AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Header", header);
            params.put("Page", pageBean);
            params.put("ParkID", manager.getParkBean().getGuid());

            // These filters are sent as fixed values: empty ids and names, zero price and size
            // ranges, zero ordering, Status 1 and RentStatus 0.
            params.put("BuildingID", "");
            params.put("ParkName", "");
            params.put("PriceStart", 0);
            params.put("PriceEnd", 0);
            params.put("SizeStart", 0);
            params.put("SizeEnd", 0);
            params.put("OrderBy", 0);
            params.put("Status", 1);
            params.put("RentStatus", 0);
            params.put("Guid", "");


            // The map goes through Gson and then into a JSONObject, so the header and pageBean
            // become nested JSON objects, and their values are captured at this moment.
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            GsonJsonRequest<FangChanResultsBean> jsonRequest = new GsonJsonRequest<>(url, FangChanResultsBean.class, jsonObject,
                    new HouseListResponseListener(this), new MainFragmentHouseListErrorListener(this));
            reqQueue.addRequest(jsonRequest);

        } catch (Exception e) {
            e.printStackTrace();
            fangChanLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Unlike the other loaders, it uses the fixed default key in the URL even when a user is
     * logged in. It sends the page, the park guid and the dictionary guid looked up for
     * "ESL_YQXW_ALL". On failure it hides both the loading indicator and the news section.
     */
    private void loadNews() {
        try {
            String key = "00000000-0000-0000-0000-000000000000";
            String url = server.buildServiceUrl(key, "newscorrelation");
            Map<String, Object> params = new HashMap<>();
            params.put("Page", pageBean);
            params.put("ParkGuid", manager.getParkBean().getGuid());
            params.put("Guid", manager.getDictionaryGuid("ESL_YQXW_ALL"));

            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            // Logs the full request body through Logger before sending.
            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest<NewsWrapResultsBean> jsonRequest = new GsonJsonRequest<>(url, NewsWrapResultsBean.class,
                    jsonObject, new MainNewsResponseListener(this), new MainFragmentNewsErrorListener(this));
            reqQueue.addRequest(jsonRequest);

        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            newsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requests unread notices for the marquee. Guid is the logged-in user's guid or the fixed
     * default, and the URL key and header follow the same session rule as the listing request. On
     * failure it shows a toast and hides the loading indicator but leaves the marquee in place.
     */
    private void loadNotices() {
        try {
            String key = "00000000-0000-0000-0000-000000000000";
            if (manager.getSession() != null) {
                key = manager.getSession().getKey();
            }
            String url = server.buildServiceUrl(key, "unreadnotice");

            HeaderBean header = new HeaderBean();
            header.setLoginKey("00000000-0000-0000-0000-000000000000");
            if (manager.getSession() != null) {
                header.setLoginKey(manager.getSession().getKey());
            }
            header.setVersion("" + AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Page", pageBean);
            params.put("Guid", manager.getSession() != null ? manager.getSession().getGuid() : "00000000-0000-0000-0000-000000000000");
            params.put("ParkID", manager.getParkBean().getGuid());
            params.put("Header", header);

            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            GsonJsonRequest<NoticeResultsBean> jsonRequest = new GsonJsonRequest<>(url, NoticeResultsBean.class, jsonObject,
                    new MainNoticeResponseListener(this), new MainNoticeErrorListener(this));
            reqQueue.addRequest(jsonRequest);

        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
            hideLoading();
        }
    }

    /**
     * Requests shopping items for the current park in the dictionary category "ESL_SPFL". Unlike
     * the listing and notice requests, it sends no Header. On failure the whole shopping section
     * is hidden.
     */
    private void loadShopping() {
        try {
            String key = "00000000-0000-0000-0000-000000000000";
            if (manager.getSession() != null) {
                key = manager.getSession().getKey();
            }
            String url = server.buildServiceUrl(key, "shoppinglist");
            Map<String, Object> params = new HashMap<>();
            params.put("Page", pageBean);
            params.put("CategoryID", manager.getDictionaryGuid("ESL_SPFL"));
            params.put("ParkGuid", manager.getParkBean().getGuid());
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest<ShoppingResultsBean> jsonRequest = new GsonJsonRequest<>(url, ShoppingResultsBean.class, jsonObject,
                    new ShoppingResponseListener(this), new MainFragmentShoppingErrorListener(this));
            reqQueue.addRequest(jsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            shoppingLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Only a logged-in (non-guest) user with a park set gets a request. The loading text is shown
     * first, and the park id is posted as form parameters. Otherwise the user sees a failure
     * toast, the reason is logged, and nothing is sent.
     */
    private void switchPark() {
        if (!manager.isGuest() && manager.getParkBean() != null) {
            showLoading("小区切换中...");
            String url = server.buildServiceUrl(manager.getSession().getKey(), "switchpark");
            Map<String, Object> params = new HashMap<>();
            params.put("ParkID", manager.getParkBean().getGuid());
            GsonRequest<BaseBean> request = new GsonRequest<>(url, server.buildParams(params), BaseBean.class, new CommunitySwitchResponseListener(this), new CommunitySwitchErrorListener(this));
            reqQueue.addRequest(request);
        } else {
            showToast("小区切换失败");
            Logger.d((Object) "小区切换失败-未登录或者小区为空");
        }
    }


    /**
     * Serves the fragments list as pages of the child pager. getCount follows the list size, so
     * pages added to fragments appear only after the adapter is notified.
     */
    public class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance. FragmentPagerAdapter asks for it only when it does not
            // already hold a fragment for that position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }


    /**
     * All three callbacks are empty, so page changes in the child pager trigger no work in this
     * fragment.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }
    }


    /**
     * Ignores index and view: tapping any marquee item opens TztgActivity.
     */
    @Override
    public void onItemClick(int index, TextView view) {

        Intent i = new Intent(context, TztgActivity.class);
        startActivity(i);
    }

    /**
     * A guest loses any loaded messages and the dot. For a logged-in user, MainFragmentReloadTask
     * is posted to run 1000 ms later on this thread's Handler, and that task receives this
     * fragment.
     */
    @Override
    public void onResume() {
        if (manager.isGuest()) {

            messages.clear();
            messageDot.setVisibility(View.GONE);
        } else {
            new Handler().postDelayed(new MainFragmentReloadTask(this), 1000L);
        }


        super.onResume();
    }


    /**
     * The order matters: initViews creates what initPagers uses, and initPagers starts the first
     * refreshAll before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_main, container, false);
        initViews(mView);
        initPagers();
        return mView;
    }

    /**
     * Fetches the logged-in user's messages. The checking flag goes to the response listener along
     * with this fragment, and onClick passes true when no unread messages are known. A session is
     * required: without one, getSession() is null, the call throws inside the try, and the catch
     * hides loading and clears hasUnreadMessages.
     */
    public void loadMessages(boolean checking) {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "getmessage");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion("" + AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Guid", manager.getSession().getGuid());
            params.put("Header", header);
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            GsonJsonRequest<MessageResultsBean> jsonRequest = new GsonJsonRequest<>(url, MessageResultsBean.class, jsonObject,
                    new MainNotificationResponseListener(this, checking),
                    new MainFragmentMessageErrorListener(this));
            reqQueue.addRequest(jsonRequest);

        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            hasUnreadMessages = false;
        }
    }

    /**
     * Resets to page 1 and empties the three lists, notifying each adapter so old rows vanish
     * before the new replies arrive. It then sends the notice, news, listing and shopping requests
     * in that order, each answered by its own listener.
     */
    public void refreshAll() {
        pageNumber = 1;
        pageBean.setPageNumber(pageNumber);
        newsBeans.clear();
        newsAdapter.notifyDataSetChanged();
        fangChanItems.clear();
        fangChanAdapter.notifyDataSetChanged();
        shoppingItems.clear();
        shoppingAdapter.notifyDataSetChanged();
        loadNotices();
        loadNews();
        loadFangChanList();
        loadShopping();
    }

    /**
     * Public helpers that start or stop the marquee's cycling through its items.
     */
    public void startMarquee() {
        noticeMarquee.startFlipping();
    }

    public void stopMarquee() {
        noticeMarquee.stopFlipping();
    }

    /**
     * Only request 107 (the park picker opened from onClick) with result code 108 is handled here.
     * A non-empty "parkName" extra becomes the title and every section reloads. An empty name
     * changes nothing. Other codes, including 111 from the house-add screen, only reach super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 107 && resultCode == 108) {
            String parkName = data.getStringExtra("parkName");
            if (!TextUtils.isEmpty(parkName)) {
                parkNameText.setText(parkName);
                refreshAll();
            }
        }
    }


    /**
     * Fires on the park-change action. It takes the title from manager's current park, so a park
     * must be set, and then reloads all sections.
     */
    public class ParkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            parkNameText.setText(manager.getParkBean().getName());
            refreshAll();
        }
    }

    /**
     * Fires on the login action. It reads manager's park name first, so a park must already be
     * set.
     */
    public class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            parkNameText.setText(manager.getParkBean().getName());
            // With at least one jurisdiction, the first one decides the park. Its name and id
            // become the current park and are stored in history preferences.
            if (manager.getJurisdictions() != null && manager.getJurisdictions().size() > 0) {
                ParkBean parkBean = new ParkBean();
                parkBean.setName(manager.getJurisdictions().get(0).getParkName());
                parkBean.setGuid(manager.getJurisdictions().get(0).getParkID());
                manager.setParkBean(parkBean);
                // Two separate editors, each applied in the background. Together they store the id
                // and name that were just set.
                historyPrefs.edit().putString("ParkBeanId", manager.getJurisdictions().get(0).getParkID()).apply();
                historyPrefs.edit().putString("ParkBeanName", manager.getJurisdictions().get(0).getParkName()).apply();
                parkNameText.setText(manager.getParkBean().getName());
            } else {

                // Without jurisdictions, a visitor jurisdiction is built from the current park,
                // with its guid from the "ESL_YK" dictionary value, a fixed system category and
                // the visitor flag, and then saved.
                Jurisdiction jurisdiction = new Jurisdiction();
                jurisdiction.setGuid(manager.getDictionaryValue("ESL_YK"));
                jurisdiction.setName("游客");
                jurisdiction.setBodyID(manager.getParkBean().getGuid());
                jurisdiction.setBodyName(manager.getParkBean().getName());
                jurisdiction.setParkID(manager.getParkBean().getGuid());
                jurisdiction.setParkName(manager.getParkBean().getName());
                jurisdiction.setSystemCategoryID("574de170-4dc0-4627-9719-34606bb3cf92");
                jurisdiction.setSysteCategorymName("易安居业主版");
                jurisdiction.setIsYouKe(true);
                manager.saveJurisdiction(jurisdiction);
            }
            // Runs in both branches, but switchPark itself sends nothing for a guest or when no
            // park is set.
            switchPark();
        }
    }

    /**
     * A missing "type" extra reads as 0. Every type except -4 reloads all sections, e.g. type 0
     * refreshes and type -4 does nothing.
     */
    public class LogoutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            int type = intent.getIntExtra("type", 0);
            if (type != -4) {
                refreshAll();
            }
        }
    }

    /**
     * Acts only when the fragment becomes visible again: guests lose messages and the dot, while
     * logged-in users get MainFragmentRefreshTask posted 1000 ms later. Hiding only reaches super.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            if (manager.isGuest()) {

                messages.clear();
                messageDot.setVisibility(View.GONE);
            } else {
                new Handler().postDelayed(new MainFragmentRefreshTask(this), 1000L);
            }
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * All three receivers are unregistered in one try. A failure is printed and logged, and
     * super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(parkChangeReceiver);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(loginReceiver);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(logoutReceiver);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d((Object) "小区切换广播关闭异常");
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Guests get the login dialog. Otherwise a web view opens the server's feedback page
            // with the session guid as the loginkey parameter and fkjgIsShow=0.
            case R.id.feedbackIcon:
                if (manager.isGuest()) {
                    alertDialog();
                } else {
                    Intent mineAdvilson = new Intent(context, BridgeWebViewActivity.class);
                    String url = server.getServer() + "/Feedback/WYFK.html?t=yzApp&loginkey=" + manager.getSession().getGuid() + "&fkjgIsShow=0";
                    mineAdvilson.putExtra("url", url);
                    mineAdvilson.putExtra("title", "意见反馈");
                    mineAdvilson.putExtra("msg", "意见反馈");
                    startActivity(mineAdvilson);
                }
                break;
            // The park check comes before the guest check, so a guest with no park sees the park
            // dialog, not the login dialog. The same order is used for the shopping and house-add
            // entries.
            case R.id.fangchanText:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                } else if (manager.isGuest()) {
                    alertDialog();
                } else {
                    Intent intent = new Intent(context, FangChanActivity.class);
                    startActivity(intent);
                }
                break;
            // The full news list needs only a park; guests are allowed.
            case R.id.newsMoreText:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                } else {
                    startActivity(new Intent(context, NewsActivityActivity.class));
                }
                break;
            // Opens the park picker with changePark false. Its result comes back as request 107 in
            // onActivityResult.
            case R.id.parkNameText:
                Intent selectParkIntent = new Intent(context, SearchParkActivity.class);
                selectParkIntent.putExtra("changePark", false);
                startActivityForResult(selectParkIntent, 107);
                break;
            // The shopping title and icon have identical checks and the same target screen.
            case R.id.shoppingText:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                } else if (manager.isGuest()) {
                    alertDialog();
                } else {
                    Intent intent = new Intent(context, ShoppingActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.shoppingIcon:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                } else if (manager.isGuest()) {
                    alertDialog();
                } else {
                    Intent intent = new Intent(context, ShoppingActivity.class);
                    startActivity(intent);
                }
                break;
            // Guests get the login dialog. With unread messages known, the current list is passed
            // as a Serializable extra. Otherwise the messages are fetched again with checking set
            // to true.
            case R.id.messageLayout:
                if (manager.isGuest()) {
                    alertDialog();
                } else if (hasUnreadMessages) {
                    Intent intent = new Intent(context, NotificationActivity.class);
                    intent.putExtra("bean", (Serializable) messages);
                    startActivity(intent);
                } else {
                    loadMessages(true);
                }
                break;
            // Uses request code 111, which this class's onActivityResult does not act on.
            case R.id.houseAddLayout:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                } else if (manager.isGuest()) {
                    alertDialog();
                } else {
                    Intent intent = new Intent(context, HouseAddActivity.class);
                    startActivityForResult(intent, 111);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Positions 0 and 1 open the same feedback page with a fixed fktype; a visitor is asked to
     * log in first. Position 2 opens the complaint form only with a park, a
     * logged-in user, a current jurisdiction and the ComplaintAddActivity menu granted to that
     * jurisdiction's guid. Any other position does nothing.
     */
    @Override
    public void onPageClick(View view, int pos) {
        Intent intent;
        // Both positions show the same web page and title, so the first two top banner pictures
        // lead to one destination.
        if (pos == 0 || pos == 1) {
            if (this.manager.isGuest()) {
                alertDialog();
                return;
            }
            intent = new Intent(context, BridgeWebViewActivity.class);
            // The session guid is sent as loginkey, and the fixed fktype value selects the
            // feedback type on the page.
            String url = server.getServer() + "/Feedback/WYFK.html?t=yzApp&loginkey=" + this.manager.getSession().getGuid()
                    + "&fkjgIsShow=0&fktype=41546B46-E64A-4E1E-9D47-74F7DC2BB011";
            intent.putExtra("url", url);
            intent.putExtra("title", "扫黑除恶");
            intent.putExtra("msg", "扫黑除恶");
        } else if (pos == 2) {
            if (this.manager.getParkBean() == null || this.manager.getParkBean().getGuid() == null || this.manager.getParkBean().getGuid().equals("")) {
                alertDialogPark();
                return;
            } else if (this.manager.isGuest()) {
                alertDialog();
                return;
            }
            if (null == this.manager.getJurisdiction()) {
                showToast("当前角色没有该权限！");
                return;
            }
            // Permission is checked by activity class name against the current jurisdiction's
            // guid. The null check above must come first, since getGuid() is called on that
            // jurisdiction.
            if (!this.manager.hasMenu("com.selberen.esl.activity.community.complaint.ComplaintAddActivity", this.manager.getJurisdiction().getGuid())) {
                showToast("当前角色没有该权限！");
                return;
            }
            intent = new Intent(context, ComplaintAddActivity.class);
        } else {
            return;
        }
        // Reached only from the two branches that assigned intent; every other path returns early.
        startActivity(intent);
    }
}
