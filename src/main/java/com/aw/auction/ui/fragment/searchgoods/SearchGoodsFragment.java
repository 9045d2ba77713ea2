/*
 * Hosts a WebView that shows the search results page for a keyword. It also exposes a JavaScript
 * bridge through which the page drives native behaviour: login, logout, language switching,
 * sharing, image preview, downloads, clipboard and navigation to other activities. The page is
 * loaded lazily, once, the first time the fragment is visible and has its view, guarded by
 * hasLoaded. Native code answers the page by evaluating named JavaScript functions such as
 * loginMsg, appLogOut and appCurLanguage. Session data sits in SharedPreferencesUtil under six
 * keys that the logout paths clear together; bridge calls set the language and share fields before
 * showing the popups that read them.
 */
package com.aw.auction.ui.fragment.searchgoods;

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
import com.aw.auction.databinding.FragmentSearchGoodsBinding;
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

/**
 * Acts as the MVP view for its presenter, as the listener for the share popup, and as the ShareSDK
 * callback for share results.
 */
public class SearchGoodsFragment extends BaseMvpFragment<SearchGoodsPresenterImpl> implements SearchGoodsContract.SearchGoodsView , SharePopup.ShareClickListener , PlatformActionListener {

    /**
     * Static fallback for the keyword. loadSearchUrl reads it only when the fragment has no
     * arguments Bundle, and each newInstance call overwrites it for every instance.
     */
    public static String searchKey;

    /**
     * Set in createView and cleared to null in onDestroy. Methods that reach the WebView through
     * it need the view to exist.
     */
    public FragmentSearchGoodsBinding binding;
    /**
     * Becomes true the first time loadSearchUrl runs, whether from setUserVisibleHint or initView,
     * so the page is never loaded twice by those paths.
     */
    public boolean hasLoaded = false;

    /*********** 切换语言 ***********/
    public String language;
    /**
     * Created lazily on the first showLanguagePopup call and reused afterwards, so its listener is
     * registered only once.
     */
    public SwitchLanguagePopup switchLanguagePopup;
    /*********** 切换语言 ***********/
    public SharePopup sharePopup;
    /**
     * Filled by the bridge's share call just before the share popup opens, then read by
     * onSharePlatform.
     */
    public String shareUrl;
    public String shareTitle;
    public String shareContent;

