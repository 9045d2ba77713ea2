/*
 * Application class that initialises the app's libraries in onCreate and holds app-wide state in
 * static fields and on the instance. It exposes the process-wide instance and the greenDAO
 * session, and keeps a list of live BaseActivity instances, which add and remove themselves. Its
 * lifecycle callbacks count started activities to post foreground and background events, and
 * restart the process after a long pause. Order matters: getInstance returns null until onCreate
 * assigns it, and getDaoSession returns null until initDatabase has run.
 */
package com.aw.auction.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.aw.auction.R;
import com.aw.auction.db.DaoMaster;
import com.aw.auction.db.DaoSession;
import com.aw.auction.db.MyOpenHelper;
import com.aw.auction.event.AppFrontSwitchEvent;
import com.aw.auction.ui.web.WebActivity;
import com.aw.auction.utils.CrashHandler;
import com.aw.auction.utils.CustomToast;
import com.aw.auction.utils.DarkModeUtils;
import com.aw.auction.utils.FxAnimationImpl;
import com.aw.auction.utils.PictureSelectorEngineImp;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.StatusBarUtil;
import com.aw.auction.utils.Utils;
import com.aw.auction.utils.ZoomImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.hjq.language.MultiLanguages;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.mob.MobSDK;
import com.petterp.floatingx.FloatingX;
import com.petterp.floatingx.assist.helper.AppHelper;
import com.petterp.floatingx.impl.lifecycle.FxTagActivityLifecycleImpl;
import com.previewlibrary.ZoomMediaLoader;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.vise.log.ViseLog;
import com.vise.log.inner.LogcatTree;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.interceptor.HttpLogInterceptor;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.external.ExternalAdaptInfo;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.AutoSizeLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class BaseApp extends Application implements IApp {
    /**
     * Assigned in onCreate, so getInstance returns null before that.
     */
    public static BaseApp instance;
    public static DaoSession daoSession;
    /**
     * Set just before the long-pause restart kills the process.
     */
    public static boolean restarting; // 是否正在重启应用

    /**
     * Filled from BaseActivity.onCreate and emptied from its onDestroy; addActivity ignores an
     * activity that is already present.
     */
    public List<Activity> activityList=new ArrayList<>();
    /**
     * Zero means no activity has paused yet in this process, which the resume check treats as
     * nothing to measure.
     */
    public long lastPauseTime = 0; // 记录最后一个Activity暂停的时间
    /**
     * Incremented on each activity start and decremented on each stop, so it counts the activities
     * started right now.
     */
    public int startedActivityCount = 0; // 跟踪 Activity 启动数量
    public static BaseApp getInstance() {return instance;}

    public static DaoSession getDaoSession() {return daoSession;}

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(MultiLanguages.attach(base));
        // MultiDex must be installed from attachBaseContext, before any class in a secondary dex
        // file is loaded.
        MultiDex.install(BaseApp.this);
    }

    public void addActivity(Activity activity){
        if (!activityList.contains(activity)){
            activityList.add(activity);
        }
    }

    /**
     * Registers WebActivity with AutoSize's external adaptation, scaled by width with 400 as the
     * design size.
     */
    public final void initAutoSizeActivityAdapt() {
        // 外部适配方案
        AutoSizeConfig.getInstance().getExternalAdaptManager()
                .addExternalAdaptInfoOfActivity(WebActivity.class, new ExternalAdaptInfo(true, 400));
    }
    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        // A new engine is created on each call.
        return new PictureSelectorEngineImp();
    }

    public final void registerActivityLifecycle(){
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override
            public void onActivityStarted(Activity activity) {
                // Example: A starts (0 to 1, foreground event posted). Opening B starts B (2)
                // before A stops (1), so moving between screens posts nothing. Leaving the app
                // stops the last activity (1 to 0) and posts the background event. Sticky posting
                // lets subscribers that register later still get the latest state.
                int previousCount = startedActivityCount;
                startedActivityCount++;
                // 当startedActivityCount从0变为1时，表示应用由后台回到前台
                if (previousCount == 0 && startedActivityCount == 1) {
                    // 应用由后台回到前台
                    EventBus.getDefault().postSticky(new AppFrontSwitchEvent(true));
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // lastPauseTime changes on every pause, including moves between screens, so the
                // gap is measured from the latest pause of any activity. Example: a pause at t and
                // a resume at t + 31 minutes give 1,860,000 ms. That is above the 1,800,000 ms
                // limit, so the app restarts in a new task and the process is killed.
                if (lastPauseTime != 0) {
                    long pauseDuration = System.currentTimeMillis() - lastPauseTime;
                    if (pauseDuration > 30 * 60 * 1000) { // 超过30分钟
                        restarting = true;
                        // 在新任务中启动主Activity
                        Intent intent = BaseApp.this.getApplicationContext().getPackageManager()
                                .getLaunchIntentForPackage(BaseApp.this.getApplicationContext().getPackageName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(0, 0);
                        // 然后杀死当前进程
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }
                }
            }
            @Override
            public void onActivityPaused(Activity activity) {
                // Stamped on each pause and read by the resume check above.
                lastPauseTime = System.currentTimeMillis();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                int previousCount = startedActivityCount;
                startedActivityCount--;
                // 当startedActivityCount从1变为0时，表示应用由前台进入后台
                if (previousCount == 1 && startedActivityCount == 0) {
                    // 应用由前台进入后台
                    EventBus.getDefault().postSticky(new AppFrontSwitchEvent(false));
                }
            }
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }
    /**
     * Sets up multi-process support, turns on fragment adaptation and keeps the system font scale
     * out of size scaling. The listener only logs the class of each target before and after
     * adaptation.
     */
    public final void initAutoSize() {
        AutoSize.initCompatMultiProcess(this);
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .setExcludeFontScale(true)
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.getClass().getName()));
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.getClass().getName()));
                    }
                });
    }
    /**
     * finish only schedules destruction, so entries leave the list later through
     * BaseActivity.onDestroy, not during this loop.
     */
    public void finishAllActivities(){
        if (activityList!=null&&activityList.size()>0){
            for (Activity activity:activityList) {
                activity.finish();
            }
        }
    }
    public void removeActivity(Activity activity){
        if (activityList.contains(activity)){
            activityList.remove(activity);
        }
    }
    @Override
    public Context getAppContext() {
        return this;
    }
    public final void initDatabase() {
        // Opens the named database as writable. IdentityScopeType.None gives a session without an
        // identity cache, so each query builds fresh entity objects.
        MyOpenHelper helper = new MyOpenHelper(this, "awauction-db", null);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
        daoSession = daoMaster.newSession(IdentityScopeType.None);
    }
    public final void initFloatingWindow() {
        // Sets up the floating view from item_floating with edge snapping and animation by
        // FxAnimationImpl. The bottom margin is 60 dp converted to pixels, and the left and right
        // margins are 20.
        FloatingX.init(AppHelper.builder()
                .setLayout(R.layout.item_floating)
                .setEnableLog(true, "AWAuction")
                .setEnableAllInstall(true)
                .setEnableAssistDirection(0f, 0f, 0.0f, 20f)
                .setEnableEdgeAdsorption(true)
                .setEdgeOffset(10f)
                .setEnableScrollOutsideScreen(true)
                .setEnableAbsoluteFix(true)
                .setEnableAnimation(true).setAnimationImpl(new FxAnimationImpl())
                .setBottomBorderMargin(Utils.dip2px(BaseApp.this, 60))
                .setLeftBorderMargin(20f)
                .setRightBorderMargin(20f).setEnableTouch(true)
                .setTagActivityLifecycle(new FxTagActivityLifecycleImpl() {
                    @Override
                    public void onCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                    }
                })
                .build()
        );
    }
    public final void initGlide() {
        try {
            // Routes Glide's URL loads through the OkHttp integration; a failure is only printed,
            // and Glide's default loader stays in place.
            Glide.get(this).getRegistry()
                    .replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void initViseHttp() {
        // The debuggable manifest flag decides both whether ViseLog prints and whether HTTP bodies
        // are logged; non-debuggable builds get level NONE.
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        ViseLog.getLogConfig().configAllowLog(debuggable).configShowBorders(true);
        ViseLog.plant(new LogcatTree());
        ViseHttp.init(this);
        ViseHttp.CONFIG()
                .setCookie(true)
                .interceptor(new HttpLogInterceptor()
                        .setLevel(debuggable ? HttpLogInterceptor.Level.BODY : HttpLogInterceptor.Level.NONE));
    }
    @Override
    public void onCreate() {
        // PictureAppMaster and instance are set first so later helpers can reach the application.
        // The preferences store named aw is created before putData saves the status bar height,
        // and push registration runs last.
        super.onCreate();
        PictureAppMaster.getInstance().setApp(this);
        instance = this;
        initViseHttp();
        SharedPreferencesUtil.getInstance(this, "aw");
        CrashHandler.getInstance().init(this);
        MobSDK.init(this);
        initGlide();
        MultiLanguages.init(this);
        SharedPreferencesUtil.putData("barHeight", Utils.getStatusBarHeight(this));
        initAutoSize();
        registerActivityLifecycle();
        //初始化图片预览组件
        ZoomMediaLoader.getInstance().init(new ZoomImageLoader());
        initDatabase();

        initFloatingWindow();

        initToast();

        DarkModeUtils.init(this);
        initPush();
    }
    public final void initPush() {
        String TAG = "TPush";
        // Push SDK debug logging is off and other push channels are on; the callback only logs the
        // device token or the error code and message.
        XGPushConfig.enableDebug(this, false);
        XGPushConfig.enableOtherPush(this, true);

        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.d(TAG, "注册成功，设备token为：" + data);
            }
            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.d(TAG, "注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });
    }
    public final void initToast() {
        CustomToast.getInstance().init(this);
    }
}
