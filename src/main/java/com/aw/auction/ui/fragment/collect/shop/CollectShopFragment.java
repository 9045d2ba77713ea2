/*
 * Hosts a web page of collected shops inside a WebView and links it to native app features in both
 * directions. The page is loaded once, the first time the fragment has a view and is visible to
 * the user; either initView or setUserVisibleHint can start the load, and webLoaded stops a second
 * load. The page calls into the app through JsBridge, registered under the name awauction. The app
 * answers by calling page functions such as loginMsg, appLogOut and appCurLanguage through
 * evaluateJavascript. EventBus login and logout events, the share popup, ShareSDK callbacks and
 * the language popup all act on the same WebView, which onDestroy tears down.
 */
package com.aw.auction.ui.fragment.collect.shop;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.aw.auction.R;
import com.aw.auction.api.ApiConstant;
import com.aw.auction.base.BaseApp;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentCollectShopNewBinding;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.event.LoginEvent;
import com.aw.auction.event.LoginOutEvent;
import com.aw.auction.event.NetworkErrorEvent;
import com.aw.auction.imagepre.ImagePreEntity;
import com.aw.auction.imagepre.ViewerHelper;
import com.aw.auction.listener.PreviewDownloadClickListener;
import com.aw.auction.popup.SharePopup;
import com.aw.auction.popup.SwitchLanguagePopup;
import com.aw.auction.ui.bbscenter.BBSCenterActivity;
import com.aw.auction.ui.bbsdetails.BBSDetailsActivity;
import com.aw.auction.ui.indexweb.IndexWebActivity;
import com.aw.auction.ui.splash.SplashActivity;
import com.aw.auction.ui.web.WebActivity;
import com.aw.auction.utils.DownloadUtils;
import com.aw.auction.utils.FileUtils;
import com.aw.auction.utils.ShareUtils;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.Utils;
import com.aw.auction.widget.CWebView;
import com.github.iielse.imageviewer.core.Photo;
import com.github.iielse.imageviewer.utils.Config;
import com.hjq.language.MultiLanguages;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.utils.ToastUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能　：收藏店铺页面
 */
public class CollectShopFragment extends BaseMvpFragment<CollectShopPresenterImpl> implements CollectShopContract.CollectShopView, SharePopup.ShareClickListener, PlatformActionListener {

    /**
     * Set in createView and set back to null in onDestroy; every WebView and layout call below
     * goes through it, so those calls assume the window between the two.
     */
    private FragmentCollectShopNewBinding binding;
    /**
     * Becomes true just before the first setupWebView call, so the page is loaded at most once,
     * whichever of initView or setUserVisibleHint gets there first.
     */
    private boolean webLoaded = false;
    /**
     * True from the start of a pull-to-refresh reload until onPageFinish, so further pulls during
     * that reload are ignored rather than stacking reloads.
     */
    private boolean refreshing;
    /**
     * Language code last sent by the page; the language popup's confirm handler reads this field
     * rather than a parameter, so it has to be set before showLanguagePopup is called.
     */
    private String language;  // 语言设置
    /**
     * The three share fields are filled by JsBridge.share before the popup opens and are read
     * later in onSharePlatform, once the user has picked a platform.
     */
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    /**
     * Both popups are created on first use and then reused, so their listeners are attached only
     * once.
     */
    private SharePopup sharePopup; // 分享弹窗
    private SwitchLanguagePopup languagePopup; // 语言选择弹窗


    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentCollectShopNewBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public CollectShopPresenterImpl createPresenter() {
        return new CollectShopPresenterImpl(this);
    }


