package com.aw.auction.ui.web;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityWebBinding;
import com.aw.auction.entity.AppUpdateEntity;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.MessageHintEntity;
import com.aw.auction.entity.TabEntity;
import com.aw.auction.event.LoginEvent;
import com.aw.auction.event.LoginOutEvent;
import com.aw.auction.event.NetworkErrorEvent;
import com.aw.auction.popup.NetWorkHintPopup;
import com.aw.auction.popup.UpdateAppPopup;
import com.aw.auction.ui.fragment.apphome.AppHomeFragment;
import com.aw.auction.ui.fragment.collect.CollectFragment;
import com.aw.auction.ui.fragment.webcall.WebCallFragment;
import com.aw.auction.ui.fragment.webmine.WebMineFragment;
import com.aw.auction.ui.indexweb.IndexWebActivity;
import com.aw.auction.utils.BadgeUtil;
import com.aw.auction.utils.NetworkUtils;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.Utils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.utils.ToastUtils;
import com.petterp.floatingx.FloatingX;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class WebActivity extends BaseMvpActivity<WebPresenterImpl> implements WebContract.View {

    public ActivityWebBinding binding;

    //底部菜单标题
    public String[] titles;

    //Fragment管理器
    public FragmentManager fragmentManager;

    public AppHomeFragment homeFragment;//web请求首页
    public CollectFragment collectFragment;//收藏
    public WebCallFragment callFragment;//web请求消息界面
    public WebMineFragment mineFragment;//web请求我的

    //显示下载的百分比
    public ProgressDialog progressDialog;
    //网络监测大弹框提示
    public NetWorkHintPopup networkHintPopup;
    //app版本更新
    public UpdateAppPopup updatePopup;

    public boolean initialized = false;

    //底部Tab显示的icon
    public int[] normalIcons = new int[]{R.drawable.ic_home_normal, R.drawable.ic_collect_normal, R.drawable.ic_call_center_normal, R.drawable.ic_mine_normal};
    public int[] selectedIcons = new int[]{R.drawable.ic_home_select, R.drawable.ic_collect_select, R.drawable.ic_call_center_select, R.drawable.ic_mine_select};

    //底部菜单集合
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    //index标记内容展示的切换
    public int currentIndex = 0;
    //退出app时间
    public long lastBackPressTime = 0;

    /**定时任务相关begin**/
    public static ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> scheduledTask = null;
    /**定时任务相关end**/

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    /**
     * 加载提示文字
     */
    @Override
    public String getLoadingMessage() {
        return getString(R.string.loading);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate because the base class reads
        // getLayoutView() during its own onCreate, and that returns binding.getRoot().
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        // The deep-link is handled before the base setup runs, so IndexWebActivity is started even
        // while this activity is still initializing.
        handleIntentUri();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showOssInfo(AwOssEntity ossEntity) {

    }

    @Override
    public void showMessageHint(MessageHintEntity entity) {
        if(entity.getStatus() == 200){
            MessageHintEntity.DataDTO data = entity.getData();
            if(data != null){
                String msgTotal = data.getMsg_total();
                if(!TextUtils.isEmpty(msgTotal)){
                    // Integer.parseInt throws on any non-numeric msg_total. Only an empty or null
                    // string is skipped here.
                    int countShow = Integer.parseInt(msgTotal);
                    if(countShow > 0){
                        //App角标展示
                        BadgeUtil.setCount(countShow,this);
                        //tab标题顶角展示
                        binding.commonTabLayout.showMsg(2,countShow);
                    }else{
                        BadgeUtil.setCount(0,this);
                        binding.commonTabLayout.hideMsg(2);
                    }
                }
            }
        }
    }

    @Override
    public void onError(String message) {

    }

    /**
     * 初始化显示内容
     */
    @Override
    public void initView() {
        titles = getResources().getStringArray(R.array.home_titles);
        fragmentManager = getSupportFragmentManager();
        restoreFragments();
        //需要先请求权限
        boolean isApplyPermission = (boolean) SharedPreferencesUtil.getData("isApplyPermission", false);
        if(!isApplyPermission){
            requestStoragePermissions();
        }
        //监测网络，当前没有网络，直接调用接口展示异常
        if(!NetworkUtils.isNetworkAvailable()){
            showNetworkHint();
        }
        //初始化Tab
        initTabs();
        //刷新语言
        saveLanguage();
        //获取是否app更新
        checkUpdate();
        startPollingIfLoggedIn();
    }

    @Override
    public void initData() {

    }

    @Override
    public WebPresenterImpl createPresenter() {
        return new WebPresenterImpl(this);
    }

    /**
     * 处理 Intent
     */
    public final void handleIntentUri() {
        // 获取传递过来的Intent
        Intent intent = getIntent();
        // 获取Scheme
        intent.getScheme();
        // 获取传递过来的Uri
        Uri uri = intent.getData();
        if (uri != null) {
            // 获取Host
            String host = uri.getHost();
            // 获取path部分
            String path = uri.getPath();
            // The URL is built from the incoming path and query. The query part is added only
            // when present, and a leading "/" of the path is not repeated after the host.
            String webUrl = buildWebUrl(path, uri.getQuery());
            Intent jumpWeb = new Intent(WebActivity.this, IndexWebActivity.class);
            jumpWeb.putExtra("url", webUrl);
            startActivity(jumpWeb);
        }
    }

    private static String buildWebUrl(String path, String query) {
        String p = path == null ? "" : (path.startsWith("/") ? path.substring(1) : path);
        return "https://api.marketplace.example/" + p + (query == null ? "" : "?" + query);
    }

    private void restoreFragments() {
        for (Fragment f : fragmentManager.getFragments()) {
            if (f instanceof AppHomeFragment) homeFragment = (AppHomeFragment) f;
            else if (f instanceof CollectFragment) collectFragment = (CollectFragment) f;
            else if (f instanceof WebCallFragment) callFragment = (WebCallFragment) f;
            else if (f instanceof WebMineFragment) mineFragment = (WebMineFragment) f;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int nightMode = newConfig.uiMode;
    }

    /**
     * 初始化tab选项
     */
    public final void initTabs() {
        // titles, selectedIcons and normalIcons are read by the same index. More than four titles
        // would overrun the four-entry icon arrays.
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i],selectedIcons[i],normalIcons[i]));
        }
        binding.commonTabLayout.setTabData(tabEntities);
        binding.commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {

            }
            @Override
            public void onTabSelect(int i) {
                // Tabs 1 to 3 need a login. On refusal, the old tab is reselected so the highlight
                // does not move to a page that was never shown.
                if (i == 1 || i == 2 || i == 3) {
                    boolean isLogin = (boolean) SharedPreferencesUtil.getData("isLogin", false);
                    if (!isLogin) {
                        startLoginActivity();
                        binding.commonTabLayout.setCurrentTab(currentIndex);
                        return;
                    }
                }
                currentIndex = i;
                showFragment(currentIndex);
            }
        });
        // This initial selection runs showFragment directly, because setCurrentTab is not relied
        // on to fire onTabSelect.
        binding.commonTabLayout.setCurrentTab(currentIndex);
        showFragment(currentIndex);
    }

    /**
     * 显示NetWork状态提示
     */
    public final void showNetworkHint() {
        if (networkHintPopup == null) {
            networkHintPopup = new NetWorkHintPopup(this);
            // The reload listener is attached once, when the popup is created. It reads
            // currentIndex at click time, so it reloads whichever tab is current then. Any index
            // other than 0 to 2 falls through to the mine tab.
            networkHintPopup.setReloadListener(() -> {
                if(currentIndex == 0){
                    if(homeFragment != null){
                        homeFragment.refreshWebAuction();
                    }
                }else if(currentIndex == 1){
                    if(collectFragment != null){
                        collectFragment.refreshAuctionFragment();
                    }
                }else if(currentIndex == 2){
                    if(callFragment != null){
                        callFragment.reloadWebView();
                    }
                }else{
                    if(mineFragment != null){
                        mineFragment.reloadWebView();
                    }
                }
            });
        }
        // Repeated NetworkErrorEvents reuse the single popup and do not stack copies of it.
        if(!networkHintPopup.isShowing()){
            networkHintPopup.showPopupWindow();
        }
    }

    /**
     * 关闭下载进度框
     */
    public final void dismissProgressDialog() {
        // The dialog is nulled only when it was showing. A created but hidden dialog is kept for
        // reuse.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 显示下载进度框
     * @param progress 下载的百分比
     */
    public final void showProgressDialog(int progress) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
        }
        // A progress of 0 or less only shows the dialog, leaving the bar and message unchanged.
        // For example, 45 gives a bar at 45 of 100 and the text "45%".
        if (progress > 0) {
            progressDialog.setProgress(progress);
            progressDialog.setMessage(progress + "%");
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 展示对应的Fragment，实现不会每次new，同时并不会销毁一个旧的Fragment
     * @param index Fragment标记
     */
    public final void showFragment(int index){
        FragmentTransaction ft = fragmentManager.beginTransaction();//add remove之类的动作，都是对容器中的Fragment操作。针对的主体是容器中所有的fragment
        // Every fragment other than the target is hidden first, so only one stays visible in
        // fl_content and none are destroyed on switching.
        hideOtherFragments(ft,index);//隐藏掉其他所有Fragment，就只显示出一个。再通过对应的方式展示当前的页面
        if (index == 0) {
            if (homeFragment == null) {
                homeFragment = new AppHomeFragment();
                // Each fragment is added to fl_content only once, on first use. After that it is
                // only shown or hidden, so its WebView state survives tab switches.
                ft.add(R.id.fl_content,homeFragment).show(homeFragment);
            } else {
                boolean visible = homeFragment.isVisible();
                if(visible){
                    // If the target is already visible, the method returns without committing. The
                    // hides queued on ft are then dropped too.
                    return;
                }
                ft.show(homeFragment);
            }
        } else if ( 1 == index) {
            if (collectFragment == null) {
                collectFragment = new CollectFragment();
                ft.add(R.id.fl_content,collectFragment).show(collectFragment);
            } else {
                boolean visible = collectFragment.isVisible();
                if(visible){
                    return;
                }
                ft.show(collectFragment);
            }
        } else if (2 == index) {
            if (callFragment == null) {
                callFragment = new WebCallFragment();
                ft.add(R.id.fl_content,callFragment).show(callFragment);
            } else {
                boolean visible = callFragment.isVisible();
                if(visible){
                    return;
                }
                ft.show(callFragment);
            }
        } else if ( 3 == index) {
            if (mineFragment == null) {
                mineFragment = new WebMineFragment();
                ft.add(R.id.fl_content,mineFragment).show(mineFragment);
            } else {
                boolean visible = mineFragment.isVisible();
                if(visible){
                    return;
                }
                ft.show(mineFragment);
            }
        }
        // The transaction is committed only when the target was not already visible. An index
        // outside 0 to 3 commits only the hides.
        ft.commitNowAllowingStateLoss();
    }

    /**
     * 隐藏掉所有其他的Fragment，避免切换被销毁
     * @param transaction Fragment事务
     * @param index Fragment标记
     */
    public final void hideOtherFragments(FragmentTransaction transaction,int index) {
        // Each branch hides exactly the three fragments not named by index. A new tab must be
        // added to every branch.
        if (index == 0) {
            if(collectFragment != null){
                transaction.hide(collectFragment);
            }
            if(mineFragment != null){
                transaction.hide(mineFragment);
            }
            if(callFragment != null){
                transaction.hide(callFragment);
            }
        } else if ( 1 == index) {
            if(homeFragment != null){
                transaction.hide(homeFragment);
            }
            if(mineFragment != null){
                transaction.hide(mineFragment);
            }
            if(callFragment != null){
                transaction.hide(callFragment);
            }
        } else if (2 == index) {
            if(homeFragment != null){
                transaction.hide(homeFragment);
            }
            if(collectFragment != null){
                transaction.hide(collectFragment);
            }
            if(mineFragment != null){
                transaction.hide(mineFragment);
            }
        } else if ( 3 == index) {
            if(homeFragment != null){
                transaction.hide(homeFragment);
            }
            if(collectFragment != null){
                transaction.hide(collectFragment);
            }
            if(callFragment != null){
                transaction.hide(callFragment);
            }
        }
    }

    /**
     * 保存语言
     */
    public final void saveLanguage() {
        //获取系统语言
        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        Log.e("系统语言是：",language + ",区域是：" + country);
        // Only the language code is stored. The country is logged but not saved.
        SharedPreferencesUtil.putData("language", language);
    }

    /**
     * 获取app版本更新信息
     */
    public final void checkUpdate() {
        presenter.checkUpdate();
    }

    /**
     * 权限申请
     */
    public final void requestStoragePermissions(){
        XXPermissions.with(this)
             .permission("android.permission.READ_EXTERNAL_STORAGE")
             .permission("android.permission.WRITE_EXTERNAL_STORAGE")
             .request(new OnPermissionCallback() {
                 @Override
                 public void onGranted(List<String> permissions, boolean all) {
                     // The flag is set whether permission is granted or denied, so initView asks
                     // for storage permission at most once.
                     SharedPreferencesUtil.putData("isApplyPermission",true);
                 }

                 @Override
                 public void onDenied(List<String> permissions, boolean never) {
                     SharedPreferencesUtil.putData("isApplyPermission",true);
                 }
             });
    }

    @Override
    public void onDestroy() {
        stopPolling();
        if(binding != null){
            // The binding is cleared before super.onDestroy, so base-class teardown must not touch
            // getLayoutView().
            binding = null;//置为空防止内存泄漏
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        startPollingIfLoggedIn();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent event){
        stopPolling();
    }

    /**
     * 接受网络的刷新事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkErrorEvent event) {
        showNetworkHint();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String scheme = intent.getScheme();
        // 获取传递过来的Uri
        Uri uri = intent.getData();
        if (uri != null) {
            String host = uri.getHost();//域名
            String path = uri.getPath();//path部分
            // This builds the same URL as handleIntentUri, so both deep-link paths open the same
            // IndexWebActivity address.
            String url = buildWebUrl(path, uri.getQuery());
            Intent jumpWeb = new Intent(WebActivity.this, IndexWebActivity.class);
            jumpWeb.putExtra("url",url);
            startActivity(jumpWeb);
        }else{
            //根据index打开对应的Fragment
            currentIndex = intent.getIntExtra("index",0);
            binding.commonTabLayout.setCurrentTab(currentIndex);
            showFragment(currentIndex);
        }
    }

    @Override
    public void showAppUpdate(AppUpdateEntity entity) {
        if(entity.getStatus() == 200){
            AppUpdateEntity.DataDTO data = entity.getData();
            if(data != null){
                String newVersion = Utils.getAppVersionName(this);
                int isUpdate = Utils.compareVersion(data.getVersion(), newVersion);
                // An update is offered only when compareVersion returns exactly 1, meaning the
                // server version is greater than the installed one. The popup instance is reused
                // on later checks.
                if(isUpdate == 1){
                    if(updatePopup == null){
                        updatePopup = new UpdateAppPopup(this);
                    }
                    updatePopup.showPopupWindow();
                }
            }
        }
    }

    @Override
    public String getToken() {
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public int getPosition() {
        return Utils.getLanguage();
    }

    /**
     * 处理双击弹出退出App逻辑
     */
    public final void handleBackPress() {
        long currentTimeMillis = System.currentTimeMillis();
        //判断两次点击间隔时间是否在2.0秒内
        if (currentTimeMillis - lastBackPressTime > 2000) {
            //超过2.0秒，显示提示消息
            ToastUtils.showToast(this, this.getResources().getString(R.string.sign_out_app));
            //更新上次点击时间
            lastBackPressTime = currentTimeMillis;
        } else{
            //在2.0秒内再次点击，然后执行退出操作
            if (FloatingX.control().isShow()) {
                // The floating window is hidden and cancelled before finish so it does not outlive
                // the activity.
                FloatingX.control().hide();
                FloatingX.control().cancel();
            }
            finish();
        }
    }

    /**
     * 定义定时任务，进行刷新消息任务
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            presenter.loadMessageHint();
        }
    };

    /**
     * 如果已经登录，则开始定时器
     */
    public final void startPollingIfLoggedIn() {
        boolean isLogin = (boolean) SharedPreferencesUtil.getData("isLogin", false);
        if(isLogin){
            startPolling();
        }
    }

    /**
     * Any earlier task is cancelled before a new one is scheduled, so only one polling task runs.
     * The first run is immediate, then one every 10000 ms.
     */
    public final boolean startPolling() {
        try {
            if (scheduledTask != null) {
                // Passing false lets a refresh that is already running finish.
                scheduledTask.cancel(false); // 如果任务已经存在，取消它
            }
            // The scheduler is static and shared by all instances. It is never shut down here, so
            // only the future is cancelled.
            scheduledTask = scheduler.scheduleAtFixedRate(refreshTask, 0, 10000L, TimeUnit.MILLISECONDS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 关闭定时器
     * @return
     */
    public final boolean stopPolling() {
        try {
            if (scheduledTask != null) {
                // Passing true interrupts a refresh that is in progress. Calling this again after
                // the task is cancelled has no further effect.
                scheduledTask.cancel(true); // 取消任务
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void initStatusBar() {

    }
}
