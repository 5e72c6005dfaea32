/*
 * Settings screen that routes taps on six views through one click handler keyed by view id. Most
 * taps open a message screen or a web page, passing url, title and msg extras. The version row
 * queries Bugly for an upgrade, and the exit button asks for confirmation before logging out.
 * onCreate sets the context field before initView reads it for the version text, and it calls
 * initView before initListener so the views already exist. Guests get no exit button and see a
 * dialog instead of the feedback page.
 */
package com.selberen.esl.activity.sys;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.activity.home.WebViewActivity;
import com.selberen.esl.activity.home.message.SystemMessageActivity;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.StatusBarUtil2;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.selberen.esl.util.LogUtil;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * All of these are assigned in initView and stay null until it runs.
     */
    private TextView tv_system, tv_feedback, tv_about, tv_manual, tv_version;
    private Button btn_exit;
    Context context;
    /**
     * Preferences file named "history"; in this class it is written only when the version row
     * finds upgrade info.
     */
    SharedPreferences sp;

    /**
     * Must run after initView, because setting a listener on a view that has not yet been found
     * would throw.
     */
    private void initListener() {
        tv_version.setOnClickListener(this);
        tv_feedback.setOnClickListener(this);
        tv_about.setOnClickListener(this);
        tv_system.setOnClickListener(this);
        tv_manual.setOnClickListener(this);
        btn_exit.setOnClickListener(this);
    }

    private void initView() {
        tv_system = findViewById(R.id.tv_system);
        tv_feedback = findViewById(R.id.tv_feedback);
        tv_about = findViewById(R.id.tv_about);
        tv_manual = findViewById(R.id.tv_manual);
        tv_version = findViewById(R.id.tv_version);
        btn_exit = findViewById(R.id.btn_exit);
        showBack();
        setTitle("设置");
        // The version name is looked up through the context field, so that field must already be
        // set.
        tv_version.setText("版本号:   V"+ AppVersionUtil.getVersionName(context));
        if (manager.isGuest()) {
            btn_exit.setVisibility(View.GONE);
        } else {
            btn_exit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_setting);
        StatusBarUtil2.setStatusBarColor(this, R.color.status_bar, true, false);
        // Opens the app-private preferences file "history", creating it on first use.
        sp = context.getSharedPreferences("history", MODE_PRIVATE);
        initView();
        initListener();

    }

    @Override
    public void onClick(View view) {
        // Each case builds its own intent; the about case also reuses this variable after its
        // inner switch.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_system:// 系统消息
                intent = new Intent(context, SystemMessageActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_feedback:// 意见反馈
                // Guests cannot send feedback, because the page URL needs a session key;
                // alertDialog is used instead.
                if (manager.isGuest()) {
                    alertDialog();
                } else {
                    intent = new Intent(context, BridgeWebViewActivity.class);
                    // URL = server base + feedback page path, with the session guid as loginkey
                    // and fkjgIsShow=0, so a non-guest session must exist here.
                    intent.putExtra("url", server.getServer() + "/Feedback/WYFK.html?t=yzApp&loginkey=" +
                            manager.getSession().getGuid() + "&fkjgIsShow=0");
                    intent.putExtra("title", "意见反馈");
                    intent.putExtra("msg", "意见反馈");
                    startActivity(intent);
                }
                break;
            case R.id.tv_about:// 关于
                String weburl = null;
                // The switch is on a string literal, so the ESL_TYP1 case is always taken; both
                // branches build the same About URL from the version name and the logo string.
                switch ("ESL_TYP1") {
                    case "ESL_TYP1":
                        weburl = server.getServer() + "/APP/Pages/YeZhu/Home/About.html?type=yzApp&version=" +
                                AppVersionUtil.getVersionName(context) + "&name=" + getResources().getString(R.string.logo_yi_an) + "&vType=1";
                        break;
                    default:
                        weburl = server.getServer() + "/APP/Pages/YeZhu/Home/About.html?type=yzApp&version=" +
                                AppVersionUtil.getVersionName(context) + "&name=" + getResources().getString(R.string.logo_yi_an) + "&vType=1";
                }

                intent = new Intent(context, BridgeWebViewActivity.class);
                intent.putExtra("url", weburl);
                intent.putExtra("title", "关于我们");
                intent.putExtra("msg", "关于我们");
                startActivity(intent);
                break;
            case R.id.tv_manual:// 帮助文档
                // Help opens in WebViewActivity, whereas feedback and about use
                // BridgeWebViewActivity.
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", server.getServer() + "/SysHelper/WebSysHelperMb.html?t=yzApp");
                intent.putExtra("title", "帮助");
                intent.putExtra("msg", "帮助文档");
                startActivity(intent);
                break;
            case R.id.tv_version:
                Beta.checkUpgrade();
                UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
                // Upgrade info can be null; only when it is present is it logged as JSON and are
                // isFirstRun=true and the offered versionCode stored in the history preferences.
                if (upgradeInfo != null) {
                    LogUtil.debug(new Gson().toJson(upgradeInfo));
                    sp.edit().putBoolean("isFirstRun", true).apply();
                    sp.edit().putInt("versionCode", upgradeInfo.versionCode).apply();
                }
                break;
            case R.id.btn_exit:// 退出登录
                // Confirmation dialog: "退出" runs LogoutListener and "取消" runs
                // SettingDismissListener, both created with this activity.
                new AlertDialog.Builder(context)
                        .setTitle("退出登录")
                        .setMessage("确定退出吗？")
                        .setPositiveButton("退出", new LogoutListener(this))
                        .setNegativeButton("取消", new SettingDismissListener(this))
                        .show();
                break;
            default:
                break;
        }
    }
}
