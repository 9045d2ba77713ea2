/*
 * Shows a web-based goods search page in a WebView and exposes a JavaScript bridge named
 * "awauction" through which that page calls back into the app. The page loads only once per
 * instance, from initView or setUserVisibleHint, whichever first finds the fragment visible;
 * urlLoaded guards this. Most bridge calls post to the UI thread, then open activities, show
 * popups, write shared preferences, or push data back to the page with evaluateJavascript. The
 * share fields are filled by the bridge's share call and read later in onSharePlatform. A logout
 * request goes through the presenter, and its result comes back to showGoods or showError, which
 * report it to the page through appLogOut.
 */
package com.aw.auction.ui.fragment.searchshop;

import android.Manifest;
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
import com.aw.auction.databinding.FragmentSearchShopBinding;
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
 * 搜索商品
 */
public class SearchShopFragment extends BaseMvpFragment<SearchShopPresenterImpl> implements SearchShopContract.SearchShopView, SharePopup.ShareClickListener, PlatformActionListener {


    /**
     * Set in createView and set to null in finally of onDestroy. setUserVisibleHint checks it for
     * null because the visibility hint can arrive before the view is inflated.
     */
    public FragmentSearchShopBinding binding;
    /**
     * Set to true just before loadSearchPage in both entry points, so the bridge is added and the
     * URL is loaded at most once per fragment instance.
     */
    public boolean urlLoaded = false;   // 避免重复加载
    /**
     * Created on the first showLanguagePopup call and reused after that. Its listener reads the
     * language field at confirm time, so the code requested most recently by the page is the one
     * applied.
     */
    public SwitchLanguagePopup switchLanguagePopup;

