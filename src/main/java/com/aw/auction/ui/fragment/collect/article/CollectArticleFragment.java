/*
 * Shows a favorites page in a CWebView and connects that page to native features. The page loads
 * lazily and only once: setUserVisibleHint or initView calls initWebView, whichever first sees the
 * tab visible with a view, and the webInitialized flag guards it. The page calls into JsBridge
 * under the name "awauction" to share, copy, navigate, download, preview images, change language
 * and read login state. The fragment answers through evaluateJavascript calls to loginMsg,
 * appLogOut and appCurLanguage. Login and logout reach it as EventBus events on the main thread,
 * and the presenter's loadArticles result either clears the stored session or reports
 * appLogOut('0').
 */
package com.aw.auction.ui.fragment.collect.article;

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
import com.aw.auction.databinding.FragmentCollectArticleBinding;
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
import com.hjq.permissions.Permission;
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

/***
 ***  
 ***  我的收藏-作品
 */
public class CollectArticleFragment extends BaseMvpFragment<CollectArticlePresenterImpl> implements CollectArticleContract.ArticleCollectView, SharePopup.ShareClickListener, PlatformActionListener{

    /**
     * Created in createView and set to null in onDestroy; all web view, refresh layout and preview
     * anchor access goes through it.
     */
    private FragmentCollectArticleBinding binding;
    /**
     * 语言切换提示
     */
    private SwitchLanguagePopup languagePopup;
    /**
     * Language code sent by the page, kept until the user answers the language popup and then
     * passed to applyLanguage.
     */
    private String language;
    /**
     * True while a pull-to-refresh reload is running. onRefresh sets it and onPageFinish clears
     * it, so repeated pulls don't stack reloads and finishRefresh runs only for a reload this flag
     * started.
     */
    private boolean refreshing;

    /** Tab 懒加载: 是否已完成 loadUrl. 默认 false, setUserVisibleHint 在首次可见时再触发. */
    private boolean webInitialized = false;
    /**
     ***  分享需要的参数
     */
    private String shareTitle;
    /**
     * Share title, content and url are stored by JsBridge.share before the popup opens, and read
     * later by onSharePlatform once the user picks a platform.
     */
    private String shareContent;
    private String shareUrl;//分享链接
    /**
     * Created on the first share request, then reused with this fragment as its listener.
     */
    private SharePopup sharePopup;



    @Override
    public CollectArticlePresenterImpl createPresenter() {
        // The presenter gets this view so it can report back through showArticles,
        // showArticlesError, onError and the loading methods.
        return new CollectArticlePresenterImpl(this);
    }

