/*
 * Hosts the account tab as a WebView page and links that page to native features through a
 * JavaScript bridge named awauction. The page calls in to share, navigate, switch language, read
 * or clear login data, preview images and pick media. Native code answers by running page
 * functions such as loginMsg, appLogOut, appCurLanguage and chooseImageResult. Media goes from
 * choosePicture through permissions, a camera or gallery chooser and onActivityResult to startPick
 * and startUpload, which hand a job to the bound UploadResService. The service reports progress
 * back through the listener methods, and the storage credentials it needs come from the presenter
 * via showOssConfig.
 */
package com.aw.auction.ui.fragment.webmine;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.aw.auction.R;
import com.aw.auction.api.ApiConstant;
import com.aw.auction.base.BaseApp;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentWebMineBinding;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.entity.UploadResEntity;
import com.aw.auction.event.LoginEvent;
import com.aw.auction.event.LoginOutEvent;
import com.aw.auction.event.NetworkErrorEvent;
import com.aw.auction.event.WebToMineEvent;
import com.aw.auction.imagepre.ImagePreEntity;
import com.aw.auction.imagepre.ViewerHelper;
import com.aw.auction.listener.PreviewDownloadClickListener;
import com.aw.auction.popup.ChooseCameraOrPhotoPopup;
import com.aw.auction.popup.SharePopup;
import com.aw.auction.popup.SwitchLanguagePopup;
import com.aw.auction.popup.UploadResProgressPopup;
import com.aw.auction.service.UploadResService;
import com.aw.auction.ui.bbscenter.BBSCenterActivity;
import com.aw.auction.ui.bbsdetails.BBSDetailsActivity;
import com.aw.auction.ui.indexweb.IndexWebActivity;
import com.aw.auction.ui.shoot.ShootMediaActivity;
import com.aw.auction.ui.splash.SplashActivity;
import com.aw.auction.ui.web.WebActivity;
import com.aw.auction.utils.DateUtils;
import com.aw.auction.utils.DownloadUtils;
import com.aw.auction.utils.FileUtils;
import com.aw.auction.utils.GlideEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.aw.auction.utils.ShareUtils;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.StatusBarUtil;
import com.aw.auction.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.iielse.imageviewer.core.Photo;
import com.github.iielse.imageviewer.utils.Config;
import com.hjq.language.MultiLanguages;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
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
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts at once as presenter view, share-result listener, upload listener and share-platform
 * listener, so callbacks from all four sources land in this one instance.
 */
public class WebMineFragment extends BaseMvpFragment<WebMinePresenterImpl> implements WebMineContract.View, PlatformActionListener, UploadResService.UploadResListener, SharePopup.ShareClickListener {

    /**
     * Set in createView and cleared in onDestroy, so views are reachable only between those two
     * calls.
     */
    FragmentWebMineBinding binding;
    /**
     * Non-null only while bound to UploadResService. It is set in onServiceConnected and cleared
     * on disconnect or in onDestroy. Null means startPick must bind first.
     */
    private UploadResService.MyBinder uploadBinder = null;
    /**
     * Set when startPick runs before the service is bound. onServiceConnected consumes it and runs
     * startPick once more.
     */
    private boolean pendingUpload = false;

    private static final String TAG = WebMineFragment.class.getSimpleName();

    /**
     * Request code for ShootMediaActivity. Gallery results use 188, and onActivityResult also
     * handles 1101.
     */
    private static final int CAMERA_REQUEST = 1;

    private SharePopup sharePopup;//分享弹窗
    /**
     * Written by the share bridge call on the UI thread and read later by onSharePlatform once the
     * user picks a platform.
     */
    private String shareTitle, shareContent, shareUrl;//分享参数

    //oss参数
    private String ossAccessKeyId, ossAccessKeySecret, ossEndpoint, ossBucket, ossFileDir;
    /**
     * Video and image credential sets from showOssConfig. startPick copies one set into the oss
     * fields above, based on the first selected file, and startUpload reads only those copies.
     */
    private String videoAccessKey, imageAccessKey, videoAccessId, imageAccessId, videoBucket, imageBucket, videoPath, imagePath;

