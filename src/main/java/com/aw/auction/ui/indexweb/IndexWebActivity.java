/*
 * Hosts a web page in a WebView and serves as its native side. A JavaScript bridge lets the page
 * ask for login data, sharing, navigation, a language switch, image preview, downloads and media
 * upload; the activity replies by calling named page functions through evaluateJavascript.
 * Presenter callbacks store OSS credentials and live info in fields and handle logout results. A
 * non-empty live URL sets up the embedded player and loads the stream muted and hidden. Picked
 * media goes from onActivityResult into selectedPaths, then to a bound upload service, whose
 * result URL is passed back to the page.
 */
package com.aw.auction.ui.indexweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.aliyun.player.IPlayer;
import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.Definition;
import com.aliyun.player.source.LiveSts;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidMps;
import com.aliyun.player.source.VidSts;
import com.aw.auction.R;
import com.aw.auction.base.BaseApp;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityIndexWebBinding;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.entity.LiveEntity;
import com.aw.auction.entity.UploadResEntity;
import com.aw.auction.event.LiveAudioEvent;
import com.aw.auction.event.LoginEvent;
import com.aw.auction.event.LoginOutEvent;
import com.aw.auction.event.WebToMineEvent;
import com.aw.auction.imagepre.ImagePreEntity;
import com.aw.auction.imagepre.ViewerHelper;
import com.aw.auction.listener.ClearAppCacheListener;
import com.aw.auction.listener.PreviewDownloadClickListener;
import com.aw.auction.popup.ChooseCameraOrPhotoPopup;
import com.aw.auction.popup.NetWorkHintPopup;
import com.aw.auction.popup.SettingSurePopup;
import com.aw.auction.popup.SharePopup;
import com.aw.auction.popup.SwitchLanguagePopup;
import com.aw.auction.popup.UploadResProgressPopup;
import com.aw.auction.service.UploadResService;
import com.aw.auction.ui.bbscenter.BBSCenterActivity;
import com.aw.auction.ui.bbsdetails.BBSDetailsActivity;
import com.aw.auction.ui.pdfweb.PDFWebActivity;
import com.aw.auction.ui.search.SearchActivity;
import com.aw.auction.ui.shoot.ShootMediaActivity;
import com.aw.auction.ui.splash.SplashActivity;
import com.aw.auction.ui.web.WebActivity;
import com.aw.auction.utils.CacheDataManager;
import com.aw.auction.utils.DateUtils;
import com.aw.auction.utils.DownloadUtils;
import com.aw.auction.utils.FileUtils;
import com.aw.auction.utils.GlideEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.aw.auction.utils.NetworkUtils;
import com.aw.auction.utils.ShareUtils;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.Utils;
import com.aw.auction.widget.CWebView;
import com.aw.auction.widget.alivideo.AliyunScreenMode;
import com.aw.auction.widget.alivideo.AliyunVodPlayerView;
import com.aw.auction.widget.alivideo.ControlView;
import com.aw.auction.widget.alivideo.ErrorInfo;
import com.aw.auction.widget.alivideo.GlobalPlayerConfig;
import com.aw.auction.widget.alivideo.OnStoppedListener;
import com.aw.auction.widget.alivideo.tipsview.OnTipsViewBackClickListener;
import com.aw.auction.widget.alivideo.tipsview.TipsView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.iielse.imageviewer.core.Photo;
import com.github.iielse.imageviewer.utils.Config;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.language.MultiLanguages;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackIndexListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.android.tpush.XGPushManager;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The same instance serves as the presenter's view, the click handler for every title-bar button,
 * the share result listener, the upload service listener and the share popup listener, so each of
 * those callbacks lands in one of the methods below.
 */
public class IndexWebActivity extends BaseMvpActivity<IndexWebPresenterImpl> implements IndexWebContract.View, View.OnClickListener, PlatformActionListener, UploadResService.UploadResListener, SharePopup.ShareClickListener {
    public static final String TAG = IndexWebActivity.class.getSimpleName();
    /**
     * Inflated in onCreate and set to null at the end of onDestroy, so every method that touches
     * views assumes it runs between those two points.
     */
    public ActivityIndexWebBinding binding;
    /**
     * Taken from the "url" extra; initWebView loads it first and the selectHome bridge call loads
     * it again.
     */
    public String homeUrl;

    /**
     * Filled from the player's media info once it is prepared, and reset to an empty string
     * whenever loadLiveSource builds a new URL source.
     */
    public String videoId;
    // 网络连接状态
    public ErrorInfo errorState = ErrorInfo.Normal;
    public NetWorkHintPopup netWorkHintPopup;

    /**
     * Comes from the "liveUrl" extra, the openLive bridge call or showLiveInfo; when it is
     * non-empty at creation, initView builds the player, and onDestroy checks it again.
     */
    public String liveUrl;//直播地址
    /**
     * Guards openLive so that setupPlayer and applyPlayerConfig run at most once for this
     * activity, however often the page opens a stream.
     */
    public boolean liveStarted;

    /**
     * Set on playback completion; onResume reads it so a finished video is not started again when
     * the activity comes back.
     */
    public boolean playCompleted;
    /**
     * Set in onPlayerPrepared; onResume and onStop only touch the player after it has prepared at
     * least once.
     */
    public boolean videoStarted;

    // OSS配置
    public String ossEndpoint;
    // 视频OSS配置
    public String videoAccessKey;
    /**
     * These credentials and the ones below stay null until showOssConfig receives a status-200
     * response; startUploadIfReady copies either the video set or the image set into the upload
     * fields.
     */
    public String videoAccessId;
    public String videoBucket;
    public String videoPath;
    // 图片OSS配置
    public String imgAccessKey;
    public String imgAccessId;
    public String imgBucket;
    public String imgPath;

    /**
     * Starts false and is not changed by any method shown here.
     */
    public boolean pendingReplay = false;

    /**
     * Stays in step with the player's visibility: every path that shows the player sets it false,
     * and every path that hides the player sets it true; onPlayerPrepared applies it to the
     * player.
     */
    public boolean muted = true;//直播默认播放时，声音设置为静音模式
    /**
     * Set by the refresh listener and cleared by the refreshPageFinish bridge call, which stops
     * the refresh only while this is true.
     */
    public boolean refreshing;
    /**
     * Created lazily in changeLanguageAndRestart to delay the restart.
     */
    public Handler handler;

    /**
     * Loaded from a string-array resource in initView.
     */
    public List<String> homeMoreInfoUrls;

    /**
     * Null until onServiceConnected stores the service binder, and null again after a disconnect
     * or in onDestroy; startUpload relies on it being set.
     */
    public UploadResService.MyBinder uploadBinder = null;
    /**
     * Records that a picked file arrived before the upload service was bound, so
     * onServiceConnected can resume startUploadIfReady.
     */
    private boolean pendingUpload = false;

    /**
     * Recomputed by choosePicture as 9 minus the count the page already holds; for example, 3
     * existing images leave 6 free slots.
     */
    public int maxSelectNum = 9;//最多选择几张图片，默认九张
    /**
     * The page sends "video", "image" or any other value; the picker and the camera screen use
     * other values as "all types".
     */
    public String mediaType = "";//具体选择图片还是视频
    /**
     * Zero allows the mediaType choice and multiple items; any other value forces a single image
     * with cropping.
     */
    public int pickMode;//选择模式：单张或多张
    /**
     * Parallel to selectedOriginalPaths, with the same index for the same file; this list gives
     * the file extension for the OSS object name.
     */
    public List<String> selectedPaths = new ArrayList<>();
    /**
     * The path passed to the upload service as the source of each item; it equals the crop path
     * for cropped items.
     */
    public List<String> selectedOriginalPaths = new ArrayList<>();

    /**
     * Created on first use and reused, so its listener is attached only once.
     */
    public ChooseCameraOrPhotoPopup chooseCameraPopup;//相机/相册选择框
    public PictureSelectorStyle pictureSelectorStyle;//相册相关样式

    // 当前上传使用的OSS配置
    public String uploadAccessId;
    public String uploadAccessKey;
    public String uploadBucket;
    public String uploadDir;

    // 上传进度相关
    public UploadResProgressPopup uploadProgressPopup;
    /**
     * Request code for the camera screen; its result carries a single LocalMedia under the "data"
     * extra.
     */
    public static final int REQUEST_CODE_PICK = 1;

    public SettingSurePopup settingSurePopup;
    /**
     * Language code from the page, read only when the user confirms the language dialog.
     */
    public String language;
    public SharePopup sharePopup;
    /**
     * Set by the showShareBtn and share bridge calls; url is stored with the site prefix already
     * added.
     */
    public String shareTitle, shareDesc, shareUrl;//分享信息
    public SwitchLanguagePopup switchLanguagePopup;

    @Override
    public View getLayoutView() {
        // Returns the root of the binding that onCreate inflates before super.onCreate.
        return binding.getRoot();
    }

    @Override
    public String getLoadingMessage() {
        return getString(R.string.loading);
    }

