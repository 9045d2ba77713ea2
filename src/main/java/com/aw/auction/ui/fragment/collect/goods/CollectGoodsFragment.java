/*
 * Shows the collected-goods web page in a WebView inside a fragment and links that page to the app
 * in both directions. The page is loaded once, the first time the fragment is both visible and has
 * a view. Script calls on the "awauction" object run JsBridge methods, which start activities,
 * show popups, download or preview images and edit the login keys in SharedPreferences. The app
 * replies by running page functions such as loginMsg, appLogOut and appCurLanguage, either from
 * EventBus login and logout events or from presenter results. Language changes go through
 * SwitchLanguagePopup, and an accepted change restarts the whole process.
 */
package com.aw.auction.ui.fragment.collect.goods;

import android.content.ActivityNotFoundException;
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
import com.aw.auction.databinding.FragmentCollectGoodsNewBinding;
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

public class CollectGoodsFragment extends BaseMvpFragment<CollectGoodsPresenterImpl> implements CollectGoodsContract.CollectGoodsView, SharePopup.ShareClickListener, PlatformActionListener {

    /**
     * Set in createView and cleared in onDestroy, so code that runs later, such as script
     * callbacks or events, depends on it still being non-null.
     */
    public FragmentCollectGoodsNewBinding binding;
    /**
     * Language code the page last asked for through appLanguage or changeLanguage. The chooser
     * popup reads it only when the user confirms.
     */
    public String language;//语言
    public SwitchLanguagePopup languagePopup;//切换语言弹框
    /**
     * The three share fields are filled by JsBridge.share before the popup opens and are read
     * later in onSharePlatform.
     */
    public String shareTitle;
    public String shareContent;
    public String shareUrl;
    public SharePopup sharePopup;
    /**
     * True from the moment a pull-to-refresh reload starts until onPageFinish ends it, so repeated
     * refresh gestures do not stack reloads.
     */
    public boolean refreshing;
    /**
     * Guards loadWebPage so that initView and setUserVisibleHint together load the page only once.
     */
    public boolean pageLoaded = false;

    @Override
    public CollectGoodsPresenterImpl createPresenter() {
        return new CollectGoodsPresenterImpl(this);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentCollectGoodsNewBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public boolean isEventBusRegistered() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view) {

        // Gives the image viewer's enter transition a vertical offset equal to the status bar
        // height.
        Config.INSTANCE.setTRANSITION_OFFSET_Y(Utils.getStatusBarHeight(activity));

        // On first creation the fragment may already be visible. If it is not, setUserVisibleHint
        // does the load later.
        if (!pageLoaded && getUserVisibleHint()) {
            pageLoaded = true;
            loadWebPage();
        }

        setupRefresh();
    }

