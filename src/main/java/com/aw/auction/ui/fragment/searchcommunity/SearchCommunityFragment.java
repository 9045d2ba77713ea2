/*
 * Shows community search results for the key passed to newInstance in a WebView, and exposes a
 * JavascriptBridge under the name "awauction" so the page can ask the app to log in, open native
 * screens, share, preview images, download files, switch language or read stored login data.
 * Bridge calls arrive on a WebView background thread, so most of them post their work through
 * activity.runOnUiThread. Replies go back to the page by evaluateJavascript calls into page
 * functions such as loginMsg, appCurLanguage and appLogOut. The page loads at most once, guarded
 * by webLoaded, from whichever of initView or setUserVisibleHint first sees the fragment visible
 * with its binding ready.
 */
package com.aw.auction.ui.fragment.searchcommunity;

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
import com.aw.auction.databinding.FragmentSearchCommunityBinding;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.event.LoginEvent;
import com.aw.auction.event.SearchNetworkErrorEvent;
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

public class SearchCommunityFragment extends BaseMvpFragment<SearchCommunityPresenterImpl> implements SearchCommunityContract.SearchCommunityView, SharePopup.ShareClickListener, PlatformActionListener {

    /**
     * Static, so it is shared by every instance: newInstance writes it and loadWebUrl reads it
     * later, so the key seen at load time is the one from the most recent newInstance call.
     */
    public static String searchKey;

    private FragmentSearchCommunityBinding binding;

    private SharePopup sharePopup;//分享
    /**
     * Filled in together by the bridge's share method before the popup opens, then read by
     * onSharePlatform once the user picks a target.
     */
    private String shareTitle, shareContent, shareUrl;

    /**
     * Language code last requested by the page through changeLanguage or appLanguage; it is only
     * applied if the user confirms in the popup.
     */
    private String language;//当前选择语言
    private SwitchLanguagePopup languagePopup;