    //选择图片
    private PictureSelectorStyle pictureStyle;
    private ChooseCameraOrPhotoPopup cameraPopup;//选择相机或相册弹框
    /**
     * Gallery limit. choosePicture sets it to 9 minus wayIn, so wayIn 3 gives 6. It is ignored
     * when cropping, where the limit is 1.
     */
    private int maxSelectNum = 9;
    private List<String> pendingUrls;
    /**
     * Parallel lists filled together in onActivityResult. selectedPaths picks the credentials and
     * the file extension, and mediaPaths gives the upload source; index i in one matches index i
     * in the other.
     */
    private List<String> selectedPaths = new ArrayList<>(), mediaPaths = new ArrayList<>();//上传路径
    private UploadResProgressPopup progressPopup;//上传进度弹框
    /**
     * "video", "image" or any other value meaning both. Set by choosePicture and read when the
     * camera or gallery is launched.
     */
    private String mediaType = "";
    /**
     * Any non-zero value limits the camera to images, attaches CropImageEngine and caps the
     * selection at 1.
     */
    private int cropMode;//裁剪模式 0代表不裁剪
    private SwitchLanguagePopup languagePopup;//切换语言弹框
    /**
     * Written by the changeLanguage and appLanguage bridge calls just before applyLanguage reads
     * it.
     */
    private String language;//切换语言