    public String shareTitle;
    public String shareContent;
    public String shareUrl;
    /**
     * Language code last passed in by the page through changeLanguage or appLanguage.
     * applyLanguage treats any value other than "zh" or "en" as Japanese.
     */
    public String language;
    public SharePopup sharePopup;
    /**
     * Static, so it holds the keyword from the most recent newInstance call across all instances.
     * loadSearchPage uses it only when the fragment has no arguments bundle.
     */
    public static String searchKey;
    /**
     * Puts the keyword both into the arguments bundle, which Android keeps when it recreates the
     * fragment, and into the static field.
     */
    public static SearchShopFragment newInstance(String keyword) {
        searchKey =  keyword;
        SearchShopFragment fragment = new SearchShopFragment();
        Bundle args = new Bundle();
        args.putString("searchKey", keyword);
        fragment.setArguments(args);
        return  fragment;
    }
    /**
     * On confirm, applies the language field. On cancel, rewrites the stored "language" preference
     * from the current app locale, then reloads the fourth entry of ApiConstant.WEB_URL_LIST so
     * the page's language selector shows the old value again. The listener is attached only once,
     * when the popup is first created.
     */
    public final void showLanguagePopup() {
        if (switchLanguagePopup == null) {
            switchLanguagePopup = new SwitchLanguagePopup(activity);
            switchLanguagePopup.setListener(new SwitchLanguagePopup.ChooseLanguageListener() {
                @Override
                public void onResult(boolean isSure) {
                    if (isSure) {
                        applyLanguage(language);
                    } else {//取消设置语言 还原原来的语言按钮
                        // On cancel the current app locale decides the value; any locale other
                        // than zh or en is stored as "ja", the same mapping applyLanguage uses.
                        String oldLanguage = MultiLanguages.getAppLanguage(activity).getLanguage();
                        if ("zh".equals(oldLanguage)) {
                            SharedPreferencesUtil.putData("language","zh");
                        }else if ("en".equals(oldLanguage)){
                            SharedPreferencesUtil.putData("language","en");
                        }else {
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
     * Must return true, or the LoginEvent subscriber onEvent would never be called.
     */
    @Override
    public boolean isEventBusRegistered() {
        return true;
    }

    @Override
    public SearchShopPresenterImpl createPresenter() {
        return new SearchShopPresenterImpl(this);
    }


    public final void loadSearchPage() {
        // The bridge has to be added before loadUrl so the page's scripts can see the awauction
        // object from the first load.
        binding.webView.setIntercept(true, false);
        binding.webView.setActivity(activity);
        binding.webView.addJavascriptInterface(new JsBridge(), "awauction");

            // Arguments take priority over the static field. The keyword is appended to the query
            // string as-is, so the keyword "bag" gives searchKey=bag. A null key becomes the text
            // "null" through string concatenation.
            String key = getArguments() != null ? getArguments().getString("searchKey") : searchKey;
            binding.webView.loadUrl("https://api.market.example//view/search/searchGoods.html?searchKey=" + key);

    }

    /**
     * Maps "zh" to Locale.CHINA, "en" to Locale.ENGLISH, and any other value, null included, to
     * Locale.JAPAN, and stores the matching short code. MultiLanguages.setAppLanguage reports
     * whether the locale actually changed.
     */
    public final void applyLanguage(String languageCode) {
        // 设置语言
        boolean changedToLanguage = false;
        if ("zh".equals(languageCode)) {
            changedToLanguage = MultiLanguages.setAppLanguage(activity, Locale.CHINA);
            SharedPreferencesUtil.putData("language", "zh");
        } else if ("en".equals(languageCode)) {
            changedToLanguage = MultiLanguages.setAppLanguage(activity, Locale.ENGLISH);
            SharedPreferencesUtil.putData("language", "en");
        } else {
            changedToLanguage = MultiLanguages.setAppLanguage(activity, Locale.JAPAN);
            SharedPreferencesUtil.putData("language", "ja");
        }
        // If the locale changed, sets BaseApp.restarting first, then starts SplashActivity in a
        // cleared new task with no transition and finishes this activity, so every screen is
        // rebuilt in the new locale.
        if (changedToLanguage) {
            BaseApp.restarting = true;
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);//是否在新任务中打开activity
            startActivity(intent);
            activity.overridePendingTransition(0, 0);
            activity.finish();
        } else {//切换为当前原语言
            // If the chosen language is already active, no restart happens. The page is just sent
            // back to the fourth entry of WEB_URL_LIST.
            binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[3]);

        }
    }

    /**
     * Bridge callers run off the UI thread, so the viewer is opened on it, anchored to
     * binding.tvPre. The download handler casts the photo back to ImagePreEntity, which holds for
     * the lists that browseImage builds.
     */
    public final void showImagePreview(List<Photo> photos, int position) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //查看图片
                ViewerHelper.getInstance().showViewer(binding.tvPre, activity, position, photos, new PreviewDownloadClickListener() {
                    @Override
                    public void onDownloadClick(int position) {
                        ImagePreEntity imagePreEntity = (ImagePreEntity) photos.get(position);
                        DownloadUtils.downFileForPermission(activity,imagePreEntity.getSource());
                    }

                }).show();
            }
        });

    }

    //js调用原生方法
    public class JsBridge {

        //  更换语言
        @JavascriptInterface
        public void changeLanguage(String language) {
            // Same behaviour as appLanguage: records the requested code on the UI thread and opens
            // the confirmation popup. Nothing is applied until the user confirms.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SearchShopFragment.this.language = language;
                    showLanguagePopup();
                }
            });
        }


        /**
         * js 获取APP版本信息
         *
         * @return
         */
        @JavascriptInterface
        public String getAppInfo() {
            // Returned directly to the calling script, giving a string shaped like
            // {"app":"android","v":"<versionName>"}. It only reads the version name, so no
            // UI-thread hop is used.
            String infoJson = "{" +
                    "\"app\":\"android\"," +
                    "\"v\":\"" + Utils.getAppVersionName(activity) + "\"}";
            return infoJson;

        }


        /**
         * js 刷新页面
         */
        @JavascriptInterface
        public void refreshPage() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only shows a toast; the page itself is not reloaded here (appReload does
                    // that).
                    ToastUtils.showToast(activity,"刷新页面");
                }
            });

        }

        /**
         * js 获取传过去的语言
         */
        @JavascriptInterface
        public void appLanguage(String language) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SearchShopFragment.this.language = language;
                    showLanguagePopup();
                }
            });

        }

        /**
         * js 重新加载页面
         */
        @JavascriptInterface
        public void appReload() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Reloads whatever URL the WebView currently shows, not necessarily the
                    // original search URL.
                    binding.webView.reload();
                }
            });
        }

        /**
         * js 复制内容到剪切板
         */
        @JavascriptInterface
        public void AppCopy(String text) {
            // Sets the text as a plain-text clip labelled "Label", replacing any previous primary
            // clip, and then confirms with a short toast.
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", text));
            Toast.makeText(activity, "内容已复制到剪切板", Toast.LENGTH_SHORT).show();
        }



        /**
         * 刷新完成
         */
        @JavascriptInterface
        public void refreshPageFinish() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(activity,"刷新完成");
                }
            });
        }

        /**
         * js 退出登陆
         */
        @JavascriptInterface
        public void logOut() {
            // The presenter's result arrives at showGoods on success or showError on failure, and
            // each of them tells the page through appLogOut.
            presenter.logOut();

        }

        /**
         * js 获取登陆信息
         */
        @JavascriptInterface
        public void getLoginInfo() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Defaults to an empty string when nothing is stored. JSONObject.quote turns
                    // the value into an escaped JS string literal, so a stored {"a":1} reaches
                    // loginMsg as the string "{\"a\":1}" rather than as an object.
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
         * js 跳转页面
         */
        @JavascriptInterface
        public void goPageUrl(String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Accepts either a JSON object with a "url" key or a bare path. Both are
                        // prefixed with the site base and opened in IndexWebActivity. For example,
                        // {"url":"view/x.html"} opens base + "view/x.html", while an empty "url"
                        // opens nothing. Malformed JSON that starts with "{" is caught and logged.
                        if (url.startsWith("{")) {
                            JSONObject jsonObject = new JSONObject(url);
                            String skipUrl = jsonObject.optString("url");
                            if (!TextUtils.isEmpty(skipUrl)) {
                                Intent intent = new Intent(activity, IndexWebActivity.class);
                                intent.putExtra("url","https://api.market.example/" + skipUrl);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(activity, IndexWebActivity.class);
                            intent.putExtra("url","https://api.market.example/" + url);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
            });

        }


        /**
         * js 跳转应用内浏览器
         */
        @JavascriptInterface
        public void appBrowse(String url) {
            // Opens BBSDetailsActivity with the path prefixed by the site base, calling
            // startActivity directly from the bridge thread.
            Intent intent = new Intent(activity, BBSDetailsActivity.class);
            intent.putExtra("url","https://api.market.example/" + url);
            startActivity(intent);

        }

        /**
         * js 跳转应用外部浏览器
         */
        @JavascriptInterface
        public void toolsSysBrowser(String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Empty or null input is ignored. The URL is used as given with no prefix, and
                    // if no installed app can handle it, the ActivityNotFoundException is caught
                    // and only logged.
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
         * js 跳转坛子
         */
        @JavascriptInterface
        public void bbsCenter(String toBbsUrl) {
            // Same prefixing as appBrowse, but the target is BBSCenterActivity.
            Intent intent = new Intent(activity, BBSCenterActivity.class);
            intent.putExtra("url","https://api.market.example/" + toBbsUrl);
            startActivity(intent);
        }



        /**
         * js 跳转官方主页
         */
        @JavascriptInterface
        public void appHome() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opens WebActivity with extra "index" set to 0; goAppMine uses the same
                    // pattern with 3.
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("index",0);
                    startActivity(intent);
                }
            });

        }


        /**
         * js 跳转'我的'界面
         */
        @JavascriptInterface
        public void goAppMine() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("index",3);
                    startActivity(intent);
                }
            });

        }

        /**
         * js 预览图片
         */
        @JavascriptInterface
        public void browseImage(String json) {
            // Expects a JSON object like {"current":1,"urls":[a,b,c]}. Each URL becomes an
            // ImagePreEntity with a position label, giving "1/3", "2/3" and "3/3" for three URLs.
            // A missing "urls" array, or a parse error, leaves the list empty or partly filled,
            // and the viewer is still shown with current defaulting to 0.
            if (!TextUtils.isEmpty(json)){
                List<Uri> uriAll = new ArrayList<>();
                List<String> galleryList = new ArrayList<>();
                List<Photo> list = new ArrayList<>();
                int current = 0;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    current = jsonObject.optInt("current");
                    JSONArray jsonArray = jsonObject.optJSONArray("urls");
                    if (jsonArray != null){
                        for (int i = 0;i< jsonArray.length();i++){
                            uriAll.add(Uri.parse(jsonArray.optString(i)));
                            galleryList.add(jsonArray.optString(i));
                            list.add(new ImagePreEntity(i, jsonArray.optString(i), (i+1)+"/"+jsonArray.length(),true));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //展示图片预览状态
                int finalCurrent = current;
                showImagePreview(list, finalCurrent);

            }

        }


        /**
         * 跳转登陆
         */
        @JavascriptInterface
        public void goLogin(){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // goLogin and login behave the same way: both run the inherited
                    // startLoginActivity on the UI thread.
                    startLoginActivity();
                }
            });

        }



        //App内的选择图片
        @JavascriptInterface
        public void choosePicture(int type, String url, int status) {


        }

        @JavascriptInterface
        public void getHomeStatus(String status) {
        }


        //登出
        @JavascriptInterface
        public void userInfoLose() {
            // Clears the same six login keys that showGoods clears on a successful logout, but
            // does not call back into the page.
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
        }



        /**
         * js 跳转登陆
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
         *
         * @param title
         * @param content
         * @param url
         */
        @JavascriptInterface
        public void share(String title, String content, String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Stores the title, content and base-prefixed URL for onSharePlatform. The
                    // popup is created once, with this fragment as its listener, and reused after
                    // that.
                    shareTitle = title;
                    shareContent = content;
                    shareUrl = "https://api.market.example" + url;
                    if (sharePopup == null) {
                        sharePopup = new SharePopup(activity);
                        sharePopup.setListener(SearchShopFragment.this);
                    }
                    sharePopup.showPopupWindow();

                }
            });

        }


        /**
         * js 获取APP当前语言
         */
        @JavascriptInterface
        public void getAppLanguage() {
            // Read on the bridge thread with "ja" as the default, then passed to the page's
            // appCurLanguage function on the UI thread.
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
         * 下载文件
         */
        @JavascriptInterface
        public void downloadFile(String dlFile) {
            // If storage write permission is already granted, downloads at once. Otherwise it
            // requests the permission and downloads only when every requested permission was
            // granted; a partial grant shows the rationale toast instead. An empty dlFile is
            // skipped on both paths.
            if (XXPermissions.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                if (!TextUtils.isEmpty(dlFile)) {
                    FileUtils.downFile(activity, dlFile);
                }
            }else {
                //先请求权限
                XXPermissions.with(activity)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    if (!TextUtils.isEmpty(dlFile)) {
                                        FileUtils.downFile(activity, dlFile);
                                    }
                                } else {
                                    ToastUtils.showToast(activity,getString(R.string.rationale_external));
                                }
                            }

                        });
            }

        }





    }



    @Override
    public void initView(View mRootView) {
        // Sets the image viewer's transition offset to the status bar height, so preview
        // animations start below the status bar.
        Config.INSTANCE.setTRANSITION_OFFSET_Y(Utils.getStatusBarHeight(activity));
        // Loads the page here only if the fragment is already visible; otherwise
        // setUserVisibleHint does it later.
        if (!urlLoaded && getUserVisibleHint()) {
            urlLoaded = true;
            loadSearchPage();
        }

    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {

    }


    @Override
    public String getToken() {
        // An empty string means no token has been stored, for example after logout cleared it.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public void onSharePlatform(String platformName) {
        // The string "line" selects a LINE text share; every other platform name falls through to
        // the Facebook share. This fragment is passed as the PlatformActionListener, so onCancel,
        // onComplete and onError receive the result.
        if ("line".equals(platformName)) {
            ShareUtils.lineShareText(activity, shareTitle, shareContent, shareUrl, SearchShopFragment.this);
        } else {
            ShareUtils.facebookShare(shareTitle, shareContent, shareUrl, SearchShopFragment.this);
        }
    }
    @Override
    public void showLoading11() {
        // Posted to the UI thread because the presenter may call it from a background thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading();

            }
        });
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Each ShareSDK callback posts its toast to the UI thread instead of showing it on the
        // calling thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(activity,getString(R.string.share_cancel));
            }
        });

    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(activity,getString(R.string.share_success));
            }
        });

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(activity,getString(R.string.share_fail));
            }
        });

    }
    /**
     * Runs on the main thread through EventBus after a login. It pushes the stored loginMsg to the
     * page the same way getLoginInfo does, so the HTML can update the user's state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        Log.e("用户登陆成功：", this.getClass().getSimpleName() + "=====通知前端HTML修改用户状态");
        String loginMsg = (String) SharedPreferencesUtil.getData("loginMsg", "");
        binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(loginMsg) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }


    @Override
    public void initImmersionBar() {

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
    public void showGoods(CommonEntity commonEntity) {
        // Status 200 means the server accepted the logout: all six login keys are cleared and the
        // page gets appLogOut('1'). Any other status leaves the stored data untouched and sends
        // appLogOut('0').
        if (commonEntity.getStatus()==200){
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
        }else {
            binding.webView.evaluateJavascript("appLogOut('" + "0" + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
    }

    @Override
    public void showError(String errorMsg) {

        // A request failure is reported to the page the same way as a non-200 status, with
        // appLogOut('0').
        binding.webView.evaluateJavascript("appLogOut('" + "0" + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }




    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers the case where the fragment becomes visible after initView ran while it was
        // hidden. The binding check skips calls that arrive before createView.
        if (getUserVisibleHint() && !urlLoaded && binding != null) {
            urlLoaded = true;
            loadSearchPage();
        }
    }




    @Override
    public View createView(LayoutInflater inflater) {
        // The only place binding is assigned; everything that touches the WebView depends on this
        // running first.
        binding = FragmentSearchShopBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onError(String errorMsg) {
        // Contract-level error from the presenter, separate from the ShareSDK onError overload,
        // which takes a Platform.
        ToastUtils.showToast(activity, errorMsg);

    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before destroy, and JavaScript and the client
        // are turned off first so no page callback runs during teardown. Any Throwable is logged,
        // and the finally block still clears binding and calls super.onDestroy.
        try {
            if (binding.webView != null){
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
        }catch (Throwable e){
            e.printStackTrace();
        }finally {
            if (binding != null){
                binding = null;
            }
            super.onDestroy();
        }

    }
}
