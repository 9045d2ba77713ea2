/*
 * Hosts the first page of WEB_URL_LIST in a WebView with the "awauction" JavaScript bridge, and
 * also plays the live audio stream that the presenter reports. initWebView runs once, when the
 * fragment is both inflated and visible. It loads the page and asks the presenter for live info,
 * and the answer in showLiveInfo starts or stops a MediaPlayer. The playback state is held in
 * livePath, audioPlayer and muted. An optional LiveAudioListener is told when audio starts,
 * changes and stops. A LiveAudioEvent mutes or unmutes audio that is already playing. A logout
 * runs loadCommonInfo, then showCommonInfo or showFailMessage, and a successful logout is also
 * posted as a sticky LoginOutEvent.
 */
package com.aw.auction.ui.fragment.webauction;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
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
import com.aw.auction.databinding.FragmentWebAuctionBinding;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.entity.LiveEntity;
import com.aw.auction.event.LiveAudioEvent;
import com.aw.auction.event.LoginEvent;
import com.aw.auction.event.LoginOutEvent;
import com.aw.auction.event.NetworkErrorEvent;
import com.aw.auction.imagepre.ImagePreEntity;
import com.aw.auction.imagepre.ViewerHelper;
import com.aw.auction.listener.LiveAudioListener;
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
 * Home auction web page (first tab of the home screen) that also plays the auction's live audio.
 */
public class WebAuctionFragment extends BaseMvpFragment<WebAuctionPresenterImpl> implements WebAuctionContract.View, SharePopup.ShareClickListener, PlatformActionListener {

    /**
     * Set in createView and nulled in onDestroy. setUserVisibleHint checks it because the
     * visibility hint can arrive before the view exists.
     */
    public FragmentWebAuctionBinding binding;
    /**
     * Guards initWebView, so the page load and the live info request happen once per fragment
     * instance.
     */
    public boolean pageLoaded = false;
    /**
     * Language code most recently requested by the page. The popup listener reads it when the user
     * confirms.
     */
    public String language;
    /**
     * Created on the first language request and then kept, together with its listener.
     */
    public SwitchLanguagePopup languagePopup;
    /**
     * Created on the first share request, with this fragment as its click listener.
     */
    public SharePopup sharePopup;
    /**
     * The share fields are filled by JsBridge.share and read by onSharePlatform. shareUrl already
     * carries the SHARE_WEB_URL prefix.
     */
    public String shareTitle;
    public String shareContent;
    public String shareUrl;

    /*********** 直播语音 ***********/
    public LiveAudioListener liveAudioListener;
    /**
     * Set by showLiveInfo and cleared to null when there is no live stream. Each new player uses
     * it as its data source.
     */
    public String livePath;
    /**
     * Non-null only from startLiveAudio until the next release. onEvent(LiveAudioEvent) treats
     * null as no audio playing.
     */
    public MediaPlayer audioPlayer;
    /**
     * Kept even when no player exists, so a player prepared later starts at the right volume.
     */
    public boolean muted;

