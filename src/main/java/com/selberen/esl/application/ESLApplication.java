/*
 * Sets up the process once, installing MultiDex in attachBaseContext before anything else runs.
 * onCreate then initialises xUtils, logging, crash reporting, the database, server config, image
 * loading and picking, the WeChat API, push registration and the X5 web core, and builds the HTTPS
 * client last. Several steps rely on earlier ones: the push token callback writes to DbManager,
 * and FileDownloader's requests need xUtils to be initialised. wxApi is a static field, so its
 * single instance is shared process-wide.
 */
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
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.PickerImageLoader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.https.HttpsUtils;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import okhttp3.OkHttpClient;

import org.xutils.x;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.android.agoo.huawei.HuaWeiRegister;

public class ESLApplication extends Application {

    /**
     * Captured in onCreate and null before it runs.
     */
    protected Context appContext;

    /**
     * Public and static, so any class can reach it; null until onCreate assigns it.
     */
    public static IWXAPI wxApi;
    /**
     * Upper bound on images per selection, passed to ImagePicker.setSelectLimit.
     */
    private int maxSelectCount = 6;

    public static Map<String, Long> requestTimes;

    /**
     * Configures the Universal Image Loader singleton with three loader threads at priority 3,
     * MD5-hashed disk file names, a weak-reference memory cache and a 50 MiB disk cache (50 * 1024
     * * 1024 = 52,428,800 bytes). It is static so it can be called with any Context, and it must
     * run before ImageLoader displays anything.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPoolSize(3);
        config.threadPriority(3);
        // Keeps one decoded size per image in memory rather than one per target view size.
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024);

        config.memoryCache(new WeakMemoryCache());
        // LIFO loads the most recently queued request first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        ImageLoader.getInstance().init(config.build());

    }

    /**
     * Sets shared options on the ImagePicker singleton, with PickerImageLoader supplying image
     * loading and a limit of maxSelectCount (6) images per pick.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PickerImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(maxSelectCount);  //允许选择图片最大数
        imagePicker.setStyle(CropImageView.Style.RECTANGLE); //裁剪框的形状
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);


    }


    /**
     * Builds the client handed to OkHttpUtils. It trusts the certificate in assets/vote.cer, times
     * out connect, read and write after 10000 ms (10 s) each, logs requests under tag "TAG", and
     * checks host names with TrustAllHostnameVerifier.
     */
    private void initHttpClient() {
        try {

            InputStream inputStream = getAssets().open("vote.cer");//这里是证书的名称
            // The two nulls mean no client key store and no password are supplied, only the
            // trusted certificate.
            HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(new InputStream[]{inputStream}, null, null);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new LoggerInterceptor("TAG"));
            builder.connectTimeout(10000L, TimeUnit.MILLISECONDS);
            builder.readTimeout(10000L, TimeUnit.MILLISECONDS);
            builder.writeTimeout(10000L, TimeUnit.MILLISECONDS);
            builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);//创建基于证书的ssl工厂
            builder.hostnameVerifier(new TrustAllHostnameVerifier(this));
            OkHttpUtils.initClient(builder.build());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Must run here, after super attaches the base context and before onCreate, so that classes in
     * secondary dex files can be loaded during startup.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialised first because FileDownloader's x.http() calls depend on xUtils.
        x.Ext.init(this);
        appContext = getApplicationContext();
        // LogUtil's debug switch follows the build type reported by AppVersionUtil.
        LogUtil.isDebug = AppVersionUtil.isDebugBuild(appContext);
        SpeechUtility.createUtility(appContext, "appid=" + "YOUR_IFLYTEK_APP_ID");
        SDKInitializer.initialize(appContext);
        // 腾讯Bugly崩溃上报
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(appContext);
        userStrategy.setAppChannel("ESL_TYP1");
        // Crash reports are tagged with channel ESL_TYP1; the false argument turns off the SDK's
        // debug mode.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, userStrategy);

        // 日志输出类
        PrettyFormatStrategy.Builder logging = PrettyFormatStrategy.newBuilder().tag("ESL");
        logging.showThreadInfo(false);
        logging.methodCount(2);
        // Log output is tagged ESL and shows two method lines with no thread info; it is
        // registered before the push callbacks that log through Logger.
        Logger.addLogAdapter(new AndroidLogAdapter(logging.build()));

        // Must come before push registration below, because DeviceTokenCallback stores the token
        // through DbManager.
        DbManager.getInstance().init(appContext);

        // ImageLoader图片加载框架
        initImageLoader(appContext);

        // BaseClient fetches this singleton in its constructor, so it is set up here during
        // startup.
        ServerConfig.getInstance().init(appContext);

        initImagePicker();
        // channel becomes -1 or 0 depending on whether the hash of s equals the constant; neither
        // value is 1, so the ternary below always takes its second branch.
        int channel;
        String s = "ESL_TYP1";
        if (s.hashCode() != -1385636505) {
            channel = -1;
        } else {
            channel = 0;
        }
        wxApi = channel == 1 ? WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID_2")
                : WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");


        // Umeng is initialised before PushAgent is obtained and registered.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        HuaWeiRegister.register(appContext);
        PushAgent pushAgent = PushAgent.getInstance(appContext);

        // The registration result is delivered to DeviceTokenCallback, and push messages are
        // routed to MyPushIntentService.
        pushAgent.register(new DeviceTokenCallback(this));
        pushAgent.setPushIntentServiceClass(MyPushIntentService.class);
        // Sets up the X5 web core: TbsPreInitCallback logs init results, TbsDownloadListener logs
        // core downloads, downloads are allowed without Wi-Fi, and needDownload checks whether a
        // core must be fetched.
        QbSdk.PreInitCallback cb = new TbsPreInitCallback(this);
        QbSdk.setTbsListener(new TbsDownloadListener(this));
        QbSdk.initX5Environment(getApplicationContext(), cb);
        QbSdk.setDownloadWithoutWifi(true);
        TbsDownloader.needDownload(appContext, false);
        // On API 24 and later, replaces the VM policy with an empty one, so no VM-level StrictMode
        // checks stay active.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
        // Any reflection failure is caught inside, so startup continues to the HTTP client setup.
        disableHiddenApiWarning();
        // 网络访问
        initHttpClient();

    }

    // 通过反射标记隐藏API警告已显示，避免弹出提示框
    private void disableHiddenApiWarning() {
        // Gets this process's ActivityThread through its static currentActivityThread() and sets
        // its mHiddenApiWarningShown field to true. If the class, method or field is absent on the
        // running platform, the catch only prints the stack trace.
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
