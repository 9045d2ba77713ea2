/*
 * Hosts a shopping web page in a WebView and links it to native app features in both directions.
 * The page is loaded once, by initView or setUserVisibleHint, whichever first sees the fragment
 * visible with a view, and JsBridge is registered under the script name "awauction" so page
 * scripts can call native methods. In the other direction, evaluateJavascript calls the page
 * functions loginMsg, appLogOut and appCurLanguage in reply to EventBus login and logout events,
 * presenter results and bridge requests. The bridge's share and language calls store values in
 * fields that the share popup and the language popup read later, when the user makes a choice.
 */
package com.aw.auction.ui.fragment.webshopping;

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
import android.webkit.WebView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.aw.auction.R;
import com.aw.auction.api.ApiConstant;
import com.aw.auction.base.BaseApp;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentWebShoppingBinding;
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
import com.github.iielse.imageviewer.core.Photo;
import com.github.iielse.imageviewer.utils.Config;
import com.hjq.language.MultiLanguages;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.utils.ToastUtils;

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

public class WebShoppingFragment extends BaseMvpFragment<WebShoppingPresenterImpl> implements WebShoppingContract.View, SharePopup.ShareClickListener, PlatformActionListener {

    /**
     * Set in createView and cleared in onDestroy; setUserVisibleHint checks it for null because
     * visibility can be reported before the view exists.
     */
    public FragmentWebShoppingBinding binding;
    /**
     * Language code sent by the page through appLanguage or changeLanguage; the language popup's
     * listener reads it only when the user answers.
     */
    public String language;
    public SwitchLanguagePopup languagePopup;
    /**
     * The three share fields are written by JsBridge.share just before the popup opens and are
     * read by onSharePlatform once a platform is picked.
     */
    public String shareTitle;
    public String shareContent;
    public String shareUrl;
    public List<String> imageUrls;
    /**
     * Makes sure initWebView runs at most once, whether initView or setUserVisibleHint reaches it
     * first.
     */
    public boolean pageLoaded = false;
    /**
     * Created on the first share request and reused for later ones.
     */
    public SharePopup sharePopup;