    @Override
    public boolean isEventBusRegistered() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        // Passes the status bar height to the image viewer's global config as its vertical
        // transition offset before any preview can be opened.
        Config.INSTANCE.setTRANSITION_OFFSET_Y(Utils.getStatusBarHeight(activity));
        // Loads now only if the fragment is already visible; otherwise the load waits for
        // setUserVisibleHint(true).
        if (!webLoaded && getUserVisibleHint()) {
            webLoaded = true;
            setupWebView();
        }
        // The refresh layout is set up on every view creation, whether or not the page was loaded
        // here.
        setupRefreshLayout();
    }

    @Override
    public void loadData() {

    }

    @Override
    public String getToken() {
        // Returns an empty string when no token has been stored.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public void showCollection(CommonEntity entity) {
        // Status 200 clears every stored login field, posts a logout event and restarts the app;
        // any other status only tells the page appLogOut('0').
        if (entity.getStatus() == 200) {
            // 清空用户信息
            SharedPreferencesUtil.putData("isLogin",false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token","");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            SharedPreferencesUtil.putData("isSeller", "");
            // 通知退出登录
            EventBus.getDefault().postSticky(new LoginOutEvent());
            activity.restartApp();

        } else {
            // The presenter paths send '0' to appLogOut, while the LoginOutEvent handler sends
            // '1'.
            binding.webView.evaluateJavascript("appLogOut('" + "0" + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
    }

    @Override
    public void showLoading6() {
        // The loading UI is posted to the UI thread so these view callbacks work whatever thread
        // calls them.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        });
    }

    @Override
    public void hideLoading() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
    }

    @Override
    public void showFailure(String error) {
        // The error text is not shown; any failure is reported to the page the same way as a
        // non-200 status.
        binding.webView.evaluateJavascript("appLogOut('" + "0" + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The binding check matters because the visibility hint can arrive before createView; in
        // that case initView performs the load instead.
        if (getUserVisibleHint() && !webLoaded && binding != null) {
            webLoaded = true;
            setupWebView();
        }
    }

    /**
     * 添加刷新控件
     */
    private void setupRefreshLayout() {
        // Pull-to-refresh and load-more both start disabled, so the listener below only runs if
        // refresh is enabled later.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only the first pull starts a reload; the flag is cleared in onPageFinish, which
                // also closes the refresh header.
                if(!refreshing){
                    refreshing = true;
                    binding.webView.reload();
                }
            }
        });
    }

    /**
     * 加载网页
     */
    private void setupWebView() {
        // The progress bar, the finish listener and the bridge are all attached before loadUrl, so
        // the first load already reports to them.
        binding.webView.setIntercept(true, false);
        binding.webView.setActivity(activity);
        binding.webView.setProgressBar(binding.progressBar);
        binding.webView.setPageFinishListener(new CWebView.PageFinishListener() {
            @Override
            public void onPageStart() {
            }

            @Override
            public void onPageFinish() {
                // The header is closed only when a pull started this load; reloads from appReload
                // or a login event leave the refresh state alone.
                if(refreshing){
                    refreshing = false;
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
        // WebView exposes the bridge to pages loaded after this call, so it has to be added before
        // loadUrl for the first page to reach window.awauction.
        binding.webView.addJavascriptInterface(new JsBridge(), "awauction");
        binding.webView.loadUrl(ApiConstant.WEB_COLLECT_SHOPS);
    }

    /**
     * 刷新webView
     */
    public void reloadWeb() {
        // Reads binding without a null check, so callers must only use this between createView and
        // onDestroy.
        if (binding.webView != null) {
            binding.webView.reload();
        }
    }

    /**
     * JS交互实现
     */
    public class JsBridge {

        //app登录
        @JavascriptInterface
        public void login() {
            // WebView runs bridge methods on its own background thread, so each UI action here is
            // posted to the activity's UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startLoginActivity();
                }
            });
        }

        //app退出登录
        @JavascriptInterface
        public void logOut() {
            // Only asks the presenter to load; this method clears no local login data itself,
            // unlike userInfoLose.
            presenter.loadCollection();
        }

        //用户信息失效，清除本地用户信息
        @JavascriptInterface
        public void userInfoLose() {
            // Clears the same stored login fields as a successful showCollection, but posts no
            // event and does not restart, so nothing else in the app is told.
            SharedPreferencesUtil.putData("isLogin",false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token","");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            SharedPreferencesUtil.putData("isSeller", "");
        }

        //app跳转至网页登录
        @JavascriptInterface
        public void goLogin() {
            // Does exactly what login does; the page has two entry points for one action.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startLoginActivity();
                }
            });
        }

        @JavascriptInterface
        public void goAppMine() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opens WebActivity with index 3; appHome opens the same activity with index
                    // 0.
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("index", 3);
                    startActivity(intent);
                }
            });
        }

        //系统浏览器打开网页
        @JavascriptInterface
        public void toolsSysBrowser(String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null or empty URL does nothing; if no app can handle the view intent, the
                    // exception is only logged and the page gets no reply.
                    if (!TextUtils.isEmpty(url)) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        //跳转应用首页
        @JavascriptInterface
        public void appHome() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                }
            });
        }

        //打开帖子详情
        @JavascriptInterface
        public void appBrowse(String url) {
            // Starts the activity on the bridge thread, without posting to the UI thread; the
            // relative path from the page is joined to the fixed site prefix, which ends in a
            // slash.
            Intent intent = new Intent(activity, BBSDetailsActivity.class);
            intent.putExtra("url", "https://api.shop.example/" + url);
            startActivity(intent);
        }

        //打开论坛中心
        @JavascriptInterface
        public void bbsCenter(String url) {
            // Builds its URL the same way as appBrowse, from the fixed prefix plus the path the
            // page sends.
            Intent intent = new Intent(activity, BBSCenterActivity.class);
            intent.putExtra("url", "https://api.shop.example/" + url);
            startActivity(intent);
        }

        //分享
        @JavascriptInterface
        public void share(String title, String content, String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The share URL prefix has no trailing slash, unlike the other bridge methods,
                    // so the page must send a path that starts with a slash to get a well-formed
                    // link.
                    shareTitle = title;
                    shareContent = content;
                    shareUrl = "https://api.shop.example" + url;

                    // The fragment itself is the popup listener, so the platform the user picks
                    // arrives in onSharePlatform.
                    if (sharePopup == null) {
                        sharePopup = new SharePopup(activity);
                        sharePopup.setListener(CollectShopFragment.this);
                    }

                    sharePopup.showPopupWindow();
                }
            });
        }

        @JavascriptInterface
        public void choosePicture(int type, String pic, int count) {
        }

        @JavascriptInterface
        public void goPageUrl(String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Accepts either JSON text with a url field or a bare path. For example,
                        // {"url":"a"} and a both open IndexWebActivity with the prefix followed by
                        // a. JSON with a missing or empty url opens nothing, and malformed JSON is
                        // only logged.
                        if (url.startsWith("{")) {
                            JSONObject jsonObject = new JSONObject(url);
                            String jsUrl = jsonObject.optString("url");

                            if (!TextUtils.isEmpty(jsUrl)) {
                                Intent intent = new Intent(activity, IndexWebActivity.class);
                                intent.putExtra("url", "https://api.shop.example/" + jsUrl);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(activity, IndexWebActivity.class);
                            intent.putExtra("url", "https://api.shop.example/" + url);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        //告知网络错误
        @JavascriptInterface
        public void AppNetError(String errdesc) {
            // The description from the page is not used; only a NetworkErrorEvent is posted to any
            // subscribers.
            EventBus.getDefault().post(new NetworkErrorEvent());
        }

        @JavascriptInterface
        public void appLanguage(String language) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The code is stored before the popup opens because the popup's confirm
                    // handler reads this field when the user answers.
                    CollectShopFragment.this.language = language;
                    showLanguagePopup();
                }
            });
        }

        @JavascriptInterface
        public void changeLanguage(String language) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Does the same as appLanguage; both names lead to one popup.
                    CollectShopFragment.this.language = language;
                    showLanguagePopup();
                }
            });
        }

        /**
         * 下拉刷新
         */
        @JavascriptInterface
        public void refreshPage() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only shows a toast; the page is not reloaded here.
                    ToastUtils.showToast(activity, "刷新页面");
                }
            });
        }

        /**
         * 下拉刷新结束
         * 或刷新页面
         */
        @JavascriptInterface
        public void refreshPageFinish() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Also only a toast; the refresh header and the refreshing flag are left
                    // unchanged.
                    ToastUtils.showToast(activity, "刷新完成");
                }
            });
        }

        /**
         * 手动刷新
         */
        @JavascriptInterface
        public void appReload() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A plain reload; refreshing stays false, so onPageFinish does not touch the
                    // refresh header.
                    binding.webView.reload();
                }
            });
        }

        /**
         * 复制到剪切板
         */
        @JavascriptInterface
        public void AppCopy(String copyText) {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", copyText);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            // The confirmation toast is shown on every call, whatever copyText holds.
            Toast.makeText(activity, "内容已复制到剪切板", Toast.LENGTH_SHORT).show();

        }

        /**
         * 获取手机信息
         */
        @JavascriptInterface
        public String getAppInfo() {
            // Returns JSON text to the page synchronously, with app fixed to android and v set to
            // the app's version name.
            return "{\"app\":\"android\",\"v\":\"" + Utils.getAppVersionName(activity) + "\"}";
        }

        /**
         * 下载文件
         */
        @JavascriptInterface
        public void downloadFile(String fileUrl) {

            // If write access to storage is already granted, the file downloads at once. Otherwise
            // permission is requested, and the download runs only when every requested permission
            // is granted; if not, the rationale toast is shown. An empty URL downloads nothing on
            // either path.
            if (XXPermissions.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                if (!TextUtils.isEmpty(fileUrl)) {
                    FileUtils.downFile(activity, fileUrl);
                }

            } else {
                XXPermissions.with(activity)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                if (allGranted) {
                                    if (!TextUtils.isEmpty(fileUrl)) {
                                        FileUtils.downFile(activity, fileUrl);
                                    }

                                } else {
                                    ToastUtils.showToast(activity, getString(R.string.rationale_external));
                                }
                            }
                        });

            }
        }

        /**
         * 浏览指定的图片
         */
        @JavascriptInterface
        public void browseImage(String jsonStr) {
            // Expects JSON such as {"current":1,"urls":["u0","u1"]}; for that input two entries
            // are built with labels 1/2 and 2/2, and the viewer opens at index 1.
            if (!TextUtils.isEmpty(jsonStr)) {
                //Uri
                List<Uri> list = new ArrayList<>();
                //string
                List<String> list2 = new ArrayList<>();
                //自定义对象
                List<Photo> preList = new ArrayList<>();
                int current = 0;
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // optInt returns 0 when current is missing, so the preview then starts at the
                    // first image.
                    current = jsonObject.optInt("current");
                    JSONArray jsonArray = jsonObject.optJSONArray("urls");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            list.add(Uri.parse(jsonArray.optString(i)));
                            list2.add(jsonArray.optString(i));
                            // Each entry keeps its index, its URL and a position label counted
                            // from 1 out of the total.
                            preList.add(new ImagePreEntity(i, jsonArray.optString(i), (i + 1) + "/" + jsonArray.length(), true));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even after a parse error, so malformed JSON can open the viewer with an
                // empty or partial list.
                showImagePreview(preList, current);
            }
        }

        /**
         * 获取登录信息
         * 此方法由JS调用，参数为“无”
         */
        @JavascriptInterface
        public void getLoginInfo() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // JSONObject.quote turns the stored text into a quoted, escaped string
                    // literal, so loginMsg always receives exactly one string argument, even when
                    // the stored text contains quotes.
                    String loginMsg = (String) SharedPreferencesUtil.getData("loginMsg", "");
                    binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(loginMsg) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            });
        }

        /**
         * 获取当前语言
         */
        @JavascriptInterface
        public void getAppLanguage() {
            // Falls back to ja when no language is stored; the value is read on the bridge thread
            // and then sent to the page on the UI thread.
            String language = (String) SharedPreferencesUtil.getData("language", "ja");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.evaluateJavascript("appCurLanguage('" + language + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            });
        }

        /**
         * 获取首页状态
         */
        @JavascriptInterface
        public void getHomeStatus(String state) {

        }
    }

    /**
     * 显示预览图
     */
    private void showImagePreview(List<Photo> preList, int pos) {
        // Called from the bridge thread, so the viewer is built on the UI thread. binding.tvPre is
        // passed to the viewer, and a download tap fetches the source of the entry at the tapped
        // position.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewerHelper.getInstance()
                        .showViewer(binding.tvPre, activity, pos, preList, new PreviewDownloadClickListener() {
                            @Override
                            public void onDownloadClick(int pos) {

                                // The cast holds because browseImage fills this list only with
                                // ImagePreEntity objects.
                                ImagePreEntity imagePreEntity = (ImagePreEntity) preList.get(pos);

                                DownloadUtils.downFileForPermission(activity, imagePreEntity.getSource());

                            }
                        })
                        .show(); //展示大图预览图
            }
        });
    }

    /**
     * 登录刷新通知前端
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        // Sends the stored login message to the page first, and reloads only after the script has
        // returned, so the reloaded page sees the new login state.
        Log.e("用户登陆成功：", getClass().getSimpleName() + "=====通知前端HTML修改用户状态");
        String loginMsg = (String) SharedPreferencesUtil.getData("loginMsg", "");
        binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(loginMsg) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // 刷新页面
                binding.webView.reload();
            }
        });
    }

    /**
     * 用户退出登录，通知前端刷新收藏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        // Delivered on the main thread, as evaluateJavascript requires; this handler also receives
        // the sticky event posted by showCollection.
        binding.webView.evaluateJavascript("appLogOut('" + "1" + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }


    /**
     * 选择语言对话框
     */
    private void showLanguagePopup() {
        // The popup and its listener are built once. The listener reads the language field when
        // the user answers, so it always uses the latest code the page sent.
        if (languagePopup == null) {
            languagePopup = new SwitchLanguagePopup(activity);
            languagePopup.setListener(new SwitchLanguagePopup.ChooseLanguageListener() {
                @Override
                public void onResult(boolean isConfirm) {
                    if (isConfirm) { // 修改语言

                        applyLanguage(language);

                    } else {

                        // On cancel, the stored preference is reset to match the locale the app
                        // actually uses: zh or en stay as they are, and any other language is
                        // stored as ja. The page in entry 3 of the web URL list is then loaded.
                        String oldLanguage = MultiLanguages.getAppLanguage(activity).getLanguage();
                        if ("zh".equals(oldLanguage)) {
                            SharedPreferencesUtil.putData("language", "zh");
                        } else if ("en".equals(oldLanguage)) {
                            SharedPreferencesUtil.putData("language", "en");
                        } else {
                            SharedPreferencesUtil.putData("language", "ja");
                        }
                        binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[3]);
                    }
                }
            });
        }
        languagePopup.showPopupWindow();
    }

    /**
     * 修改语言功能
     *
     * @param language 指定语言
     */
    private void applyLanguage(String language) {

        boolean islanguage;

        // Any code other than zh or en falls back to Japanese; for example, a page that sends fr
        // ends up with ja stored and a Japanese locale.
        if ("zh".equals(language)) {
            islanguage = MultiLanguages.setAppLanguage(activity, Locale.CHINA);
            SharedPreferencesUtil.putData("language", "zh");
        } else if ("en".equals(language)) {
            islanguage = MultiLanguages.setAppLanguage(activity, Locale.ENGLISH);
            SharedPreferencesUtil.putData("language", "en");
        } else {
            islanguage = MultiLanguages.setAppLanguage(activity, Locale.JAPAN);
            SharedPreferencesUtil.putData("language", "ja");
        }

        //重启应用
        if (islanguage) {
            BaseApp.restarting = true;
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            activity.overridePendingTransition(0, 0);
            activity.finish();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());

        } else {
            binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[3]);
        }
    }

    /************************************************* 分享回调 ******************************************************/

    @Override
    public void onSharePlatform(String type) {
        // Any type other than line goes to the Facebook share. Both calls pass this fragment as
        // the listener, so the result comes back to onComplete, onError or onCancel.
        if ("line".equals(type)) {
            ShareUtils.lineShareText(activity, shareTitle, shareContent, shareUrl, this);
        } else {
            ShareUtils.facebookShare(shareTitle, shareContent, shareUrl, this);
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The share callbacks post their toast to the UI thread, so they work whatever thread
        // ShareSDK calls them on.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(activity, getString(R.string.share_success));
            }
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(activity, getString(R.string.share_fail));
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int i) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(activity, getString(R.string.share_cancel));
            }
        });
    }

    /************************************************* 生命周期 ******************************************************/

    @Override
    public void onError(String s) {
        // Shows the presenter's error text directly, without posting to the UI thread.
        ToastUtils.showToast(activity, s);
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent, stopped, stripped of JavaScript, history and
        // clients, and emptied of child views before destroy is called. Any error is only logged.
        // The finally block always clears the binding and calls super, so the base fragment is
        // destroyed even if the teardown fails.
        try {
            if (binding.webView != null) {
                ViewParent parent = binding.webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(binding.webView);
                }
                binding.webView.stopLoading();
                binding.webView.getSettings().setJavaScriptEnabled(false);
                binding.webView.clearHistory();
                binding.webView.setWebChromeClient(null);
                binding.webView.setWebViewClient(null);
                binding.webView.removeAllViewsInLayout();
                binding.webView.removeAllViews();
                binding.webView.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (binding != null) {
                binding = null;
            }
            super.onDestroy();
        }
    }
}
