/*
 * Shows a search page in a WebView, passing the search key from its arguments, and gives the page
 * a native bridge named "awauction" for language switching, sharing, navigation, login and logout,
 * downloads, image preview and the clipboard. The page loads at most once, and only when the view
 * exists and the fragment is visible. initView covers the case where the fragment is visible as
 * its view is made, and setUserVisibleHint covers it becoming visible later; both are guarded by
 * the loaded flag. The bridge and the popups communicate through fields: share() fills the share
 * fields that onSharePlatform reads, and changeLanguage or appLanguage sets language, which the
 * language popup's listener reads. Results go back to the page through evaluateJavascript calls to
 * page functions such as appCurLanguage, loginMsg and appLogOut.
 */
package com.aw.auction.ui.fragment.searchuser;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.aw.auction.databinding.FragmentSearchUserBinding;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.event.LoginEvent;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view, as the share popup's listener through onSharePlatform, and as the
 * share callback target through onCancel, onComplete and onError.
 */
public class SearchUserFragment extends BaseMvpFragment<SearchUserPresenterImpl> implements SearchUserContract.SearchUserView , SharePopup.ShareClickListener , PlatformActionListener {
    private FragmentSearchUserBinding binding;
    private SwitchLanguagePopup languagePopup;
    /**
     * Holds the raw value the page passed, which applyLocale reads later when the user confirms;
     * only "zh" and "en" are matched, and any other value means Japanese.
     */
    private String language;

    private SharePopup sharePopup;

    /**
     * Set together on the UI thread by JsBridge.share and read by onSharePlatform after the user
     * picks a platform; shareUrl already has the host prefixed.
     */
    private String shareTitle;
    private String shareContent;
    private String shareUrl;

    /**
     * This is static, so every instance shares one key. Each newInstance call overwrites it; the
     * page itself reads the key from the fragment's own arguments.
     */
    public static String searchKey;

