/*
 * Hosts a collected-auction web page in a WebView inside a fragment and links that page to native
 * app features. The WebView is set up at most once, only when the fragment has a view and is
 * visible; initView and setUserVisibleHint both check webLoaded for this. The page calls the
 * JsBridge object exposed as "awauction" to read language, app and login data, open other screens,
 * share, download, copy, preview images and switch language. Native code answers by evaluating
 * page functions such as loginMsg, appCurLanguage and appLogOut. Logout goes through the
 * presenter, whose success result clears the stored login keys and posts a sticky LoginOutEvent.
 */
package com.aw.auction.ui.fragment.collect.auction;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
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
import com.aw.auction.databinding.FragmentCollectAuctionBinding;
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

/**
 * Serves as the MVP view for CollectAuctionPresenterImpl, as the share popup's click listener and
 * as the platform action listener that receives share outcomes.
 */
public class CollectAuctionFragment extends BaseMvpFragment<CollectAuctionPresenterImpl>
        implements CollectAuctionContract.CollectAuctionView, SharePopup.ShareClickListener, PlatformActionListener {

    /**
     * Assigned in createView and set to null in onDestroy; setUserVisibleHint checks it for null
     * because the hint can arrive before the view exists.
     */
    public FragmentCollectAuctionBinding binding;
    // 标记 Web 是否已初始化
    public boolean webLoaded = false;

    @Override
    public CollectAuctionPresenterImpl createPresenter() {
        // The presenter receives this fragment as its view, so its results come back through
        // showCollectResult, showMessage, onError and the progress methods.
        return new CollectAuctionPresenterImpl(this);
    }

    /**
     * Runs the visibility check again because setUserVisibleHint may have fired while binding was
     * still null and skipped setup.
     */
    @Override
    public void initView(View view) {

        // 图片预览页面，状态高度设置
        Config.INSTANCE.setTRANSITION_OFFSET_Y(Utils.getStatusBarHeight(activity));

        // 仅当用户可见且未加载时初始化 WebView
        if (!webLoaded && getUserVisibleHint()) {
            webLoaded = true;
            initWebView();
        }
        // Refresh wiring is set up whether or not the page has loaded yet.
        initRefresh();
    }

    public final void initRefresh() {
        // Both pull and load-more gestures are turned off here; the listener below still guards
        // against overlapping reloads.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // refreshing stops a second reload while one is pending; onPageFinish clears it
                // and ends the header animation.
                if (!refreshing) {
                    refreshing = true;
                    binding.webView.reload();
                }
            }
        });
    }

    /**
     * Shared by the refresh listener and the page-finish listener; true from the start of a
     * pull-refresh reload until the next page finish.
     */
    public boolean refreshing;

    /**
     * Order matters: the interceptor, activity, progress bar and finish listener are attached,
     * then the JS interface is added before loadUrl, so the first page load already sees the
     * "awauction" object.
     */
    public final void initWebView() {
        // 设置网页拦截
        binding.webView.setIntercept(true, false);
        binding.webView.setActivity(activity);
        binding.webView.setProgressBar(binding.progressBar);
        binding.webView.setPageFinishListener(new CWebView.PageFinishListener() {
            @Override
            public void onPageStart() {

            }

            @Override
            public void onPageFinish() {
                // finishRefresh is called only when a pull-refresh started the load, so ordinary
                // navigations leave the refresh header alone.
                if (refreshing) {
                    refreshing = false;
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
        // 添加 JS 接口
        binding.webView.addJavascriptInterface(new JsBridge(), "awauction");
        String url = ApiConstant.WEB_COLLECT_AUCTION;
        // 加载 URL
        binding.webView.loadUrl(url);
    }

    /**
     * Reloads the current page without setting refreshing, so onPageFinish will not call
     * finishRefresh for this reload.
     */
    public void reloadWeb() {
        if (binding.webView != null) {
            binding.webView.reload();
        }
    }

    /**
     * Holds the last language code sent by the page through appLanguage or changeLanguage;
     * onLanguageChanged reads it.
     */
    public String language;

    public final void onLanguageChanged() {
        changeLanguage2(language);
    }

    /**
     * 切换程序语言，切换成功则重启应用，否则重新加载页面
     */
    public final void changeLanguage2(String language) {
        // "zh" maps to Locale.CHINA and "en" maps to English; any other value, null included,
        // falls back to Japanese. The stored "language" value becomes the locale's language code,
        // so "en" stores "en" and "fr" stores "ja".
        boolean b;
        if ("zh".equals(language)) {
            b = MultiLanguages.setAppLanguage(activity, Locale.CHINA);
            SharedPreferencesUtil.putData("language", Locale.CHINA.getLanguage());
        } else if ("en".equals(language)) {
            b = MultiLanguages.setAppLanguage(activity, Locale.ENGLISH);
            SharedPreferencesUtil.putData("language", Locale.ENGLISH.getLanguage());
        } else {
            b = MultiLanguages.setAppLanguage(activity, Locale.JAPAN);
            SharedPreferencesUtil.putData("language", Locale.JAPAN.getLanguage());
        }

        // When setAppLanguage returns true, the app restarts from SplashActivity in a fresh task
        // and the process exits, so every screen picks up the new locale. BaseApp.restarting is
        // set before the restart.
        if (b) {
            BaseApp.restarting = true;
            // 通过目标 Activity 的 Intent 启动
            Intent intent = new Intent(activity, SplashActivity.class);
            // CLEAR_TASK together with NEW_TASK removes every existing activity, so none of them
            // survives with the old locale.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

            // 禁用系统过渡动画
            activity.overridePendingTransition(0, 0);
            activity.finish();
            // 结束当前应用进程
            System.exit(0);
            // 强制杀死进程（确保彻底结束）
            Process.killProcess(Process.myPid());
        } else {
            // When b is false, the WebView loads entry 3 of ApiConstant.WEB_URL_LIST instead of
            // restarting the app.
            binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[3]);
        }
    }


    public class JsBridge {

        /**
         * 刷新 Webview
         */
        @JavascriptInterface
        public void appReload() {
            // reload must run on the UI thread, so the call is posted there.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.reload();
                }
            });
        }

        /**
         * 获取当前程序语言
         */
        @JavascriptInterface
        public void getAppLanguage() {
            // Reads the stored code on the bridge thread, defaulting to "ja", then hands it to the
            // page as a single-quoted string argument to appCurLanguage.
            String language = (String) SharedPreferencesUtil.getData("language", "ja");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.evaluateJavascript("appCurLanguage('" + language + "')",
                            new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {
                                }
                            });
                }
            });
        }

        /**
         * 获取 APP 信息
         */
        @JavascriptInterface
        public String getAppInfo() {
            // Builds the JSON by hand and returns it straight to the calling script; version 1.2.0
            // gives {"app":"android","v":"1.2.0"}.
            return "{\"app\":\"android\",\"v\":\"" + Utils.getAppVersionName(activity) + "\"}";
        }

        /**
         * 获取登录信息
         */
        @JavascriptInterface
        public void getLoginInfo() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // JSONObject.quote wraps and escapes the stored text so it reaches the page as
                    // one JS string literal; an empty store sends loginMsg("").
                    String data = (String) SharedPreferencesUtil.getData("loginMsg", "");
                    binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(data) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                }
            });
        }

        /**
         * WebView跳转到指定的web页面
         */
        @JavascriptInterface
        public void goPageUrl(final String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Accepts two forms. Text starting with "{" is parsed as JSON and its
                        // "url" field is used, while any other text is used as the path itself.
                        // Both {"url":"a/b"} and "a/b" open IndexWebActivity with the fixed prefix
                        // plus "a/b".
                        if (url.startsWith("{")) {
                            JSONObject jsonObject = new JSONObject(url);
                            String data = jsonObject.optString("url");
                            // A JSON object with a missing or empty "url" opens nothing.
                            if (!TextUtils.isEmpty(data)) {
                                Intent intent = new Intent(activity, IndexWebActivity.class);
                                intent.putExtra("url", "https://web.host.example/" + data);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(activity, IndexWebActivity.class);
                            intent.putExtra("url", "https://web.host.example/" + url);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * 浏览图片
         */
        @JavascriptInterface
        public void browseImage(String data) {
            // Null or empty data returns at once.
            if (TextUtils.isEmpty(data)) {
                return;
            }

            int current = 0;
            List<Uri> uriList = new ArrayList<>();
            List<String> urls = new ArrayList<>();
            List<Photo> photoList = new ArrayList<>();
            try {
                JSONObject jsonObject = new JSONObject(data);
                // current defaults to 0 when the key is missing.
                current = jsonObject.optInt("current");
                JSONArray jsonArray = jsonObject.optJSONArray("urls");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        uriList.add(Uri.parse(jsonArray.optString(i)));
                        urls.add(jsonArray.optString(i));
                        // Each entry becomes an ImagePreEntity that holds its position and a
                        // counter label; three urls give "1/3", "2/3" and "3/3".
                        photoList.add(new ImagePreEntity(
                                i,
                                jsonArray.optString(i),
                                (i + 1) + "/" + jsonArray.length(),
                                true
                        ));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // This method runs on the bridge thread; showImagePreview moves to the UI thread on
            // its own.
            showImagePreview(photoList, current);
        }

        /**
         * 分享
         */
        @JavascriptInterface
        public void share(final String title, final String content, final String webUrl) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // The share fields are filled before the popup opens because onSharePlatform
                    // reads them only after the user picks a target.
                    shareTitle = title;
                    shareContent = content;
                    // The prefix is joined to webUrl with no separator, unlike the other bridge
                    // methods, which add "/".
                    shareUrl = "https://web.host.example" + webUrl;

                    // The popup is created on first use and reused afterwards, with this fragment
                    // as its listener.
                    if (sharePopup == null) {
                        sharePopup = new SharePopup(activity);
                        sharePopup.setListener(CollectAuctionFragment.this);
                    }
                    sharePopup.showPopupWindow();

                }
            });
        }

        /**
         * 选择图片
         */
        @JavascriptInterface
        public void choosePicture(int type, String callback, int number) {
        }

        /**
         * 获取首页状态
         */
        @JavascriptInterface
        public void getHomeStatus(String data) {
        }

        /**
         * home 跳转页面
         */
        @JavascriptInterface
        public void goAppMine() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, WebActivity.class);
                    // Opens WebActivity with index 3; appHome uses the same activity with index 0.
                    intent.putExtra("index", 3);
                    startActivity(intent);
                }
            });
        }

        /**
         * 登录
         */
        @JavascriptInterface
        public void login() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // login and goLogin behave the same; both open the inherited login screen on
                    // the UI thread.
                    startLoginActivity();
                }
            });
        }

        /**
         * 登录
         */
        @JavascriptInterface
        public void goLogin() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startLoginActivity();
                }
            });
        }

        /**
         * 网页设置语言
         */
        @JavascriptInterface
        public void appLanguage(String data) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // appLanguage and changeLanguage are identical: each stores the code and
                    // applies it on the UI thread.
                    language = data;
                    onLanguageChanged();
                }
            });
        }

        /**
         * 退出登录
         */
        @JavascriptInterface
        public void logOut() {
            // Delegates to the presenter; the outcome returns through showCollectResult or
            // showMessage.
            presenter.collectAuction();
        }

        /**
         * 跳转到公告详情页面
         */
        @JavascriptInterface
        public void bbsCenter(String url) {
            Intent intent = new Intent(activity, BBSCenterActivity.class);
            // The path is appended after the prefix and "/", then opened in BBSCenterActivity;
            // appBrowse does the same with BBSDetailsActivity.
            intent.putExtra("url", "https://web.host.example/" + url);
            startActivity(intent);
        }

        /**
         * 网页切换语言
         */
        @JavascriptInterface
        public void changeLanguage(String data) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    language = data;
                    onLanguageChanged();
                }
            });
        }

        /**
         * 跳转到bbs页面
         */
        @JavascriptInterface
        public void appBrowse(String url) {
            Intent intent = new Intent(activity, BBSDetailsActivity.class);
            intent.putExtra("url", "https://web.host.example/" + url);
            startActivity(intent);
        }

        /**
         * 跳转到首页
         */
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

        /**
         * 触发APP登录失败
         */
        @JavascriptInterface
        public void userInfoLose() {
            // 清除本地登录信息
            SharedPreferencesUtil.putData("isLogin", false);
            // Clears the same seven keys that a successful showCollectResult clears, but here no
            // LoginOutEvent is posted and the page is not called back.
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            SharedPreferencesUtil.putData("isSeller", "");
        }

        /**
         * 在本地浏览器打开链接
         */
        @JavascriptInterface
        public void toolsSysBrowser(String data) {
            // 在本地浏览器打开链接
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Empty or null data is ignored; ACTION_VIEW lets the system choose which app
                    // opens the link.
                    if (!TextUtils.isEmpty(data)) {
                        Uri url = Uri.parse(data);
                        Intent intent = new Intent(Intent.ACTION_VIEW, url);
                        startActivity(intent);
                    }
                }
            });
        }

        /**
         * 刷新页面
         */
        @JavascriptInterface
        public void refreshPage() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // web页面刷新中
                    ToastUtils.showToast(activity, "刷新页面");
                }
            });
        }

        /**
         * 刷新完成
         */
        @JavascriptInterface
        public void refreshPageFinish() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // web页面刷新完成
                    ToastUtils.showToast(activity, "刷新完成");
                }
            });
        }

        /**
         * 网络 error
         */
        @JavascriptInterface
        public void AppNetError(String data) {
            // The data argument is ignored; only a NetworkErrorEvent is posted for EventBus
            // subscribers.
            EventBus.getDefault().post(new NetworkErrorEvent());
        }

        /**
         * 内容复制到剪贴板
         */
        @JavascriptInterface
        public void AppCopy(String data) {
            // Copies data as plain text under the label "Label" and then confirms with a short
            // toast.
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建一个要复制到剪贴板的文本
            ClipData clip = ClipData.newPlainText("Label", data);
            // 将文本对象复制到剪贴板
            clipboard.setPrimaryClip(clip);

            Toast.makeText(activity, "内容已复制到剪切板", Toast.LENGTH_SHORT).show();
        }

        /**
         * 下载文件
         */
        @JavascriptInterface
        public void downloadFile(final String url) {

            // If storage write permission is missing, it is requested first, and the download
            // starts only when every requested permission was granted. Otherwise a rationale toast
            // is shown. An empty url skips the download on either path.
            if (!XXPermissions.isGranted(activity, Permission.WRITE_EXTERNAL_STORAGE)) {
                XXPermissions.with(activity)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    if (!TextUtils.isEmpty(url)) {
                                        FileUtils.downFile(activity, url);
                                    }
                                } else {
                                    ToastUtils.showToast(activity, getString(R.string.rationale_external));
                                }
                            }
                        });
            } else {
                if (!TextUtils.isEmpty(url)) {
                    FileUtils.downFile(activity, url);
                }
            }
        }
    }

    public SwitchLanguagePopup switchLanguagePopup;
    /**
     * These share fields are set by JsBridge.share and read when the user chooses a share target.
     */
    public SharePopup sharePopup;
    public String shareTitle;
    public String shareContent;
    public String shareUrl;


    @Override
    public void onSharePlatform(String data) {
        // Only the exact key "line" selects lineShareText; every other value, null included, uses
        // the other ShareUtils helper. Both pass this fragment as the listener, so results arrive
        // in onCancel, onComplete and onError.
        if ("line".equals(data)) {
            ShareUtils.lineShareText(activity, shareTitle, shareContent, shareUrl, this);
        } else {
            ShareUtils.facebookShare(shareTitle, shareContent, shareUrl, this);
        }
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public View createView(LayoutInflater inflater) {
        // The binding is created here; initView and every WebView call depend on it.
        binding = FragmentCollectAuctionBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void showProgress() {
        // The presenter may report from a background thread, so the loading dialog is shown on the
        // UI thread; hideProgress does the same.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        });
    }

    @Override
    public void hideProgress() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void showCollectResult(CommonEntity data) {
        // Status 200 clears all stored login keys, posts a sticky LoginOutEvent and opens the web
        // activity. Any other status tells the page appLogOut('0').
        if (data.getStatus() == 200) {
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            SharedPreferencesUtil.putData("isSeller", "");
            // Because it is posted sticky, subscribers that register later still receive this
            // event.
            EventBus.getDefault().postSticky(new LoginOutEvent());
            openWebActivity();
        } else {
            binding.webView.evaluateJavascript("appLogOut('" + "0" + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            });
        }
    }

    @Override
    public void showMessage(String data) {
        // The message text is ignored; the page only receives appLogOut('0').
        binding.webView.evaluateJavascript("appLogOut('" + "0" + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fragment 可见时初始化 WebView
        if (getUserVisibleHint() && !webLoaded && binding != null) {
            webLoaded = true;
            initWebView();
        }
    }

    public final void showImagePreview(List<Photo> photos, int current) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Called from the bridge thread, so the viewer is built on the UI thread; the
                // download button looks up the entity at the tapped position and downloads its
                // source after a permission check.
                ViewerHelper.getInstance().showViewer(binding.tvPre, activity, current, photos, new PreviewDownloadClickListener() {
                    @Override
                    public void onDownloadClick(int pos) {
                        ImagePreEntity photo = (ImagePreEntity) photos.get(pos);
                        DownloadUtils.downFileForPermission(activity, photo.getSource());
                    }
                }).show();
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Share callbacks may arrive off the main thread, so each of the three outcomes posts its
        // toast to the UI thread.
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
    public String getToken() {
        // Returns the stored token, or "" when none is stored.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public boolean isEventBusRegistered() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        // Passes '1', while the failure paths above pass '0'.
        binding.webView.evaluateJavascript("appLogOut('" + "1" + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        Log.e("用户登陆成功：", getClass().getSimpleName() + "=====通知前端HTML修改用户状态");
        String data = (String) SharedPreferencesUtil.getData("loginMsg", "");
        // Sends the stored login JSON to the page, then reloads only after the evaluation
        // callback, so the reload comes after the page has received the data.
        binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(data) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                binding.webView.reload();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent, stopped, its JS turned off and its clients
        // cleared before destroy. Everything runs inside try, so a failure still nulls binding and
        // calls super in finally.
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