    @Override
    public String getToken() {
        // Returns an empty string when no token is stored; userInfoLose and showArticles also
        // reset the token to empty.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    /**
     * Refresh and load-more are both turned off, so the refresh listener only fires if refresh is
     * turned on elsewhere. When it fires, it reloads the page once and onPageFinish ends the
     * spinner.
     */
    private void initRefreshLayout() {

        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ignores a pull while an earlier reload hasn't finished.
                if (!refreshing) {
                    refreshing = true;
                    binding.webView.reload();
                }
            }
        });
    }

    /**
     * Configures the web view, installs the page-finish hook that closes a pending refresh,
     * registers the bridge and starts loading the collect page. Callers reach it only behind the
     * webInitialized check.
     */
    private void initWebView() {

        binding.webView.setIntercept(true, false);
        binding.webView.setActivity(activity);
        binding.webView.setProgressBar(binding.progressBar);
        binding.webView.setPageFinishListener(new CWebView.PageFinishListener() {
            @Override
            public void onPageStart() {

            }

            @Override
            public void onPageFinish() {
                if (refreshing) {
                    refreshing = false;
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
        // An object added with addJavascriptInterface becomes visible to a page only from the next
        // page load, so it is registered before loadUrl to reach this first load.
        binding.webView.addJavascriptInterface(new JsBridge(), "awauction");
        binding.webView.loadUrl(ApiConstant.WEB_COLLECT_ARTICLE);
    }

    /**
     * Public hook that reloads the current page without touching the refresh state.
     */
    public void reloadWeb() {
        if (binding.webView != null) {
            binding.webView.reload();
        }
    }

    @Override
    public void initView(View contentView) {

        // Shifts the image viewer's transition offset by the status bar height so the preview
        // animation lines up below the status bar.
        Config.INSTANCE.setTRANSITION_OFFSET_Y(Utils.getStatusBarHeight(activity));
        // 若已经过了 setUserVisibleHint 但还没 initView, 在这里补一次
        if (!webInitialized && getUserVisibleHint()) {
            webInitialized = true;
            initWebView();
        }
        // The refresh layout is set up on each initView, whether or not the web view loaded here.
        initRefreshLayout();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before createView, while binding is still null. In that case loading
        // is left to initView. Example: the hint turns true with no view yet, so nothing happens
        // here; initView then sees a visible tab and an uninitialized web view, and it loads.
        if (getUserVisibleHint() && !webInitialized && binding != null) {
            webInitialized = true;
            initWebView();
        }
    }

    public class JsBridge {

        @JavascriptInterface
        public void choosePicture(int type, String key, int putSwTools) {
            //选择图片
        }

        /**
         * Starts the presenter request; its result lands in showArticles, or in showArticlesError
         * if the request fails.
         */
        @JavascriptInterface
        public void logOut() {
            //登录/退出
            presenter.loadArticles();
        }

        @JavascriptInterface
        public void userInfoLose() {
            // Wipes the same session keys as a status 200 in showArticles, but posts no
            // LoginOutEvent and opens no screen.
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            SharedPreferencesUtil.putData("isSeller", "");
        }

        @JavascriptInterface
        public void share(String title,String content,String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareTitle = title;
                    shareContent = content;
                    // The page's url is appended straight after the base address with no separator
                    // added, so the page must pass a path that starts with a slash, for example
                    // "/p/7".
                    shareUrl = "https://api.lotmarket.example"+url;
                    if (sharePopup == null) {
                        sharePopup = new SharePopup(activity);
                        sharePopup.setListener(CollectArticleFragment.this);
                    }
                    sharePopup.showPopupWindow();
                }
            });
        }

        @JavascriptInterface
        public void AppCopy(String value) {
            // Puts the value on the clipboard as a plain-text clip labelled "Label", then confirms
            // with a toast.
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", value);
            // 将ClipData内容放到系统剪贴板里。
            clipboardManager.setPrimaryClip(mClipData);
            Toast.makeText(activity, "内容已复制到剪切板", Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void bbsCenter(String url) {
            Intent intent = new Intent(activity, BBSCenterActivity.class);
            // Unlike share, this adds a "/" between the base address and the page's path.
            intent.putExtra("url", "https://api.lotmarket.example/" + url);
            startActivity(intent);
        }

        @JavascriptInterface
        public void appHome() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, WebActivity.class);
                    // Opens WebActivity with index 0; goAppMine opens the same activity with index
                    // 3.
                    intent.putExtra("index", 0);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void changeLanguage(String value) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only records the choice and asks the user; applyLanguage runs only if the
                    // popup reports an update. appLanguage behaves the same way.
                    language = value;
                    showLanguagePopup();
                }
            });
        }

        @JavascriptInterface
        public void appReload() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.reload();
                }
            });
        }

        @JavascriptInterface
        public void toolsSysBrowser(String value) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null or empty value is ignored; anything else goes out as an ACTION_VIEW
                    // intent so the system picks the app that opens it.
                    if (!TextUtils.isEmpty(value)) {
                        Uri uri = Uri.parse(value);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        startActivity(intent);
                    }
                }
            });
        }

        @JavascriptInterface
        public void AppNetError(String value) {
            //网络错误
            EventBus.getDefault().post(new NetworkErrorEvent());
        }

        @JavascriptInterface
        public void appBrowse(String value) {
            //新开页面
            Intent intent = new Intent(activity, BBSDetailsActivity.class);
            // Opens BBSDetailsActivity with the value appended to the base address after a "/".
            intent.putExtra("url", "https://api.lotmarket.example/" + value);
            startActivity(intent);
        }

        @JavascriptInterface
        public void appLanguage(String language) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CollectArticleFragment.this.language = language;
                    showLanguagePopup();
                }
            });
        }

        @JavascriptInterface
        public void goAppMine() {
            //跳转我的页面
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("index", 3);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void refreshPage() {
            //刷新页面
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only shows a toast; it does not reload the page.
                    ToastUtils.showToast(activity, "刷新页面");
                }
            });
        }

        @JavascriptInterface
        public void refreshPageFinish() {
            //刷新页面完成
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(activity, "刷新完成");
                }
            });
        }

        @JavascriptInterface
        public void login() {
            //登陆
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // login and goLogin behave the same; both open the login screen on the UI
                    // thread.
                    startLoginActivity();
                }
            });
        }

        @JavascriptInterface
        public void goLogin() {
            //登陆
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startLoginActivity();
                }
            });
        }

        @JavascriptInterface
        public void getLoginInfo() {
            //登陆信息
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // JSONObject.quote escapes the stored JSON and wraps it in double quotes, so
                    // the page receives one string literal. For example, {"a":1} becomes
                    // "{\"a\":1}".
                    String loginMsg = (String) SharedPreferencesUtil.getData("loginMsg", "");
                    binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(loginMsg) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public String getAppInfo() {
            //app信息
            return "{\"app\":\"android\",\"v\":\"" + Utils.getAppVersionName(activity) + "\"}";
        }

        @JavascriptInterface
        public void getAppLanguage() {
            // Read on the bridge thread, then sent on the UI thread. The "ja" default matches the
            // fallback in applyLanguage, and the code is placed inside single quotes in the call.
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

        @JavascriptInterface
        public void getHomeStatus(String value) {
            //首页是否存在
        }

        @JavascriptInterface
        public void goPageUrl(String url) {
            //跳转对应url
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A value that starts with "{" is parsed as JSON and only its "url" field is
                    // used; an empty field opens nothing. Any other value is taken as a path. Both
                    // {"url":"a/b"} and "a/b" open the base address followed by "/a/b". Malformed
                    // JSON is caught and opens nothing.
                    try {
                        if (url.startsWith("{")) {
                            JSONObject object = new JSONObject(url);
                            String value = object.optString("url");
                            if (!TextUtils.isEmpty(value)) {
                                Intent intent = new Intent(activity, IndexWebActivity.class);
                                intent.putExtra("url", "https://api.lotmarket.example/" + value);
                                startActivity(intent);
                            }
                        } else {

                            Intent intent = new Intent(activity, IndexWebActivity.class);
                            intent.putExtra("url", "https://api.lotmarket.example/" + url);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void downloadFile(String url) {
            // If storage permission is already granted, the download starts at once. Otherwise the
            // permission is requested and the download runs only when every requested permission
            // is granted; a partial grant shows the rationale toast. An empty url downloads
            // nothing in either path.
            if (XXPermissions.isGranted(activity, Permission.WRITE_EXTERNAL_STORAGE)) {
                if (!TextUtils.isEmpty(url)) {
                    FileUtils.downFile(activity, url);
                }
            } else {
                XXPermissions.with(activity)
                        // 申请单个权限
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                if (allGranted) {
                                    if (!TextUtils.isEmpty(url)) {
                                        FileUtils.downFile(activity, url);
                                    }
                                    return;
                                }
                                ToastUtils.showToast(activity, getString(R.string.rationale_external));
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                // A denial is left to the library's default handling.
                                OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                            }
                        });
            }
        }

        @JavascriptInterface
        public void browseImage(String urls) {
            // Expects JSON such as {"current":1,"urls":[...]}. Each url becomes an ImagePreEntity
            // labelled with its position, so three urls give "1/3", "2/3" and "3/3". A missing
            // "current" means 0, and a parse error still opens the viewer with the items read
            // before the failure.
            if (!TextUtils.isEmpty(urls)) {
                List<Uri> list = new ArrayList<>();
                List<String> urlList = new ArrayList<>();
                List<Photo> userList = new ArrayList<>();
                int current = 0;
                try {
                    JSONObject object = new JSONObject(urls);
                    current = object.optInt("current");
                    JSONArray array = object.optJSONArray("urls");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            list.add(Uri.parse(array.optString(i))); // 图片视频地址
                            urlList.add(array.optString(i)); // 图片视频地址
                            userList.add(new ImagePreEntity(i, array.optString(i), (i + 1) + "/" + array.length(), true));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showImagePreviewDialog(userList, current);
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //在ui线程执行
    public void onEvent(LoginEvent registerEntity){

        // Pushes the stored login JSON into the page, and once that script has run, reloads the
        // page so it renders the signed-in state.
        Log.e("用户登陆成功：", this.getClass().getSimpleName()+"=====通知前端HTML修改用户状态");
        String loginMsg= (String) SharedPreferencesUtil.getData("loginMsg","");
        binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(loginMsg) + ")" , new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

                binding.webView.reload();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //在ui线程执行
    public void onEvent(LoginOutEvent registerEntity){

        //通知修改状态
        String values = "1";
        // The logout event reports "1" to the page; the presenter's failure paths report "0"
        // through the same function.
        binding.webView.evaluateJavascript("appLogOut('"+values+"')" , new ValueCallback<String>() {
            @Override public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * "zh" and "en" map to their locales; any other value, including null, falls back to Japanese
     * with "ja". The chosen code is stored whether or not the switch succeeds. On success the app
     * restarts from SplashActivity with the new locale; otherwise the page loads entry 3 of
     * WEB_URL_LIST instead.
     */
    private void applyLanguage(String language) {
        boolean isSuccess=false;
        if ("zh".equals(language)) {
            isSuccess= MultiLanguages.setAppLanguage(activity, Locale.CHINA);
            SharedPreferencesUtil.putData("language","zh");
        } else if ("en".equals(language)) {
            isSuccess= MultiLanguages.setAppLanguage(activity, Locale.ENGLISH);
            SharedPreferencesUtil.putData("language","en");
        } else {
            isSuccess= MultiLanguages.setAppLanguage(activity, Locale.JAPAN);
            SharedPreferencesUtil.putData("language","ja");
        }
        if(isSuccess){
            BaseApp.restarting = true;
            Intent restartIntent = new Intent(activity, SplashActivity.class);
            // These flags clear the existing task so the splash screen starts a fresh one.
            restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(restartIntent);
            activity.overridePendingTransition(0, 0);

            // The process is ended right after the restart intent is sent, so the whole app comes
            // back up under the new locale.
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        }else {
            binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[3]);
        }
    }

    /**
     * Posted to the UI thread because browseImage calls it from the bridge thread. tvPre serves as
     * the viewer's anchor view. The download callback casts back to ImagePreEntity, which holds
     * because browseImage only builds that type.
     */
    private void showImagePreviewDialog(final List<Photo> photos, final int index) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewerHelper.getInstance()
                        .showViewer(binding.tvPre, activity, index, photos, new PreviewDownloadClickListener() {
                            @Override
                            public void onDownloadClick(int currentIndex) {
                                ImagePreEntity item = (ImagePreEntity) photos.get(currentIndex);
                                DownloadUtils.downFileForPermission(activity, item.getSource());
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public View createView(LayoutInflater inflater) {

        // Inflated without a parent; the base class attaches the root view it returns.
        binding = FragmentCollectArticleBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onError(String errorMsg) {

        // Presenter errors are shown to the user as a toast.
        ToastUtils.showToast(activity,errorMsg);
    }

    @Override
    public void showArticles(CommonEntity resp) {

        // Status 200 clears the stored session and posts a sticky LoginOutEvent, so subscribers
        // that register later still receive it, then calls openWebActivity. Because postSticky
        // also delivers to current subscribers, this fragment's own LoginOutEvent handler sends
        // appLogOut('1') as well.
        int status=resp.getStatus();
        if(status==200){

            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            SharedPreferencesUtil.putData("isSeller", "");

            LoginOutEvent modifyLoginEvent = new LoginOutEvent();
            EventBus.getDefault().postSticky(modifyLoginEvent);
            openWebActivity();
        }else {

            //通知修改状态
            String values = "0";
            binding.webView.evaluateJavascript("appLogOut('"+values+"')" , new ValueCallback<String>() {
                @Override public void onReceiveValue(String value) {

                }
            });
        }
    }

    @Override
    public void showArticlesError(String errorMsg) {

        //通知修改状态
        String values = "0";
        // A failed request reports the same "0" as a non-200 status.
        binding.webView.evaluateJavascript("appLogOut('"+values+"')" , new ValueCallback<String>() {
            @Override public void onReceiveValue(String value) {

            }
        });
    }

    @Override
    public boolean isEventBusRegistered() {
        return true;
    }

    @Override
    public void showLoading4() {
        // Posted to the UI thread so the presenter can call it from any thread; hideLoading works
        // the same way.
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
    public void onSharePlatform(String type) {
        // The type "line" uses the line text share; any other type uses the other share helper.
        // Both report back through this fragment's PlatformActionListener callbacks.
        if ("line".equals(type)) {
            ShareUtils.lineShareText(activity, shareTitle, shareContent, shareUrl, this);
        } else {
            ShareUtils.facebookShare(shareTitle, shareContent, shareUrl, this);
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // The share callbacks post their toasts to the UI thread, whatever thread the share SDK
        // calls back on.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(activity, getString(R.string.share_cancel));
            }
        });
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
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
    public void onDestroy() {
        // The web view is removed from its parent before it is stopped, its clients are cleared
        // and it is destroyed. Any Throwable is printed and swallowed, so the finally block always
        // clears binding and calls super.onDestroy.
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

    /** 显示切换语言的提示框 */
    private void showLanguagePopup() {
        // The popup and its listener are created once. The listener reads the language field when
        // the user answers, so the most recent value from changeLanguage or appLanguage is the one
        // applied.
        if (languagePopup == null) {
            languagePopup = new SwitchLanguagePopup(activity);
            languagePopup.setListener(new SwitchLanguagePopup.ChooseLanguageListener() {
                @Override
                public void onResult(boolean isUpdate) {
                    if (isUpdate) {
                        applyLanguage(language);
                    } else {
                        // On decline, the stored language key is reset from the app's current
                        // locale, with any code other than zh or en stored as "ja". The page then
                        // loads entry 3 of WEB_URL_LIST.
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
}