    public final void setupRefresh() {
        // Both refresh and load-more start disabled. The listener below only acts once refresh has
        // been enabled on this layout.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads only when no refresh is already running. onPageFinish resets the flag
                // and closes the header.
                if (!refreshing) {
                    refreshing = true;
                    binding.webView.reload();
                }
            }
        });
    }

    public final void loadWebPage() {
        // Registers the bridge before loadUrl, because a WebView makes an added interface visible
        // only to pages loaded after the call.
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
        binding.webView.addJavascriptInterface(new JsBridge(), "awauction");
        binding.webView.loadUrl(ApiConstant.WEB_COLLECT_GOODS);
    }

    public void reloadWebPage() {
        if (binding.webView != null) {
            binding.webView.reload();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The binding check covers the case where the hint arrives before createView. In that case
        // initView does the load instead.
        if (getUserVisibleHint() && !pageLoaded && binding != null) {
            pageLoaded = true;
            loadWebPage();
        }
    }

    @Override
    public String getToken() {
        // Returns the stored session token, or an empty string when no one is logged in.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public void showCollection(CommonEntity commonEntity) {
        // Status 200 means the server accepted the logout. The app then clears every stored login
        // key, posts a sticky LoginOutEvent for subscribers, including those registered later, and
        // opens the web activity. Any other status only tells the page appLogOut('0').
        if (commonEntity.getStatus() == 200) {
            //清空数据/token
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            SharedPreferencesUtil.putData("isSeller", "");
            //通知退出登录
            EventBus.getDefault().postSticky(new LoginOutEvent());
            openWebActivity();
        } else {
            // Runs the page's appLogOut with argument '0'. That is the value used when the logout
            // request did not succeed, as opposed to '1', which is sent from the LoginOutEvent
            // handler.
            binding.webView.evaluateJavascript("appLogOut('" + 0 + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    @Override
    public void showFailure(String error) {
        // A network failure of the logout request gets the same '0' reply as a non-200 status.
        binding.webView.evaluateJavascript("appLogOut('" + 0 + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    @Override
    public void showLoading5() {
        // Both loading helpers post to the main thread so the presenter can call them from any
        // thread.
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
    public void onError(String errorMsg) {
        ToastUtils.showToast(activity, errorMsg);
    }

    @Override
    public void initImmersionBar() {
    }

    public final void showImagePreview(List<Photo> list, int current) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Opens the viewer anchored on tvPre at the given index. The download button casts
                // the tapped item to ImagePreEntity and downloads its source, so the list must
                // contain only ImagePreEntity items, as browseImage builds it.
                ViewerHelper.getInstance().showViewer(binding.tvPre, activity, current, list, new PreviewDownloadClickListener() {
                    @Override
                    public void onDownloadClick(int position) {
                        ImagePreEntity photo = (ImagePreEntity) list.get(position);
                        DownloadUtils.downFileForPermission(activity,photo.getSource());
                    }
                }).show();
            }
        });
    }

    @Override
    public void onSharePlatform(String shareType) {

        // Only the exact string "line" selects LINE. Any other value, including null, shares to
        // Facebook with the title, content and URL stored by JsBridge.share.
        if ("line".equals(shareType)) {
            ShareUtils.lineShareText(activity, shareTitle, shareContent, shareUrl,this);
        } else {
            ShareUtils.facebookShare(shareTitle, shareContent, shareUrl,this);
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The share callbacks may arrive off the UI thread, so each toast is posted to the main
        // thread.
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

    //用户登录成功修改html
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        // Sends the saved login message to the page. JSONObject.quote turns it into a quoted
        // JavaScript string literal, for example {"id":1} becomes "{\"id\":1}" and an empty value
        // becomes "". The page is reloaded only in the completion callback, so the reload happens
        // after loginMsg has run.
        Log.e("用户登陆成功：", getClass().getSimpleName() + "=====通知前端HTML修改用户状态");
        // 执行js代码
        String string = (String) SharedPreferencesUtil.getData("loginMsg", "");
        binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(string) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                binding.webView.reload();
            }
        });
    }

    //退出登录让html进行跳转
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        // 执行js代码
        binding.webView.evaluateJavascript("appLogOut('" + 1 + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    /**
     * Detaches the WebView from its parent and shuts it down before destroying it. It turns off
     * JavaScript, clears history and removes both clients so no later callbacks reach this
     * fragment. The finally block clears the binding and always calls super.onDestroy, even when
     * teardown throws.
     */
    @Override
    public void onDestroy() {
        try {
            if (null != binding.webView) {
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
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (binding != null) {
                binding = null;
            }
            super.onDestroy();
        }
    }

    /**
     * Methods that the page calls through the "awauction" object. WebView runs them on its own
     * background thread, so most of them post view and popup work to the UI thread with
     * runOnUiThread.
     */
    public class JsBridge {
        @JavascriptInterface
        public void login() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startLoginActivity();
                }
            });
        }

        @JavascriptInterface
        public void refreshPage() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // refreshPage and refreshPageFinish only show fixed toasts and do not touch
                    // refreshLayout.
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
        public void logOut() {
            // Starts the server logout through the presenter. The outcome comes back in
            // showCollection or showFailure.
            presenter.loadCollection();
        }

        @JavascriptInterface
        public void getAppLanguage() {
            // Read on the bridge thread and falls back to "ja" when nothing is stored. The value
            // is then sent to appCurLanguage on the UI thread.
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


        @JavascriptInterface
        public void appLanguage(String language) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // appLanguage and changeLanguage behave the same way. Each stores the
                    // requested code and opens the chooser, which applies it only after the user
                    // confirms.
                    CollectGoodsFragment.this.language = language;
                    showLanguageChooser();
                }
            });
        }

        @JavascriptInterface
        public void changeLanguage(String language) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CollectGoodsFragment.this.language = language;
                    showLanguageChooser();
                }
            });
        }

        @JavascriptInterface
        public void goLogin() {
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
                    Intent intent = new Intent(activity, WebActivity.class);
                    // goAppMine and appHome both open WebActivity and differ only in the "index"
                    // extra, 3 here and 0 there.
                    intent.putExtra("index", 3);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void userInfoLose() {
            // Clears the same login keys as showCollection, but posts no LoginOutEvent and makes
            // no page callback.
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            SharedPreferencesUtil.putData("isSeller", "");
        }


        @JavascriptInterface
        public void toolsSysBrowser(final String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Empty or null URLs are ignored. If no app can handle the VIEW intent, the
                    // exception is logged and nothing else happens.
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

        @JavascriptInterface
        public void AppNetError(String url) {
            // Posts a normal, non-sticky NetworkErrorEvent, so only subscribers registered at that
            // moment receive it.
            EventBus.getDefault().post(new NetworkErrorEvent());
        }

        @JavascriptInterface
        public void AppCopy(String text) {
            // Copies the text as a plain-text clip and confirms with a toast.
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(activity, "内容已复制到剪切板", Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public String getAppInfo() {
            // Returned to the page as the script call's result. The string is JSON,
            // {"app":"android","v":<versionName>}, with the version name put into quotes.
            String jsonStr = "{\"app\":\"android\"," + "\"v\":\"" + Utils.getAppVersionName(activity) + "\"}";
            return jsonStr;
        }

        @JavascriptInterface
        public void getLoginInfo() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String string = (String) SharedPreferencesUtil.getData("loginMsg", "");
                    binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(string) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void browseImage(String url) {
            // Expects JSON such as {"current":1,"urls":["a.jpg","b.jpg"]}. That builds two entries
            // labelled "1/2" and "2/2" and opens the viewer at index 1. If a key is missing,
            // current defaults to 0 and the list stays empty. If the JSON cannot be parsed, the
            // preview still opens with whatever was collected before the error.
            if (!TextUtils.isEmpty(url)) {
                int current = 0;
                List<Uri> list = new ArrayList<>();
                List<String> imageList = new ArrayList<>();
                List<Photo> rawData = new ArrayList<>();
                try {
                    JSONObject imageObject = new JSONObject(url);
                    current = imageObject.optInt("current");
                    JSONArray imageJsonArray = imageObject.optJSONArray("urls");
                    if (imageJsonArray != null) {
                        for (int i = 0; i < imageJsonArray.length(); i++) {
                            list.add(Uri.parse(imageJsonArray.optString(i)));
                            imageList.add(imageJsonArray.optString(i));
                            rawData.add(new ImagePreEntity(i, imageJsonArray.optString(i), (i + 1) + "/" + imageJsonArray.length(), true));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showImagePreview(rawData, current);
            }
        }

        @JavascriptInterface
        public void downloadFile(String fileUrl) {
            // If write storage is already granted, the download starts at once. Otherwise a
            // request is made first. The download runs only when every requested permission is
            // granted, and a partial grant shows the rationale toast instead. An empty URL never
            // downloads.
            if (XXPermissions.isGranted(activity, Permission.WRITE_EXTERNAL_STORAGE)) {
                if (!TextUtils.isEmpty(fileUrl)) {
                    FileUtils.downFile(activity, fileUrl);
                }
            } else {
                XXPermissions.with(activity).permission(Permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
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

        @JavascriptInterface
        public void goPageUrl(String pageUrl) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A value that starts with "{" is read as JSON and its "url" field is
                        // appended to the site prefix, so {"url":"item/5"} opens prefix +
                        // "item/5". An empty field opens nothing. Any other value is appended as
                        // it is. A parse error is only logged.
                        if (pageUrl.startsWith("{")) {
                            JSONObject object = new JSONObject(pageUrl);
                            String jumpUrl = object.optString("url");
                            if (!TextUtils.isEmpty(jumpUrl)) {
                                Intent intent = new Intent(activity, IndexWebActivity.class);
                                intent.putExtra("url", "https://www.market.example/" + jumpUrl);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(activity, IndexWebActivity.class);
                            intent.putExtra("url", "https://www.market.example/" + pageUrl);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Opens the forum center and the forum detail screen with the given path appended to the
         * same prefix. These methods start the activity straight from the bridge call.
         */
        @JavascriptInterface
        public void bbsCenter(String url) {
            Intent intent = new Intent(activity, BBSCenterActivity.class);
            intent.putExtra("url", "https://www.market.example/" + url);
            startActivity(intent);
        }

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

        @JavascriptInterface
        public void share(String title,String content,String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareTitle = title;
                    shareContent = content;
                    // The path is joined to the site root without a slash, unlike the other
                    // builders, so url "/item/5" gives root + "/item/5".
                    shareUrl = "https://www.market.example" + url;

                    // The popup is created once and reused, with this fragment as its listener, so
                    // later shares reuse it with the updated fields.
                    if(sharePopup == null){
                        sharePopup = new SharePopup(activity);
                        sharePopup.setListener(CollectGoodsFragment.this);
                    }
                    sharePopup.showPopupWindow();

                }
            });
        }

        @JavascriptInterface
        public void appBrowse(String url) {
            Intent intent = new Intent(activity, BBSDetailsActivity.class);
            intent.putExtra("url", "https://www.market.example/" + url);
            startActivity(intent);
        }

        @JavascriptInterface
        public void choosePicture(int maxNum, String currentPic, int bbs) {
        }

        @JavascriptInterface
        public void getHomeStatus(String pic) {
        }
    }

    public final void applyLanguageChange(String language) {
        boolean changeSuccess;
        // "zh" maps to Locale.CHINA and "en" maps to Locale.ENGLISH. Every other value, including
        // null, becomes Locale.JAPAN. The matching code is saved whether or not the locale switch
        // works.
        if ("zh".equals(language)) {
            changeSuccess = MultiLanguages.setAppLanguage(activity, Locale.CHINA);
            SharedPreferencesUtil.putData("language", "zh");
        } else {
            if ("en".equals(language)) {
                changeSuccess = MultiLanguages.setAppLanguage(activity, Locale.ENGLISH);
                SharedPreferencesUtil.putData("language", "en");
            } else {
                changeSuccess = MultiLanguages.setAppLanguage(activity, Locale.JAPAN);
                SharedPreferencesUtil.putData("language", "ja");
            }
        }

        // On success the app launches SplashActivity in a fresh, cleared task with no transition,
        // finishes this activity and ends the process. The next start then builds all screens in
        // the new locale. If the switch fails, the WebView loads WEB_URL_LIST[3] instead.
        if (changeSuccess) {
            //切换语言成功
            BaseApp.restarting = true;
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            activity.overridePendingTransition(0, 0);
            activity.finish();
            System.exit(0);
            Process.killProcess(Process.myPid());
        } else {
            binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[3]);
        }
    }

    public final void showLanguageChooser() {
        // Created once. The listener reads the language field when the user answers, not when the
        // popup is built, so it always applies the latest requested code.
        if (languagePopup == null) {
            languagePopup = new SwitchLanguagePopup(activity);
            languagePopup.setListener(new SwitchLanguagePopup.ChooseLanguageListener() {
                @Override
                public void onResult(boolean languageState) {
                    // A confirmation applies the requested language. A cancel writes the current
                    // app locale's code back to "language", mapping anything other than zh or en
                    // to ja, and then loads WEB_URL_LIST[3].
                    if (languageState) {
                        applyLanguageChange(language);
                    } else {
                        String oldLanguage = MultiLanguages.getAppLanguage(activity).getLanguage();
                        if ("zh".equals(oldLanguage)) {
                            SharedPreferencesUtil.putData("language", "zh");
                        } else {
                            if ("en".equals(oldLanguage)) {
                                SharedPreferencesUtil.putData("language", "en");
                            } else {
                                SharedPreferencesUtil.putData("language", "ja");
                            }
                        }
                        binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[3]);
                    }
                }
            });
        }
        languagePopup.showPopupWindow();
    }
}