    /**
     * Stores the key in the static field rather than in fragment arguments, then returns a fresh
     * fragment.
     */
    public static SearchCommunityFragment newInstance(String search) {
        searchKey = search;
        return new SearchCommunityFragment();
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

    /**
     * The popup and its listener are built once and reused. The listener reads the language field
     * when it fires, so the most recent request from the page is the one applied.
     */
    private void showLanguagePopup() {
        if (languagePopup == null) {
            languagePopup = new SwitchLanguagePopup(activity);
            languagePopup.setListener(new SwitchLanguagePopup.ChooseLanguageListener() {
                @Override
                public void onResult(boolean flag) {
                    if (flag) {
                        applyLanguage(language);
                    } else {
                        // On cancel, the stored preference is rewritten from the app's current
                        // locale, and any language other than zh or en is stored as ja; for
                        // example a French locale stores "ja". The page is then reloaded from the
                        // fourth entry of WEB_URL_LIST.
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

    public class JavascriptBridge {

        //登录
        @JavascriptInterface
        public void login() {
            // login and goLogin do the same thing: both open the inherited login screen on the UI
            // thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startLoginActivity();
                }
            });
        }

        //去登录
        @JavascriptInterface
        public void goLogin() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startLoginActivity();
                }
            });
        }

        //退出登录
        @JavascriptInterface
        public void logOut() {
            // Runs directly on the bridge thread and only asks the presenter to load; the page is
            // answered later through showSearchResult or showSearchError.
            presenter.loadCommunities();
        }

        //返回首页
        @JavascriptInterface
        public void appHome() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, WebActivity.class);
                    // WebActivity receives index 0 here, while goAppMine passes 3.
                    intent.putExtra("index", 0);
                    startActivity(intent);
                }
            });
        }

        //到主页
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

        //空白/失败页重新加载
        @JavascriptInterface
        public void appReload() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.reload();
                }
            });
        }

        //网络错误发送给Native
        @JavascriptInterface
        public void AppNetError(String error) {
            // The error text from the page is ignored; subscribers only receive an event with no
            // details.
            EventBus.getDefault().post(new SearchNetworkErrorEvent());
        }

        //复制内容到剪切板
        @JavascriptInterface
        public void AppCopy(String content) {
            // Copies the page-supplied text as a plain-text clip, then shows a short confirmation
            // toast.
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", content));
            Toast.makeText(activity, "内容已复制到剪切板", Toast.LENGTH_SHORT).show();
        }

        //图片预览
        @JavascriptInterface
        public void browseImage(String image) {
            // Expects JSON such as {"current":1,"urls":["a","b","c"]}. Each entry becomes an
            // ImagePreEntity whose id is its index and whose label is "index+1/total", so "b" gets
            // "2/3". An empty string does nothing. If "current" is missing the viewer starts at 0,
            // and if parsing fails the viewer still opens with whatever was collected before the
            // failure.
            if (!TextUtils.isEmpty(image)) {
                List<Uri> uris = new ArrayList<>();
                List<String> urls = new ArrayList<>();
                List<Photo> strings = new ArrayList<>();
                int currentIndex = 0;
                try {
                    JSONObject jsonObject = new JSONObject(image);
                    currentIndex = jsonObject.optInt("current");
                    JSONArray jsonArray = jsonObject.optJSONArray("urls");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            uris.add(Uri.parse(jsonArray.optString(i)));
                            urls.add(jsonArray.optString(i));
                            strings.add(new ImagePreEntity(i, jsonArray.optString(i), (i + 1) + "/" + jsonArray.length(), true));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // showImageViewer does its own hop to the UI thread, so it can be called from
                // here.
                showImageViewer(strings, currentIndex);
            }
        }


        //获取语言
        @JavascriptInterface
        public void getAppLanguage() {
            // Read on the bridge thread, with "ja" as the default when no language is stored, then
            // passed to the page's appCurLanguage inside single quotes.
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

        //获取App版本号
        @JavascriptInterface
        public String getAppInfo() {
            // The only bridge method here that returns a value straight to the caller, as a JSON
            // string of the form {"app":"android","v":"<version name>"}.
            return "{\"app\":\"android\",\"v\":\"" + Utils.getAppVersionName(activity) + "\"}";
        }

        //切换语言
        @JavascriptInterface
        public void changeLanguage(String language) {
            // Identical to appLanguage: it stores the request and shows the confirm popup on the
            // UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SearchCommunityFragment.this.language = language;
                    showLanguagePopup();
                }
            });
        }

        //切换语言
        @JavascriptInterface
        public void appLanguage(String language) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SearchCommunityFragment.this.language = language;
                    showLanguagePopup();
                }
            });
        }

        // 跳转帖子中心
        @JavascriptInterface
        public void bbsCenter(String top) {
            // The page supplies a path that is appended to the fixed site base; this starts the
            // activity directly from the bridge thread.
            Intent intent = new Intent(activity, BBSCenterActivity.class);
            intent.putExtra("url", "https://api.shop.example/" + top);
            startActivity(intent);
        }

        // 刷新页面
        @JavascriptInterface
        public void refreshPage() {
            // Only shows a toast; nothing on the native side is refreshed.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(activity, "刷新页面");
                }
            });
        }

        // 刷新完成
        @JavascriptInterface
        public void refreshPageFinish() {
            // Only shows a toast when the page reports that its refresh has finished.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(activity, "刷新完成");
                }
            });
        }

        // 帖子详情
        @JavascriptInterface
        public void appBrowse(String url) {
            Intent intent = new Intent(activity, BBSDetailsActivity.class);
            // Same pattern as bbsCenter, but it opens the post-detail screen.
            intent.putExtra("url", "https://api.shop.example/" + url);
            startActivity(intent);
        }

        // 分享帖子详情
        @JavascriptInterface
        public void share(String title, String content, String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareTitle = title;
                    shareContent = content;
                    // Unlike the other builders, the base here has no trailing slash, so any
                    // leading slash must come from the page's url.
                    shareUrl = "https://api.shop.example" + url;
                    // Created lazily once, with this fragment as listener, so the user's choice
                    // comes back through onSharePlatform.
                    if (sharePopup == null) {
                        sharePopup = new SharePopup(activity);
                        sharePopup.setListener(SearchCommunityFragment.this);
                    }
                    sharePopup.showPopupWindow();
                }
            });
        }

        //跳转Web页面
        @JavascriptInterface
        public void goPageUrl(String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Accepts either a JSON object whose "url" field holds the path, or a bare
                        // path. For example '{"url":"a/b"}' and 'a/b' open the same page. A JSON
                        // object with an empty or missing "url" opens nothing, and malformed JSON
                        // is only logged.
                        if (url.startsWith("{")) {
                            JSONObject jsonObject = new JSONObject(url);
                            String link = jsonObject.optString("url");
                            if (!TextUtils.isEmpty(link)) {
                                Intent intent = new Intent(activity, IndexWebActivity.class);
                                intent.putExtra("url", "https://api.shop.example/" + link);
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

        //获取当前登录用户数据
        @JavascriptInterface
        public void getLoginInfo() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String loginInfo = (String) SharedPreferencesUtil.getData("loginMsg", "");
                    // JSONObject.quote turns the stored login data into an escaped, double-quoted
                    // JavaScript string, so quotes inside the JSON cannot break the script. An
                    // empty value is sent as "".
                    binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(loginInfo) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            });
        }

        //获取首页状态,暂不处理
        @JavascriptInterface
        public void getHomeStatus(String status) {

        }

        //使用系统浏览器打开链接
        @JavascriptInterface
        public void toolsSysBrowser(String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty url is ignored. If no installed app can handle the URI, the
                    // ActivityNotFoundException is caught and logged instead of crashing.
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

        //下载文件
        @JavascriptInterface
        public void downloadFile(String url) {
            // If storage permission is already held, the download starts at once. Otherwise a
            // request is made, and the download runs only when every requested permission is
            // granted; a partial grant shows the rationale toast. An empty url never downloads.
            if (XXPermissions.isGranted(activity, Permission.WRITE_EXTERNAL_STORAGE)) {
                if (!TextUtils.isEmpty(url)) {
                    FileUtils.downFile(activity, url);
                }
            } else {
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
            }
        }


        //用户信息失效,需要进行重新登录
        @JavascriptInterface
        public void userInfoLose() {
            // Clears the same six preference keys that showSearchResult clears on status 200, but
            // it does not notify the page.
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
        }

        //选择图片,暂不处理
        @JavascriptInterface
        public void choosePicture(int width, String locationData, int runningState) {

        }

    }


    /**
     * Posts to the UI thread because it is reached from browseImage on the bridge thread. The
     * download callback casts the photo at the clicked position to ImagePreEntity, which holds
     * because browseImage builds only that type.
     */
    private void showImageViewer(final List<Photo> photos, final int position) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewerHelper.getInstance().showViewer(binding.tvPre, activity, position, photos, new PreviewDownloadClickListener() {
                    @Override
                    public void onDownloadClick(int position) {
                        ImagePreEntity infoProvider = (ImagePreEntity) photos.get(position);
                        DownloadUtils.downFileForPermission(activity, infoProvider.getSource());
                    }
                }).show();
            }
        });
    }

    @Override
    public SearchCommunityPresenterImpl createPresenter() {
        // The presenter keeps this fragment as its view for the SearchCommunityView callbacks
        // below.
        return new SearchCommunityPresenterImpl(this);
    }

    @Override
    public String getToken() {
        // Returns the stored token, or an empty string when no user is logged in.
        return (String) SharedPreferencesUtil.getData("token", "");
    }


    /**
     * Set just before the first loadWebUrl call, so a later visibility change or initView call
     * never loads the page a second time.
     */
    private boolean webLoaded = false;


    @Override
    public void initView(View view) {
        // Sets the image viewer's transition offset to the status bar height before any preview
        // can open.
        Config.INSTANCE.setTRANSITION_OFFSET_Y(Utils.getStatusBarHeight(activity));
        // A fragment that is not managed by a pager keeps the default visible hint of true, so it
        // loads here. A fragment in a pager that starts off screen waits for setUserVisibleHint
        // instead.
        if (!webLoaded && getUserVisibleHint()) {
            webLoaded = true;
            loadWebUrl();
        }
    }


    private void loadWebUrl() {
        // The WebView is configured and the bridge is added before loadUrl, because a newly added
        // JavaScript interface only becomes visible to pages loaded after it is added.
        binding.webView.setIntercept(true, false);
        binding.webView.setActivity(activity);
        binding.webView.setProgressBar(binding.progressBar);
        binding.webView.addJavascriptInterface(new JavascriptBridge(), "awauction");

        // Uri.encode percent-escapes the key so spaces and non-ASCII text survive in the query;
        // for example "a b" is sent as "a%20b".
        String url = "https://api.shop.example//view/search/searchCommunity.html?searchKey=" + Uri.encode(searchKey);
        binding.webView.loadUrl(url);
    }

    /**
     * Lets other code reload whatever page is currently showing.
     */
    public void reloadWebView() {
        if (binding.webView != null) {
            binding.webView.reload();
        }
    }

    /**
     * zh maps to Locale.CHINA and en to Locale.ENGLISH, and every other value, including null,
     * maps to Locale.JAPAN with "ja" stored. setAppLanguage reports whether the locale really
     * changed. If it did, the task is cleared and SplashActivity is relaunched without animation
     * so every screen is rebuilt in the new language. If not, only the page is reloaded.
     */
    private void applyLanguage(String language) {
        boolean changed;
        if ("zh".equals(language)) {
            changed = MultiLanguages.setAppLanguage(activity, Locale.CHINA);
            SharedPreferencesUtil.putData("language", "zh");
        } else if ("en".equals(language)) {
            changed = MultiLanguages.setAppLanguage(activity, Locale.ENGLISH);
            SharedPreferencesUtil.putData("language", "en");
        } else {
            changed = MultiLanguages.setAppLanguage(activity, Locale.JAPAN);
            SharedPreferencesUtil.putData("language", "ja");
        }
        if (changed) {
            BaseApp.restarting = true;
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            activity.overridePendingTransition(0, 0);
            activity.finish();
        } else {
            binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[3]);
        }
    }

    @Override
    public boolean isEventBusRegistered() {
        // Declares that this fragment receives EventBus events, which the @Subscribe onEvent
        // handler relies on.
        return true;
    }

    @Override
    public void onSharePlatform(String platform) {
        // Only the exact string "line" takes the first path. Any other value, including null, goes
        // to facebookShare. Both use the fields that share set and report back to this fragment's
        // PlatformActionListener methods.
        if ("line".equals(platform)) {
            ShareUtils.lineShareText(activity, shareTitle, shareContent, shareUrl, this);
        } else {
            ShareUtils.facebookShare(shareTitle, shareContent, shareUrl, this);
        }
    }


    @Override
    public void showLoading9() {
        // Wrapped in runOnUiThread so that callers on any thread can show the loading dialog.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Share callbacks can arrive off the main thread, so each one posts its toast to the UI
        // thread.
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
    public void onDestroy() {
        // The WebView is detached from its parent, stopped and stripped of JavaScript, its history
        // and its client before destroy. Any Throwable during teardown is only logged, so the
        // finally block still drops the binding and calls super.onDestroy.
        try {
            if (binding.webView != null) {
                ViewParent parent = binding.webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(binding.webView);
                }
                binding.webView.stopLoading();
                binding.webView.getSettings().setJavaScriptEnabled(false);//退出时关闭JS
                binding.webView.clearHistory();
                binding.webView.setWebViewClient(null);
                binding.webView.removeAllViewsInLayout();
                binding.webView.removeAllViews();
                binding.webView.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (binding != null) binding = null;
            super.onDestroy();
        }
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

    /**
     * Runs on the main thread, so it can call the WebView directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        Log.e("用户登陆成功：", getClass().getSimpleName() + "=====" + "通知前端HTML修改用户状态");
        // Pushes the fresh login data to the page after a login, in the same form getLoginInfo
        // uses.
        String loginInfo = (String) SharedPreferencesUtil.getData("loginMsg", "");
        binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(loginInfo) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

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
    public View createView(LayoutInflater inflater) {
        // The binding exists only from here until onDestroy. loadWebUrl and the evaluateJavascript
        // callers all need it, which is why setUserVisibleHint checks it first.
        binding = FragmentSearchCommunityBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void showSearchResult(CommonEntity result) {
        // Status 200 clears the six stored login keys and tells the page appLogOut('1'). Any other
        // status, and showSearchError, send appLogOut('0') and leave the stored data untouched.
        if (result.getStatus() == 200) {
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");

            binding.webView.evaluateJavascript("appLogOut('" + "1" + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        } else {
            binding.webView.evaluateJavascript("appLogOut('" + "0" + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    @Override
    public void showSearchError(String error) {
        // A failed request is reported to the page the same way as a non-200 status.
        binding.webView.evaluateJavascript("appLogOut('" + "0" + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before createView, while binding is still null. In that case the load
        // is left for initView, which checks the visible hint again.
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && !webLoaded) {
            if (binding != null) {
                webLoaded = true;
                loadWebUrl();
            }
        }
    }


    @Override
    public void onError(String error) {
        // This overload takes a presenter error message and shows it as a toast; it is separate
        // from the share callback onError(Platform, int, Throwable).
        ToastUtils.showToast(activity, error);
    }
}