    @Override
    public WebShoppingPresenterImpl createPresenter() {
        // The presenter gets this fragment as its view; JsBridge.logOut triggers it through
        // presenter.loadData.
        return new WebShoppingPresenterImpl(this);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentWebShoppingBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public String getToken() {
        // Returns an empty string when no token has been stored.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public void initView(View view) {
        // Passes the status bar height to the image viewer library as its vertical transition
        // offset, for the viewer opened by showPhotoViewer.
        Config.INSTANCE.setTRANSITION_OFFSET_Y(Utils.getStatusBarHeight(activity));
        // If the fragment is not yet visible, loading waits until setUserVisibleHint reports it
        // visible.
        if (!pageLoaded && getUserVisibleHint()) {
            pageLoaded = true;
            initWebView();
        }
    }

    @Override
    public void showLoading16() {
        // Posts to the UI thread, so callers on any thread can request the loading indicator.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                showLoading();
            }
        });
    }

    /**
     * Sets up the custom WebView and then loads entry 1 of ApiConstant.WEB_URL_LIST;
     * handleBackPress compares against that same entry.
     */
    public final void initWebView() {
        binding.webView.setIntercept(true, false);
        binding.webView.setActivity(activity);
        binding.webView.setProgressBar(binding.progressBar);
        // JavascriptInterface methods run on a WebView-owned background thread, which is why most
        // JsBridge methods post their work with runOnUiThread.
        binding.webView.addJavascriptInterface(new JsBridge(), "awauction");
        binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[1]);
    }

    /**
     * 登录成功后通知网页更新用户状态
     *
     * @param loginEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent loginEvent) {

        Log.e("用户登陆成功：", getClass().getSimpleName() + "=====通知前端修改用户状态");
        // JSONObject.quote turns the stored text into a quoted, escaped JavaScript string literal:
        // {"a":1} becomes "{\"a\":1}", so quotes inside the value cannot break the call.
        String loginMsg = (String) SharedPreferencesUtil.getData("loginMsg", "");
        binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(loginMsg) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    @Override
    public boolean isEventBusRegistered() {
        // Opts this fragment in to EventBus registration, which the two @Subscribe handlers need.
        return true;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {

    }

    @Override
    public void hideLoading() {

        // Posted to the UI thread, matching showLoading16.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                dismissLoading();
            }
        });

    }

    @Override
    public void showData(CommonEntity entity) {
        // Status 200 means the logout request succeeded: the stored user keys are reset, then a
        // sticky LoginOutEvent is posted. Sticky events also reach subscribers that register
        // later. This fragment's own LoginOutEvent handler then sends appLogOut('1') to the page.
        if (entity.getStatus() == 200) {
            // isLogin is stored as a boolean, while the other user keys are reset to empty
            // strings.
            SharedPreferencesUtil.putData("isLogin", false);

            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            SharedPreferencesUtil.putData("isSeller", "");
            EventBus.getDefault().postSticky(new LoginOutEvent());
            openWebActivity();
        } else {
            // Any other status sends '0' to the page's appLogOut, in contrast to the '1' sent
            // after a successful logout.
            binding.webView.evaluateJavascript("appLogOut('" + "0" + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
    }

    @Override
    public void showFailure(String e) {
        // A failed request also reports '0' to the page.
        binding.webView.evaluateJavascript("appLogOut('" + "0" + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    @Override
    public void onError(String s) {
        // This overload takes a message string; the share SDK callback onError(Platform, int,
        // Throwable) is a separate method below.
        ToastUtils.showToast(activity, s);
    }

    /**
     * 页面可见时加载网页
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super runs first so getUserVisibleHint returns the new value.
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // binding is still null if this is called before createView; in that case initView
            // loads the page once the view is created.
            if (!pageLoaded && binding != null) {
                pageLoaded = true;
                initWebView();
            }
        }
    }

    /**
     * 退出登录后通知网页更新用户状态
     *
     * @param loginEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent loginEvent) {

        // '1' is sent here, while showData and showFailure send '0'.
        binding.webView.evaluateJavascript("appLogOut('" + "1" + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * 返回触发操作
     *
     * @return
     */
    public boolean handleBackPress() {
        // Returns false when the WebView handled the back press by going back in its history, and
        // true when the caller should handle it. This happens when there is no history or when the
        // current URL equals the start page, so the user never goes back past that page.
        if (binding.webView.canGoBack() && !binding.webView.getUrl().equals(ApiConstant.WEB_URL_LIST[1])) {
            binding.webView.goBack();
            return false;
        }
        return true;
    }

    public void reloadPage() {
        if (binding.webView != null) {
            binding.webView.reload();
        }
    }

    /**
     * 释放WebView
     */
    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before it is stopped and destroyed, and
        // Throwable is caught so that the finally block always clears binding and calls
        // super.onDestroy.
        try {
            WebView webView = binding.webView;
            if (webView != null) {
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(binding.webView);
                }
                binding.webView.stopLoading();
                // JavaScript is turned off and both clients are cleared before destroy(), so the
                // page and the callbacks stop before the WebView is released.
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
            // super.onDestroy sits in the finally block, so it runs even if the teardown throws.
            super.onDestroy();
        }
    }

    /**
     * Each public method is callable from page scripts as awauction.<name>. Methods that touch
     * views or the WebView post to the UI thread. browseImage, downloadFile, AppCopy, AppNetError,
     * bbsCenter, appBrowse, userInfoLose and logOut run on the calling bridge thread.
     */
    public class JsBridge {

        @JavascriptInterface
        public String getAppInfo() {
            // Builds the JSON by string concatenation; for a version name of 1.2.0 it returns
            // {"app":"android","v":"1.2.0"}.
            return "{\"app\":\"android\",\"v\":\"" + Utils.getAppVersionName(activity) + "\"}";
        }

        @JavascriptInterface
        public void choosePicture(int status, String Base64, int sign) {
        }

        @JavascriptInterface
        public void getHomeStatus(String msg) {

        }

        /**
         * 打开APP我的页面
         */
        @JavascriptInterface
        public void goAppMine() {

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Intent intent = new Intent(activity, WebActivity.class);
                    // WebActivity gets index 3 here and index 0 from appHome.
                    intent.putExtra("index", 3);
                    startActivity(intent);
                }
            });
        }

        /**
         * 返回APP首页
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
         * 重新加载网页
         */
        @JavascriptInterface
        public void appReload() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // WebView methods must run on the UI thread, hence the post.
                    binding.webView.reload();
                }
            });
        }

        /**
         * 用户信息丢失
         */
        @JavascriptInterface
        public void userInfoLose() {
            // Clears the same keys that showData clears on a successful logout, but posts no event
            // and does not call back into the page.
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            SharedPreferencesUtil.putData("isSeller", "");
        }

        /**
         * 退出登录
         */
        @JavascriptInterface
        public void logOut() {
            // Calls the presenter straight from the bridge thread; showLoading16 and hideLoading
            // post their UI work themselves.
            presenter.loadData();
        }

        /**
         * 去登录
         */
        @JavascriptInterface
        public void login() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // login and goLogin both lead to startLoginActivity.
                    startLoginActivity();
                }
            });
        }

        @JavascriptInterface
        public void refreshPage() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(activity, "刷新页面");
                }
            });
        }

        @JavascriptInterface
        public void refreshPageFinish() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(activity, "刷新完成");
                }
            });
        }

        /**
         * 用系统浏览器打开网址
         */
        @JavascriptInterface
        public void toolsSysBrowser(String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Empty or null URLs are ignored. ACTION_VIEW lets the system choose a
                    // browser, and if no app can handle it, ActivityNotFoundException is caught
                    // and logged.
                    if (!TextUtils.isEmpty(url)) {
                        Uri uri = Uri.parse(url); //指定网址
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri); //指定Action
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        /**
         * 通过url新开窗口，参数结构：{url:'xxxxxx'}
         */
        @JavascriptInterface
        public void goPageUrl(String msg) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Accepts two forms. Text starting with "{" is parsed as JSON and its url
                        // field is used; any other text is used as the path itself. Both
                        // {"url":"item/5"} and "item/5" open IndexWebActivity at the site base
                        // plus "/item/5". A JSON object with an empty url opens nothing, and
                        // invalid JSON is caught and logged.
                        if (msg.startsWith("{")) {
                            JSONObject jsonObject = new JSONObject(msg);
                            String url = jsonObject.optString("url");
                            if (!TextUtils.isEmpty(url)) {
                                Intent intent = new Intent(activity, IndexWebActivity.class);
                                intent.putExtra("url", "https://api.market.example/" + url);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(activity, IndexWebActivity.class);
                            intent.putExtra("url", "https://api.market.example/" + msg);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * 去登录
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
         * 获取服务端返回信息
         */
        @JavascriptInterface
        public void getLoginInfo() {

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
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
         * 分享
         */
        @JavascriptInterface
        public void share(String title, String content, String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareTitle = title;
                    shareContent = content;
                    // Unlike goPageUrl, this base has no trailing slash, so url is appended
                    // exactly as given; a path such as "/item/5" supplies its own slash.
                    shareUrl = "https://api.market.example" + url;
                    // The popup reports the chosen platform to this fragment's onSharePlatform,
                    // which reads the three fields set above.
                    if (sharePopup == null) {
                        sharePopup = new SharePopup(activity);
                        sharePopup.setListener(WebShoppingFragment.this);
                    }
                    sharePopup.showPopupWindow();
                }
            });
        }

        /**
         * 预览网页传来的图片
         */
        @JavascriptInterface
        public void browseImage(String json) {
            List<Uri> uris = new ArrayList<>();
            ArrayList<String> thumbnailUrl = new ArrayList<>();
            List<Photo> entitys = new ArrayList<>();
            // Expects {"current":n,"urls":[...]}. Each URL becomes an ImagePreEntity labelled
            // (i+1)/total, so three URLs give "1/3", "2/3" and "3/3". current defaults to 0 when
            // absent. If parsing fails, the entries built so far are still shown.
            if (!TextUtils.isEmpty(json)) {
                int current = 0;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    current = jsonObject.optInt("current");
                    JSONArray jsonArray = jsonObject.optJSONArray("urls");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Uri uri = Uri.parse(jsonArray.optString(i));
                            uris.add(uri);
                            thumbnailUrl.add(jsonArray.optString(i));
                            ImagePreEntity entity = new ImagePreEntity(i, jsonArray.optString(i), (i + 1) + "/" + jsonArray.length(), true);
                            entitys.add(entity);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even when urls was missing, passing an empty list; showPhotoViewer posts
                // the viewer to the UI thread.
                showPhotoViewer(entitys, current);
            }
        }

        /**
         * 将当前语言回传给网页
         */
        @JavascriptInterface
        public void getAppLanguage() {
            // Read on the bridge thread and set to "ja" when nothing is stored. The value goes raw
            // inside single quotes, and the writers in this file only store "zh", "en" or "ja".
            String string = (String) SharedPreferencesUtil.getData("language", "ja");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.evaluateJavascript("appCurLanguage('" + string + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            });
        }

        /**
         * 下载文件
         */
        @JavascriptInterface
        public void downloadFile(String url) {
            // If the permission is already granted, the download starts at once. Otherwise
            // XXPermissions asks for it, and the download starts only if every requested
            // permission is granted; a partial grant shows the rationale toast.
            if (XXPermissions.isGranted(activity, Permission.WRITE_EXTERNAL_STORAGE)) {
                if (!TextUtils.isEmpty(url)) {
                    FileUtils.downFile(activity, url);
                }
            } else {
                XXPermissions.with(activity).permission(Permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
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
            }
        }

        /**
         * 复制文字
         */
        @JavascriptInterface
        public void AppCopy(String value) {
            // Runs directly on the bridge thread and stores the text as a plain-text clip labelled
            // "Label".
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", value);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(activity, "内容已复制到剪切板", Toast.LENGTH_SHORT).show();
        }

        /**
         * 网络异常
         */
        @JavascriptInterface
        public void AppNetError(String msg) {
            // A plain post rather than a sticky one, so only subscribers registered at this moment
            // receive it.
            EventBus.getDefault().post(new NetworkErrorEvent());
        }

        /**
         * 打开论坛中心
         */
        @JavascriptInterface
        public void bbsCenter(String msg) {
            // bbsCenter and appBrowse both start their activity directly from the bridge thread,
            // with the site base, a slash and msg as the URL.
            Intent intent = new Intent(activity, BBSCenterActivity.class);
            intent.putExtra("url", "https://api.market.example/" + msg);
            startActivity(intent);
        }

        /**
         * 打开帖子详情
         */
        @JavascriptInterface
        public void appBrowse(String msg) {
            Intent intent = new Intent(activity, BBSDetailsActivity.class);
            intent.putExtra("url", "https://api.market.example/" + msg);
            startActivity(intent);
        }

        /**
         * 切换语言h5通知app回调
         */
        @JavascriptInterface
        public void appLanguage(String status) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // appLanguage and changeLanguage do the same thing: store the code, then ask
                    // the user to confirm.
                    language = status;
                    openLanguagePopup();
                }
            });
        }

        /**
         * 切换语言h5通知app回调
         */
        @JavascriptInterface
        public void changeLanguage(String status) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    language = status;
                    openLanguagePopup();
                }
            });
        }
    }

    @Override
    public void onSharePlatform(String platform) {

        // "line" shares through LINE, and every other platform value falls through to Facebook;
        // this fragment is the PlatformActionListener for both.
        if ("line".equals(platform)) {
            ShareUtils.lineShareText(activity, shareTitle, shareContent, shareUrl, this);
            return;
        }

        ShareUtils.facebookShare(shareTitle, shareContent, shareUrl, this);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The toast is posted to the UI thread, so it works whichever thread the share SDK reports
        // on.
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


    /**
     * 打开选择语言弹窗
     */
    public final void openLanguagePopup() {
        // The popup and its listener are built once. The listener reads the language field when
        // the user answers, not when it was built, so it always uses the code most recently sent
        // by the page.
        if (languagePopup == null) {
            languagePopup = new SwitchLanguagePopup(activity);
            languagePopup.setListener(new SwitchLanguagePopup.ChooseLanguageListener() {
                @Override
                public void onResult(boolean state) {
                    // Confirming switches to the requested language. Declining resets the stored
                    // preference from the app's current locale, mapping anything other than zh or
                    // en to ja, then loads entry 3 of WEB_URL_LIST.
                    if (state) {
                        switchLanguage(language);
                    } else {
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
     * 切换语言
     *
     * @param language 语言
     */
    public final void switchLanguage(String language) {
        // zh maps to Locale.CHINA and en to Locale.ENGLISH; any other value, null included, falls
        // back to Locale.JAPAN. The preference is stored in every case.
        boolean isLanguage = false;
        if ("zh".equals(language)) {
            isLanguage = MultiLanguages.setAppLanguage(activity, Locale.CHINA);
            SharedPreferencesUtil.putData("language", "zh");
        } else if ("en".equals(language)) {
            isLanguage = MultiLanguages.setAppLanguage(activity, Locale.ENGLISH);
            SharedPreferencesUtil.putData("language", "en");
        } else {
            isLanguage = MultiLanguages.setAppLanguage(activity, Locale.JAPAN);
            SharedPreferencesUtil.putData("language", "ja");
        }
        // When setAppLanguage returns true, the app restarts through SplashActivity. CLEAR_TASK
        // with NEW_TASK replaces the whole task, the transition animation is turned off, and
        // BaseApp.restarting is set first. Otherwise only the page at entry 3 is reloaded.
        if (isLanguage) {
            BaseApp.restarting = true;
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            activity.overridePendingTransition(0, 0);
            activity.finish();
        } else {
            binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[3]);
        }
    }

    /**
     * 预览多图，支持下载
     *
     * @param entitys  图片源
     * @param position 当前位置
     */
    public final void showPhotoViewer(List<Photo> entitys, int position) {
        // The cast in the download callback needs each entry to be an ImagePreEntity, which holds
        // for the lists that browseImage builds; index is the position in entitys of the image
        // being viewed.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewerHelper.getInstance()
                        .showViewer(binding.tvPre, activity, position, entitys, new PreviewDownloadClickListener() {
                            @Override
                            public void onDownloadClick(int index) {
                                ImagePreEntity imagePreEntity = (ImagePreEntity) entitys.get(index);
                                DownloadUtils.downFileForPermission(activity, imagePreEntity.getSource());
                            }
                        }).show();
            }
        });
    }
}
