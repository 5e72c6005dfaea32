package com.selberen.esl.application;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import com.baidu.mapapi.SDKInitializer;
import com.iflytek.cloud.SpeechUtility;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.service.MyPushIntentService;
import com.selberen.esl.util.LogUtil;
import com.selberen.esl.util.NumberUtil;
import com.selberen.esl.util.PickerImageLoader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import d.g.a.b.e_2;
import d.g.a.b.g_2;
import d.h.a.h_2;

import g.E;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.android.agoo.huawei.HuaWeiRegister;

public class ESLApplication extends Application {

    protected Context appContext;

    public static IWXAPI wxApi;
    private int maxSelectCount = 6;

    public static Map<String, Long> requestTimes;

    public static void initImageLoader(Context context) {
        g_2.a_2 config = new g_2.a_2(context);
        config.b(3);
        config.c(3);
        config.b();
        config.a(new d.g.a.a.a.b.c_2());
        config.a(50 * 1024 * 1024);

        config.a(new d.g.a.a.b.a.c_2());
        config.a(d.g.a.b.a.g_2.LIFO);
        e_2.a().a(config.a());

    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.g();
        imagePicker.a(new PickerImageLoader());   //设置图片加载器
        imagePicker.c(true);
        imagePicker.a(false);
        imagePicker.b(true);
        imagePicker.f(maxSelectCount);  //允许选择图片最大数
        imagePicker.a(CropImageView.Style.RECTANGLE); //裁剪框的形状
        imagePicker.c(800);
        imagePicker.b(800);
        imagePicker.d(1000);
        imagePicker.e(1000);


    }


    private void initHttpClient() {
        try {

            InputStream inputStream = getAssets().open("vote.cer");//这里是证书的名称
            d.j.a.a.c.b_2.b_3 sslParams = d.j.a.a.c.b_2.a(new InputStream[]{inputStream}, null, null);
            E.a_2 builder = new E.a_2();
            builder.a(new d.j.a.a.d.a_2("TAG"));
            builder.a(10000L, TimeUnit.MILLISECONDS);
            builder.b(10000L, TimeUnit.MILLISECONDS);
            builder.c(10000L, TimeUnit.MILLISECONDS);
            builder.a(sslParams.a, sslParams.b);//创建基于证书的ssl工厂
            builder.a(new TrustAllHostnameVerifier(this));
            d.j.a.a.d_2.a(builder.a());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        i.f.c_2.a_2.b(this);
        appContext = getApplicationContext();
        LogUtil.isDebug = NumberUtil.isDebug(appContext);
        SpeechUtility.createUtility(appContext, "appid=" + "YOUR_IFLYTEK_APP_ID");
        SDKInitializer.initialize(appContext);
        // 腾讯Bugly崩溃上报
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(appContext);
        userStrategy.setAppChannel("ESL_TYP1");
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, userStrategy);

        // 日志输出类
        h_2 logging = d.h.a.e_2.a("ESL");
        logging.e();
        logging.a(2);

        DbManager.getInstance().init(appContext);

        // ImageLoader图片加载框架
        initImageLoader(appContext);

        ServerConfig.getInstance().init(appContext);

        initImagePicker();
        int channel;
        String s = "ESL_TYP1";
        if (s.hashCode() != -1385636505) {
            channel = -1;
        } else {
            channel = 0;
        }
        wxApi = channel == 1 ? WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID_2")
                : WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");


        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        HuaWeiRegister.register(appContext);
        PushAgent ILogger = PushAgent.getInstance(appContext);

        ILogger.register(new DeviceTokenCallback(this));
        ILogger.setPushIntentServiceClass(MyPushIntentService.class);
        QbSdk.PreInitCallback cb = new TbsPreInitCallback(this);
        QbSdk.setTbsListener(new TbsDownloadListener(this));
        QbSdk.initX5Environment(getApplicationContext(), cb);
        QbSdk.setDownloadWithoutWifi(true);
        TbsDownloader.needDownload(appContext, false);
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
        disableHiddenApiWarning();
        // 网络访问
        initHttpClient();

    }

    // 通过反射标记隐藏API警告已显示，避免弹出提示框
    private void disableHiddenApiWarning() {
        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