    @Override
    public void initStatusBar() {
        // Default portrait bar setup; adjustLayoutForOrientation sets up the bars again on each
        // orientation change.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.app_bg)
                .navigationBarColor(R.color.app_bg)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Binding and both intent extras are read before super.onCreate, so they are already set
        // when the base class setup begins.
        binding = ActivityIndexWebBinding.inflate(getLayoutInflater());
        homeUrl = getIntent().getStringExtra("url");
        liveUrl = getIntent().getStringExtra("liveUrl");
        // An activity opened with a live stream posts LiveAudioEvent with both flags true before
        // its own setup starts.
        if(!TextUtils.isEmpty(liveUrl)){
            EventBus.getDefault().post(new LiveAudioEvent(true,true));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public IndexWebPresenterImpl createPresenter() {
        // The presenter gets this activity as its view; its results come back through
        // showLiveInfo, showIndexPage, showOssConfig and the error callbacks.
        return new IndexWebPresenterImpl(this);
    }

    @Override
    public void initView() {
        // 初始化更多信息URL列表
        homeMoreInfoUrls = Arrays.asList(getResources().getStringArray(R.array.home_more_info_url));
        pictureSelectorStyle = new PictureSelectorStyle();
        // Without a network connection, the hint popup appears, but setup continues and the web
        // page still begins loading.
        if (!NetworkUtils.isNetworkAvailable()) {
            showNetWorkHint();
        }
        // initWebView starts loading homeUrl. initPictureStyle fills the style object created just
        // above. That object must be filled before openPictureSelector passes it to the picker.
        initWebView();
        initRefreshLayout();
        initPictureStyle();
        initUploadProgressPopup();
        bindClickListeners();
        // Only an activity started with a live URL builds the player here; a stream the page opens
        // later goes through the openLive bridge call.
        if (!TextUtils.isEmpty(liveUrl)) {
            //初始化播放器信息
            setupPlayer();
            // 应用播放器配置
            applyPlayerConfig();
            loadLiveSource();
        }

        // 加载oss配置
        presenter.loadOssConfig();
    }

    @Override
    public void initData() {

    }

    /**
     * 初始化刷新布局
     */
    public final void initRefreshLayout() {
        // Pull-to-refresh stays off until the page calls refreshPage, which turns it on and starts
        // a refresh; refreshPageFinish turns it off again.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(activityContext));
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Only the flag is set here; the page must call refreshPageFinish, or the header
                // keeps spinning.
                refreshing = true;
            }
        });
    }

    @Override
    public void onDestroy() {
        // The caller always receives RESULT_OK, however the activity closes.
        setResult(Activity.RESULT_OK);
        // Unbinds only when onServiceConnected has stored a binder, then clears the field so later
        // upload calls rebind.
        if (uploadBinder != null) {
            unbindService(uploadServiceConnection);
            uploadBinder = null;
        }
        // 清理播放器资源
        if (binding.videoView != null) {
            binding.videoView.onDestroy();
        }
        if (!TextUtils.isEmpty(liveUrl)) {
            // 直播：直接销毁播放器
            if (binding.videoView != null) {
                binding.videoView.onDestroy();
            }
        }
        // The WebView is removed from its parent first, then loading stops, JavaScript is turned
        // off, the clients are cleared and the view is destroyed. Any throwable is printed and
        // ignored, and the finally block still calls super.onDestroy.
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
                // After this point, any late callback that reads binding would get null.
                binding = null;
            }
            super.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 继续播放
        if (videoStarted && !playCompleted && !GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (binding.videoView != null) {
                binding.videoView.setAutoPlay(true);
                binding.videoView.onResume();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 停止播放
        if (videoStarted && !GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (binding.videoView != null) {
                binding.videoView.setAutoPlay(false);
                binding.videoView.onStop();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 如果有历史栈，回退一步
            int historyCount = binding.webView.copyBackForwardList().getCurrentIndex();
            for (int i = -1; i >= historyCount * -1; i--) {
                if (binding.webView.canGoBackOrForward(i)) {
                    binding.webView.goBackOrForward(i);
                    // Returning here skips super.onKeyDown, so the key does not reach the
                    // activity's default back handling after the WebView moves back.
                    return false;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result from openPictureSelector. Both lists are cleared first, so files from an
        // earlier pick are not uploaded again.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK && data != null) {
                // 获取选取的文件资源
                List<LocalMedia> obtainMultipleResult = PictureSelector.obtainSelectorList(data);
                selectedPaths.clear(); // 清除上传数据
                selectedOriginalPaths.clear(); // 清除上传数据
                for (LocalMedia localMedia : obtainMultipleResult) {
                    // A cropped item uses its crop path in both lists. Otherwise, the real file
                    // path goes to the extension list and the media path goes to the upload
                    // source.
                    if (localMedia.isCut()) {
                        selectedPaths.add(localMedia.getCutPath());
                        selectedOriginalPaths.add(localMedia.getCutPath());
                    } else {
                        selectedPaths.add(localMedia.getRealPath());
                        selectedOriginalPaths.add(localMedia.getPath());
                    }
                }
                startUploadIfReady();
            }
        } else if (requestCode == REQUEST_CODE_PICK) {
            if (resultCode == RESULT_OK && data != null) {
                // 获取选取的文件资源
                LocalMedia localMedia = (LocalMedia) data.getExtras().getParcelable("data");
                selectedPaths.clear(); // 清除上传数据
                selectedOriginalPaths.clear(); // 清除上传数据
                selectedPaths.add(localMedia.getRealPath());
                selectedOriginalPaths.add(localMedia.getPath());
                startUploadIfReady();
            }
        } else if (requestCode == 1101) {
            if (resultCode == RESULT_OK) {
                String pathOne = data.getStringExtra("result");
                binding.webView.evaluateJavascript("chooseImageResult(" + JSONObject.quote(pathOne) + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        }
    }

    @Override
    public void showLiveInfo(LiveEntity data) {
        // A status-200 response replaces liveUrl with the returned video path and rebuilds the
        // source; any other status only shows the server message.
        if (data.getStatus() == 200) {// 请求成功
            liveUrl = data.getData().getVideoPath();
            loadLiveSource();
        } else {
            ToastUtils.showToast(this, data.getMsg());
        }
    }

    // 退出登录结果处理
    @Override
    public void showIndexPage(CommonEntity entity) {
        // On status 200, the stored user id goes to the push manager's delAccount, and every
        // stored login key is reset. LoginOutEvent then tells other screens about it. On failure,
        // the page gets appLogOut('0').
        if (entity.getStatus() == 200) { // 成功
            String userId = (String) SharedPreferencesUtil.getData("userid", "");
            XGPushManager.delAccount(getApplicationContext(), userId);
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            SharedPreferencesUtil.putData("isSeller", "");
            // 通知其他页面已退出登录
            EventBus.getDefault().post(new LoginOutEvent());
            openWebActivity();
        } else {
            binding.webView.evaluateJavascript("appLogOut(" + "'0'" + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    // 加载OSS配置
    @Override
    public void showOssConfig(AwOssEntity entity) {
        // The fields change only on status 200 with non-null data; otherwise the previous values,
        // null at first, remain.
        if (entity.getStatus() == 200) { // 请求成功
            AwOssEntity.DataBean data = entity.getData();
            if (data != null) {
                // 动态配置OSS endpoint
                String endpoint = data.getEndpoint();
                ossEndpoint = "https://" + endpoint;
                // 视频OSS配置
                videoAccessKey = data.getAccessKey_video();
                // 图片OSS配置
                imgAccessKey = data.getAccessKey_img();
                // 视频OSS配置
                videoAccessId = data.getAccessId_video();
                // 图片OSS配置
                imgAccessId = data.getAccessId_img();
                // 视频OSS配置
                videoBucket = data.getBucket_video();
                // 图片OSS配置
                imgBucket = data.getBucket_img();
                // 视频OSS配置
                videoPath = data.getPath_video();
                // 图片OSS配置
                imgPath = data.getPath_imge();
            }
        }
    }

    @Override
    public String getToken() {
        String token = (String) SharedPreferencesUtil.getData("token", "");
        // The log shows only whether a token exists, masking its value.
        Log.e(TAG, "token的值是: " + (TextUtils.isEmpty(token) ? "" : "******"));
        return token;
    }

    @Override
    public void showError(String msg) {
        // Any presenter error makes the page run appLogOut('0'); the message itself is not shown.
        binding.webView.evaluateJavascript("appLogOut(" + "'0'" + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void hideLoading() {
        // Moved onto the UI thread, so the presenter can call this, and showLoading17 below, from
        // any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
    }

    @Override
    public void showLoading17() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button walks history the same way as onKeyDown, but when no step is possible it
        // finishes the activity itself.
        if (id == R.id.iv_back) {//返回
            // 获取历史栈数量
            int historyCount = binding.webView.copyBackForwardList().getCurrentIndex();
            // 如果有历史栈，回退一步
            for (int i = -1; i >= historyCount * -1; i--) {
                if (binding.webView.canGoBackOrForward(i)) {
                    binding.webView.goBackOrForward(i);
                    return;
                }
            }
            finish();
        } else if (id == R.id.iv_close) {//关闭页面
            finish();
        } else if (id == R.id.iv_search) {//搜索
            Intent intent = new Intent(this, SearchActivity.class);
            startActivity(intent);
        } else if (id == R.id.iv_share) {//分享
            // The share popup is created once; later taps reuse it with whatever shareTitle,
            // shareDesc and shareUrl hold at that moment.
            if (sharePopup == null) {
                sharePopup = new SharePopup(this);
                sharePopup.setListener(this::onSharePlatform);
            }
            sharePopup.showPopupWindow();
        } else if (id == R.id.iv_video) {   // 显示或隐藏直播视频
            // Showing the player also unmutes it and starts the animated sound icon; hiding it
            // mutes and shows the mute icon, so visibility and sound always change together here.
            if (binding.videoView.getVisibility() != View.VISIBLE) {
                binding.videoView.setVisibility(View.VISIBLE);
                binding.ivVideo.setImageResource(R.drawable.video_stop);
                muted = false;// 开启声音
                binding.videoView.setMute(muted);
                // 修改声音图标
                showPlayingAudioIcon();
            } else {
                binding.videoView.setVisibility(View.GONE);
                binding.ivVideo.setImageResource(R.drawable.video_play);
                muted = true; // 关闭声音
                binding.videoView.setMute(muted);
                // 修改声音图标
                showMuteAudioIcon();
            }
        } else if (id == R.id.iv_audio) {// 直播音频
            // Toggles only the sound and its icon; the player's visibility stays as it is.
            if (muted) {
                muted = false;// 开启声音
                binding.videoView.setMute(muted);
                showPlayingAudioIcon();
            } else {
                muted = true; // 关闭声音
                binding.videoView.setMute(muted);
                showMuteAudioIcon();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //视频部分的适配：横竖屏
        adjustLayoutForOrientation();
    }

    /**
     * 根据横竖屏调整状态栏和播放器尺寸
     */
    public final void adjustLayoutForOrientation() {
        // Portrait shows the bars and title and sizes the player to 16:9 of the screen width; for
        // example, a width of 1080 px gives a height of 1080 * 9 / 16 = 607 px. Landscape hides
        // the bars and title and fills the screen.
        if (binding.videoView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)
                        .statusBarDarkFont(true)
                        .navigationBarDarkIcon(true)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .statusBarColor(R.color.app_bg)
                        .navigationBarColor(R.color.app_bg)
                        .init();
                binding.rlTitle.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.videoView.getLayoutParams();
                layoutParams.height = (int) (com.aw.auction.utils.DensityUtil.getWidth(this) * 9.0F / 16.0F);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ImmersionBar.with(this)
                        .fullScreen(true)
                        .fitsSystemWindows(false)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .init();
                binding.rlTitle.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.videoView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        // When any screen posts LoginOutEvent and this activity is subscribed, the page runs
        // appLogOut('1'), unlike the '0' sent on failures.
        binding.webView.evaluateJavascript("appLogOut(" + "'1'" + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    /**
     * Being sticky, this also delivers a LoginEvent posted before subscription. The stored login
     * message is quoted into the page's loginMsg function, and the OSS credentials are fetched
     * again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        String token = (String) SharedPreferencesUtil.getData("token", "");
        String loginMsg = (String) SharedPreferencesUtil.getData("loginMsg", "");
        binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(loginMsg) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.e(TAG, "前端接收后的回调========" + value);
            }
        });
        presenter.loadOssConfig();
    }

    @Override
    public void onSharePlatform(String plat) {
        // The "line" key goes to ShareUtils.lineShareText, and every other key goes to
        // ShareUtils.facebookShare; both get this activity as the result listener.
        if ("line".equals(plat)) {
            ShareUtils.lineShareText(this, shareTitle, shareDesc, shareUrl, this); //分享地址
        } else {
            ShareUtils.facebookShare(shareTitle, shareDesc, shareUrl, this);//分享地址
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Share callbacks are moved to the UI thread before toasting, so they work from any
        // thread; onError and onCancel below do the same.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(IndexWebActivity.this, getString(R.string.share_success));
            }
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(IndexWebActivity.this, getString(R.string.share_fail));
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int i) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(IndexWebActivity.this, getString(R.string.share_cancel));
            }
        });
    }

    /**
     * 获取耳机连接状态：1 有线耳机，2 蓝牙耳机，-1 不支持蓝牙，-2 未连接
     */
    @SuppressLint({"MissingPermission", "NewApi"})
    public int getAudioOutputState() {
        AudioManager localAudioManager = (AudioManager) getSystemService("audio");
        // 检查有线耳机是否连接
        if (localAudioManager.isWiredHeadsetOn()) {
            return 1;
        }
        // 获取蓝牙适配器
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null) {
            return -1;
        }
        // 检查蓝牙是否开启
        if (defaultAdapter.isEnabled()) {
            int state = BluetoothHeadset.STATE_DISCONNECTED;
            int a2dpProfileState = defaultAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
            int headsetProfileState = defaultAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
            int healthProfileState = defaultAdapter.getProfileConnectionState(BluetoothProfile.HEALTH);

            if (a2dpProfileState == BluetoothHeadset.STATE_CONNECTED) {
                state = a2dpProfileState;
            } else if (headsetProfileState == BluetoothHeadset.STATE_CONNECTED) {
                state = headsetProfileState;
            } else if (healthProfileState == BluetoothHeadset.STATE_CONNECTED) {
                state = healthProfileState;
            }

            if (state != BluetoothHeadset.STATE_DISCONNECTED) {
                return 2;
            }
        }
        // 未连接耳机
        return -2;
    }

    /**
     * 播放图标
     */
    public void showPlayingAudioIcon() {
        if (binding.ivAudio != null) {
            // The play_audio drawable is cast to AnimationDrawable and started, so that resource
            // must be an animation list.
            binding.ivAudio.setBackground(getResources().getDrawable(R.drawable.play_audio));
            AnimationDrawable mAnimationBg = (AnimationDrawable) binding.ivAudio.getBackground();
            if (mAnimationBg != null) {
                mAnimationBg.start();
            }
        }
    }

    /**
     * 静音图标
     */
    public void showMuteAudioIcon() {
        if (binding.ivAudio != null) {
            // The instanceof check is needed because the current background may already be the
            // static mute drawable; the animation is stopped before being replaced.
            if (binding.ivAudio.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable mAnimationBg = (AnimationDrawable) binding.ivAudio.getBackground();
                if (mAnimationBg != null) {
                    mAnimationBg.stop();
                }
            }
            binding.ivAudio.setBackground(getResources().getDrawable(R.drawable.music_no));
        }
    }


    /**
     * 绑定点击监听器
     */
    public final void bindClickListeners() {
        // All six buttons share onClick, which tells them apart by view id.
        binding.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.ivVideo.setOnClickListener(this);
        binding.ivAudio.setOnClickListener(this);
    }

    /**
     * Each listener gets this activity; most hold it through a weak reference. CloseClickListener
     * is an inner class and reaches the binding directly. It must run before applyPlayerConfig,
     * and initView and openLive call it only once each way.
     */
    public final void setupPlayer() {
        binding.videoView.setKeepScreenOn(true); // 播放时保持屏幕常亮
        binding.videoView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        binding.videoView.setAutoPlay(true);

        // 播放器监听器设置
        binding.videoView.setOnPreparedListener(new PlayerPreparedListener(this));
        binding.videoView.setNetConnectedListener(new NetConnectedListener(this));
        binding.videoView.setOnCompletionListener(new PlayerCompletionListener(this));
        binding.videoView.setOnFirstFrameStartListener(new RenderingStartListener(this));
        binding.videoView.setOnStoppedListener(new PlayerStoppedListener(this));
        binding.videoView.setOrientationChangeListener(new OrientationChangeListener(this));
        binding.videoView.setOnTimeExpiredErrorListener(new MyOnTimeExpiredErrorListener(this));
        binding.videoView.setOnErrorListener(new PlayerErrorListener(this));
        binding.videoView.setOnTipClickListener(new TipClickListener(this));
        binding.videoView.setOnTipsViewBackClickListener(new TipsViewBackListener(this));
        binding.videoView.setOutOnCloseClickListener(new CloseClickListener());
        // 启动网络监听
        binding.videoView.startNetWatch();
    }

    /**
     * Static, with a weak reference, so the player holding this listener does not keep a closed
     * activity alive; once the activity is collected, the event is dropped.
     */
    public static class PlayerPreparedListener implements IPlayer.OnPreparedListener {
        public WeakReference<IndexWebActivity> activityRef;

        public PlayerPreparedListener(IndexWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPrepared() {
            IndexWebActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlayerPrepared();
            }
        }
    }

    /**
     * Marks playback as started, so the lifecycle methods take over pause and resume. It applies
     * the current mute flag, which the user may have toggled during preparation, and records the
     * video id if media info exists.
     */
    public final void onPlayerPrepared() {
        if (binding.videoView != null) {
            videoStarted = true;
            binding.videoView.setMute(muted);
            MediaInfo mediaInfo = binding.videoView.getMediaInfo();
            if (mediaInfo != null) {
                videoId = mediaInfo.getVideoId();
            }
        }
    }

    /**
     * 网络连接状态监听器
     * 负责监听网络连接状态的变化
     * 包括网络断开和网络重新连接两种情况
     */
    public class NetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {
        // 使用弱引用持有Activity实例，避免内存泄漏
        public WeakReference<IndexWebActivity> activityRef;

        /**
         * 构造函数，初始化时传入Activity实例
         *
         * @param activity IndexWebActivity实例，用于网络状态回调
         */
        public NetConnectedListener(IndexWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * 网络断开时的回调方法
         * 当网络连接断开时被调用，通知Activity处理网络断开事件
         */
        @Override
        public void onNetUnConnected() {
            IndexWebActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleNetDisconnected();
            }
        }

        /**
         * 网络重新连接时的回调方法
         * 当网络连接恢复时被调用，通知Activity处理网络重新连接事件
         *
         * @param connected 是否成功重新连接网络的标志
         */
        @Override
        public void onReNetConnected(boolean connected) {
            IndexWebActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleNetReconnected(connected);
            }
        }
    }

    /**
     * 处理网络断开的方法
     * 在网络断开时将错误状态设置为"无法连接到互联网"
     */
    public final void handleNetDisconnected() {
        errorState = ErrorInfo.UnConnectInternet;
    }

    /**
     * 处理网络重新连接的方法
     *
     * @param connected 是否成功重新连接网络的标志
     *                  在网络重新连接后将错误状态恢复为正常
     */
    public final void handleNetReconnected(boolean connected) {
        // The connected flag does not change the outcome: the state returns to Normal either way.
        errorState = ErrorInfo.Normal;
    }

    /**
     * 播放器完成监听器
     * 负责处理播放器完成事件
     * 当播放器播放完成时被调用，通知Activity处理播放完成事件
     */
    public static class PlayerCompletionListener implements IPlayer.OnCompletionListener {
        public WeakReference<IndexWebActivity> activityRef;

        public PlayerCompletionListener(IndexWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {
            IndexWebActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlayCompleted();
            }
        }
    }

    /**
     * The flag stops onResume from restarting a finished video; the replay prompt is shown
     * instead.
     */
    public final void onPlayCompleted() {
        playCompleted = true;
        if (binding.videoView != null) {
            binding.videoView.showReplay();
        }
    }

    /**
     * 播放器渲染监听器
     * 负责监听播放器渲染事件。比如开始播放时播放器加载了第一帧画面时被调用
     */
    public static class RenderingStartListener implements IPlayer.OnRenderingStartListener {
        public WeakReference<IndexWebActivity> activityRef;

        public RenderingStartListener(IndexWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onRenderingStart() {
            IndexWebActivity activity = activityRef.get();
            if (activity != null) {
                activity.onRenderingStarted();
            }
        }
    }

    /**
     * Called on the first rendered frame; it does nothing.
     */
    public final void onRenderingStarted() {

    }

    /**
     * 播放器信息监听器
     * 负责监听播放器信息事件
     * 当播放器获取播放信息时被调用
     */
    public static class PlayerInfoListener implements IPlayer.OnInfoListener {
        public WeakReference<IndexWebActivity> activityRef;

        public PlayerInfoListener(IndexWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            IndexWebActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlayerInfo(infoBean);
            }
        }
    }

    /**
     * Receives player info events; it does nothing.
     */
    public final void onPlayerInfo(InfoBean infoBean) {

    }

    /**
     * 播放器错误监听器
     * 负责监听播放器播放时的错误事件
     * 包括 网络错误、解码错误等
     */
    public static class PlayerErrorListener implements IPlayer.OnErrorListener {
        public WeakReference<IndexWebActivity> activityRef;

        public PlayerErrorListener(IndexWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
            IndexWebActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlayerError(errorInfo);
            }
        }
    }

    public final void onPlayerError(com.aliyun.player.bean.ErrorInfo errorInfo) {
        // Codes are compared by their numeric value. Only ERROR_SERVER_POP_UNKNOWN asks the
        // presenter for live info again, and showLiveInfo then reloads the source; every other
        // error gets no handling here.
        if (errorInfo.getCode().getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
            // 特殊处理：重新获取播放信息
            presenter.loadLiveInfo();
        }
    }


    /**
     * 播放器停止监听器
     * 负责监听播放器停止事件
     * 点击停止后通知Activity处理播放器停止事件
     */
    public static class PlayerStoppedListener implements OnStoppedListener {
        public WeakReference<IndexWebActivity> activityRef;

        public PlayerStoppedListener(IndexWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStop() {
            // Only the stop event reaches the activity; onStart below is empty.
            IndexWebActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlayerStopped();
            }
        }

        @Override
        public void onStart() {
        }
    }

    // 播放器停止
    public final void onPlayerStopped() {
    }

    /**
     * 横竖屏切换监听器
     * 负责监听播放器横竖屏切换事件
     * 包括 横屏切换竖屏和竖屏切换横屏
     */
    public static class OrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {
        public final WeakReference<IndexWebActivity> activityRef;

        public OrientationChangeListener(IndexWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            // The activity is fetched from the weak reference; no other action follows.
            IndexWebActivity activity = activityRef.get();
        }
    }

    /**
     * 播放地址过期监听器
     * 负责监听播放地址过期时的错误事件
     * 比如播放地址过期时被调用，通知Activity处理播放地址过期事件
     */
    public static class MyOnTimeExpiredErrorListener implements AliyunVodPlayerView.OnTimeExpiredErrorListener {
        public WeakReference<IndexWebActivity> activityRef;

        public MyOnTimeExpiredErrorListener(IndexWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTimeExpiredError() {
            IndexWebActivity activity = activityRef.get();
            if (activity != null) {
                activity.onTimeExpired();
            }
        }
    }

    // 播放地址过期
    public final void onTimeExpired() {
        // An expired play address is only logged; no new source is requested here.
        Log.e(TAG, "鉴权过期");
    }

    /**
     * 关闭点击监听器实现类
     * 处理点击播放器右上角关闭按钮的逻辑
     */
    public class CloseClickListener implements ControlView.OnCloseClickListener {
        @Override
        public void onCloseVideo() {
            // Performs the same reset as the hide branch of the iv_video click: hidden player,
            // muted flag and player, play icon and mute icon.
            binding.videoView.setVisibility(View.GONE); // 隐藏视频播放器视图
            muted = true; // 重置音频状态
            binding.videoView.setMute(muted); // 静音视频
            binding.ivVideo.setImageResource(R.drawable.video_play); // 更新视频播放图标
            showMuteAudioIcon();
        }
    }

    /**
     * Of the tip callbacks, only retry and exit act: retry fetches live info again whatever the
     * code, and exit closes the activity.
     */
    public static class TipClickListener implements TipsView.OnTipClickListener {
        public WeakReference<IndexWebActivity> activityRef;

        public TipClickListener(IndexWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onContinuePlay() {
            // 继续播放回调
        }

        @Override
        public void onStopPlay() {
            // 停止播放回调
        }

        @Override
        public void onRetryPlay(int code) {
            // 重新加载播放信息
            IndexWebActivity activity = activityRef.get();
            if (activity != null) {
                // The reply arrives in showLiveInfo, which replaces liveUrl and reloads the
                // source.
                activity.presenter.loadLiveInfo();
            }
        }

        @Override
        public void onWait() {
            // 等待回调
        }

        @Override
        public void onReplay() {
            // 播放完成提示点击事件
        }

        @Override
        public void onRefreshSts() {
            // sts鉴权失败回调方法。
        }

        @Override
        public void onExit() {
            IndexWebActivity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * 浮窗返回监听
     * 负责处理浮窗返回按钮的点击事件
     */
    public static class TipsViewBackListener implements OnTipsViewBackClickListener {
        public WeakReference<IndexWebActivity> activityRef;

        public TipsViewBackListener(IndexWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onBackClick() {
            IndexWebActivity activity = activityRef.get();
            if (activity != null) {
                // The back button in the tips view only hides the player.
                activity.hidePlayerView();
            }
        }

    }

    // 隐藏播放器视图
    public final void hidePlayerView() {
        // 隐藏播放器视图的逻辑
        binding.videoView.setVisibility(ViewGroup.GONE);
    }

    @Override
    public void onUploadProgress(final int position, final int uploadProgress, final int progres) {
        // 回到主线程进行UI操作
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (uploadProgressPopup != null) {
                    uploadProgressPopup.updateProgress(position, uploadProgress, progres);
                    if (!uploadProgressPopup.isShowing()) {
                        uploadProgressPopup.showPopupWindow();
                    }
                }
            }
        });
    }

    @Override
    public void onUploadComplete(final String ossUrl) {
        // 回到主线程进行UI操作
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 上传完成提示
                if (uploadProgressPopup != null && uploadProgressPopup.isShowing()) {
                    uploadProgressPopup.dismiss();
                    ToastUtils.showToast(IndexWebActivity.this, getString(R.string.upload_scuuess));
                    binding.webView.evaluateJavascript("chooseImageResult(" + JSONObject.quote(ossUrl) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void onUploadError(final String errorMsg) {
        // 回到主线程进行UI操作
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 上传错误提示
                if (uploadProgressPopup != null && uploadProgressPopup.isShowing()) {
                    uploadProgressPopup.dismiss();
                    ToastUtils.showToast(IndexWebActivity.this, errorMsg);
                }
            }
        });
    }

    public final void initWebView() {
        // The host wires the widget with setIntercept(false, true), passes itself as the activity,
        // and sets the progress bar.
        binding.webView.setIntercept(false, true);
        binding.webView.setActivity(this);
        binding.webView.setProgressBar(binding.progressBar);
        // Bridge methods are reachable from page script under the object name "awauction".
        binding.webView.addJavascriptInterface(new JsBridge(), "awauction");
        binding.webView.setPageFinishListener(new CWebView.PageFinishListener() {

            @Override
            public void onPageStart() {
            }

            @Override
            public void onPageFinish() {
                // After each page load, the native back button appears only when the WebView has
                // history to go back to.
                if (binding.webView.canGoBack()) {
                    binding.ivBack.setVisibility(View.VISIBLE);
                } else {
                    binding.ivBack.setVisibility(View.GONE);
                }
            }
        });
        binding.webView.loadUrl(homeUrl);
    }

    public class JsBridge {
        @JavascriptInterface
        public void goLogin() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startLoginActivity();
                }
            });
        }

        @JavascriptInterface
        public void refreshPage() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.smartRefreshLayout.setEnableRefresh(true);
                    binding.smartRefreshLayout.autoRefresh();
                }
            });
        }

        @JavascriptInterface
        public void getLoginInfo() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Same reply as the LoginEvent handler: the stored login message, quoted, is
                    // passed to the page's loginMsg function.
                    String loginMsg = (String) SharedPreferencesUtil.getData("loginMsg", "");
                    binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(loginMsg) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Log.e(TAG, "前端接收后的回调========" + value);
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void selectHome() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.loadUrl(homeUrl);
                }
            });
        }

        @JavascriptInterface
        public void logOut() {
            // Called on the bridge thread; the result comes back in showIndexPage, which clears
            // the stored login on success or calls appLogOut('0') on failure.
            presenter.loadIndexPage();
        }

        //分享按钮
        @JavascriptInterface
        public void showShareBtn(String title, String desc, String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareTitle = title;
                    shareDesc = desc;
                    // The fixed site prefix is joined to the path as is, with no slash added, so
                    // the page must send a path that starts with "/"; "/item/5" becomes prefix +
                    // "/item/5". The share button is only made visible here.
                    shareUrl = "https://api.market.example" + url;
                    binding.ivShare.setVisibility(View.VISIBLE);
                }
            });
        }

        /**
         * 直播音频
         */
        @JavascriptInterface
        public void liveAudio(String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only a toast confirms the call; the url argument is not used.
                    ToastUtils.showToast(IndexWebActivity.this, "大拍语音函数已调用");
                }
            });
        }

        /**
         * 打开直播间
         */
        @JavascriptInterface
        public void openLive(String url) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The URL is stored first. The player is built and configured only on the
                    // first call; each call then loads the new source, which leaves the player
                    // hidden and muted until the user taps the video button.
                    liveUrl = url;
                    // 确保初始化
                    if (!liveStarted) {
                        liveStarted = true;
                        // 确保初始化播放器信息
                        setupPlayer();
                        // 应用播放器配置
                        applyPlayerConfig();
                    }
                    loadLiveSource();
                }
            });
        }

        /**
         * 打开新的直播页面
         */
        @JavascriptInterface
        public void auctionLive(String liveAddress, String pageUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opens another instance of this activity with both extras; its onCreate posts
                    // LiveAudioEvent, and its initView builds the player because liveUrl is set.
                    Intent intent = new Intent(IndexWebActivity.this, IndexWebActivity.class);
                    intent.putExtra("liveUrl", liveAddress);
                    intent.putExtra("url", pageUrl);
                    startActivity(intent);
                }
            });
        }

        /**
         * 页面点击跳转页面
         */
        @JavascriptInterface
        public void redirectToPage(int index) {
            // Runs on the bridge thread. Page index 0 closes this screen, indices 1 to 4 open
            // WebActivity at tab index - 1, and 4 also posts WebToMineEvent. Any other value does
            // nothing.
            if (index == 0) {
                finish();
            } else if (index == 1) {
                Intent webIntent = new Intent(IndexWebActivity.this, WebActivity.class);
                webIntent.putExtra("index", 0);
                startActivity(webIntent);
            } else if (index == 2) {
                Intent webIntent = new Intent(IndexWebActivity.this, WebActivity.class);
                webIntent.putExtra("index", 1);
                startActivity(webIntent);
            } else if (index == 3) {
                Intent webIntent = new Intent(IndexWebActivity.this, WebActivity.class);
                webIntent.putExtra("index", 2);
                startActivity(webIntent);
            } else if (index == 4) {
                Intent webIntent = new Intent(IndexWebActivity.this, WebActivity.class);
                webIntent.putExtra("index", 3);
                startActivity(webIntent);
                EventBus.getDefault().post(new WebToMineEvent());
            }
        }

        @JavascriptInterface//选择图片
        public void choosePicture(int length, String dataType, int chosenPic) {
            // Free slots are 9 minus the count the page already holds; for example, length 4 with
            // mediaType "image" in pickMode 0 lets the gallery select 5.
            maxSelectNum = 9 - length;
            mediaType = dataType;
            pickMode = chosenPic;
            // Binding starts here, so the service is likely connected by the time a result
            // arrives; startUploadIfReady still covers the case where it is not.
            if (uploadBinder == null) {
                Intent intent = new Intent(IndexWebActivity.this, UploadResService.class);
                bindService(intent, uploadServiceConnection, BIND_AUTO_CREATE);
            }
            requestCameraPermissionAndOpen();
        }

        @JavascriptInterface
        public void closeCurrentPage() {
            finish();
        }

        @JavascriptInterface
        public void goAppMine() {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent webIntent = new Intent(IndexWebActivity.this, WebActivity.class);
                    webIntent.putExtra("index", 3);
                    startActivity(webIntent);
                    EventBus.getDefault().post(new WebToMineEvent());
                }
            });

        }

        @JavascriptInterface
        public void goPageUrl(String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Two input forms are accepted. A JSON object's "url" field is used and
                        // skipped when empty. Any other string is used as is. Both get the site
                        // prefix plus "/"; for example, "a/b" becomes prefix + "/a/b". Malformed
                        // JSON is only printed.
                        if (url.startsWith("{")) {
                            JSONObject jsonObject = new JSONObject(url);
                            String RealUrl = jsonObject.optString("url");
                            if (!TextUtils.isEmpty(RealUrl)) {
                                Intent intent = new Intent(activityContext, IndexWebActivity.class);
                                intent.putExtra("url", "https://api.market.example/" + RealUrl);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(activityContext, IndexWebActivity.class);
                            intent.putExtra("url", "https://api.market.example/" + url);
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
            // Already granted: downloads at once. Otherwise the permission is requested, and the
            // download runs only if everything is granted. An empty URL never downloads.
            if (XXPermissions.isGranted(IndexWebActivity.this, Permission.WRITE_EXTERNAL_STORAGE)) {
                if (!TextUtils.isEmpty(url)) {
                    FileUtils.downFile(IndexWebActivity.this, url);
                }
            } else {
                XXPermissions.with(IndexWebActivity.this)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                if (allGranted) {
                                    if (!TextUtils.isEmpty(url)) {
                                        FileUtils.downFile(IndexWebActivity.this, url);
                                    }
                                } else {
                                    ToastUtils.showToast(IndexWebActivity.this, getString(R.string.rationale_external));
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                // Denial falls through to the callback's default handling, with no
                                // extra message.
                                OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                            }
                        });
            }
        }

        @JavascriptInterface
        public void androidPdfFile(String pdfUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Empty PDF URLs are ignored; others open PDFWebActivity with the URL
                    // unchanged.
                    if (!TextUtils.isEmpty(pdfUrl)) {
                        Intent intent = new Intent(IndexWebActivity.this, PDFWebActivity.class);
                        intent.putExtra("webUrl", pdfUrl);
                        startActivity(intent);
                    }
                }
            });
        }

        @JavascriptInterface
        public void bbsCenter(String url) {
            // This and appBrowse below prefix the path with the site root and "/", the same way
            // goPageUrl does, and open from the bridge thread.
            Intent intent = new Intent(IndexWebActivity.this, BBSCenterActivity.class);
            intent.putExtra("url", "https://api.market.example/" + url);
            startActivity(intent);
        }

        @JavascriptInterface
        public void appBrowse(String url) {
            Intent intent = new Intent(IndexWebActivity.this, BBSDetailsActivity.class);
            intent.putExtra("url", "https://api.market.example/" + url);
            startActivity(intent);
        }

        @JavascriptInterface
        public void showSearchBtn() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.ivSearch.setVisibility(View.VISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void share(String title, String desc, String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareTitle = title;
                    shareDesc = desc;
                    shareUrl = "https://api.market.example" + url;
                    if (sharePopup == null) {
                        sharePopup = new SharePopup(IndexWebActivity.this);
                        sharePopup.setListener(IndexWebActivity.this::onSharePlatform);
                    }
                    sharePopup.showPopupWindow();
                }
            });
        }

        @JavascriptInterface
        public void toolsSysBrowser(String url) {
            runOnUiThread(new Runnable() {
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

        @JavascriptInterface
        public void AppCopy(String cont) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", cont);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(activityContext, "内容已复制到剪切板", Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public String AppUpdate() {
            return "{\"app\":\"android\",\"v\":\"" + Utils.getAppVersionName(activityContext) + "\"}";
        }

        @JavascriptInterface
        public void getAppLanguage() {
            String curLanguage = (String) SharedPreferencesUtil.getData("language", "ja");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.evaluateJavascript("appCurLanguage(" + JSONObject.quote(curLanguage) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void appLanguage(String type) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    language = type;
                    showLanguageDialog();
                }
            });
        }

        @JavascriptInterface
        public void userInfoLose() {
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            SharedPreferencesUtil.putData("isSeller", "");
        }

        @JavascriptInterface
        public void appDelWebCache() {//清除缓存
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    clearAppCache();
                }
            });
        }

        @JavascriptInterface
        public void appHome() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent webIntent = new Intent(IndexWebActivity.this, WebActivity.class);
                    webIntent.putExtra("index", 0);
                    startActivity(webIntent);
                }
            });
        }

        @JavascriptInterface
        public void getHomeStatus(String type) {

        }

        @JavascriptInterface
        public void changeLanguage(String language) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IndexWebActivity.this.language = language;
                    showLanguageDialog();
                }
            });
        }

        @JavascriptInterface//刷新当前页面
        public void appReload() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.reload();
                }
            });
        }

        @JavascriptInterface
        public void refreshPageFinish() {//完成刷新
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (refreshing) {
                        binding.smartRefreshLayout.finishRefresh();
                        binding.smartRefreshLayout.setEnableRefresh(false);
                        refreshing = false;
                    }
                }
            });

        }

        @JavascriptInterface
        public void browseImage(String hasMap) {
            if (!TextUtils.isEmpty(hasMap)) {
                List<Uri> uris = new ArrayList<>();
                List<String> urls = new ArrayList<>();
                List<Photo> photos = new ArrayList<>();
                int curIndex = 0;
                try {
                    JSONObject jsonObject = new JSONObject(hasMap);
                    curIndex = jsonObject.optInt("current");
                    JSONArray jsonArray = jsonObject.optJSONArray("urls");
                    if (jsonArray != null) {
                        for (int i=0;i<jsonArray.length();i++){
                            uris.add(Uri.parse(jsonArray.optString(i)));
                            urls.add(jsonArray.optString(i));
                            photos.add(new ImagePreEntity(i,jsonArray.optString(i),(i+1)+"/"+jsonArray.length(),true));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                int finalCurIndex = curIndex;
                showImagePreview(photos, finalCurIndex);
            }
        }
    }

    /**
     * 图片浏览
     */
    public final void showImagePreview(List<Photo> photos, int position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The viewer's transition offset is set to the status-bar height. On a download
                // tap, the clicked photo is cast back to ImagePreEntity and its source URL is
                // downloaded.
                Config.INSTANCE.setTRANSITION_OFFSET_Y(Utils.getStatusBarHeight(IndexWebActivity.this));
                ViewerHelper.getInstance().showViewer(binding.tvPre, IndexWebActivity.this, position, photos, new PreviewDownloadClickListener() {
                    @Override
                    public void onDownloadClick(int position) {
                        ImagePreEntity imageEntity = (ImagePreEntity) photos.get(position);
                        DownloadUtils.downFileForPermission(IndexWebActivity.this, imageEntity.getSource());
                    }
                }).show();
            }
        });
    }

    /**
     * 启动上传服务
     */
    public final void startUpload() {
        // 创建上传实体
        UploadResEntity CUploadEntity = new UploadResEntity();
        // Uses the credentials and directory that startUploadIfReady chose, plus the endpoint from
        // showOssConfig; it needs uploadBinder to be set.
        CUploadEntity.setAccessKeyId(uploadAccessId);
        CUploadEntity.setAccessKeySecret(uploadAccessKey);
        CUploadEntity.setEndpoint(ossEndpoint);
        CUploadEntity.setBucketName(uploadBucket);
        CUploadEntity.setFileDir(uploadDir);
        CUploadEntity.setStatus("等待上传");
        List<UploadResEntity.UploadInfo> uploadInfo = new ArrayList<>();
        for (int i = 0; i < selectedPaths.size(); i++) {
            UploadResEntity.UploadInfo localMedia = new UploadResEntity.UploadInfo();
            String path = selectedPaths.get(i);
            localMedia.setUploadUrl(selectedOriginalPaths.get(i));
            localMedia.setStatue("等待上传");
            localMedia.setUploadProgress(0);
            // Object key is dir/year/month-day/ followed by a random UUID without dashes and the
            // source file's extension, for example "img/<yyyy>/<MM-dd>/<32 hex chars>.jpg", so
            // repeated names never collide.
            String ossFilePath = uploadDir +
                    "/" + DateUtils.getTodayData("yyyy")
                    + "/" + DateUtils.getTodayData("MM-dd") + "/"
                    + UUID.randomUUID().toString().replace("-", "") + path.substring(path.lastIndexOf("."));
            localMedia.setOssUrl(ossFilePath);
            uploadInfo.add(localMedia);
        }

        CUploadEntity.setUploadInfo(uploadInfo);

        // 提交上传任务到服务
        uploadBinder.getService().submit(CUploadEntity);
    }


    /**
     * 请求相机权限并打开相机或相册
     */
    public final void requestCameraPermissionAndOpen() {
        // Posted to the UI thread because the bridge calls this from its background thread.
        // Camera, audio and both storage permissions must all be granted before the chooser
        // appears.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 检查相机、录音和存储权限是否已授予
                String[] permissions = new String[]{
                        Permission.CAMERA,
                        Permission.RECORD_AUDIO,
                        Permission.READ_EXTERNAL_STORAGE,
                        Permission.WRITE_EXTERNAL_STORAGE
                };

                // 如果已经授予所有权限，直接显示选择框
                if (XXPermissions.isGranted(IndexWebActivity.this, permissions)) {
                    showCameraOrPhotoPopup();
                } else {
                    // 请求所有权限
                    XXPermissions.with(IndexWebActivity.this)
                            .permission(permissions)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    if (allGranted) {
                                        showCameraOrPhotoPopup();
                                    } else {
                                        ToastUtils.showToast(IndexWebActivity.this, getString(R.string.perm_denied));
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    // Denial falls through to the callback's default handling; the
                                    // chooser is not shown.
                                    OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                }
                            });
                }
            }
        });
    }

    // 显示相机或相册选择框
    public final void showCameraOrPhotoPopup() {
        if (chooseCameraPopup == null) {
            chooseCameraPopup = new ChooseCameraOrPhotoPopup(this);
            chooseCameraPopup.setListener(new ChooseCameraOrPhotoPopup.ChooseTypeListener() {
                @Override
                public void onTypeChosen(String type) {
                    // Camera choice opens ShootMediaActivity with a type code: in pickMode 0,
                    // "video" gives 258, "image" gives 257 and anything else gives 259; any other
                    // pickMode always gives 257. The result returns under REQUEST_CODE_PICK.
                    if ("camera".equals(type)) {
                        Intent intent = new Intent(IndexWebActivity.this, ShootMediaActivity.class);
                        if (pickMode == 0) {
                            if ("video".equals(mediaType)) {
                                intent.putExtra("type", 258);
                            } else if ("image".equals(mediaType)) {
                                intent.putExtra("type", 257);
                            } else {
                                intent.putExtra("type", 259);
                            }
                        } else {
                            intent.putExtra("type", 257);
                        }
                        startActivityForResult(intent, REQUEST_CODE_PICK);
                    } else {
                        openPictureSelector();
                    }
                }
            });
        }
        chooseCameraPopup.showPopupWindow();
    }

    /**
     * 启动并初始化图片选择器
     */
    public final void openPictureSelector() {
        int chooseMode;
        // Picker media type follows the same rule as the camera type: any pickMode other than 0
        // forces images. In pickMode 0, "video" or "image" narrows the choice; anything else
        // allows all types.
        if (pickMode == 1) {//只能选图片
            chooseMode = SelectMimeType.ofImage();
        } else {
            if ("video".equals(mediaType)) {//只能选视频
                chooseMode = SelectMimeType.ofVideo();
            } else if ("image".equals(mediaType)) {
                chooseMode = SelectMimeType.ofImage();
            } else {
                chooseMode = SelectMimeType.ofAll();
            }
        }
        PictureSelector.create(IndexWebActivity.this)
                .openGallery(chooseMode) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setSelectorUIStyle(pictureSelectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .setCropEngine(pickMode == 0 ? null : new CropEngineImpl()) // 裁剪引擎
                .setSandboxFileEngine(new SandboxFileEngineImpl()) // 沙盒文件引擎
                .setSelectionMode(SelectModeConfig.MULTIPLE) // 单选or多选
                .setLanguage(0)
                .setImageSpanCount(4) // 每行显示个数
                .isPageStrategy(true)//分页模式
                .isOriginalControl(false)
                .isDisplayCamera(false) // 列表模式下是否显示拍照按钮
                .isOpenClickSound(false) // 是否开启点击声音
                .isWithSelectVideoImage(false) // 图片和视频是否可以同选,只在ofAll模式下有效
                .isPreviewFullScreenMode(true) // 预览图片显示是否是全屏模式
                .isPreviewZoomEffect(true) // 预览图片是否显示缩放动画
                .isPreviewImage(true) // 是否可预览图片
                .isPreviewVideo(true) // 是否可预览视频
                .setFilterVideoMaxSecond(15) // 视频最大选择时长
                .setSelectMaxDurationSecond(15) // 视频或音频最大选择时长
                .isMaxSelectEnabledMask(true) // 选择数到了最大阀值列表是否启用蒙层效果
                .setMaxSelectNum(pickMode == 0 ? "video".equals(mediaType) ? 1 : maxSelectNum : 1)
                // 最大图片选择数量
                .forResult(PictureConfig.CHOOSE_REQUEST);
        // These two flags are written to the library's shared selector config after the launch
        // call.
        SelectorProviders.getInstance().getSelectorConfig().isOriginalControl = false;
        SelectorProviders.getInstance().getSelectorConfig().isCheckOriginalImage = true;
    }

    // 设置Picture选择器的样式
    public final void initPictureStyle() {
        // 创建并配置主选择样式
        SelectMainStyle mainStyle = new SelectMainStyle();
        // Fills the style object that initView created; openPictureSelector passes that same
        // object to the picker, so this must run first.
        mainStyle.setSelectNumberStyle(true);
        mainStyle.setPreviewSelectNumberStyle(false);
        mainStyle.setPreviewDisplaySelectGallery(true);
        mainStyle.setSelectBackground(R.drawable.ps_default_num_selector); // 选择按钮背景
        mainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector); // 预览选择按钮背景
        mainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg); // 选择完成按钮背景
        mainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e)); // 选择完成文本颜色
        mainStyle.setSelectNormalText(getString(R.string.ps_send)); // 选择完成按钮文本
        mainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg); // 预览画廊背景
        mainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(this, 52)); // 预览画廊项目大小
        mainStyle.setPreviewSelectText(getString(R.string.ps_select)); // 预览选择文本
        mainStyle.setPreviewSelectTextSize(14); // 预览选择文本大小
        mainStyle.setPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_white)); // 预览选择文本颜色
        mainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(this, 6)); // 预览选择按钮右边距
        mainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg); // 选择完成按钮的背景资源
        mainStyle.setSelectText(getString(R.string.ps_send_num)); // 完成文本
        mainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_white)); // 完成文本颜色
        mainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_black)); // 主列表背景颜色
        mainStyle.setCompleteSelectRelativeTop(true); // 完成按钮是否相对于标题栏顶部
        mainStyle.setPreviewSelectRelativeBottom(true); // 预览选择按钮是否相对于底部或顶部
        mainStyle.setAdapterItemIncludeEdge(false); // 适配器项目是否包括边缘

        // 创建并配置标题栏样式
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setHideCancelButton(true); // 是否隐藏取消按钮
        titleBarStyle.setAlbumTitleRelativeLeft(true); // 相册标题是否相对于左侧
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg); // 标题相册背景资源
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow); // 标题右侧绘图资源
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_back); // 预览标题左侧返回按钮资源

        // 创建并配置底部导航栏样式
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_half_grey)); // 底部预览导航栏背景颜色
        bottomNavBarStyle.setBottomPreviewNormalText(getString(R.string.ps_preview)); // 底部预览普通文本
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b)); // 底部预览普通文本颜色
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16); // 底部预览普通文本大小
        bottomNavBarStyle.setCompleteCountTips(false); // 完成计数提示是否可见
        bottomNavBarStyle.setBottomPreviewSelectText(getString(R.string.ps_preview_num)); // 底部预览选择文本
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_white)); // 底部预览选择文本颜色

        // 将配置的样式应用到选择器
        pictureSelectorStyle.setTitleBarStyle(titleBarStyle);
        pictureSelectorStyle.setBottomBarStyle(bottomNavBarStyle);
        pictureSelectorStyle.setSelectMainStyle(mainStyle);
    }

    // 自定义图片裁剪
    public class CropEngineImpl implements CropEngine {
        @Override
        public void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia, ArrayList<LocalMedia> dataSource, int requestCode) {
            // Content and http paths are parsed as URIs; anything else is treated as a local file.
            String currentCropPath = currentLocalMedia.getAvailablePath();
            Uri inputUri;
            if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(currentCropPath)) {
                inputUri = Uri.parse(currentCropPath);
            } else {
                inputUri = Uri.fromFile(new File(currentCropPath));
            }
            String fileName = com.luck.picture.lib.utils.DateUtils.getCreateFileName("CROP_") + ".jpg";
            // Output goes to the crop directory under a CROP_-prefixed name with a .jpg extension.
            Uri destinationUri = Uri.fromFile(new File(getCropDir(), fileName));
            UCrop.Options options = buildCropOptions();
            ArrayList<String> dataCropSource = new ArrayList<>();
            // Every item's path goes to UCrop, so a multi-item selection can be cropped in one
            // session.
            for (int i = 0; i < dataSource.size(); i++) {
                dataCropSource.add(dataSource.get(i).getAvailablePath());
            }
            UCrop uCrop = UCrop.of(inputUri, destinationUri, dataCropSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Both image loaders return without loading when the helper rejects the
                    // context.
                    if (!ActivityCompatHelper.assertValidRequest(context)) {
                        return;
                    }
                    Glide.with(context).load(url).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                    if (!ActivityCompatHelper.assertValidRequest(context)) {
                        return;
                    }
                    Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed load reports null to UCrop instead of staying silent.
                            if (call != null) {
                                call.onCall(null);
                            }
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }
                    });
                }
            });
            // Started from the picker's fragment with its request code, so the crop result goes
            // back to the picker, not to this activity.
            uCrop.start(fragment.getActivity(), fragment, requestCode);
        }
    }


    // 配置裁剪选项
    public final UCrop.Options buildCropOptions() {
        // Fixed 3:4 crop frame with grid and frame shown; free-style resizing is off, and output
        // goes to the same crop directory as the destination URI.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        options.withAspectRatio(3, 4);
        options.setCropOutputPathDir(getCropDir());
        options.isCropDragSmoothToCenter(false);
        options.isUseCustomLoaderBitmap(false);
        options.isForbidSkipMultipleCrop(false);
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.ps_color_white));
        return options;
    }

    // 获取裁剪输出目录
    public final String getCropDir() {
        // App-specific external files directory plus "crop", created on first use; the returned
        // path ends with a separator so a file name can be appended directly.
        File externalFilesDir = getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "crop");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    // 实现沙盒文件引擎
    public static class SandboxFileEngineImpl implements SandboxFileEngine {
        @Override
        public void onStartSandboxFileTransform(Context context, boolean isAndroidQ, int index, LocalMedia media, OnCallbackIndexListener<LocalMedia> call) {
            // Content URIs are copied into the app sandbox and get a sandbox path; on Android Q
            // and later, the media is copied again as the original path, and the original flag is
            // true only when that copy produced a path.
            if (PictureMimeType.isContent(media.getAvailablePath())) {
                media.setSandboxPath(SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType()));
            }
            if (isAndroidQ) {
                String sandboxPath = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType());
                media.setOriginalPath(sandboxPath);
                media.setOriginal(!TextUtils.isEmpty(sandboxPath));
            }
            // Always called with the same index, so the picker continues with the next item
            // whether or not a copy succeeded.
            call.onCall(media, index);
        }
    }

    public final void initUploadProgressPopup() {
        uploadProgressPopup = new UploadResProgressPopup(this);
        // Cancel stops every upload in the service only when it is bound; otherwise it does
        // nothing.
        uploadProgressPopup.setListener(new UploadResProgressPopup.CancelListener() {
            @Override
            public void onCancel() {
                if (uploadBinder != null) {
                    uploadBinder.getService().cancelUploads();
                }
            }
        });
    }

    public ServiceConnection uploadServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Registers this activity as the service listener before resuming a pending upload, so
            // the first progress event already has a receiver.
            uploadBinder = (UploadResService.MyBinder) service;
            uploadBinder.getService().setListener(IndexWebActivity.this);
            if (pendingUpload) {
                pendingUpload = false;
                startUploadIfReady();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            uploadBinder = null;
        }
    };

    public final void startUploadIfReady() {
        // An unbound service defers the upload: the flag is set, binding starts, and
        // onServiceConnected calls back into this method.
        if (uploadBinder == null) {
            pendingUpload = true;
            bindService(new Intent(this, UploadResService.class), uploadServiceConnection, BIND_AUTO_CREATE);
            return;
        }
        // Only one upload task runs at a time; a new pick during an upload is rejected with a
        // toast, and the selection stays until the next pick clears it.
        if (uploadBinder.getService().isUploading()) {
            ToastUtils.showToast(this, getString(R.string.uploading_task));
            return;
        }
        if (selectedPaths.size() > 0) {
            // Only the first file decides the credentials: a first file ending in ".mp4" or ".MP4"
            // uses the video set for the whole batch, and any other ending uses the image set.
            if (selectedPaths.get(0).endsWith(".mp4") || selectedPaths.get(0).endsWith(".MP4")) {
                uploadAccessId = videoAccessId;
                uploadAccessKey = videoAccessKey;
                uploadBucket = videoBucket;
                uploadDir = videoPath;
            } else {
                uploadAccessId = imgAccessId;
                uploadAccessKey = imgAccessKey;
                uploadBucket = imgBucket;
                uploadDir = imgPath;
            }
        }
        // 验证OSS配置
        if (TextUtils.isEmpty(uploadAccessId)) {
            ToastUtils.showToast(this, getResources().getString(R.string.unrecognized_oss));
            return;
        }
        if (selectedPaths != null && selectedPaths.size() > 0) {
            startUpload();
        } else {
            Toast.makeText(this, getString(R.string.add_upload_content), Toast.LENGTH_SHORT).show();
        }
    }

    //清除web缓存
    public final void clearAppCache() {
        // A loading dialog covers the clear, and both result callbacks dismiss it before showing a
        // toast.
        showLoading();
        CacheDataManager.clearAppCache(activityContext, new ClearAppCacheListener() {
            @Override
            public void onClearResult(boolean result) {
                dismissLoading();
                if (result) {
                    ToastUtils.showToast(activityContext, "清除成功");
                } else {
                    ToastUtils.showToast(activityContext, "清除失败");
                }
            }

            @Override
            public void onClearError(String message) {
                dismissLoading();
                ToastUtils.showToast(activityContext, message);
            }
        });
    }


    /**
     * 显示设置内容弹窗提示框
     */
    public final void showLanguageDialog() {
        // Created once with a listener that reads the language field when the user confirms, so
        // the latest code from appLanguage or changeLanguage is used.
        if (settingSurePopup == null) {
            settingSurePopup = new SettingSurePopup(this);
            settingSurePopup.setContentText(R.string.setting_language_sure);
            settingSurePopup.setListener(new SettingSurePopup.SettingSureClickListener() {
                @Override
                public void onResult(boolean isSure) {
                    if (isSure) {
                        changeLanguageAndRestart(language);
                    }
                }
            });
        }
        settingSurePopup.showPopupWindow();
    }

    /**
     * 切换语言
     */
    public final void changeLanguageAndRestart(String languageCode) {
        // 切换语言
        boolean isLanguageChanged;
        // Code mapping: "zh" becomes the Chinese locale, "en" becomes English, and anything else,
        // including null, becomes Japanese with "ja" stored. The stored value is written whether
        // or not the locale actually changed.
        if ("zh".equals(languageCode)) {
            isLanguageChanged = MultiLanguages.setAppLanguage(this, Locale.CHINA);
            SharedPreferencesUtil.putData("language", "zh");
        } else if ("en".equals(languageCode)) {
            isLanguageChanged = MultiLanguages.setAppLanguage(this, Locale.ENGLISH);
            SharedPreferencesUtil.putData("language", "en");
        } else {
            isLanguageChanged = MultiLanguages.setAppLanguage(this, Locale.JAPAN);
            SharedPreferencesUtil.putData("language", "ja");
        }

        // A changed locale restarts the app after 2000 ms: BaseApp.restarting is set,
        // SplashActivity starts in a new cleared task, every activity finishes, and the process
        // exits. An unchanged locale opens WebActivity at index 3 and closes this screen.
        if (isLanguageChanged) {
            // 如果语言切换成功，执行重启应用的操作
            showLoading();
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                    BaseApp.restarting = true;
                    // 重新启动并杀死进程
                    Intent mStartActivity = new Intent(IndexWebActivity.this, SplashActivity.class);
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mStartActivity);
                    overridePendingTransition(0, 0);
                    // 关闭所有activity
                    BaseApp.getInstance().finishAllActivities();
                    System.exit(0);
                }
            }, 2000);

        } else {
            // 如果语言未切换，跳转到WebActivity
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("index", 3);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 播放器配置管理
     * 负责统一配置播放器参数
     */
    public final void applyPlayerConfig() {
        // Copies the global decoding, rendering and buffering settings into the player, then the
        // cache settings; it needs the player built by setupPlayer and must run before a source
        // loads.
        if (binding.videoView != null) {
            // 视频处理模式
            binding.videoView.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);
            binding.videoView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
            binding.videoView.setRenderRotate(GlobalPlayerConfig.mRotateMode);

            // 播放缓冲配置
            PlayerConfig playerConfig = binding.videoView.getPlayerConfig();
            playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;
            playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
            playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
            playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime;
            playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;
            playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;
            playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
            playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;
            playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;
            playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;
            playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;
            binding.videoView.setPlayerConfig(playerConfig);

            // 设置缓存
            setupCacheConfig();

            // 打印日志，便于调试
            Log.e(TAG, "cache dir : " + GlobalPlayerConfig.PlayCacheConfig.mDir
                    + " startBufferDuration = " + GlobalPlayerConfig.PlayConfig.mStartBufferDuration
                    + " highBufferDuration = " + GlobalPlayerConfig.PlayConfig.mHighBufferDuration
                    + " maxBufferDuration = " + GlobalPlayerConfig.PlayConfig.mMaxBufferDuration
                    + " maxDelayTime = " + GlobalPlayerConfig.PlayConfig.mMaxDelayTime
                    + " enableCache = " + GlobalPlayerConfig.PlayCacheConfig.mEnableCache
                    + " --- mMaxDurationS = " + GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS
                    + " --- mMaxSizeMB = " + GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB);
        }
    }

    public final void setupCacheConfig() {
        CacheConfig cacheConfig = new CacheConfig();
        // Cache directory is the app directory plus CACHE_DIR_PATH; it is also written back into
        // the global config, so the log line above shows the real path.
        String cachePath = FileUtils.getDir(this) + GlobalPlayerConfig.CACHE_DIR_PATH;
        GlobalPlayerConfig.PlayCacheConfig.mDir = cachePath;

        cacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache;
        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir;
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS;
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB;

        binding.videoView.setCacheConfig(cacheConfig);
    }

    /**
     * 播放直播源
     * 根据当前选择的播放类型加载对应的资源
     * 包括 直播地址
     */
    public final void loadLiveSource() {
        // Only the URL play type loads anything; for other types this does nothing, and the
        // current source remains.
        if (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.URL) {
            UrlSource urlSource = new UrlSource();
            videoId = "";
            if (TextUtils.isEmpty(liveUrl)) {
                ToastUtils.showToast(this, "直播地址为空");
            } else {
                // The stream loads with the player hidden, the play icon and mute icon shown, and
                // muted set to true. The player itself is muted when onPlayerPrepared applies that
                // flag, and the user reveals it with the video button.
                urlSource.setUri(liveUrl);
                binding.videoView.setLocalSource(urlSource);
                binding.videoView.setVisibility(View.GONE);
                binding.ivVideo.setImageResource(R.drawable.video_play);
                binding.ivAudio.setBackground(getResources().getDrawable(R.drawable.music_no));// 静音
                muted = true;
                binding.ivVideo.setVisibility(View.VISIBLE);
                binding.ivAudio.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 蓝牙耳机/线控监听
     */
    public BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // 检查耳机插入状态
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                // A missing extra reads as 0, the value of STATE_DISCONNECTED, so it is logged as
                // a disconnect.
                int state = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, 0);
                if (state == BluetoothHeadset.STATE_DISCONNECTED) {
                    // 耳机已断开
                    Log.e(TAG, "语音输出状态监听：" + "蓝牙耳机断开");
                } else if (BluetoothHeadset.STATE_CONNECTED == state) {
                    // 耳机已连接
                    Log.e(TAG, "语音输出状态监听：" + "蓝牙耳机连接");
                }
            } else if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
                // Wired plug events log 0 as unplugged and 1 as plugged; other values and a
                // missing "state" extra are ignored.
                if (intent.hasExtra("state")) {
                    if (intent.getIntExtra("state", 0) == 0) {
                        // 有线耳机已断开
                        Log.e(TAG, "语音输出状态监听：" + "有线耳机断开");
                    } else if (intent.getIntExtra("state", 0) == 1) {
                        // 有线耳机已连接
                        Log.e(TAG, "语音输出状态监听：" + "有线耳机连接");
                    }
                }
            }
        }
    };

    /**
     * 注册蓝牙耳机/线控监听
     */
    public final void registerHeadsetReceiver() {
        // One receiver is registered for both the wired-plug and the Bluetooth-headset filters, so
        // a single onReceive tells the events apart by action.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(headsetReceiver, intentFilter);

        // 注册蓝牙连接
        IntentFilter bluetoothFilter = new IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        registerReceiver(headsetReceiver, bluetoothFilter);
    }

    /**
     * 网络不可用时显示提示框
     */
    public final void showNetWorkHint() {
        // Created once and shown only when not already visible; its reload button reloads the
        // current page in the WebView.
        if (netWorkHintPopup == null) {
            netWorkHintPopup = new NetWorkHintPopup(this);
            netWorkHintPopup.setReloadListener(new NetWorkHintPopup.ReloadPageListener() {
                @Override
                public void onReload() {
                    binding.webView.reload();
                }
            });
        }
        if (!netWorkHintPopup.isShowing()) {
            netWorkHintPopup.showPopupWindow();
        }
    }

    /**
     * 建立视频播放信息
     */
    public final VidSts buildVidSts(String videoId) {
        // Builds an STS source from the video id and the global region and credentials. A positive
        // preview time adds a preview config, and auto switching adds only the automatic
        // definition. The MPS and auth builders below follow the same pattern.
        VidSts vidSts = new VidSts();
        vidSts.setVid(videoId);
        vidSts.setRegion(GlobalPlayerConfig.mRegion);
        vidSts.setAccessKeyId(GlobalPlayerConfig.mStsAccessKeyId);
        vidSts.setSecurityToken(GlobalPlayerConfig.mStsSecurityToken);
        vidSts.setAccessKeySecret(GlobalPlayerConfig.mStsAccessKeySecret);

        if (GlobalPlayerConfig.mPreviewTime > 0) {
            VidPlayerConfigGen playerConfigGen = new VidPlayerConfigGen();
            playerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime);
            vidSts.setPlayConfig(playerConfigGen);
        }

        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> stsDefinitions = new ArrayList<Definition>();
            stsDefinitions.add(Definition.DEFINITION_AUTO);
            vidSts.setDefinition(stsDefinitions);
        }

        return vidSts;
    }

    public final VidMps buildVidMps(String videoId) {
        VidMps vidMps = new VidMps();
        vidMps.setMediaId(videoId);
        vidMps.setRegion(GlobalPlayerConfig.mMpsRegion);
        vidMps.setAccessKeyId(GlobalPlayerConfig.mMpsAccessKeyId);
        vidMps.setAccessKeySecret(GlobalPlayerConfig.mMpsAccessKeySecret);
        vidMps.setSecurityToken(GlobalPlayerConfig.mMpsSecurityToken);
        vidMps.setAuthInfo(GlobalPlayerConfig.mMpsAuthInfo);
        vidMps.setHlsUriToken(GlobalPlayerConfig.mMpsHlsUriToken);

        if (GlobalPlayerConfig.mPreviewTime > 0) {
            VidPlayerConfigGen playerConfigGen = new VidPlayerConfigGen();
            playerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime);
            vidMps.setPlayConfig(playerConfigGen);
        }

        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> stsDefinitions = new ArrayList<Definition>();
            stsDefinitions.add(Definition.DEFINITION_AUTO);
            vidMps.setDefinition(stsDefinitions);
        }
        return vidMps;
    }

    public final VidAuth buildVidAuth(String videoId) {
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(videoId);
        vidAuth.setRegion(GlobalPlayerConfig.mRegion);
        vidAuth.setPlayAuth(GlobalPlayerConfig.mPlayAuth);

        if (GlobalPlayerConfig.mPreviewTime > 0) {
            VidPlayerConfigGen playerConfigGen = new VidPlayerConfigGen();
            playerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime);
            vidAuth.setPlayConfig(playerConfigGen);
        }

        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> stsDefinitions = new ArrayList<Definition>();
            stsDefinitions.add(Definition.DEFINITION_AUTO);
            vidAuth.setDefinition(stsDefinitions);
        }
        return vidAuth;
    }

    /**
     * Builds a live STS source from the URL and the global region, credentials, domain, app and
     * stream.
     */
    public final LiveSts buildLiveSts(String mLiveStsUrl) {
        LiveSts liveSts = new LiveSts();
        liveSts.setUrl(mLiveStsUrl);

        liveSts.setRegion(GlobalPlayerConfig.mRegion);
        liveSts.setAccessKeyId(GlobalPlayerConfig.mLiveStsAccessKeyId);
        liveSts.setAccessKeySecret(GlobalPlayerConfig.mLiveStsAccessKeySecret);
        liveSts.setSecurityToken(GlobalPlayerConfig.mLiveStsSecurityToken);
        liveSts.setDomain(GlobalPlayerConfig.mLiveStsDomain);
        liveSts.setApp(GlobalPlayerConfig.mLiveStsApp);
        liveSts.setStream(GlobalPlayerConfig.mLiveStsStream);
        return liveSts;
    }

    public boolean isBlacklistedDevice() {
        // True when Build.DEVICE matches one of the listed names, ignoring case. Since && binds
        // tighter than ||, the manufacturer check applies only to the two device names it is
        // joined to.
        return "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || "V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)
                || "m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
