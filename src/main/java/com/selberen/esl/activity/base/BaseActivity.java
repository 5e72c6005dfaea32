/*
 * Shared base for the app's screens: onCreate registers the screen with ActivityStack and fills
 * the public fields (context, DbManager, RequestManager, ServerConfig, inflater, input manager)
 * that subclasses and this package's listener classes read, so subclasses must call super.onCreate
 * before using them. The remaining helpers cover the title bar, a single reusable loading dialog,
 * toasts posted to the UI thread, keyboard hiding, Volley error text, SMS sending, prompt dialogs
 * and permission checks. A static counter raised in onStart and lowered in onStop is shared by
 * every subclass instance and drives isBackground. Helper classes hold a BaseActivity and work
 * through its fields, such as toast, loadView and mCode.
 */
package com.selberen.esl.activity.base;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.selberen.esl.R;
import com.selberen.esl.bean.login.SMSResultsBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.RequestManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.ActivityStack;
import com.selberen.esl.view.ConfirmDialog;
import com.selberen.esl.view.LoadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Map;

import com.orhanobut.logger.Logger;

public class BaseActivity extends AppCompatActivity
{
    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * Set to this in onCreate and null before it, so the helpers and listeners that read it must
     * not run earlier.
     */
    public Context context;

    public DbManager manager;
    protected RequestManager reqQueue;
    public ServerConfig server;
    protected LoadingDialog loadView;
    public Activity activity;
    /**
     * Holds the code from the last SMS reply with status 0, written by SmsResponseListener; empty
     * until then.
     */
    public String mCode = "";

    /**
     * Static, so there is one flag for the whole process; it becomes true when the count of
     * started screens drops to zero in onStop.
     */
    public static boolean isBackground = false;

    /**
     * Number of BaseActivity instances between onStart and onStop, across all subclasses.
     */
    public static int activityActive = 0;

    protected InputMethodManager imm;

    protected LayoutInflater inflater;

    /**
     * A single toast per screen, reused by ShowToastRunnable so a new message replaces the text
     * instead of queuing another toast.
     */
    protected Toast toast = null;

    /**
     * 用于判断网络
     */
    protected ConnectivityManager cwjManager;
    /**
     * 表示网络是否可用的实例
     */
    protected NetworkInfo networkInfo;

    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always show the hint.
     */
    protected long exitTime = 0;

    @Override
    protected void onPause()
    {
        super.onPause();
        // Reports the pause to the analytics agent, pairing with the call in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // 添加界面到管理栈
        ActivityStack.addActivity(this, this.getClass());

        activity = this;
        context = this;
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // init runs on every screen creation, before the shared instance is stored in the field.
        DbManager.getInstance().init(context);
        manager = DbManager.getInstance();
        reqQueue = RequestManager.getInstance(context);
        server = ServerConfig.getInstance();
        inflater = LayoutInflater.from(context);

        cwjManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sampled once at creation; this class never refreshes it afterwards.
        networkInfo = cwjManager.getActiveNetworkInfo();

        // Notifies the push agent on the creation of every screen that extends this class.
        PushAgent.getInstance(context).onAppStart();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        ActivityStack.removeActivity(this);
    }

    /**
     * Needs the layout to contain the title bar back image; the click finishes this screen.
     */
    public void showBack()
    {
        ImageView ivBack = findViewById(R.id.iv_show_title_back);
        ivBack.setVisibility(View.VISIBLE);

        ivBack.setOnClickListener(new FinishOnClickListener(this));
    }

    public void setTitle(String title)
    {
        TextView tvTitle = findViewById(R.id.tv_show_title);
        tvTitle.setText(title);
    }

    public void showLoading()
    {
        showLoading(R.string.str_hint_loading);
    }

    public void showLoading(String message)
    {
        // Dismisses a visible dialog first and then reuses the same instance with the new text, so
        // a screen never has more than one loading dialog.
        hideLoading();

        if (loadView == null)
        {
            loadView = new LoadingDialog(context, R.style.DialogLoadStyle);
        }
        loadView.setMessage(message);
        if (!loadView.isShowing())
        {
            loadView.show();
        }
    }

    public void showLoading(String message, DialogInterface.OnCancelListener listener)
    {
        showLoading(message);
        // Set on the shared dialog after it is shown, so the listener stays in place for later
        // showLoading calls until replaced.
        loadView.setOnCancelListener(listener);
    }