    /**
     * Used by choosePicture and startPick to bind, and by onDestroy to unbind. The same instance
     * has to be passed to both calls.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            uploadBinder = (UploadResService.MyBinder) service;
            // Registers this fragment so the service's progress, completion and error reports
            // reach the onUpload callbacks below.
            uploadBinder.getService().setListener(WebMineFragment.this);
            // Resumes a pick that finished before binding completed. The flag is cleared first so
            // the pick is not repeated.
            if (pendingUpload) {
                pendingUpload = false;
                startPick();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only an unexpected disconnect clears the binder here. onDestroy clears it itself
            // after unbinding.
            uploadBinder = null;
        }
    };

    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentWebMineBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public WebMinePresenterImpl createPresenter() {
        return new WebMinePresenterImpl(this);
    }

    @Override
    public void initView(View view) {
        // Config is a shared singleton, so this offset applies to every image viewer the process
        // opens, not only this fragment's.
        Config config = Config.INSTANCE;
        config.setTRANSITION_OFFSET_Y(Utils.getStatusBarHeight(activity));//平滑入场 offset Y 自行处理状态栏

        // Picker style and progress popup are built before the WebView starts loading, so both
        // exist before any bridge call from the page needs them.
        initPictureStyle();

        initProgressPopup();

        initWebView();

        // Credentials are fetched here only when already logged in. Otherwise the LoginEvent
        // handler fetches them, and until then startPick stops at its empty key check.
        if ((Boolean) SharedPreferencesUtil.getData("isLogin", false)) {//已登录
            presenter.loadOssConfig();//获取OSS配置
        }
    }

    /**
     * Builds the one PictureSelectorStyle that every openGallery4 call reuses. It only sets
     * colours, texts, sizes and backgrounds.
     */
    private void initPictureStyle() {
        pictureStyle = new PictureSelectorStyle();

        //相册主题
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setSelectNumberStyle(true);
        mainStyle.setPreviewSelectNumberStyle(false);
        mainStyle.setPreviewDisplaySelectGallery(true);
        mainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        mainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        mainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        mainStyle.setSelectNormalTextColor(ContextCompat.getColor(activity, R.color.ps_color_53575e));
        mainStyle.setSelectNormalText(getString(R.string.ps_send));
        mainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        // Gallery thumbnails are 52dp, converted to pixels for the device's density.
        mainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(activity, 52));
        mainStyle.setPreviewSelectText(getString(R.string.ps_select));
        mainStyle.setPreviewSelectTextSize(14);
        mainStyle.setPreviewSelectTextColor(ContextCompat.getColor(activity, R.color.ps_color_white));
        mainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(activity, 6));
        mainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        mainStyle.setSelectText(getString(R.string.ps_send_num));
        mainStyle.setSelectTextColor(ContextCompat.getColor(activity, R.color.ps_color_white));
        mainStyle.setMainListBackgroundColor(ContextCompat.getColor(activity, R.color.ps_color_black));
        mainStyle.setCompleteSelectRelativeTop(true);
        mainStyle.setPreviewSelectRelativeBottom(true);
        mainStyle.setAdapterItemIncludeEdge(false);

        //标题栏主题
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_back);

        //底部导航主题
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(activity, R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalText(getString(R.string.ps_preview));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(activity, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectText(getString(R.string.ps_preview_num));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(activity, R.color.ps_color_white));

        pictureStyle.setTitleBarStyle(titleBarStyle);
        pictureStyle.setBottomBarStyle(bottomNavBarStyle);
        pictureStyle.setSelectMainStyle(mainStyle);
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        binding.webView.setIntercept(true, false);
        binding.webView.setActivity(activity);
        binding.webView.setProgressBar(binding.progressBar);
        // Exposes MyJavaScriptInterface to page scripts as window.awauction. Every
        // @JavascriptInterface method below can be called by name from the page.
        binding.webView.addJavascriptInterface(new MyJavaScriptInterface(), "awauction");
        // Entry 3 of WEB_URL_LIST is this tab's start page. handleBack compares against the same
        // entry, and switchLanguage reloads it.
        binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[3]);
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initImmersionBar() {
        StatusBarUtil.setImmersionbar(this, true, true, true, R.color.app_bg, R.color.app_bg);
    }

    @Override
    public boolean isEventBusRegistered() {
        // This fragment uses EventBus and has @Subscribe handlers for three event types below.
        return true;
    }

    /**
     * Returns false when it used the back press to go back in the WebView, and true when the
     * caller should handle it. At the start URL it returns true even if history exists, so back
     * never moves past that page.
     */
    public boolean handleBack() {
        if (binding.webView.canGoBack() && !binding.webView.getUrl().equals(ApiConstant.WEB_URL_LIST[3])) {
            binding.webView.goBack();
            return false;
        }
        return true;
    }

    /**
     * 获取token
     */
    @Override
    public String getToken() {
        // Empty string when no token is stored, as after either logout path clears it.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public void hideLoading() {
        // Posted to the UI thread because loading dialogs must be touched on the main thread,
        // whatever thread the caller uses.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
    }

    /**
     * Handles the result of the logout request started by the logOut bridge call. On status 200
     * every stored login key is reset, a sticky LoginOutEvent is posted and the web activity is
     * opened. Any other status reaches the page as appLogOut with 0.
     */
    @Override
    public void showData(CommonEntity entity) {
        if (entity.getStatus() == 200) {//成功
            // These are the same seven keys userInfoLose clears. Keep both lists in step when
            // login data gains a key.
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            SharedPreferencesUtil.putData("isSeller", "");

            // Sticky, so subscribers registered after this post still get the last LoginOutEvent.
            // This fragment's own handler also receives it and calls appLogOut with 1.
            EventBus.getDefault().postSticky(new LoginOutEvent());
            openWebActivity();
        } else {
            // The failure paths pass 0, while the LoginOutEvent handler passes 1.
            binding.webView.evaluateJavascript("appLogOut('" + 0 + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    @Override
    public void showFailure(String msg) {
        // A request that fails outright reaches the page the same way as a non-200 status.
        binding.webView.evaluateJavascript("appLogOut('" + 0 + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    /**
     * Stores both credential sets only for status 200 with a data body. Any other response leaves
     * earlier values in place, so a failed reload keeps the previous keys.
     */
    @Override
    public void showOssConfig(AwOssEntity entity) {
        if (entity.getStatus() == 200) {
            AwOssEntity.DataBean data = entity.getData();
            if (data != null) {
                // One endpoint serves both sets, and only the image endpoint field is read.
                ossEndpoint = data.getEndpoint_img();
                videoAccessKey = data.getAccessKey_video();
                imageAccessKey = data.getAccessKey_img();
                videoAccessId = data.getAccessId_video();
                imageAccessId = data.getAccessId_img();
                videoBucket = data.getBucket_video();
                imageBucket = data.getBucket_img();
                videoPath = data.getPath_video();
                imagePath = data.getPath_imge();
            }
        }
    }

    @Override
    public void onError(String msg) {
        // Presenter errors are only shown as a toast; the page is not told.
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void showLoading15() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        });
    }

    /**
     * After a native login, sends the stored login JSON to the page through loginMsg, reloads the
     * page once it has answered, and fetches upload credentials.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        String loginMsg = (String) SharedPreferencesUtil.getData("loginMsg", "");
        // JSONObject.quote adds quotes and escapes the content, so quotes or backslashes in the
        // login data keep the script valid. For example, {"a":1} becomes "{\"a\":1}".
        binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(loginMsg) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.e(TAG, "前端接收后的回调========" + value);
                // The reload runs inside the callback, so it happens only after loginMsg has run
                // in the current page.
                binding.webView.reload();
            }
        });
        presenter.loadOssConfig();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        binding.webView.evaluateJavascript("appLogOut('" + 1 + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    /**
     * The same loginMsg push as on login, but with no reload and no credential fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebToMineEvent event) {
        String loginMsg = (String) SharedPreferencesUtil.getData("loginMsg", "");
        binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(loginMsg) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.e(TAG, "前端接收后的回调========" + value);
            }
        });
    }

    /**
     * WebView calls these methods on a background thread, not the main thread. Methods that touch
     * views or the WebView post to the UI thread first; the rest run directly on the bridge
     * thread.
     */
    class MyJavaScriptInterface {

        /**
         * 浏览图片
         */
        @JavascriptInterface
        public void browseImage(String urlName) {
            if (!TextUtils.isEmpty(urlName)) {
                int currentPosition = 0;
                List<Uri> urls = new ArrayList<>();
                List<String> bigUrls = new ArrayList<>();
                List<Photo> datas = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(urlName);
                    // optInt gives 0 when the key is missing, so the viewer then starts at the
                    // first image.
                    currentPosition = jsonObject.optInt("current");
                    JSONArray urlsArray = jsonObject.optJSONArray("urls");
                    if (urlsArray != null) {
                        for (int i = 0; i < urlsArray.length(); i++) {
                            urls.add(Uri.parse(urlsArray.optString(i)));
                            bigUrls.add(urlsArray.optString(i));
                            // Each entry keeps its index, its URL as the source and a caption of
                            // position over total.
                            datas.add(new ImagePreEntity(i, urlsArray.optString(i), (i + 1) + "/" + urlsArray.length(), true));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showImagePreview(datas, currentPosition);
            }
        }

        @JavascriptInterface
        public void getHomeStatus(String loginStatus) {
        }

        /**
         * 分享
         */
        @JavascriptInterface
        public void share(String title, String desc, String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareTitle = title;
                    shareContent = desc;
                    // The page's path is appended straight after the host prefix. Unlike
                    // goPageUrl, no slash is inserted between them.
                    shareUrl = "https://api.marketplace.example" + url;
                    if (sharePopup == null) {
                        sharePopup = new SharePopup(activity);
                        sharePopup.setListener(WebMineFragment.this::onSharePlatform);
                    }
                    sharePopup.showPopupWindow();
                }
            });
        }

        /**
         * 选择图片或视频
         */
        @JavascriptInterface
        public void choosePicture(int wayIn, String contentType, int cropStatus) {
            maxSelectNum = 9 - wayIn;
            mediaType = contentType;
            cropMode = cropStatus;
            //绑定服务
            if (uploadBinder == null) {
                Intent intent = new Intent(activity, UploadResService.class);
                // Binding finishes asynchronously; the connection callbacks in serviceConnection
                // run once the service is bound.
                activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            }
            requestMediaPermissions();
        }

        /**
         * 查询应用当前语言，通过appCurLanguage回传
         */
        @JavascriptInterface
        public void getAppLanguage() {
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

        /**
         * 跳转登录页面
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
         * 跳转登录页面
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
         * 切换语言
         */
        @JavascriptInterface
        public void changeLanguage(String language) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebMineFragment.this.language = language;
                    applyLanguage();
                }
            });
        }

        /**
         * 切换语言
         */
        @JavascriptInterface
        public void appLanguage(String language) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebMineFragment.this.language = language;
                    applyLanguage();
                }
            });
        }

        /**
         * 重新加载页面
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
         * 刷新页面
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
         * 刷新页面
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
         * 查询登录字符串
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
                            Log.e(TAG, "前端接收后的回调========" + value);
                        }
                    });
                }
            });
        }

        /**
         * 登出
         */
        @JavascriptInterface
        public void logOut() {
            presenter.loadData();
        }

        /**
         * 退出登录
         */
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

        /**
         * 跳转首页
         */
        @JavascriptInterface
        public void selectHome() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("index",0);
                    startActivity(intent);
                }
            });
        }

        /**
         * 跳转我的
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
         * 跳转原生首页
         */
        @JavascriptInterface
        public void appHome() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("index",0);
                    startActivity(intent);
                }
            });
        }

        /**
         * 运行某一个路由
         */
        @JavascriptInterface
        public void goPageUrl(String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(url.startsWith("{")){
                            JSONObject jsonObject = new JSONObject(url);
                            String realUrl = jsonObject.optString("url");
                            if (!TextUtils.isEmpty(realUrl)) {
                                Intent intent = new Intent(activity, IndexWebActivity.class);
                                intent.putExtra("url", "https://api.marketplace.example/" + realUrl);
                                startActivity(intent);
                            }
                        }else {
                            Intent intent = new Intent(activity, IndexWebActivity.class);
                            intent.putExtra("url", "https://api.marketplace.example/" + url);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * 复制
         */
        @JavascriptInterface
        public void AppCopy(String link) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", link);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(activity, "内容已复制到剪切板", Toast.LENGTH_SHORT).show();
        }

        /**
         * 获取App信息
         */
        @JavascriptInterface
        public String getAppInfo() {
            return "{\"app\":\"android\",\"v\":\"" + Utils.getAppVersionName(activity) + "\"}";
        }

        /**
         * 网络异常
         */
        @JavascriptInterface
        public void AppNetError(String msg) {
            EventBus.getDefault().post(new NetworkErrorEvent());
        }

        /**
         * 跳转BBS
         */
        @JavascriptInterface
        public void bbsCenter(String url) {
            Intent intent = new Intent(activity, BBSCenterActivity.class);
            intent.putExtra("url", "https://api.marketplace.example/" + url);
            startActivity(intent);
        }

        @JavascriptInterface
        public void appBrowse(String bbsId) {
            Intent intent = new Intent(activity, BBSDetailsActivity.class);
            intent.putExtra("url", "https://api.marketplace.example/" + bbsId);
            startActivity(intent);
        }

        @JavascriptInterface
        public void downloadFile(String url) {
            if (XXPermissions.isGranted(activity, Permission.WRITE_EXTERNAL_STORAGE)) {
                if (!TextUtils.isEmpty(url) && isWebUrl(url)) {
                    FileUtils.downFile(activity, url);
                }
            } else {
                XXPermissions.with(activity).permission(Permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (!TextUtils.isEmpty(url) && isWebUrl(url)) {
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
        public void toolsSysBrowser(String modifierKey) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(modifierKey) && isWebUrl(modifierKey)) {
                        Uri uri = Uri.parse(modifierKey);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * 应用语言
     */
    private void applyLanguage() {
        switchLanguage(language);
    }

    /**
     * 切换语言
     *
     * @param language 语言标记
     */
    private void switchLanguage(String language) {
        boolean b;
        if ("zh".equals(language)) {
            b = MultiLanguages.setAppLanguage(activity, Locale.CHINA);
            SharedPreferencesUtil.putData("language", "zh");
        } else if ("en".equals(language)) {
            b = MultiLanguages.setAppLanguage(activity, Locale.ENGLISH);
            SharedPreferencesUtil.putData("language", "en");
        } else {
            b = MultiLanguages.setAppLanguage(activity, Locale.JAPAN);
            SharedPreferencesUtil.putData("language", "ja");
        }
        if (b) {
            // Set before any restart step so code that reads BaseApp.restarting sees it while
            // activities are torn down.
            BaseApp.restarting = true;
            Intent intent = new Intent(activity, SplashActivity.class);
            // NEW_TASK together with CLEAR_TASK drops all existing activities, so the splash
            // screen starts alone in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // Zero for both animations turns the transition off.
            activity.overridePendingTransition(0, 0);
            BaseApp.getInstance().finishAllActivities();
            // Killing the process lets the new locale start in a fresh process. System.exit
            // follows as a second stop.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else {
            binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[3]);
        }
    }

    /**
     * 动态请求媒体权限
     */
    private void requestMediaPermissions() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String[] perms = {Permission.CAMERA, Permission.RECORD_AUDIO, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE};

                if (XXPermissions.isGranted(activity, perms)) {
                    showCameraOrPhotoPopup();
                } else {
                    XXPermissions.with(activity)
                            .permission(perms)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        showCameraOrPhotoPopup();
                                    } else {
                                        ToastUtils.showToast(activity, getString(R.string.perm_denied));
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * 展示拍照选择弹框
     */
    private void showCameraOrPhotoPopup() {
        // The popup and its listener are created once and reused. The listener reads cropMode and
        // mediaType when tapped, so each choosePicture call's values apply.
        if (cameraPopup == null) {
            cameraPopup = new ChooseCameraOrPhotoPopup(activity);
            cameraPopup.setListener(new ChooseCameraOrPhotoPopup.ChooseTypeListener() {
                @Override
                public void onTypeChosen(String type) {
                    // Type codes sent to ShootMediaActivity are 258 for video, 257 for image and
                    // 259 otherwise, when cropMode is 0. For example, cropMode 2 with mediaType
                    // "video" still sends 257.
                    if ("camera".equals(type)) {//拍摄
                        Intent intent = new Intent(activity, ShootMediaActivity.class);
                        if (cropMode == 0) {//0 不裁剪
                            if ("video".equals(mediaType)) {//拍视频
                                intent.putExtra("type", 258);
                            } else if ("image".equals(mediaType)) {//拍图片
                                intent.putExtra("type", 257);
                            } else {//拍视频和图片
                                intent.putExtra("type", 259);
                            }
                        } else {//需要裁剪时只拍图片
                            intent.putExtra("type", 257);
                        }
                        // The result comes back to onActivityResult under CAMERA_REQUEST.
                        startActivityForResult(intent, CAMERA_REQUEST);
                    } else {//从相册选择
                        openGallery4();
                    }
                }
            });
        }
        cameraPopup.showPopupWindow();
    }

    /**
     * 打开相册
     */
    private void openGallery4() {
        PictureSelector.create(this)
                .openGallery("video".equals(mediaType) ? SelectMimeType.ofVideo() : "image".equals(mediaType) ? SelectMimeType.ofImage() : SelectMimeType.ofAll())
                .setSelectorUIStyle(pictureStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(cropMode == 0 ? null : new CropImageEngine())
                .setSandboxFileEngine(new SandboxCopyEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setLanguage(0)
                .setImageSpanCount(4)
                .isPageStrategy(true)
                .isOriginalControl(false)
                .isDisplayCamera(false)
                .isOpenClickSound(false)
                .isWithSelectVideoImage(false)
                .isPreviewFullScreenMode(true)
                .isPreviewZoomEffect(true)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(cropMode == 0 ? maxSelectNum : 1)
                .forResult(188);

        // Writes the original-image flags to the selector's shared config after forResult, so
        // isCheckOriginalImage is true even though the original toggle stays hidden.
        SelectorProviders.getInstance().getSelectorConfig().isOriginalControl = false;
        SelectorProviders.getInstance().getSelectorConfig().isCheckOriginalImage = true;
    }

    /**
     * 开始选择图片，准备上传
     */
    private void startPick() {
        if (uploadBinder == null) {
            // Deferred here; onServiceConnected calls this method again once the service is bound.
            pendingUpload = true;
            activity.bindService(new Intent(activity, UploadResService.class), serviceConnection, Context.BIND_AUTO_CREATE);
            return;
        }
        //先判断有没有上传的任务
        if (uploadBinder.getService().isUploading()) {
            ToastUtils.showToast(activity, getString(R.string.uploading_task));
            return;
        }

        if (selectedPaths.size() > 0) {//判断选择的文件是否是mp4
            // Only the first path decides, and only the exact endings .mp4 or .MP4 select video
            // credentials. For example, clip.Mp4 or clip.mov gets the image set.
            if (selectedPaths.get(0).endsWith(".mp4") || selectedPaths.get(0).endsWith(".MP4")) {
                //视频
                ossAccessKeyId = videoAccessId;
                ossAccessKeySecret = videoAccessKey;
                ossBucket = videoBucket;
                ossFileDir = videoPath;
            } else {
                //图片
                ossAccessKeyId = imageAccessId;
                ossAccessKeySecret = imageAccessKey;
                ossBucket = imageBucket;
                ossFileDir = imagePath;
            }
        }

        // Empty until showOssConfig has stored credentials, for example before login. The
        // selection stays in the lists, but nothing is uploaded.
        if (TextUtils.isEmpty(ossAccessKeyId)) {
            ToastUtils.showToast(activity, getResources().getString(R.string.unrecognized_oss));
            return;
        }

        // An empty picker result reaches the else branch and shows a prompt to add content.
        if (selectedPaths != null && selectedPaths.size() > 0) {
            startUpload();
        } else {
            Toast.makeText(activity, getString(R.string.add_upload_content), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 开始上传
     */
    private void startUpload() {
        UploadResEntity entity = new UploadResEntity();
        entity.setAccessKeyId(ossAccessKeyId);
        entity.setAccessKeySecret(ossAccessKeySecret);
        entity.setEndpoint(ossEndpoint);
        entity.setBucketName(ossBucket);
        entity.setFileDir(ossFileDir);
        entity.setStatus("等待上传");
        List<UploadResEntity.UploadInfo> uploadInfo = new ArrayList<>();
        for (int i = 0; i < selectedPaths.size(); i++) {
            UploadResEntity.UploadInfo info = new UploadResEntity.UploadInfo();
            String s = selectedPaths.get(i);
            // The upload source comes from mediaPaths at the same index, while the key's extension
            // comes from selectedPaths.
            info.setUploadUrl(mediaPaths.get(i));//图片路径
            info.setStatue("等待上传");
            info.setUploadProgress(0);
            //获取欲上传的ossUrl
            String ossUrl = ossFileDir + "/" + DateUtils.getTodayData("yyyy") + "/" + DateUtils.getTodayData("MM-dd") + "/" + UUID.randomUUID().toString().replace("-", "") + s.substring(s.lastIndexOf("."));
            // The key is the folder, the year, the month-day, a UUID without dashes and the
            // original extension. For example, folder imgs and photo.jpg give imgs/yyyy/MM-dd/
            // followed by 32 hex characters and .jpg.
            info.setOssUrl(ossUrl);
            uploadInfo.add(info);
        }
        entity.setUploadInfo(uploadInfo);
        // Only reached with a bound service, because startPick returns early while the binder is
        // null.
        uploadBinder.getService().submit(entity);
    }

    /**
     * 展示预览
     */
    private void showImagePreview(List<Photo> dataSets, int position) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewerHelper.getInstance().showViewer(binding.tvPre, activity, position, dataSets, new PreviewDownloadClickListener() {
                    @Override
                    public void onDownloadClick(int position) {
                        //保存图片
                        ImagePreEntity entity = (ImagePreEntity) dataSets.get(position);
                        DownloadUtils.downFileForPermission(activity, entity.getSource());
                    }
                }).show();
            }
        });
    }

    @Override
    public void onUploadProgress(int position, int count, int progress) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressPopup != null) {
                    progressPopup.updateProgress(position, count, progress);
                    if (!progressPopup.isShowing()) {
                        progressPopup.showPopupWindow();
                    }
                }
            }
        });
    }

    @Override
    public void onUploadComplete(String webUrl) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressPopup != null) {
                    if (progressPopup.isShowing()) {
                        progressPopup.dismiss();
                        ToastUtils.showToast(activity, getString(R.string.upload_scuuess));
                        binding.webView.evaluateJavascript("chooseImageResult('" + webUrl + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onUploadError(String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressPopup != null) {
                    if (progressPopup.isShowing()) {
                        progressPopup.dismiss();
                        ToastUtils.showToast(activity, message);
                    }
                }
            }
        });
    }

    /**
     * 初始化上传进度弹框
     */
    private void initProgressPopup() {
        progressPopup = new UploadResProgressPopup(activity);
        progressPopup.setListener(new UploadResProgressPopup.CancelListener() {
            @Override
            public void onCancel() {
                if (uploadBinder != null) {
                    uploadBinder.getService().cancelUploads();
                }
            }
        });
    }

    /**
     * UCROP 图片裁剪配置
     */
    private UCrop.Options createCropOptions() {
        UCrop.Options options = new UCrop.Options();

        options.setHideBottomControls(false);//是否隐藏底部工具栏
        options.setFreeStyleCropEnabled(false);//是否自由调整裁剪框
        options.setShowCropFrame(true);//是否显示裁剪边框
        options.setShowCropGrid(true);//是否显示裁剪网格

        options.setCircleDimmedLayer(false);//是否是圆形裁剪
        options.withAspectRatio(3, 4);//裁剪比例3:4
        options.setCropOutputPathDir(getCropOutputDir());//自定义裁剪输出目录
        options.isCropDragSmoothToCenter(false);//设置拖动时是否平滑到中心
        options.isUseCustomLoaderBitmap(false);//是否使用自定义加载图片
        options.isForbidSkipMultipleCrop(false);//是否禁止多图裁剪跳过
        options.setStatusBarColor(ContextCompat.getColor(activity, R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(activity, R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(activity, R.color.ps_color_white));
        return options;
    }

    /**
     * 获取UCROP 图片裁剪地址
     */
    private String getCropOutputDir() {
        File externalFilesDir = activity.getExternalFilesDir("");
        File dir = new File(externalFilesDir.getAbsolutePath(), "crop");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    @Override
    public void onSharePlatform(String platform) {
        if ("line".equals(platform)) {
            ShareUtils.lineShareText(activity, shareTitle, shareContent, shareUrl, this);
        } else {
            ShareUtils.facebookShare(shareTitle, shareContent, shareUrl, this);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 188) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    selectedPaths.clear();
                    mediaPaths.clear();
                    for (LocalMedia media : result) {
                        // Cropped items use the crop output in both lists. Otherwise selectedPaths
                        // takes the real file path and mediaPaths the picker's own path.
                        selectedPaths.add(media.isCut() ? media.getCutPath() : media.getRealPath());
                        mediaPaths.add(media.isCut() ? media.getCutPath() : media.getPath());
                    }
                    startPick();
                }
            }
        } else if (requestCode == CAMERA_REQUEST) {//拍摄
            if ((resultCode == Activity.RESULT_OK)) {
                if (data != null) {
                    // The camera screen returns its LocalMedia under the data extra.
                    LocalMedia localMedia = data.getExtras().getParcelable("data");
                    selectedPaths.clear();
                    mediaPaths.clear();
                    selectedPaths.add(localMedia.getRealPath());
                    mediaPaths.add(localMedia.getPath());
                    startPick();
                }
            }
        } else if (requestCode == 1101) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("result");
                binding.webView.evaluateJavascript("chooseImageResult('" + result + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(activity, getString(R.string.share_success));
            }
        });
    }

    @Override
    public void onError(Platform platform, int errorCode, Throwable throwable) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(activity, getString(R.string.share_fail));
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int errorCode) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(activity, getString(R.string.share_cancel));
            }
        });
    }

    /**
     * Reloads the current page, not the tab's start URL.
     */
    public void reloadWebView() {
        if (binding.webView != null) {
            binding.webView.reload();
        }
    }

    @Override
    public void onDestroy() {
        if (uploadBinder != null) {
            activity.unbindService(serviceConnection);
            uploadBinder = null;
        }
        try {
            WebView webView = binding.webView;
            if (webView != null) {
                ViewParent parent = webView.getParent();
                // Detached from its parent first, so destroy runs on a view that is no longer
                // attached.
                if (parent != null) {
                    ((ViewGroup) parent).removeView(binding.webView);
                }
                binding.webView.stopLoading();
                // Scripting and both clients are switched off before destroy, so no page callback
                // reaches this fragment during teardown.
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

    /**
     * Static, so it holds no fragment reference. Content-URI items get a sandbox copy, and when an
     * original image is requested a second copy becomes the original path. The item is marked
     * original only if that copy produced a path, and the callback always runs so the picker
     * continues.
     */
    private static class SandboxCopyEngine implements SandboxFileEngine {

        @Override
        public void onStartSandboxFileTransform(Context context, boolean isOriginalImage, int position, LocalMedia media, OnCallbackIndexListener<LocalMedia> call) {
            if (PictureMimeType.isContent(media.getAvailablePath())) {
                media.setSandboxPath(SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType()));
            }
            if (isOriginalImage) {
                String androidQToPath = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType());
                media.setOriginalPath(androidQToPath);
                media.setOriginal(!TextUtils.isEmpty(androidQToPath));
            }
            call.onCall(media, position);
        }
    }

    /**
     * 图片裁剪（uCrop）
     */
    private class CropImageEngine implements CropEngine {
        @Override
        public void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia, ArrayList<LocalMedia> dataSource, int requestCode) {
            String currentCropPath = currentLocalMedia.getAvailablePath();
            Uri inputUri;
            if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(currentCropPath)) {
                inputUri = Uri.parse(currentCropPath);
            } else {
                inputUri = Uri.fromFile(new File(currentCropPath));
            }
            String fileName = com.luck.picture.lib.utils.DateUtils.getCreateFileName("CROP_") + ".jpg";
            Uri destinationUri = Uri.fromFile(new File(getCropOutputDir(), fileName));
            UCrop.Options options = createCropOptions();

            ArrayList<String> dataCropSource = new ArrayList<>();
            for (int i = 0; i < dataSource.size(); i++) {
                LocalMedia media = dataSource.get(i);
                dataCropSource.add(media.getAvailablePath());
            }

            UCrop uCrop = UCrop.of(inputUri, destinationUri, dataCropSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Skips loading when the context fails the picker's validity check.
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
                    // The bitmap is limited to the requested size. The callback gets it on success
                    // and null on failure.
                    Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // 这里可以处理资源被清除的情况，如果有需要的话
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }
            });
            // The crop result comes back to the fragment under the request code the picker
            // supplied.
            uCrop.start(fragment.getActivity(), fragment, requestCode);
        }

    }

}
