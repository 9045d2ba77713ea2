/*
 * Hosts a CWebView page and exposes JsBridge to its scripts, which use it to switch the app
 * language, open native screens, copy text, share, clear stored login data, and read app or login
 * info. The web view is set up once and only when the fragment is both created and visible. Both
 * initView and setUserVisibleHint check viewInitialized, so whichever of them runs second does the
 * setup. The WebView calls bridge methods on its own background thread, which is why most of them
 * post their work with runOnUiThread. A language request from the page goes through a confirmation
 * popup and, if accepted, restarts the app from SplashActivity. Share requests store their data in
 * fields that onSharePlatform reads after the user picks a platform.
 */
package com.aw.auction.ui.fragment.webcall;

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

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.aw.auction.R;
import com.aw.auction.api.ApiConstant;
import com.aw.auction.base.BaseApp;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentWebCallBinding;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.event.LoginEvent;
import com.aw.auction.event.NetworkErrorEvent;
import com.aw.auction.popup.SharePopup;
import com.aw.auction.popup.SwitchLanguagePopup;
import com.aw.auction.ui.bbscenter.BBSCenterActivity;
import com.aw.auction.ui.bbsdetails.BBSDetailsActivity;
import com.aw.auction.ui.indexweb.IndexWebActivity;
import com.aw.auction.ui.splash.SplashActivity;
import com.aw.auction.ui.web.WebActivity;
import com.aw.auction.utils.ShareUtils;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.Utils;
import com.aw.auction.widget.CWebView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.language.MultiLanguages;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WebCallFragment extends BaseMvpFragment<WebCallPresenterImpl> implements WebCallContract.CallView, SharePopup.ShareClickListener, PlatformActionListener {
    private FragmentWebCallBinding binding;
    /**
     * Set once the web view is configured, so the page is never loaded twice when initView and
     * setUserVisibleHint both see the fragment as visible.
     */
    private boolean viewInitialized = false;
    private SharePopup sharePopup;
    /**
     * shareTitle, shareContent and shareUrl are written by JsBridge.share on the UI thread and
     * read later by onSharePlatform.
     */
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    /**
     * Language code sent by the page; the last bridge call wins, and the value is read when the
     * popup reports a confirmation.
     */
    private String language;
    /**
     * Created on first use and reused, so its listener is registered only once.
     */
    private SwitchLanguagePopup languagePopup;

    @Override
    public WebCallPresenterImpl createPresenter() {
        return new WebCallPresenterImpl(this);
    }

    private void showLanguagePopup() {
        if (languagePopup == null) {
            languagePopup = new SwitchLanguagePopup(activity);
            languagePopup.setListener(new SwitchLanguagePopup.ChooseLanguageListener() {
                @Override
                public void onResult(boolean b) {
                    if (b) {
                        applyLanguage(language);
                    } else {
                        // Uses the locale the app is actually running in, not the requested one,
                        // so a cancelled choice leaves the preference matching the app. For
                        // example, if the app runs in en, the page asks for zh and the user
                        // cancels, en is stored. Any locale other than zh or en is stored as ja.
                        String oldLanguage = MultiLanguages.getAppLanguage(activity).getLanguage();
                        if ("zh".equals(oldLanguage)) {
                            SharedPreferencesUtil.putData("language","zh");
                        } else if ("en".equals(oldLanguage)) {
                            SharedPreferencesUtil.putData("language","en");
                        }else{
                            SharedPreferencesUtil.putData("language","ja");
                        }
                        binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[3]);
                    }
                }
            });
        }
        languagePopup.showPopupWindow();
    }
    /**
     * Maps the code to a Locale and stores the matching preference. Any value other than zh or en,
     * including null, falls through to Locale.JAPAN and ja.
     */
    private void applyLanguage(String language) {
        boolean result;
        if ("zh".equals(language)) {
            result = MultiLanguages.setAppLanguage(activity, Locale.CHINA);
            SharedPreferencesUtil.putData("language", "zh");
        } else if ("en".equals(language)) {
            result = MultiLanguages.setAppLanguage(activity, Locale.ENGLISH);
            SharedPreferencesUtil.putData("language", "en");
        } else {
            result = MultiLanguages.setAppLanguage(activity, Locale.JAPAN);
            SharedPreferencesUtil.putData("language", "ja");
        }
        // When setAppLanguage returns true, the restarting flag is set first. The task is then
        // cleared and restarted from SplashActivity with no transition animation, and this
        // activity finishes. Otherwise only the page at WEB_URL_LIST[3] is reloaded.
        if (result) {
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
     * Connects the activity and progress bar to CWebView and registers the bridge before the first
     * load. The empty page listener callbacks leave start and finish events unhandled.
     */
    private void initWebView() {
        binding.webView.setIntercept(true, false);
        binding.webView.setActivity(activity);
        binding.webView.setProgressBar(binding.progressBar);
        binding.webView.setPageFinishListener(new CWebView.PageFinishListener() {
            @Override
            public void onPageFinish() {
            }

            @Override
            public void onPageStart() {
            }
        });
        // Must come before loadUrl, because a WebView injects a JavaScript interface only into
        // pages loaded after it is added. The page reaches it as window.awauction.
        binding.webView.addJavascriptInterface(new JsBridge(), "awauction");
        binding.webView.loadUrl(ApiConstant.WEB_MESSAGE);
    }

    /**
     * 刷新页面
     */
    public void reloadWebView() {
        if (binding.webView!=null)
            binding.webView.reload();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.app_bg)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.app_bg)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        // initView can run while the fragment is not yet visible; in that case setup waits for
        // setUserVisibleHint.
        if (viewInitialized) {
            return;
        }

        if (getUserVisibleHint()) {
            viewInitialized = true;
            initWebView();
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void showOssInfo(AwOssEntity entity) {

    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public void onError(String message) {

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Returns if the fragment is hidden or already set up. This hook can fire before
        // createView, while binding is still null, and then setup is left to initView.
        if (!getUserVisibleHint() || viewInitialized)
            return;

        if (binding != null) {
            viewInitialized = true;
            initWebView();
        }
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Inflated without a parent; the base class attaches the returned root.
        binding = FragmentWebCallBinding.inflate(inflater);
        return binding.getRoot();
    }


    @Override
    public boolean isEventBusRegistered() {
        return true;
    }

    /**
     * 登录成功后把登录信息传给页面并刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        Log.e("用户登陆成功：", getClass().getSimpleName() + "=====通知前端HTML修改用户状态");

        String loginMsg = (String) SharedPreferencesUtil.getData("loginMsg", "");
        // JSONObject.quote turns the stored string into an escaped, quoted JavaScript string
        // literal, so an empty preference becomes loginMsg(""). The reload runs only in the result
        // callback, after the script has been evaluated.
        binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(loginMsg) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                binding.webView.reload();
            }
        });

    }

    @Override
    public void onSharePlatform(String platform) {
        // Only the exact string line selects LINE; any other value, including null, goes to
        // Facebook. In both cases this fragment receives the outcome through onComplete, onError
        // or onCancel.
        if ("line".equals(platform)) {
            String content = shareContent;
            ShareUtils.lineShareText(activity, shareTitle, content, shareUrl, this);
        } else {
            ShareUtils.facebookShare(shareTitle, shareContent, shareUrl, this);
        }
    }

    public class JsBridge {
        @JavascriptInterface
        public void changeLanguage(final String language) {
            // The field write and the popup both run on the UI thread, the same thread as the
            // popup's result callback that reads the field.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebCallFragment.this.language = language;
                    showLanguagePopup();
                }
            });

        }

        @JavascriptInterface
        public void appLanguage(final String language) {
            // Handled the same way as changeLanguage.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebCallFragment.this.language = language;
                    showLanguagePopup();
                }
            });
        }

        @JavascriptInterface
        public String getAppInfo() {
            // Builds the JSON by concatenation and returns it directly to the calling script on
            // the bridge thread. For a version name V it returns {"app":"android","v":"V"}.
            return "{\"app\":\"android\",\"v\":\"" + Utils.getAppVersionName(activity) + "\"}";
        }

        @JavascriptInterface
        public void goPageUrl(final String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Input starting with { is parsed as JSON and only its url field is used;
                        // a missing or empty field opens nothing. Any other input is treated as a
                        // path. Either way the path is appended to the fixed host prefix, so
                        // news/1 becomes that prefix followed by news/1, and opens in
                        // IndexWebActivity. Malformed JSON is printed and ignored.
                        if (url.startsWith("{")) {
                            JSONObject jsonObject = new JSONObject(url);
                            String s = jsonObject.optString("url");
                            if (!TextUtils.isEmpty(s)) {
                                Intent intent = new Intent(activity, IndexWebActivity.class);
                                intent.putExtra("url", "https://api.bidhall.example/" + s);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(activity, IndexWebActivity.class);
                            intent.putExtra("url", "https://api.bidhall.example/" + url);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void bbsCenter(String url) {
            // Uses the same host prefix as goPageUrl but takes the path as-is, with no JSON form.
            Intent intent = new Intent(activity, BBSCenterActivity.class);
            intent.putExtra("url", "https://api.bidhall.example/" + url);
            startActivity(intent);
        }

        @JavascriptInterface
        public void appBrowse(String url) {
            // Same prefixing as bbsCenter, opening BBSDetailsActivity instead.
            Intent intent = new Intent(activity, BBSDetailsActivity.class);
            intent.putExtra("url", "https://api.bidhall.example/" + url);
            startActivity(intent);
        }

        @JavascriptInterface
        public void appHome() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Passes index 0 as an extra; goAppMine opens the same activity with index 3.
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void logOut() {
        }

        /**
         * App复制
         */
        @JavascriptInterface
        public void AppCopy(String text) {
            // Puts the text on the system clipboard as plain text labelled Label, then confirms
            // with a short toast.
            ClipboardManager copy = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", text);
            copy.setPrimaryClip(clip);
            Toast.makeText(activity, "内容已复制到剪切板", Toast.LENGTH_SHORT).show();
        }

        /**
         * App网络异常
         */
        @JavascriptInterface
        public void AppNetError(String errorCode) {
            // Posts a NetworkErrorEvent on the default EventBus for its subscribers to handle.
            EventBus.getDefault().post(new NetworkErrorEvent());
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
         * 用户信息过期
         */
        @JavascriptInterface
        public void userInfoLose() {
            // Resets the seven login-related preferences: isLogin is stored as the boolean false
            // and the other six as empty strings.
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            SharedPreferencesUtil.putData("isSeller", "");
        }

        /**
         * 页面刷新
         */
        @JavascriptInterface
        public void appReload() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Posted to the UI thread because WebView methods must be called on the thread
                    // that owns the view.
                    binding.webView.reload();
                }
            });
        }

        /**
         * 跳转我的页面
         */
        @JavascriptInterface
        public void goAppMine() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("index", 3);
                    startActivity(intent);
                }
            });
        }

        /**
         * 系统浏览器打开
         */
        @JavascriptInterface
        public void toolsSysBrowser(String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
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

        /**
         * 获取APP语言
         */
        @JavascriptInterface
        public void getAppLanguage() {
            // Reads the preference on the bridge thread, defaulting to ja, and inserts it between
            // single quotes as-is, so en yields appCurLanguage('en').
            final String currentLanguage = (String) SharedPreferencesUtil.getData("language", "ja");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.evaluateJavascript("appCurLanguage('" + currentLanguage + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            });
        }

        /**
         * 获取用户信息
         */
        @JavascriptInterface
        public void getLoginInfo() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String loginMsg = (String) SharedPreferencesUtil.getData("loginMsg", "");
                    // Runs the same script as onEvent, without the following reload;
                    // JSONObject.quote escapes the stored string.
                    binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(loginMsg) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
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
                    startLoginActivity();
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
                    // The url is appended to the host with no slash added, so the page has to send
                    // it with a leading slash, as in /item/5.
                    shareTitle = title;
                    shareContent = content;
                    shareUrl = "https://api.bidhall.example" + url;
                    // Created once and reused, with this fragment as its platform click listener.
                    if (sharePopup == null) {
                        sharePopup = new SharePopup(activity);
                        sharePopup.setListener(WebCallFragment.this);
                    }
                    sharePopup.showPopupWindow();
                }
            });
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        // The toast is posted with runOnUiThread so it works whichever thread delivers the share
        // callback; onError and onCancel do the same.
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

    @Override
    public void onDestroy() {
        try {
            // Detaches the web view from its parent, then stops loading, disables scripts, drops
            // its clients and child views, and destroys it, so no page code or client callback
            // reaches a destroyed view.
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
            if (binding!=null){
                binding=null;
            }
            super.onDestroy();
        }
    }
}