    /**
     * The framework restores the arguments bundle when it recreates a fragment, so the key under
     * "searchKey" is still there in that case, while the static field holds only whatever the last
     * call stored.
     */
    public static SearchUserFragment newInstance(String searchKey) {
        SearchUserFragment.searchKey = searchKey;
        SearchUserFragment fragment = new SearchUserFragment();
        Bundle args = new Bundle();
        args.putString("searchKey", searchKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SearchUserPresenterImpl createPresenter() {
        return new SearchUserPresenterImpl(this);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentSearchUserBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * Becomes true just before loadWebPage runs and is never reset, so each fragment instance
     * loads the page at most once.
     */
    boolean loaded = false;

    @Override
    public void initView(View view) {
        // Sets the image viewer library's vertical transition offset to the status bar height, so
        // the preview that openImageViewer opens animates from the right place.
        Config.INSTANCE.setTRANSITION_OFFSET_Y(Utils.getStatusBarHeight(activity));
        // Covers a fragment that is already visible when its view is created; setUserVisibleHint
        // covers one that becomes visible afterwards.
        if (!loaded && getUserVisibleHint()) {
            loaded = true;
            loadWebPage();
        }
    }

    // 加载web页面
    private void loadWebPage() {
        binding.webView.setIntercept(true,false);
        binding.webView.setActivity(activity);
        // Registered before loadUrl, because a JavaScript interface only appears to pages loaded
        // after it is added, so window.awauction exists from the first load.
        binding.webView.addJavascriptInterface(new JsBridge(), "awauction");
        // searchKey is appended without encoding, so characters such as '&', '#' or spaces in the
        // key change how the query string is read. A missing key is sent as an empty value.
        String key = getArguments() != null ? getArguments().getString("searchKey", "") : "";
        binding.webView.loadUrl("https://api.bidhub.example//view/search/searchUser.html?searchKey=" + key);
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && !loaded) {
            // This can run before createView, for example when a pager sets the hint early.
            // Returning without setting loaded lets initView do the load once the binding exists.
            if (binding == null) return;
            loaded = true;
            loadWebPage();
        }
    }

    public class JsBridge {
        /**
         * 切换语言
         */
        @JavascriptInterface
        public void changeLanguage(String languageJson) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The value is stored before the popup is shown because the popup's listener
                    // reads the field only when the user answers.
                    language = languageJson;
                    openLanguagePopup();
                }
            });
        }

        /**
         * 获取原生语言设置，用于初始化H5语言
         */
        @JavascriptInterface
        public void getAppLanguage() {
            // Read on the bridge thread and then passed to the page's appCurLanguage, quoted as a
            // string; this file stores only "zh", "en" or "ja", and "ja" is the default when
            // nothing is saved.
            String curLanguage = (String) SharedPreferencesUtil.getData("language", "ja");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.evaluateJavascript("appCurLanguage('" + curLanguage + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            });
        }

        /**
         * 获取原生App信息
         */
        @JavascriptInterface
        public String getAppInfo() {
            // Returns the value to the page directly as a JSON text, with the app's version name
            // inserted as is.
            return "{\"app\":\"android\",\"v\":\"" + Utils.getAppVersionName(activity) + "\"}";
        }

        /**
         * H5 分享方法内容：title：标题，content：内容，url：跳转链接
         * <p>
         * 调用此方法将弹出原生分享面板
         */
        @JavascriptInterface
        public void share(String title, String content, String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareTitle = title;
                    shareContent = content;
                    // The host is joined to url with no separator added, so the page passes a path
                    // starting with "/": "/item/5" becomes host plus "/item/5".
                    shareUrl = "https://api.bidhub.example" + url;

                    // Created on first use and then reused; its listener is this fragment, so a
                    // platform choice arrives at onSharePlatform.
                    if (sharePopup == null) {
                        sharePopup = new SharePopup(activity);
                        sharePopup.setListener(SearchUserFragment.this);
                    }
                    sharePopup.showPopupWindow();
                }
            });
        }

        /**
         * 使用手机内置浏览器打开一个链接，内容：URL地址
         */
        @JavascriptInterface
        public void toolsSysBrowser(String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty or null url does nothing; if no app can handle the URI,
                    // ActivityNotFoundException is logged and the tap has no effect.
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
         * 使用APP内置浏览器打开一个页面，内容：URL地址
         */
        @JavascriptInterface
        public void appBrowse(String url) {
            // appBrowse and bbsCenter differ only in the target activity; both add "/" after the
            // host, so the page passes a path without a leading slash.
            Intent intent = new Intent(activity, BBSDetailsActivity.class);
            intent.putExtra("url", "https://api.bidhub.example/" +url);
            startActivity(intent);
        }

        /**
         * 打开BBS 页面，内容：URL地址
         */
        @JavascriptInterface
        public void bbsCenter(String url) {
            Intent intent = new Intent(activity, BBSCenterActivity.class);
            intent.putExtra("url", "https://api.bidhub.example/" +url);
            startActivity(intent);
        }

        /**
         * 走APP的登陆界面
         */
        @JavascriptInterface
        public void login() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // login and goLogin behave the same way: both start the app's login screen on
                    // the UI thread.
                    startLoginActivity();
                }
            });
        }

        /**
         * 主动触发登陆事件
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
         * 刷新页面
         */
        @JavascriptInterface
        public void appReload() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.reload();
                }
            });
        }

        /**
         * 回到首页
         */
        @JavascriptInterface
        public void appHome() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // appHome and goAppMine both open WebActivity and differ only in the "index"
                    // extra, 0 or 3.
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                }
            });
        }

        /**
         * 去我的页面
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
         * 切换某个语言
         */
        @JavascriptInterface
        public void appLanguage(String languageJson) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    language = languageJson;
                    openLanguagePopup();
                }
            });
        }

        /**
         * 跳转到指定页面:url
         */
        @JavascriptInterface
        public void goPageUrl(String urlJson) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Accepts either a JSON object or a bare path. For example,
                        // '{"url":"a/b.html"}' and "a/b.html" both open IndexWebActivity at host
                        // plus "/a/b.html". A JSON object with an empty or missing url opens
                        // nothing, and malformed JSON is logged and ignored.
                        if (urlJson.startsWith("{")) {
                            JSONObject json = new JSONObject(urlJson);
                            String url = json.optString("url");
                            if (!TextUtils.isEmpty(url)) {
                                Intent intent = new Intent(activity, IndexWebActivity.class);
                                intent.putExtra("url", "https://api.bidhub.example/" + url);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(activity, IndexWebActivity.class);
                            intent.putExtra("url", "https://api.bidhub.example/" + urlJson);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * 完全退出
         */
        @JavascriptInterface
        public void logOut() {
            // Starts the logout request through the presenter; showShops below handles the
            // response, with status 200 counting as success.
            presenter.load();
        }

        /**
         * 提示刷新页面
         */
        @JavascriptInterface
        public void refreshPage() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(activity, "刷新页面");
                }
            });
        }

        /**
         * 提示刷新完成
         */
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
         * 选择图片
         */
        @JavascriptInterface
        public void choosePicture(int fileKey, String folder, int operaCode) {

        }


        @JavascriptInterface
        public void getHomeStatus(String status) {

        }

        /**
         * 下载文件
         */
        @JavascriptInterface
        public void downloadFile(final String url) {

            // If storage permission is already granted, the download starts at once. Otherwise
            // XXPermissions asks for it, and the download runs only when onGranted reports every
            // requested permission granted; a partial grant shows the rationale toast instead.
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

        /**
         * 预览image
         */
        @JavascriptInterface
        public void browseImage(String imageJson) {
            // Expects JSON such as {"current":1,"urls":["a","b","c"]}. That example builds three
            // ImagePreEntity items labelled "1/3", "2/3" and "3/3" and opens the viewer on the
            // second one. A missing "current" means 0. After a parse error the viewer still opens
            // with whatever items were collected before it.
            if (!TextUtils.isEmpty(imageJson)) {
                int currentIndex = 0;
                List<Uri> filePaths = new ArrayList<>();
                ArrayList<String> fileVoList = new ArrayList<>();
                List<Photo> list = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(imageJson);
                    currentIndex = jsonObject.optInt("current");
                    JSONArray jsonArray = jsonObject.optJSONArray("urls");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            filePaths.add(Uri.parse(jsonArray.optString(i)));
                            fileVoList.add(jsonArray.optString(i));

                            ImagePreEntity entity = new ImagePreEntity(i, jsonArray.optString(i), (i + 1) + "/" + jsonArray.length(), true);
                            list.add(entity);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                openImageViewer(list, currentIndex);
            }
        }

        /**
         * 获取用户登陆返回的相应信息
         */
        @JavascriptInterface
        public void getLoginInfo() {
            // getLoginInfo and onEvent send the same stored loginMsg value to the page's loginMsg
            // function, so the page gets the login details whether it asks or a login happens.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String UserMsg = (String) SharedPreferencesUtil.getData("loginMsg", "");
                    // 以JS字符串字面量传入，避免内容中的引号破坏脚本
                    binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(UserMsg) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });                }
            });

        }

        /**
         * 复制到剪切板
         */
        @JavascriptInterface
        public void AppCopy(String copy){
            // Copies the text as plain clip data with the label "Label" and confirms with a short
            // toast.
            ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label",copy);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(activity,"内容已复制到剪切板",Toast.LENGTH_SHORT).show();
        }

        /**
         * 用户信息失效
         */
        @JavascriptInterface
        public void userInfoLose(){
            // Clears the same six login keys that a successful logout clears in showShops, but
            // does not call anything in the page.
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg","");
            SharedPreferencesUtil.putData("token","");
            SharedPreferencesUtil.putData("userHead","");
            SharedPreferencesUtil.putData("userid","");
            SharedPreferencesUtil.putData("username","");
        }
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.showToast(activity, errorMsg);
    }

    @Override
    public void onDestroy() {
        try {
            // Detaches the WebView from its parent first, then stops loading, disables JavaScript,
            // clears history and the client, and destroys it. Anything thrown is logged, and the
            // finally block still drops the binding and calls super.onDestroy.
            if (binding.webView != null) {
                ViewParent parent = binding.webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(binding.webView);
                }
                binding.webView.stopLoading();
                binding.webView.getSettings().setJavaScriptEnabled(false);
                binding.webView.clearHistory();
                binding.webView.setWebViewClient(null);
                binding.webView.removeAllViewsInLayout();
                binding.webView.removeAllViews();
                binding.webView.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (binding != null) {
                binding=null;
            }
            super.onDestroy();
        }
    }

    @Override
    public boolean isEventBusRegistered() {
        // onEvent below receives LoginEvent only while this fragment is registered with EventBus.
        return true;
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which is why evaluateJavascript is
     * called here without runOnUiThread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent loginEvent) {
        Log.e("用户登录成功：", getClass().getSimpleName() + "=====通知前端HTML修改用户状态");

        String UserMsg = (String) SharedPreferencesUtil.getData("loginMsg", "");

        // 以JS字符串字面量传入，避免内容中的引号破坏脚本
        binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(UserMsg) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });

    }

    /**
     * Maps "zh" to Locale.CHINA, "en" to Locale.ENGLISH and any other value, null included, to
     * Locale.JAPAN, and saves the matching code. If setAppLanguage reports a change, the app
     * restarts from SplashActivity in a cleared task with no transition animation; otherwise the
     * WebView loads ApiConstant.WEB_URL_LIST[3]. For example, "zh" while the app is already
     * Chinese leads to that reload.
     */
    private void applyLocale(String language) {
        boolean change = false;
        if ("zh".equals(language)) {
            change = MultiLanguages.setAppLanguage(activity, Locale.CHINA);
            SharedPreferencesUtil.putData("language", "zh");
        } else if ("en".equals(language)) {
            change = MultiLanguages.setAppLanguage(activity, Locale.ENGLISH);
            SharedPreferencesUtil.putData("language", "en");
        } else {
            change = MultiLanguages.setAppLanguage(activity, Locale.JAPAN);
            SharedPreferencesUtil.putData("language", "ja");
        }

        if (change) {
            // The restarting flag is set before the splash activity starts and this activity
            // finishes.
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

    private void openLanguagePopup() {
        // Built once and reused. The listener reads the language field when it fires, not when it
        // was created, so it always applies the page's most recent request.
        if (languagePopup == null) {
            languagePopup = new SwitchLanguagePopup(activity);
            languagePopup.setListener(new SwitchLanguagePopup.ChooseLanguageListener() {
                @Override
                public void onResult(boolean switchLanguage) {
                    if (switchLanguage) {
                        applyLocale(language);
                    } else {
                        // When the user declines the switch, the app's current language is saved
                        // back, with "ja" for anything unrecognised.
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

    @Override
    public void showLoading12() {
        // showLoading12 and hideLoading post to the UI thread, so they work whichever thread calls
        // them.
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
    public void showShops(CommonEntity o) {
        String status = "";
        // Status 200 counts as success: the six stored login keys are cleared before the page
        // hears "1" through appLogOut. Any other status sends "0" and leaves the stored login in
        // place.
        if (o.getStatus() == 200) {
            // 退出成功
            status = "1";
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg","");
            SharedPreferencesUtil.putData("token","");
            SharedPreferencesUtil.putData("userHead","");
            SharedPreferencesUtil.putData("userid","");
            SharedPreferencesUtil.putData("username","");

            binding.webView.evaluateJavascript("appLogOut('" + status + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        } else {
            status = "0";
            binding.webView.evaluateJavascript("appLogOut('" + status + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    @Override
    public void showError(String msg) {
        // A failed logout request always reports "0" to the page and keeps the stored login.
        String status = "0";
        binding.webView.evaluateJavascript("appLogOut('" + status + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    @Override
    public String getToken() {
        // Returns the stored token, or an empty string when no login has been saved.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    // 图片预览
    private void openImageViewer(List<Photo> imagePreEntityList, int position) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewerHelper viewerHelper = ViewerHelper.getInstance();
                // The viewer is anchored to binding.tvPre. browseImage fills the list only with
                // ImagePreEntity objects, so the cast in the download callback matches, and the
                // tapped image's source goes to the permission-checked download.
                viewerHelper.showViewer(binding.tvPre, activity, position, imagePreEntityList, new PreviewDownloadClickListener() {
                    @Override
                    public void onDownloadClick(int position) {
                        ImagePreEntity currentImg = (ImagePreEntity) imagePreEntityList.get(position);

                        DownloadUtils.downFileForPermission(activity,currentImg.getSource());
                    }
                }).show();
            }
        });
    }



    @Override
    public void onSharePlatform(String code) {
        // The code "line" goes to lineShareText, and any other code goes to facebookShare. This
        // fragment is passed as the listener, so the result arrives at onCancel, onComplete or
        // onError below.
        if ("line".equals(code)) {
            ShareUtils.lineShareText(activity, shareTitle, shareContent, shareUrl, this);
        } else {
            ShareUtils.facebookShare(shareTitle, shareContent, shareUrl, this);
        }
    }



    @Override
    public void onCancel(Platform platform, int i) {
        // Share callbacks are posted to the UI thread before the toast is shown, since they are
        // not guaranteed to arrive on it.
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
        // This overload, with a Platform parameter, reports share failures; the onError(String)
        // above handles presenter errors.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(activity, getString(R.string.share_fail));
            }
        });
    }
}