    @Override
    public WebAuctionPresenterImpl createPresenter() {
        // Passes this fragment as the view, so live info and logout results come back to
        // showLiveInfo, showCommonInfo and showFailMessage.
        return new WebAuctionPresenterImpl(this);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentWebAuctionBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public boolean isEventBusRegistered() {
        return true;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void initView(View view) {
        // Offsets the image viewer's transition by the status bar height, for the previews opened
        // from browseImage.
        Config.INSTANCE.setTRANSITION_OFFSET_Y(Utils.getStatusBarHeight(activity));
        // Loads the page only if the fragment is already visible. Otherwise setUserVisibleHint
        // loads it when the fragment first becomes visible.
        if (!pageLoaded && getUserVisibleHint()) {
            pageLoaded = true;
            initWebView();
        }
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
        // The hint can arrive before createView, while binding is null. pageLoaded stops
        // initWebView from running from both paths.
        if (getUserVisibleHint() && !pageLoaded && binding != null) {
            pageLoaded = true;
            initWebView();
        }
    }

    public final void initWebView() {
        binding.webView.setIntercept(true, false);
        binding.webView.setActivity(activity);
        binding.webView.setProgressBar(binding.progressBar);
        // The bridge is added before loadUrl because Android exposes a new interface only to pages
        // loaded after it is added.
        binding.webView.addJavascriptInterface(new JsBridge(), "awauction");
        binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[0]);
        // The request is asynchronous, and its result arrives in showLiveInfo, which starts or
        // stops the audio.
        presenter.loadLiveInfo();
    }

    /**
     * 刷新页面
     */
    public void reloadWebView() {
        // Checks for null because a caller may reach this after onDestroy has cleared binding.
        if (binding != null && binding.webView != null) {
            binding.webView.reload();
        }
    }

    public void setLiveAudioListener(LiveAudioListener liveAudioListener) {
        // Can be set at any time or left null, because every callback site checks for null.
        this.liveAudioListener = liveAudioListener;
    }

    /**
     * 直播语音静音/取消静音
     */
    public void setMuted(boolean muted) {
        // Sets both channels to 0 when muted and to 1 otherwise, for example setVolume(0f, 0f).
        // Without a player only the flag changes, and onPrepared applies it later.
        this.muted = muted;
        if (audioPlayer != null) {
            float volume = muted ? 0f : 1f;
            audioPlayer.setVolume(volume, volume);
        }
    }

    /**
     * Plays the live path; the listener hears onAudioStart now and onAudioChanged once sound runs.
     */
    public final void startLiveAudio() {
        // Releases any earlier player first, so at most one player exists and a repeat call
        // restarts the stream. onAudioStart fires before preparation begins.
        releaseLiveAudio();
        if (liveAudioListener != null) {
            liveAudioListener.onAudioStart();
        }
        // Any exception during setup, such as an unusable livePath, ends in stopLiveAudio. The
        // listener then gets onAudioStop right after onAudioStart.
        try {
            audioPlayer = new MediaPlayer();
            audioPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            audioPlayer.setDataSource(livePath);
            audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Applies the saved mute state before start, so a muted stream never plays
                    // audibly. The listener then learns the state that is actually in effect.
                    setMuted(muted);
                    mp.start();
                    if (liveAudioListener != null) {
                        liveAudioListener.onAudioChanged(muted);
                    }
                }
            });
            audioPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener. stopLiveAudio therefore runs once.
                    stopLiveAudio();
                    return true;
                }
            });
            audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The end of the stream is treated like a stop: the player is released and the
                    // listener gets onAudioStop.
                    stopLiveAudio();
                }
            });
            // Prepares the player off the calling thread. Playback starts only when onPrepared
            // fires.
            audioPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stopLiveAudio();
        }
    }

    public final void stopLiveAudio() {
        // Releases the player and then notifies the listener. This runs even when no player
        // existed, so the listener can receive onAudioStop without a prior start.
        releaseLiveAudio();
        if (liveAudioListener != null) {
            liveAudioListener.onAudioStop();
        }
    }

    public final void releaseLiveAudio() {
        // Clears the field after release so repeated calls do nothing. It tells no listener, which
        // lets onDestroy release quietly.
        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    @Override
    public void showLiveInfo(LiveEntity entity) {
        // Plays only when the status is 200 and videoPath is non-empty. Any other answer clears
        // livePath and calls stopLiveAudio.
        if (entity.getStatus() == 200 && !TextUtils.isEmpty(entity.getData().getVideoPath())) {
            livePath = entity.getData().getVideoPath();
            startLiveAudio();
        } else {
            livePath = null;
            stopLiveAudio();
        }
    }

    /**
     * 打开直播视频时静音首页语音
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveAudioEvent event) {
        // With no player the event is dropped and the mute value is not stored, so a later player
        // keeps the previous muted flag. isFromLivePage is not read.
        if (audioPlayer == null) {
            return;
        }
        setMuted(event.isMute());
        if (liveAudioListener != null) {
            liveAudioListener.onAudioChanged(muted);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        // The subscription is not sticky, so only LoginOutEvents posted while this fragment is
        // registered reach it. These can include the one posted by showCommonInfo.
        binding.webView.evaluateJavascript("appLogOut('" + "1" + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * 登录成功后把登录信息传给页面并刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        Log.e("用户登陆成功：", getClass().getSimpleName() + "=====通知前端HTML修改用户状态");
        // JSONObject.quote makes the stored login JSON a safe JavaScript string literal. The
        // reload in the callback happens only after loginMsg has run.
        String loginMsg = (String) SharedPreferencesUtil.getData("loginMsg", "");
        binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(loginMsg) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                binding.webView.reload();
            }
        });
    }

    @Override
    public String getToken() {
        // Returns an empty string when no one is logged in, or after a logout or userInfoLose has
        // cleared the token.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public void showLoading13() {
        // Wraps the base class's showLoading on the UI thread, so the presenter can call it from
        // any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        });
    }

    @Override
    public void hideLoading() {
        // Posts to the UI thread, matching showLoading13.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
    }

    @Override
    public void onError(String message) {
        // Shows the presenter's message as is. Unlike the loading methods, it does not switch to
        // the UI thread.
        ToastUtils.showToast(activity, message);
    }

    @Override
    public void showCommonInfo(CommonEntity entity) {
        // Status 200 clears the seven login keys, posts LoginOutEvent and tells the page
        // appLogOut('1'). Any other status only sends appLogOut('0').
        if (entity.getStatus() == 200) {
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            SharedPreferencesUtil.putData("isSeller", "");
            // Because the post is sticky, EventBus keeps this event, and subscribers marked sticky
            // that register later still receive it.
            EventBus.getDefault().postSticky(new LoginOutEvent());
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
    public void showFailMessage(String msg) {
        // msg is not shown, and the page gets the same '0' signal as a non-200 logout.
        binding.webView.evaluateJavascript("appLogOut('" + "0" + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * Called from JavaScript on a WebView binder thread. Methods that touch the WebView, popups or
     * activities post their work to the UI thread.
     */
    public class JsBridge {

        @JavascriptInterface
        public String getAppInfo() {
            // Returns the JSON string {"app":"android","v":"<versionName>"} synchronously, with
            // the version name inserted without escaping.
            return "{\"app\":\"android\",\"v\":\"" + Utils.getAppVersionName(activity) + "\"}";
        }

        @JavascriptInterface
        public void getHomeStatus(String status) {
        }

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
        public void appReload() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.reload();
                }
            });
        }

        /**
         * 用户信息过期
         */
        @JavascriptInterface
        public void userInfoLose() {
            // Clears the same seven login keys as showCommonInfo. It does not post LoginOutEvent
            // or notify the page.
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            SharedPreferencesUtil.putData("isSeller", "");
        }

        @JavascriptInterface
        public void logOut() {
            // The logout request goes through loadCommonInfo, and the answer arrives in
            // showCommonInfo or showFailMessage.
            presenter.loadCommonInfo();
        }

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
        public void goLogin() {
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
         * 通过url新开窗口，参数结构：{url:'xxxxxx'}
         */
        @JavascriptInterface
        public void goPageUrl(String msg) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Accepts {"url":"item/5"} or the bare "item/5", and both open WEB_URL +
                        // "item/5". JSON with an empty url opens nothing, and unparsable JSON is
                        // logged.
                        if (msg.startsWith("{")) {
                            JSONObject jsonObject = new JSONObject(msg);
                            String url = jsonObject.optString("url");
                            if (!TextUtils.isEmpty(url)) {
                                Intent intent = new Intent(activity, IndexWebActivity.class);
                                intent.putExtra("url", ApiConstant.WEB_URL + url);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(activity, IndexWebActivity.class);
                            intent.putExtra("url", ApiConstant.WEB_URL + msg);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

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

        @JavascriptInterface
        public void share(String title, String content, String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareTitle = title;
                    shareContent = content;
                    shareUrl = ApiConstant.SHARE_WEB_URL + url;
                    if (sharePopup == null) {
                        sharePopup = new SharePopup(activity);
                        sharePopup.setListener(WebAuctionFragment.this);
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
            if (!TextUtils.isEmpty(json)) {
                // For example, {"current":2,"urls":["a","b","c"]} gives the labels 1/3, 2/3 and
                // 3/3 and opens the viewer on "c". If parsing fails, the list is empty and
                // position 0 is used.
                List<Photo> entitys = new ArrayList<>();
                int current = 0;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    current = jsonObject.optInt("current");
                    JSONArray jsonArray = jsonObject.optJSONArray("urls");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            entitys.add(new ImagePreEntity(i, jsonArray.optString(i), (i + 1) + "/" + jsonArray.length(), true));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showPhotoViewer(entitys, current);
            }
        }

        @JavascriptInterface
        public void getAppLanguage() {
            // Read on the bridge thread with "ja" as the fallback, then passed to appCurLanguage
            // on the UI thread.
            String currentLanguage = (String) SharedPreferencesUtil.getData("language", "ja");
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

        @JavascriptInterface
        public void downloadFile(String url) {
            // If the permission is missing, the app requests it and downloads only when every
            // requested permission is granted. Otherwise it shows the rationale toast.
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

        @JavascriptInterface
        public void AppCopy(String text) {
            // Places the text on the clipboard as plain text labelled "Label" and shows a fixed
            // toast.
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(activity, "内容已复制到剪切板", Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void AppNetError(String msg) {
            // Ignores msg. It posts NetworkErrorEvent, whereas the search page posts
            // SearchNetworkErrorEvent.
            EventBus.getDefault().post(new NetworkErrorEvent());
        }

        @JavascriptInterface
        public void bbsCenter(String url) {
            // bbsCenter and appBrowse both prefix the path with WEB_URL, then open different
            // activities.
            Intent intent = new Intent(activity, BBSCenterActivity.class);
            intent.putExtra("url", ApiConstant.WEB_URL + url);
            startActivity(intent);
        }

        @JavascriptInterface
        public void appBrowse(String url) {
            Intent intent = new Intent(activity, BBSDetailsActivity.class);
            intent.putExtra("url", ApiConstant.WEB_URL + url);
            startActivity(intent);
        }

        @JavascriptInterface
        public void appLanguage(String status) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    language = status;
                    showLanguagePopup();
                }
            });
        }

        @JavascriptInterface
        public void changeLanguage(String status) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    language = status;
                    showLanguagePopup();
                }
            });
        }
    }

    /**
     * Cancelling saves the current app locale back as zh, en or otherwise ja. It then loads
     * WEB_URL_LIST[3], not the index-0 home page.
     */
    public final void showLanguagePopup() {
        if (languagePopup == null) {
            languagePopup = new SwitchLanguagePopup(activity);
            languagePopup.setListener(new SwitchLanguagePopup.ChooseLanguageListener() {
                @Override
                public void onResult(boolean b) {
                    if (b) {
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
     * Any code other than "zh" or "en", including null, selects Japanese. The preference is saved
     * before the result is checked.
     */
    public final void switchLanguage(String language) {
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
        // On true, the whole task restarts from SplashActivity with no animation and this activity
        // finishes. Otherwise only the WebView loads WEB_URL_LIST[3].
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

    public final void showPhotoViewer(List<Photo> entitys, int position) {
        // Posts to the UI thread because browseImage calls this from the bridge thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewerHelper.getInstance().showViewer(binding.tvPre, activity, position, entitys, new PreviewDownloadClickListener() {
                    @Override
                    public void onDownloadClick(int index) {
                        // The cast holds because browseImage adds only ImagePreEntity items.
                        ImagePreEntity entity = (ImagePreEntity) entitys.get(index);
                        DownloadUtils.downFileForPermission(activity, entity.getSource());
                    }
                }).show();
            }
        });
    }

    @Override
    public void onSharePlatform(String platform) {
        // "line" shares text through LINE, and anything else shares through Facebook. The result
        // comes back through the three callbacks below.
        if ("line".equals(platform)) {
            ShareUtils.lineShareText(activity, shareTitle, shareContent, shareUrl, this);
        } else {
            ShareUtils.facebookShare(shareTitle, shareContent, shareUrl, this);
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // ShareSDK may report off the main thread, so each result toast is posted to the UI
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

    @Override
    public void onDestroy() {
        // Releases the player before the WebView teardown and outside the try block, so the audio
        // stops even if teardown throws. No onAudioStop is sent.
        releaseLiveAudio();
        try {
            // The WebView is detached before destroy, as Android requires. Any Throwable is
            // caught, so the finally block still clears binding and calls super.onDestroy.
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