    /**
     * Stores the keyword both in the arguments Bundle, which survives fragment recreation, and in
     * the static field.
     */
    public static SearchGoodsFragment newInstance(String searchKey) {
        SearchGoodsFragment.searchKey= searchKey;
        SearchGoodsFragment fragment = new SearchGoodsFragment();
        Bundle args = new Bundle();
        args.putString("searchKey", searchKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SearchGoodsPresenterImpl createPresenter() {
        return new SearchGoodsPresenterImpl(this);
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

    public final void loadSearchUrl(){
        // The WebView is configured before any page loads, because the page may call the bridge
        // named "awauction" as soon as it runs.
        binding.webView.setIntercept(true,false);
        binding.webView.setActivity(activity);
        binding.webView.setProgressBar(binding.progressBar);
        binding.webView.addJavascriptInterface(new AppJsBridge(),"awauction");
        // Arguments take precedence over the static field. A null key is sent as the literal text
        // "null". Other keys are percent-encoded, so "red bag" becomes "red%20bag".
        String key = getArguments() != null ? getArguments().getString("searchKey") : searchKey;
        binding.webView.loadUrl("https://web.bidding.example//view/search/searchWares.html?searchKey=" + (key == null ? "null" : Uri.encode(key)));
    }

    @Override
    public boolean isEventBusRegistered () {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event){
        Log.e("用户登陆成功：", getClass().getSimpleName() + "=====通知前端HTML修改用户状态");
        String loginInfo = (String) SharedPreferencesUtil.getData("loginMsg","");
        binding.webView.evaluateJavascript("loginMsg("+ JSONObject.quote(loginInfo) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    @Override
    public String getToken() {
        return (String) SharedPreferencesUtil.getData("token","");
    }

    @Override
    public void showSearchResult(CommonEntity result) {
        if (result.getStatus() == 200) {
            SharedPreferencesUtil.putData("isLogin",false);
            SharedPreferencesUtil.putData("loginMsg","");
            SharedPreferencesUtil.putData("token","");
            SharedPreferencesUtil.putData("userHead","");
            SharedPreferencesUtil.putData("userid","");
            SharedPreferencesUtil.putData("username","");
            binding.webView.evaluateJavascript("appLogOut('" + "1" + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }else{
            binding.webView.evaluateJavascript("appLogOut('" + "0" + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
    }

    @Override
    public void showError(String error) {
        binding.webView.evaluateJavascript("appLogOut('" + "0" + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // The binding is kept in a field so later calls can reach the WebView and the progress
        // bar.
        binding = FragmentSearchGoodsBinding.inflate(inflater);
        return binding.getRoot();
    }

    public class AppJsBridge {

        @JavascriptInterface
        public void choosePicture(int maxCount, String currentPath, int count){
        }


        @JavascriptInterface
        public void refreshPage () {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(activity, "刷新页面");
                }
            });
        }

        @JavascriptInterface
        public void refreshPageFinish () {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(activity, "刷新完成");
                }
            });
        }

        @JavascriptInterface
        public void AppNetError (String error) {
            EventBus.getDefault().post(new SearchNetworkErrorEvent());
        }

        @JavascriptInterface
        public void getHomeStatus (String status) {
        }

        @JavascriptInterface
        public void logOut () {
            presenter.search();
        }


        @JavascriptInterface
        public void browseImage (String imagesJson) {
            if(!TextUtils.isEmpty(imagesJson)){
                List<Uri> images =  new ArrayList<>();
                List<String> images2 =  new ArrayList<>();
                List<Photo> images3 = new ArrayList<>();
                int currentPos = 0;
                JSONObject parentObject = null;
                try {
                    parentObject = new JSONObject(imagesJson);
                    currentPos = parentObject.optInt("current");
                    JSONArray jsonArray = parentObject.optJSONArray("urls");
                    if(jsonArray != null){
                        for (int i = 0; i < jsonArray.length(); i++) {
                            images.add(Uri.parse(jsonArray.optString(i)));
                            images2.add(jsonArray.optString(i));
                            images3.add(new ImagePreEntity(i,jsonArray.optString(i), (i+1) + "/"+jsonArray.length(),true));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showImageViewer(images3,currentPos);
            }
        }

        @JavascriptInterface
        public String getAppInfo () {
            String appInfo="{";
            appInfo += "\"app\":\"android\"";
            String versionName = Utils.getAppVersionName(activity);
            appInfo += ",\"v\":\"" + versionName + "\"";
            appInfo += "}";
            return appInfo;
        }

        //打开登录页面
        @JavascriptInterface
        public void goLogin () {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startLoginActivity();
                }
            });
        }


        //打开登录页面
        @JavascriptInterface
        public void login () {
            // Does the same thing as goLogin; the page may call either name.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startLoginActivity();
                }
            });
        }

        //设置语言
        @JavascriptInterface
        public void changeLanguage (String type) {
            // Stores the requested code before showing the popup. The popup listener reads the
            // field only when the user answers.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    language = type;
                    showLanguagePopup();
                }
            });
        }


        //获取当前语言
        @JavascriptInterface
        public void getAppLanguage () {
            // Defaults to "ja" when no language has been stored. The preference is read on the
            // bridge thread, but the page is called back on the UI thread.
            String language = (String) SharedPreferencesUtil.getData("language","ja");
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

        //刷新页面
        @JavascriptInterface
        public void appReload () {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.reload();
                }
            });
        }

        @JavascriptInterface
        public void AppCopy (String text) {
            // Copies the text as plain-text clip data and confirms with a toast.
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(activity, "内容已复制到剪切板", Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void goAppMine () {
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
        public void appHome () {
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
        public void appLanguage (final String language) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SearchGoodsFragment.this.language = language;
                    showLanguagePopup();
                }
            });
        }


        @JavascriptInterface
        public void downloadFile(String url) {
            // If the permission is already granted, downloads at once. Otherwise it asks first and
            // downloads only when every requested permission was granted. A partial grant shows
            // the rationale toast, and an empty URL is skipped in both paths.
            if (XXPermissions.isGranted(activity, Permission.WRITE_EXTERNAL_STORAGE)) {
                if(!TextUtils.isEmpty(url)){
                    FileUtils.downFile(activity,url);
                }
            }else{
                XXPermissions.with(activity)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    if(!TextUtils.isEmpty(url)){
                                        FileUtils.downFile(activity,url);
                                    }
                                } else {
                                    ToastUtils.showToast(activity, getString(R.string.rationale_external));
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                OnPermissionCallback.super.onDenied(permissions, never);
                            }
                        });
            }
        }


        @JavascriptInterface
        public void share (String title, String text, String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareTitle = title;
                    shareContent = text;
                    shareUrl = "https://web.bidding.example" + url;
                    if (sharePopup == null) {
                        sharePopup = new SharePopup(activity);
                        sharePopup.setListener(SearchGoodsFragment.this);
                    }
                    sharePopup.showPopupWindow();
                }
            });
        }

        //文章详情
        @JavascriptInterface
        public void appBrowse (final String id) {
            // The id from the page is appended to the site's base address and opened in
            // BBSDetailsActivity.
            Intent intent = new Intent(activity, BBSDetailsActivity.class);
            intent.putExtra("url","https://web.bidding.example/" + id);
            startActivity(intent);
        }

        //清除本地保存的用户登录信息
        @JavascriptInterface
        public void userInfoLose () {
            SharedPreferencesUtil.putData("isLogin",false);
            SharedPreferencesUtil.putData("loginMsg","");
            SharedPreferencesUtil.putData("token","");
            SharedPreferencesUtil.putData("userHead","");
            SharedPreferencesUtil.putData("userid","");
            SharedPreferencesUtil.putData("username","");
        }

        //调用系统浏览器
        @JavascriptInterface
        public void toolsSysBrowser (final String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(!TextUtils.isEmpty(url)){
                        // Hands the URL to any app that handles ACTION_VIEW. If no such app
                        // exists, the ActivityNotFoundException is only logged and nothing opens.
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

        //跳到链接页面
        @JavascriptInterface
        public void goPageUrl (String urlOrCacheInfo) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(urlOrCacheInfo.startsWith("{")){
                            JSONObject json = new JSONObject(urlOrCacheInfo);
                            String url = json.optString("url");
                            if(!TextUtils.isEmpty(url)){
                                Intent intent = new Intent(activity, IndexWebActivity.class);
                                intent.putExtra("url","https://web.bidding.example/" + url);
                                startActivity(intent);
                            }
                        }else{
                            Intent intent = new Intent(activity, IndexWebActivity.class);
                            intent.putExtra("url","https://web.bidding.example/" + urlOrCacheInfo);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }


        //获取登录信息
        @JavascriptInterface
        public void getLoginInfo () {
            // Same push as onEvent, but done on request from the page.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String loginInfo = (String) SharedPreferencesUtil.getData("loginMsg","");
                    binding.webView.evaluateJavascript("loginMsg("+ JSONObject.quote(loginInfo) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            });

        }

        //BBS中心
        @JavascriptInterface
        public void bbsCenter(final String id) {
            // Mirrors appBrowse, but opens BBSCenterActivity.
            Intent intent = new Intent(activity, BBSCenterActivity.class);
            intent.putExtra("url","https://web.bidding.example/" + id);
            startActivity(intent);
        }
    }

    /**
     * The listener is created once and reads the language field when the result arrives, so the
     * value from the latest bridge call wins. Success applies that language.
     */
    public final void showLanguagePopup() {
        if (switchLanguagePopup == null) {
            switchLanguagePopup = new SwitchLanguagePopup(activity);
            switchLanguagePopup.setListener(new SwitchLanguagePopup.ChooseLanguageListener() {
                @Override
                public void onResult(boolean success) {
                    if(success){
                        switchLanguage(language);
                    }else{
                        // On cancel or failure, the stored preference is reset to match the app's
                        // current locale: "zh" and "en" keep their codes, and any other language
                        // is stored as "ja". The page then reloads entry 3 of
                        // ApiConstant.WEB_URL_LIST.
                        String oldLanguage = MultiLanguages.getAppLanguage(activity).getLanguage();
                        if("zh".equals(oldLanguage)){
                            SharedPreferencesUtil.putData("language","zh");
                        }else if("en".equals(oldLanguage)){
                            SharedPreferencesUtil.putData("language","en");
                        }else{
                            SharedPreferencesUtil.putData("language","ja");
                        }
                        binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[3]);
                    }
                }
            });
        }
        switchLanguagePopup.showPopupWindow();
    }

    /**
     * 切换应用的当前语言
     */
    public final void switchLanguage(String language) {
        boolean success = false;
        if("zh".equals(language)){
            success = MultiLanguages.setAppLanguage(activity, Locale.CHINA);
            SharedPreferencesUtil.putData("language","zh");
        }else if("en".equals(language)){
            success = MultiLanguages.setAppLanguage(activity, Locale.ENGLISH);
            SharedPreferencesUtil.putData("language","en");
        }else{
            success = MultiLanguages.setAppLanguage(activity, Locale.JAPAN);
            SharedPreferencesUtil.putData("language","ja");
        }
        if(success){
            // On success, the app restarts from SplashActivity. The flags clear the whole task and
            // the transition has no animation, so the new locale applies to every screen.
            BaseApp.restarting = true;
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            activity.overridePendingTransition(0,0);
            activity.finish();
        }else{
            // On failure, the locale is left as it was and only the page reloads.
            binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[3]);
        }
    }

    /**
     * Posted to the UI thread because browseImage calls it from the bridge thread. The download
     * button looks up the entry at the viewer's current index and downloads its source.
     */
    public final void showImageViewer(List<Photo> photos,int currentPos){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewerHelper.getInstance().showViewer(binding.tvPre, activity, currentPos,photos, new PreviewDownloadClickListener() {
                    @Override
                    public void onDownloadClick(int current) {
                        ImagePreEntity entity = (ImagePreEntity) photos.get(current);
                        DownloadUtils.downFileForPermission(activity,entity.getSource());
                    }
                }).show();
            }
        });
    }

    @Override
    public void onSharePlatform(String name) {
        // Only the name "line" goes to the text-share helper; any other name goes to the other
        // share helper. Both report back through the PlatformActionListener methods below.
        if("line".equals(name)) {
            ShareUtils.lineShareText(activity, shareTitle, shareContent, shareUrl, this);
        }else{
            ShareUtils.facebookShare(shareTitle, shareContent, shareUrl, this);
        }
    }

    /**
     * Posted to the UI thread so the presenter can call this from any thread; hideLoading does the
     * same.
     */
    @Override
    public void showLoading10() {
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
    public void onCancel(Platform platform, int i) {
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
    public void onError(String error) {
        ToastUtils.showToast(activity, error);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && !hasLoaded && binding != null) {
            hasLoaded = true;
            loadSearchUrl();
        }
    }


    @Override
    public void initView(View view) {
        // Sets the image viewer's vertical transition offset to the status bar height.
        Config.INSTANCE.setTRANSITION_OFFSET_Y(Utils.getStatusBarHeight(activity));
        // Covers the case where the fragment is already visible when its view is created.
        if(!hasLoaded && getUserVisibleHint()){
            hasLoaded = true;
            loadSearchUrl();
        }
    }


    @Override
    public void onDestroy() {
        try {
            // The WebView is detached from its parent and its JavaScript, history and client are
            // cleared before destroy(). Any error is only logged.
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
            // The finally block runs super.onDestroy() even if the teardown above throws, and
            // drops the binding reference.
            if (binding != null) {
                binding = null;
            }
            super.onDestroy();
        }
    }

    /**
     * Needs a live binding; after onDestroy the binding field is null.
     */
    public void reloadPage(){
        if(binding.webView !=null){
            binding.webView.reload();
        }
    }

}