    public void showLoading(int message)
    {
        showLoading(getString(message));
    }

    public void hideLoading()
    {
        if (loadView != null && loadView.isShowing())
        {
            loadView.dismiss();
        }
    }

    public void showInput(EditText editText)
    {
        editText.requestFocus();
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    public void hideKeyboard()
    {
        // Does nothing when no view has focus or the focused view has no window token.
        if (getCurrentFocus() != null)
        {
            if (getCurrentFocus().getWindowToken() != null)
            {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    protected void hideKeyboard(MotionEvent ev)
    {
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            hideKeyboard();
        }
    }

    /**
     * The activity only receives touches that no view consumed, so pressing on empty space hides
     * the keyboard.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        hideKeyboard(event);
        return super.onTouchEvent(event);
    }

    /**
     * Meant to be called from a subclass key handler; true means the back press was handled.
     * Example: a press at 10000 ms shows the hint and stores 10000; a press at 11500 is within
     * 2000 ms and finishes; a press at 12500 would show the hint again.
     */
    protected Boolean doubleBackToExit(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            if ((System.currentTimeMillis() - exitTime) > 2000)
            {
                showToast(getString(R.string.hint_app_close));
                exitTime = System.currentTimeMillis();
            }
            else
            {
                finish();
            }
            return true;
        }
        return false;
    }

    /**
     * A rebuilt screen gets back the fragments it had added to the container; the screen's onCreate
     * adds fresh ones there, so the restored ones go first.
     */
    protected void removeRestoredFragments(int containerId)
    {
        android.support.v4.app.FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (android.support.v4.app.Fragment old : getSupportFragmentManager().getFragments())
        {
            // Only fragments placed in the given container are removed; fragments in other
            // containers are kept.
            if (old.getId() == containerId)
                restored.remove(old);
        }
        restored.commit();
    }

    public void showToast(int resId)
    {
        showToast(getString(resId));
    }

    public void showToast(String message)
    {
        // Posted to the UI thread so network callbacks can call it; the runnable also hides the
        // loading dialog.
        runOnUiThread(new ShowToastRunnable(this, message));
    }

    /**
     * 处理网络错误信息
     *
     * @param error
     * @return
     */
    public String parseError(VolleyError error)
    {
        String msg;

        if (error != null && error.getMessage() != null)
        {
            Logger.e(error.getMessage(), new Object[0]);
        }

        // NoConnectionError is a subclass of NetworkError in Volley, so it has to be tested first
        // to get its own message.
        if (error instanceof NoConnectionError)
        {
            msg = "网络已断开";
        }
        else if (error instanceof NetworkError)
        {
            msg = "网络不给力";
        }
        else if (error instanceof ServerError)
        {
            msg = "服务器错误";
        }
        else if (error instanceof AuthFailureError)
        {
            msg = "授权失败";
        }
        else if (error instanceof ParseError)
        {
            msg = "解析失败";
        }
        else if (error instanceof TimeoutError)
        {
            msg = "请求超时";
        }
        else
        {
            // Any other error type falls back to the error's own message, or a fixed text when it
            // carries none.
            if (error.getMessage() == null)
            {
                msg = "服务端无返回信息";
            }
            else
            {
                msg = error.getMessage();
            }
        }
        return msg;
    }

    public void showNoData(boolean isVisibility)
    {
        // Needs a no-data view in the layout; the flag chooses VISIBLE or GONE.
        View v = this.findViewById(R.id.lly_show_nodata);
        v.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        AudioManager audioMgr = (AudioManager) this
                .getSystemService(Context.AUDIO_SERVICE);
        // 后退
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // While the loading dialog shows, back only closes it and skips the superclass, so the
            // screen does not finish on that press.
            if (loadView != null && loadView.isShowing())
            {
                loadView.dismiss();
                return false;
            }
            else
            {
                return super.onKeyDown(keyCode, event);
            }
        }
        // 音量减小
        else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
        {
            // Volume keys always adjust the music stream with the system volume UI and are
            // consumed here.
            audioMgr.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            return true;
        }
        // 增加音量
        else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
        {
            audioMgr.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 发送短信
     *
     * @param phone
     */
    public void sendSms(String phone)
    {
        String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "sendsms");

        Map<String, String> params = new HashMap<>();

        params.put("Phone", phone);

        SmsResponseListener smsListener = new SmsResponseListener(this);

        SmsErrorListener errorListener = new SmsErrorListener(this);

        // The request posts the Phone parameter and parses the reply into SMSResultsBean; the
        // listeners store the code and toast on success, or only log the parsed error on failure.
        GsonRequest<SMSResultsBean> req = new GsonRequest<>(url, params, SMSResultsBean.class, smsListener, errorListener);

        reqQueue.addRequest(req);
    }

    @Override
    protected void onStart()
    {
        // The counter is raised before super.onStart; when one screen opens another, the new one
        // starts before the old one stops, so the count stays above zero and the flag does not
        // flip.
        activityActive++;
        if (activityActive > 0)
        {
            isBackground = false;
        }
        Log.i("ACTIVITY", "程序从后台唤醒");
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        activityActive--;
        if (activityActive == 0)
        {
            isBackground = true;
            Log.i("ACTIVITY", "程序进入后台");
        }
        super.onStop();
    }


    /**
     * Single-button prompt whose button dismisses it and opens the login screen.
     */
    public void alertDialog()
    {
        ConfirmDialog dialog = new ConfirmDialog(context, R.style.JsDialog);
        dialog.setMessage("您尚未登录，请登录使用！");
        dialog.setSingleButton();
        dialog.setConfirmButton("立即登录", new LoginDialogListener(this));
        dialog.show();
    }

    public void alertDialogPark()
    {
        ConfirmDialog dialog = new ConfirmDialog(context, R.style.JsDialog);
        dialog.setMessage("定位小区失败，请选择小区");
        dialog.setSingleButton();
        dialog.setConfirmButton("确定", new ChangeParkDialogListener(this));
        dialog.show();
    }

    public void alertPermissionDialog(String errMsg)
    {
        ConfirmDialog dialog = new ConfirmDialog(context, R.style.JsDialog);
        dialog.setMessage(errMsg);
        dialog.setSingleButton();
        dialog.setConfirmListener(new MenuItemClickListener(this));
        dialog.show();
    }

    /**
     * 检查某项权限权限是否允许
     *
     * @param permission
     * @return
     */
    public boolean selfPermissionGranted(String permission)
    {
        // For Android < Android M, self permissions are always granted.
        boolean result = false;

        try
        {
            // If this lookup throws, the catch leaves result false.
            int targetSdkVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.targetSdkVersion;

            // On API 23 and above the result depends on the target SDK: targets of 23 or higher
            // use the runtime check, lower targets use PermissionChecker, and falling through to
            // the assignment below counts as granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                if (targetSdkVersion >= Build.VERSION_CODES.M)
                {
                    // targetSdeVersion >= 23：按Android 6.0的方式判断权限
                    result = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
                    // A granted phone-state permission is checked again through app ops, which can
                    // deny it on its own.
                    if (result && permission.equals(Manifest.permission.READ_PHONE_STATE))
                    {
                        AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                        result = appOpsManager.checkOp(AppOpsManager.OPSTR_READ_PHONE_STATE, android.os.Process.myUid(), getPackageName()) == AppOpsManager.MODE_ALLOWED;
                    }
                    if (!result && ActivityCompat.shouldShowRequestPermissionRationale(this, permission) == false)
                    {
                        return false;
                    }
                    return result;
                }
                else
                {
                    // targetSdkVersion < 23：按Android 6.0以前的方式来判断权限
                    if (PermissionChecker.checkSelfPermission(context, permission)
                            != PermissionChecker.PERMISSION_GRANTED)
                    {
                        return false;
                    }
                }
            }
            // Android 6.0以前:未触发权限是有允许
            result = true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return result;
    }

    protected boolean checkPermission(Context context, String permission)
    {

        PackageManager localPackageManager = context.getPackageManager();
        // Checks the package of the given context, which need not be this screen.
        return localPackageManager.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows the same single-button dialog as alertPermissionDialog.
     */
    public void getPermission(String msg)
    {
        ConfirmDialog dialog = new ConfirmDialog(context, R.style.JsDialog);
        dialog.setMessage(msg);
        dialog.setSingleButton();
        dialog.setConfirmListener(new MenuItemClickListener(this));
        dialog.show();
    }
}
