/*
 * Runs the app's main screen: a bottom tab bar switches four fragments inside fl_content by hiding
 * them all and showing the chosen one, so each fragment keeps its state between tabs. Startup
 * checks for upgrades, reports installs, asks about vote status, and registers local broadcast
 * receivers for login, logout and finish. A full-window overlay blocks taps until the finish
 * broadcast shows the guide and removes it. A floating scan button leads to a permission-gated
 * flow, and request codes 200, 300 and 400 tie the permission requests to
 * onRequestPermissionsResult.
 */
package com.selberen.esl.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.home.onekeydoor.hbmj.WifiAdmin;
import com.selberen.esl.activity.home.onekeydoor.hbmj.ble.HBMJActivity;
import com.selberen.esl.activity.home.ssp.SSPActivity;
import com.selberen.esl.activity.sys.LoginActivity;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;
import com.selberen.esl.bean.onekeydoor.ParkDoorResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.bean.sys.VersionResults;
import com.selberen.esl.bean.vote.VoteTimeResultsBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.db.DoorList;
import com.selberen.esl.fragment.main.CommunityMainFragment;
import com.selberen.esl.fragment.main.MainFragment;
import com.selberen.esl.fragment.main.MainServiceFragment;
import com.selberen.esl.fragment.main.MyFragment;
import com.selberen.esl.fragment.main.NeighborWebViewFragment;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.ActivityStack;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.view.ConfirmDialog;
import com.selberen.esl.view.GuideView;
import com.selberen.esl.view.GuidesView;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.umeng.message.PushAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class MainActivity extends BaseActivity implements View.OnClickListener {

	// Tab切换按钮控件
	private RelativeLayout rlMain, rlCommunity,  rlNews, rlMy;
	// Tab切换按钮图标
	private ImageView ivMain, ivCommunity, ivNews, ivMy;
	// Tab切换按钮文字
	private TextView tvMain, tvCommunity,  tvNews, tvMy;
	/**
	 * Floating scan button. onClick checks the park and guest state before it starts any flow.
	 */
	private ImageView ivSsp;

	/**
	 * Created in initView and added first. The other tab cases call stopMarquee on it directly, so
	 * it must never be null.
	 */
	private MainFragment mainFragment = null;

	private CommunityMainFragment communityFragment = null;

	private NeighborWebViewFragment neighborWebViewFragment = null;

	private MainServiceFragment servicesFragment = null;

	private MyFragment myFragment = null;
	
	private FinishReceiver finishReceiver;

	private VersionResults mVersionResults;

	private Gson gson = new Gson();

	private List<WifiAdmin.AccessPoint> mList = new ArrayList<>();

	private List<DoorList> mDList = new ArrayList<DoorList>();

	private int mPosition = 0;

	private boolean isScan = false;

	/**
	 * The "history" preferences file. appInstall reads its first-run keys, onCreate writes them,
	 * and LogoutReceiver clears the stored login fields here.
	 */
	SharedPreferences sp;

	private WifiAdmin mWifiAdmin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView looks views up by id, so it has to run after the layout is set.
		setContentView(R.layout.activity_main);

		// Assigned before initView because initView calls appInstall, which reads sp.
		sp = getSharedPreferences("history", Context.MODE_PRIVATE);

		initView();

		Beta.checkUpgrade(false, false);

		UpgradeInfo info = Beta.getUpgradeInfo();
		// A pending upgrade sets isFirstRun and stores the upgrade's version code. appInstall has
		// already run during initView, so these values only affect its check on later launches.
		if (info != null) {
			Logger.e(new Gson().toJson(info));
			sp.edit().putBoolean("isFirstRun", true).apply();
			sp.edit().putInt("versionCode", info.versionCode).apply();
		}

		// 动态注册广播接收器
		IntentFilter intentFilter1 = new IntentFilter();
		intentFilter1.addAction("com.selberen.esl.login");
		loginReceiver = new LoginReceiver();
		// Local broadcasts stay inside this app process. Every receiver registered in onCreate is
		// unregistered in onDestroy.
		LocalBroadcastManager.getInstance(context).registerReceiver(loginReceiver, intentFilter1);

		// 动态注册广播接收器
		IntentFilter finishFilter = new IntentFilter();
		// The finish action starts showTips, and showTips is the only place that removes the
		// tap-blocking overlay.
		finishFilter.addAction("com.selberen.esl.finish");
		finishReceiver = new FinishReceiver();
		LocalBroadcastManager.getInstance(context).registerReceiver(finishReceiver, finishFilter);

		sp = context.getSharedPreferences("history", Context.MODE_PRIVATE);
		sp.edit().putBoolean("isFirst", true).apply();

		// 动态注册广播接收器
		IntentFilter intentFilter2 = new IntentFilter();
		intentFilter2.addAction("com.selberen.esl.logout");
		logoutReceiver = new LogoutReceiver();
		LocalBroadcastManager.getInstance(context).registerReceiver(logoutReceiver, intentFilter2);

		// addAlias reads the session's Guid without a null check, so it is only called when a
		// session exists.
		if (DbManager.getInstance().getSession() != null) {
			addAlias();
		}
	}

	/**
	 * super is not called, so no fragment or view state is saved. A recreated activity rebuilds
	 * fresh fragments through initView.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// 不保存界面状态
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes every result to myFragment. initView always creates myFragment, so it is non-null
		// here.
		myFragment.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		rlMain = (RelativeLayout) findViewById(R.id.rl_main);
		rlCommunity = (RelativeLayout) findViewById(R.id.rl_community);
		rlNews = (RelativeLayout) findViewById(R.id.rl_news);
		rlMy = (RelativeLayout) findViewById(R.id.rl_my);

		ivMain = (ImageView) findViewById(R.id.iv_main);
		ivCommunity = (ImageView) findViewById(R.id.iv_community);
		ivNews = (ImageView) findViewById(R.id.iv_news);
		ivMy = (ImageView) findViewById(R.id.iv_my);

		tvMain = (TextView) findViewById(R.id.tv_main);
		tvCommunity = (TextView) findViewById(R.id.tv_community);
		tvNews = (TextView) findViewById(R.id.tv_news);
		tvMy = (TextView) findViewById(R.id.tv_my);
		
		ivSsp = (ImageView) findViewById(R.id.iv_ssp);

		rlMain.setOnClickListener(this);
		rlCommunity.setOnClickListener(this);
		rlNews.setOnClickListener(this);
		rlMy.setOnClickListener(this);
		ivSsp.setOnClickListener(this);

		// All fragments are built at once, but only mainFragment is attached now. The tab cases in
		// onClick attach each of the others on its first click.
		mainFragment = new MainFragment();

		communityFragment = new CommunityMainFragment();

		neighborWebViewFragment = new NeighborWebViewFragment();

		servicesFragment = new MainServiceFragment();

		myFragment = new MyFragment();

		getSupportFragmentManager().beginTransaction().add(R.id.fl_content, mainFragment).show(mainFragment).commit();

		// Runs while sp still holds the values from the previous launch, before onCreate writes
		// the upgrade info.
		appInstall();

		// 覆盖整个界面、拦截用户点击的View
		mView = new View(context);
		// MATCH_PARENT on both sides makes the overlay cover the whole window. It swallows
		// taps until showTips removes it.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		mView.setLayoutParams(params);
		// EmptyClickListener takes in every tap on the overlay, so views beneath it get no clicks.
		// The overlay is attached to the window's decor view, above the fragments, and stays until
		// showTips removes it.
		mView.setOnClickListener(new EmptyClickListener(this));
		((FrameLayout) ((Activity) context).getWindow().getDecorView()).addView(mView);

		// Checked on each creation. The dialog has a single button whose listener handles the
		// notification settings.
		if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
			final ConfirmDialog aLdialog = new ConfirmDialog(context, R.style.AppDialogStyle);
			aLdialog.setTitleText("请打开APP通知开关");
			aLdialog.setMessage("确保您能及时收到投诉报修相关推送信息！");
			aLdialog.setSingleButton();
			aLdialog.setConfirmListener(new NotificationSettingsListener(this));
			aLdialog.show();
		}

		getVoteState();

	}

	@Override
	public void onClick(View view) {
		// A transaction is opened for every click. The tab cases commit it after hiding every
		// fragment and showing one; the iv_ssp case does not use it.
		FragmentManager fm = getSupportFragmentManager();
		// 开启Fragment事务
		FragmentTransaction transaction = fm.beginTransaction();
		switch (view.getId()) {
		case R.id.rl_main:
			// 当点击了首页tab时，改变控件的图片和文字颜色
			resetTabBtn();
			ivMain.setImageResource(R.drawable.ic_index_h);
			tvMain.setTextColor(ContextCompat.getColor(context, R.color.main));
			// 隐藏所有fragment
			hideFragments(transaction);
			if (mainFragment == null) {
				mainFragment = new MainFragment();
			}
			// Adding only when not yet added keeps one instance of each fragment in the container.
			// Hide and show then toggle visibility without recreating it.
			if (!mainFragment.isAdded()) {
				transaction.add(R.id.fl_content, mainFragment);
			}

			// The marquee runs only while the home tab is visible. Every other tab case stops it.
			mainFragment.startMarquee();
			// 显示首页
			transaction.show(mainFragment).commit();
			break;
		case R.id.rl_community:
			resetTabBtn();
			ivCommunity.setImageResource(R.drawable.ic_community_h);
			tvCommunity.setTextColor(ContextCompat.getColor(context, R.color.main));
			hideFragments(transaction);
			// The community tab shows neighborWebViewFragment, not communityFragment.
			if (neighborWebViewFragment == null) {
				neighborWebViewFragment = new NeighborWebViewFragment();
			}
			if (!neighborWebViewFragment.isAdded()) {
				transaction.add(R.id.fl_content, neighborWebViewFragment);
			}

			mainFragment.stopMarquee();
			transaction.show(neighborWebViewFragment).commit();
			break;
		// The news tab shows servicesFragment.
		case R.id.rl_news:
			resetTabBtn();
			ivNews.setImageResource(R.drawable.ic_dynamic_h);
			tvNews.setTextColor(ContextCompat.getColor(context, R.color.main));
			hideFragments(transaction);
			if (servicesFragment == null) {
				servicesFragment = new MainServiceFragment();
			}
			if (!servicesFragment.isAdded()) {
				transaction.add(R.id.fl_content, servicesFragment);
			}
			mainFragment.stopMarquee();
			transaction.show(servicesFragment).commit();
			break;
		case R.id.rl_my:
			resetTabBtn();
			ivMy.setImageResource(R.drawable.ic_my_h);
			tvMy.setTextColor(ContextCompat.getColor(context, R.color.main));
			hideFragments(transaction);
			if (myFragment == null) {
				myFragment = new MyFragment();
			}
			if (!myFragment.isAdded()) {
				transaction.add(R.id.fl_content, myFragment);
			}
			mainFragment.stopMarquee();
			transaction.show(myFragment).commit();
			break;
		case R.id.iv_ssp:
			// A park must be selected with a non-empty Guid. Guests get alertDialog, users without
			// a park get alertDialogPark, and everyone else goes through PhoneUtil.checkConnection
			// with a LocationCheckComparator callback.
			if (manager.getParkBean() != null && manager.getParkBean().getGuid() != null && !manager.getParkBean().getGuid().equals("")) {
				if (manager.isGuest()) {
					alertDialog();
				} else {
					PhoneUtil.checkConnection("https://www.baidu.com",new LocationCheckComparator(this));
				}
			} else {
				alertDialogPark();
			}
			break;
		}
	}

	/**
	 * 隐藏所有fragment
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (mainFragment != null) {
			transaction.hide(mainFragment);
		}
		if (neighborWebViewFragment != null) {
			transaction.hide(neighborWebViewFragment);
		}
		if (servicesFragment != null) {
			transaction.hide(servicesFragment);
		}
		if (myFragment != null) {
			transaction.hide(myFragment);
		}
	}

	/**
	 * 当选中其中一个tab时，重置其他tab
	 */
	protected void resetTabBtn() {
		// 当选中其中一个Tab时，就将其他的Tab图标给换为普通图标，代表未选中
		ivMain.setImageResource(R.drawable.ic_index_n);
		ivCommunity.setImageResource(R.drawable.ic_community_n);
		ivNews.setImageResource(R.drawable.ic_dynamic_n);
		ivMy.setImageResource(R.drawable.ic_my_n);
		// 将所有Tab的标题文字进行重置
		tvMain.setTextColor(ContextCompat.getColor(context, R.color.text_color));
		tvCommunity.setTextColor(ContextCompat.getColor(context, R.color.text_color));
		tvNews.setTextColor(ContextCompat.getColor(context, R.color.text_color));
		tvMy.setTextColor(ContextCompat.getColor(context, R.color.text_color));
	}

	// 动态广播接收器
	private LoginReceiver loginReceiver;

	/**
	 * Fires on the login action. If a session exists, it registers the device with the Umeng push
	 * agent, and DeviceRegisterCallback receives the session Guid.
	 */
	public class LoginReceiver extends BroadcastReceiver {

		final MainActivity activity = MainActivity.this;

		@Override
		public void onReceive(Context context, Intent intent) {
			if (DbManager.getInstance().getSession() != null) {
				final String Guid = DbManager.getInstance().getSession().getGuid();

				PushAgent mPushAgent = PushAgent.getInstance(context);
				mPushAgent.register(new DeviceRegisterCallback(this, mPushAgent, Guid));

			}
		}
	}

	/**
	 * 判断活动状态：0 未开始，1 进行中，2 已结束
	 * 
	 * @return
	 */
	final int getTime(String ExitTime, String SubTime, String InTime) {

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long in_time;
		long start_time;
		long end_time;
		try {
			start_time = format.parse(ExitTime).getTime();
			end_time = format.parse(SubTime).getTime();
			in_time = format.parse(InTime).getTime();
		} catch (Exception e) {
			e.printStackTrace();
			// An unparsable or null input counts as "not started" instead of being passed on.
			return 0;
		}

		// The start is exclusive: an InTime exactly at the start still returns 0.
		if (in_time <= start_time) {
			// 活动还未开始
			return 0;
		} else {
			if (end_time >= in_time && in_time > start_time) {
				// 在活动进行中
				return 1;
			} else {
				// 活动结束
				return 2;
			}
		}

	}

	/**
	 * Removes the three receivers registered in onCreate, so the manager no longer holds this
	 * activity after it is destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		LocalBroadcastManager.getInstance(context).unregisterReceiver(loginReceiver);
		LocalBroadcastManager.getInstance(context).unregisterReceiver(logoutReceiver);
		LocalBroadcastManager.getInstance(context).unregisterReceiver(finishReceiver);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// If doubleBackToExit handles the key, it returns true and the default back behaviour is
		// skipped.
		return doubleBackToExit(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Code 300: the install report runs whether or not the permission was granted. A denial
		// also shows the missing-permission prompt.
		if (requestCode == 300) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				appInstall();
			} else {
				appInstall();
				getPermission("缺少获取手机信息权限！");
			}
			return;
		}
		// Code 200 is the camera permission. A grant opens SSPActivity.
		if (requestCode == 200) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				startActivity(new Intent(context, SSPActivity.class));
			} else {
				getPermission("请授权APP使用相机权限！");
			}
			return;
		}
		if (requestCode == 400) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				startActivity(new Intent(context, HBMJActivity.class));
			} else {
				getPermission("请授权APP获取位置信息权限！");
			}
			return;
		}
		// Other request codes go to the base class.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * 获取投票时间，判断投票状态
	 */
	private void getVoteState() {
		try {
			String requestUrl;
			if (manager.getSession() == null) {
				requestUrl = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "votetime");
			} else {
				requestUrl = server.buildServiceUrl(manager.getSession().getKey(), "votetime");
			}

			HeaderBean headerBean = new HeaderBean();
			if (manager.getSession() == null) {
				headerBean.setLoginKey("00000000-0000-0000-0000-000000000000");
			} else {
				headerBean.setLoginKey(manager.getSession().getKey());
			}
			headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
			headerBean.setClientVersion(DeviceInfo.getOsVersion());

			Map<String, Object> stringMap = new HashMap<>();
			stringMap.put("Header", headerBean);
			stringMap.put("VoteActivityGuID", "52DF0959-E106-4C14-AA12-7E677DDD9AE7");

			// The map is turned into a JSON string with Gson and then parsed into a JSONObject,
			// because that is the body type GsonJsonRequest takes. A JSONException lands in the
			// catch below and shows a toast.
			JSONObject object = new JSONObject(gson.toJson(stringMap));
			GsonJsonRequest<VoteTimeResultsBean> jr = new GsonJsonRequest<>(requestUrl, VoteTimeResultsBean.class,
					object, new VoteTimeResponseListener(this), new ToastErrorListener(this));
			reqQueue.addRequest(jr);
		} catch (Exception e) {
			e.printStackTrace();
			showToast("数据异常");
		}
	}

	private View mView;

	/**
	 * 请求安装统计
	 */
	private void appInstall() {
		if (sp.getBoolean("isFirstRun", true) && (
				(sp.getInt("versionCode", 0) == 0) ||
						(sp.getInt("versionCode", 0) == AppVersionUtil.getVersionCode(context)))) {
			Logger.d("第一次运行");
			try {
				String requestUrl = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "addtappinstall");

				Map<String, String> map = new HashMap<>();
				map.put("Type", DeviceInfo.getModel() + "");
				map.put("VersionApp", AppVersionUtil.getVersionCode(context) + "");
				map.put("VersionPhone", DeviceInfo.getOsVersion() + "");
				map.put("Client", "YOUR_CLIENT_ID");

				// Unlike the JSON requests, this one sends form parameters built by
				// server.buildParams. InstallStatResponseListener and InstallStatErrorListener get
				// the outcome.
				GsonRequest<BaseBean> jr =
						new GsonRequest<>(requestUrl, server.buildParams(map),
								BaseBean.class, new InstallStatResponseListener(this), new InstallStatErrorListener(this));
				reqQueue.addRequest(jr);

			} catch (Exception e) {
				Logger.d("第一次运行--安装统计失败" + e.getMessage());
				e.printStackTrace();
			}
		} else {
			Logger.d("不是第一次运行");
		}

	}


	/**
	 * Opens HBMJActivity right away only if all five permissions are held. Otherwise it requests
	 * them with code 400, and onRequestPermissionsResult opens the activity after a grant.
	 */
	public void location() {
		boolean permission1 = selfPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
		boolean permission2 = selfPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION);

		boolean permission3 = selfPermissionGranted(Manifest.permission.ACCESS_WIFI_STATE);
		boolean permission4 = selfPermissionGranted(Manifest.permission.CHANGE_WIFI_STATE);
		boolean permission5 = selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		if (permission1 && permission2 && permission3 && permission4 && permission5) {
			Intent intent = new Intent(context, HBMJActivity.class);
			startActivity(intent);
		} else {

			ActivityCompat.requestPermissions(this,
					new String[]{
							Manifest.permission.ACCESS_FINE_LOCATION,
							Manifest.permission.ACCESS_COARSE_LOCATION,
							Manifest.permission.ACCESS_WIFI_STATE,
							Manifest.permission.CHANGE_WIFI_STATE,
							Manifest.permission.WRITE_EXTERNAL_STORAGE
					},
					400);
		}
	}

	/**
	 * Needs a session. A null session throws inside the try and ends in the "数据异常" toast.
	 * MainParkDoorResponseListener handles the door list reply.
	 */
	final void getDoorList() {

		try {
			String requestUrl = server.buildServiceUrl(manager
					.getSession()
					.getKey(), "doorlist");

			HeaderBean headerBean = new HeaderBean();
			headerBean.setLoginKey(manager.getSession().getKey());
			headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
			headerBean.setClientVersion(DeviceInfo.getOsVersion());

			Map<String, Object> stringMap = new HashMap<>();
			stringMap.put("Header", headerBean);
			stringMap.put("Guid", manager.getSession().getGuid());

			JSONObject object = new JSONObject(gson.toJson(stringMap));
			GsonJsonRequest<ParkDoorResultsBean> jr = new GsonJsonRequest<>(requestUrl, ParkDoorResultsBean.class,
					object, new MainParkDoorResponseListener(this), new MainPublicityErrorListener(this));
			reqQueue.addRequest(jr);
		} catch (Exception e) {
			e.printStackTrace();
			showToast("数据异常");
		}
	}

	/**
	 * Acts only on type -4, a login that is no longer valid; a missing extra reads as 0 and is
	 * ignored. It clears the stored login fields, removes the push alias, drops the session and
	 * jurisdictions, closes this activity and opens LoginActivity.
	 */
	public class LogoutReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context mContext, Intent intent) {
			int type = intent.getIntExtra("type", 0);
			// 登录失效
			if (type == -4) {
				sp.edit().putBoolean("rememberLogin", false).apply();
				sp.edit().putString("phone", "").apply();
				sp.edit().putString("LoginKey", "").apply();
				sp.edit().putString("SystemCategoryID", "").apply();
				sp.edit().putString("Guid", "").apply();
				sp.edit().putString("BodyID", "").apply();
				sp.edit().putString("JurisdictionID", "").apply();

				try {
					// The alias is removed before clearSession because it needs the session Guid.
					// A null session throws here, is caught, and the cleanup below still runs.
					String Guid = DbManager.getInstance().getSession().getGuid();
					if (!TextUtils.isEmpty(Guid)) {
						PushAgent mPushAgent = PushAgent.getInstance(mContext);
						mPushAgent.deleteAlias(Guid, "ESL", new MainLogoutAliasCallback(this));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				DbManager.getInstance().clearSession();
				DbManager.getInstance().clearJurisdictions();

				Logger.e("登录失效，请重新登录！");
				showToast("登录失效，请重新登录！");
				ActivityStack.finishActivity(MainActivity.class);
				Intent dsExitIntent = new Intent(mContext, LoginActivity.class);
				// NEW_TASK is set because the intent is started from a receiver callback after
				// this activity is asked to finish.
				dsExitIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(dsExitIntent);
			}
		}
	}

	private LogoutReceiver logoutReceiver;

	// 添加设备别名
	private void addAlias() {
		String SystemCategoryID = DbManager.getInstance().getUserInfoId();
		final String Guid = DbManager.getInstance().getSession().getGuid();
		PushAgent mPushAgent = PushAgent.getInstance(context);
		if (TextUtils.isEmpty(SystemCategoryID)) {
			// 友盟注册
			mPushAgent.register(new PushRegisterCallback(this, mPushAgent, Guid));
		} else {
			mPushAgent.addAlias(Guid, "ESL", new AliasRegisterCallback(this));
		}
	}

	/**
	 * 收到完成广播后显示新手引导
	 */
	public class FinishReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context mContext, Intent intent) {
			showTips();
		}
	}

	GuidesView guidesView;

	GuideView guideView;

	/**
	 * 显示新手引导图
	 */
	private void showTips() {
		RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		ImageView iv_1 = new ImageView(this);
		iv_1.setImageResource(R.drawable.pic_1);
		iv_1.setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.x114), (int) getResources().getDimension(R.dimen.x52)));
		iv_1.setLayoutParams(lps);

		ImageView iv_2 = new ImageView(this);
		iv_2.setImageResource(R.drawable.pic_1);
		iv_2.setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.x114), (int) getResources().getDimension(R.dimen.x52)));
		iv_2.setLayoutParams(lps);

		ImageView iv_3 = new ImageView(this);
		iv_3.setImageResource(R.mipmap.ic_novice_service);
		iv_3.setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.main_icon3_width), (int) getResources().getDimension(R.dimen.main_icon3_height)));
		iv_3.setLayoutParams(lps);

		ImageView iv_5 = new ImageView(this);
		iv_5.setImageResource(R.drawable.pic_6);
		iv_5.setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.main_icon5_width), (int) getResources().getDimension(R.dimen.x115)));
		iv_5.setLayoutParams(lps);

		ImageView iv_6 = new ImageView(this);
		iv_6.setImageResource(R.drawable.pic_8);
		iv_6.setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.x90), (int) getResources().getDimension(R.dimen.x116)));
		iv_6.setLayoutParams(lps);

		ImageView iv_7 = new ImageView(this);
		iv_7.setImageResource(R.drawable.pic_3);
		iv_7.setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.x120), (int) getResources().getDimension(R.dimen.x107)));
		iv_7.setLayoutParams(lps);

		ImageView iv_8 = new ImageView(this);
		iv_8.setImageResource(R.drawable.pic_5);
		iv_8.setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.main_icon8_width), (int) getResources().getDimension(R.dimen.x114)));
		iv_8.setLayoutParams(lps);

		ImageView iv_9 = new ImageView(this);
		iv_9.setImageResource(R.drawable.pic_7);
		iv_9.setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.x87),
				(int) getResources().getDimension(R.dimen.x112)));
		iv_9.setLayoutParams(lps);

		List<View> views = new ArrayList<View>();
		// Reads views owned by mainFragment and its homeFragment, so those fragments must already
		// have built their views when the finish broadcast arrives.
		views.add(mainFragment.parkNameSubText);

		views.add(mainFragment.parkNameSubText);

		views.add(mainFragment.homeFragment.headerIcon);
		views.add(mainFragment.homeFragment.bannerIcon);
		views.add(ivSsp);

		List<ImageView> imageViews = new ArrayList<ImageView>();
		imageViews.add(iv_6);

		imageViews.add(iv_7);

		imageViews.add(iv_9);
		imageViews.add(iv_8);
		imageViews.add(iv_5);

		List<GuidesView.GuideDirection> directions = new ArrayList<GuidesView.GuideDirection>();
		directions.add(GuidesView.GuideDirection.RIGHT);

		directions.add(GuidesView.GuideDirection.BOTTOM);

		directions.add(GuidesView.GuideDirection.BOTTOM);
		directions.add(GuidesView.GuideDirection.TOP);
		directions.add(GuidesView.GuideDirection.RIGHT);

		List<GuidesView.GuideShape> shapes = new ArrayList<GuidesView.GuideShape>();
		shapes.add(GuidesView.GuideShape.RECTANGULAR);

		shapes.add(GuidesView.GuideShape.RECTANGULAR);

		shapes.add(GuidesView.GuideShape.CIRCULAR);
		shapes.add(GuidesView.GuideShape.CIRCULAR);
		shapes.add(GuidesView.GuideShape.CIRCULAR);

		guidesView = GuidesView.GuideViewBuilder.newInstance(this)
				.setTargetViews(views)
				.setCustomGuideViews(imageViews)
				.setCenterView(iv_2).setDirections(directions)
				.setOffsets(new int[]{(int) getResources().getDimension(R.dimen.x50), 0, 0, 0, (int) getResources().getDimension(R.dimen.x50)},
                            new int[]{0, -(int) getResources().getDimension(R.dimen.x45), 0, 0, 0})
				.setShapes(shapes)
				.setBgColor(getResources().getColor(R.color.background_color))
				.setOnClickListener(new GuideCallbackListener(this)).build();// 最后调用创建方法，返回GuidesView对象

		// prepare runs before show on the built GuidesView.
		guidesView.prepare();
		guidesView.show();

		// A separate single-target guide for the news tab icon, with iv_3 as the picture, iv_1 as
		// the center, and GuideDismissListener handling clicks.
		guideView = GuideView.GuideViewBuilder.newInstance(this).setTargetView(ivNews).setCustomGuideView(iv_3).setCenterView(iv_1)
				.setDirection(GuideView.HighlightPosition.LEFT_TOP).setShape(GuideView.HighlightShape.CIRCULAR)
				.setBgColor(getResources().getColor(R.color.background_color)).setOnClickListener(new GuideDismissListener(this)).build();

		((FrameLayout) ((Activity) context).getWindow().getDecorView()).removeView(mView);
	}

	/**
	 * Holds the most recent dialog from dialog(). Each call replaces it, and its click listeners
	 * work on this field.
	 */
	android.app.Dialog myDialog;

	/**
	 * Android 5.0及以上为内容区域预留状态栏高度
	 */
	private void smoothSwitchScreen() {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Android 5.0开始支持
			ViewGroup parent = (ViewGroup) findViewById(android.R.id.content);

			int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
			parent.setPadding(0, getResources().getDimensionPixelSize(identifier), 0, 0);

			getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

		}
	}

	/**
	 * Type 0 shows the pic1 background with a button that just dismisses. Type 1 shows pic2 with a
	 * vote button. Any other type keeps the layout's default background and leaves the button
	 * without a listener. The close view gets CloseDialogClickListener in every case.
	 */
	final void dialog(int type) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.activity_dialog, null);
		myDialog = new android.app.Dialog(context, R.style.AlertNoticeDialog);
		myDialog.getWindow().setGravity(Gravity.CENTER);
		myDialog.getWindow().setContentView(contentview);

		RelativeLayout rl = (RelativeLayout) contentview.findViewById(R.id.dialog);
		TextView du = (TextView) contentview.findViewById(R.id.tv_button);

		TextView cle = (TextView) contentview.findViewById(R.id.tv_close_dialog);

		switch (type) {
		case 0:
			rl.setBackgroundResource(R.drawable.pic1);
			du.setOnClickListener(new DismissDialogClickListener(this));
			break;
		case 1:
			rl.setBackgroundResource(R.drawable.pic2);
			du.setOnClickListener(new VoteClickListener(this));
			break;
		}

		cle.setOnClickListener(new CloseDialogClickListener(this));

		myDialog.show();
	}

	/**
	 * Session and park bean are dereferenced outside the try, and only JSONException is caught, so
	 * both must be non-null before this is called. position goes unchanged to
	 * MainAuthenticationResponseListener, and HideLoadingErrorListener handles request errors.
	 */
	final void authentication(int position) {

		String requestUrl = server.buildServiceUrl(manager.getSession().getKey(), "isauthentication");

		HeaderBean headerBean = new HeaderBean();
		headerBean.setLoginKey(manager.getSession().getKey());
		headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
		headerBean.setClientVersion(DeviceInfo.getOsVersion());

		Map<String, Object> stringMap = new HashMap<>();
		stringMap.put("ParkID", manager
				.getParkBean()
				.getGuid());
		stringMap.put("Header", headerBean);

		try {
			JSONObject object = new JSONObject(gson.toJson(stringMap));
			GsonJsonRequest<AuthenticationResultsBean> jr = new GsonJsonRequest<AuthenticationResultsBean>(requestUrl,
					AuthenticationResultsBean.class, object, new MainAuthenticationResponseListener(this, position), new HideLoadingErrorListener(this));
			reqQueue.addRequest(jr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
