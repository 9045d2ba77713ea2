/*
 * Hosts a web page in a CWebView and exposes a JavaScript bridge through which the page asks the
 * app to share, navigate, switch language, log out, preview or download images, and pick or shoot
 * media. Picked media moves from the permission check to a camera-or-gallery popup, then back
 * through onActivityResult into selectedPaths, and finally to a bound UploadResService. That
 * service's progress, completion and error callbacks drive the progress popup and report the
 * result to the page. Upload credentials and folders are cached in fields by showOssData after the
 * presenter loads them, so startUpload depends on that request and on the service connection
 * having finished first. Login state lives in SharedPreferencesUtil and is mirrored to the page
 * through evaluateJavascript calls.
 */
package com.aw.auction.ui.networkauction;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.aw.auction.R;
import com.aw.auction.api.ApiConstant;
import com.aw.auction.base.BaseApp;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityNetworkAuctionBinding;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.entity.UploadResEntity;
import com.aw.auction.event.LoginEvent;
import com.aw.auction.event.LoginOutEvent;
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
import com.aw.auction.utils.DownloadUtils;
import com.aw.auction.utils.FileUtils;
import com.aw.auction.utils.GlideEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.aw.auction.utils.ShareUtils;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.StatusBarUtil;
import com.aw.auction.utils.Utils;
import com.aw.auction.widget.CWebView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.iielse.imageviewer.core.Photo;
import com.github.iielse.imageviewer.utils.Config;
import com.hjq.language.MultiLanguages;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackIndexListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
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
 * WebView中展示
 */
public class NetWorkAuctionActivity extends BaseMvpActivity<NetWorkAuctionPresenterImpl> implements View.OnClickListener, NetWorkAuctionContract.NetWorkAuctionView, PlatformActionListener, UploadResService.UploadResListener, SharePopup.ShareClickListener {
    /**
     * Inflated in onCreate; every view access, the WebView included, goes through it.
     */
    public ActivityNetworkAuctionBinding binding;
    public static final String TAG = NetWorkAuctionActivity.class.getSimpleName(); // 获取当前类的名字
    /**
     * Page address taken from the launching intent's "url" extra and loaded by initWebView.
     */
    public String url;
    public SwitchLanguagePopup languagePopup;
    /**
     * Language code last requested by the page; the confirm branch of the language popup applies
     * whatever value it holds at tap time.
     */
    public String language;
    public SharePopup sharePopup;
    /**
     * The three share fields are filled by the bridge's share call and read later by
     * onSharePlatform when the user taps a platform.
     */
    public String shareTitle;
    public String shareContent;
    public String shareUrl;
    /**
     * Request code for ShootMediaActivity; onActivityResult uses it to tell a shot apart from a
     * gallery result, which arrives under 188.
     */
    public static final int REQUEST_SHOOT = 1;
    public ChooseCameraOrPhotoPopup choosePopup; // 相机选择弹出层
    public UploadResProgressPopup uploadPopup; // 上传弹出
    /**
     * Non-null only between onServiceConnected and either onServiceDisconnected or onDestroy;
     * choosePicture binds the service only while it is null.
     */
    public UploadResService.MyBinder uploadBinder = null;
    /**
     * Remaining number of gallery picks, recomputed by each choosePicture call as 9 minus the
     * count the page already holds.
     */
    public int maxSelectNum = 9;
    /**
     * Local file paths of the latest pick or shot; each accepted result clears and refills it
     * before upload.
     */
    public List<String> selectedPaths = new ArrayList<>(); // 已选择资源路径集合
    /**
     * The OSS fields below are filled by showOssData from a status-200 response and keep their
     * earlier values otherwise; startUpload chooses the video or image set of them for each batch.
     */
    public String ossSecurityToken;
    public String ossRegion;
    public String endpointImg;
    public String endpointVideo;
    public String accessKeyImg;
    public String ossExpiration;
    public String accessIdVideo;
    public String accessIdImg;
    public String accessKeyVideo;
    public String bucketVideo;
    public String bucketImg;
    public String pathVideo;
    public String pathImg;
    /**
     * Created in initView before initPictureStyle fills it, then handed to the gallery picker on
     * every launch.
     */
    public PictureSelectorStyle pictureStyle; // 图片选择器样式
    /**
     * Set by the page. With 0 the gallery takes up to maxSelectNum items and does not crop. With
     * any other value the gallery is limited to one cropped item, and the camera gets the same
     * type code as mediaType "image".
     */
    public int selectType;
    /**
     * "video" or "image" narrows both the gallery and the camera; any other string, including the
     * empty default, allows both kinds.
     */
    public String mediaType = "";// 选择的资源类型
    public List<String> mediaList;

    @Override
    public View getLayoutView() {
        // Returns the view inflated in onCreate, so binding must already exist whenever the base
        // class asks for the layout.
        return binding.getRoot();
    }

    @Override
    public String getLoadingMessage() {
        return getString(R.string.loading);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // binding and url are assigned before super.onCreate so they are already set if the base
        // class calls getLayoutView or initView during creation.
        binding = ActivityNetworkAuctionBinding.inflate(getLayoutInflater());
        url = getIntent().getStringExtra("url");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this, true, true, true, R.color.white, R.color.white);
    }

    @Override
    public NetWorkAuctionPresenterImpl createPresenter() {
        return new NetWorkAuctionPresenterImpl(this);
    }

    /**
     * Order matters here. The WebView is set up and starts loading first, then the picker style
     * and upload popup are prepared for later bridge calls. OSS data is requested only when the
     * stored login flag is true; otherwise the request waits for a LoginEvent.
     */
    @Override
    public void initView() {
        // 初始化选择图片和视频的自定义样式
        pictureStyle = new PictureSelectorStyle();
        // 初始化WebView
        initWebView();
        // Configures the object assigned a few lines above, so it must run after that assignment.
        initPictureStyle();
        initUploadPopup();
        // 设置返回按钮点击事件监听
        bindWebClickListener();
        // 是否登录了
        boolean isLogin = (boolean) SharedPreferencesUtil.getData("isLogin", false);
        // 登录了就请求oss上传的数据
        if (isLogin) {
            // Fills the OSS fields asynchronously through showOssData; until that answer arrives,
            // startUpload finds an empty access id and stops with a toast.
            presenter.loadOssData();
        }
    }

    // 初始化上传进度弹出框
    public final void initUploadPopup() {
        // Created once here and reused for every upload: onUploadProgress shows it, and completion
        // or error dismisses it.
        uploadPopup = new UploadResProgressPopup(this);
        uploadPopup.setListener(new UploadResProgressPopup.CancelListener() {
            @Override
            public void onCancel() {
                // Cancel does nothing if the service was never bound, as happens when the page has
                // not yet asked to choose media.
                if (uploadBinder != null) {
                    uploadBinder.getService().cancelUploads();
                }
            }
        });
    }

    // 初始化选择图片和视频的样式
    public final void initPictureStyle() {
        // 主布局样式
        SelectMainStyle mainStyle = new SelectMainStyle();
        // The style values below change only how the picker looks; selection limits, media kinds
        // and cropping are set in openGalleryPicker.
        mainStyle.setSelectNumberStyle(true);
        mainStyle.setPreviewSelectNumberStyle(false);
        mainStyle.setPreviewDisplaySelectGallery(true);
        mainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        mainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        mainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        mainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        mainStyle.setSelectNormalText(getString(R.string.ps_send));
        mainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        mainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(this, 52));
        mainStyle.setPreviewSelectText(getString(R.string.ps_select));
        mainStyle.setPreviewSelectTextSize(14);
        mainStyle.setPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_white));
        mainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(this, 6));
        mainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        mainStyle.setSelectText(getString(R.string.ps_send_num));
        mainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_white));
        mainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_black));
        mainStyle.setCompleteSelectRelativeTop(true);
        mainStyle.setPreviewSelectRelativeBottom(true);
        mainStyle.setAdapterItemIncludeEdge(false);

        // 顶部布局样式
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_back);

        // 底部导航栏样式
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalText(getString(R.string.ps_preview));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectText(getString(R.string.ps_preview_num));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_white));

        // The three sub-styles take effect only once attached to the shared pictureStyle through
        // these setters.
        pictureStyle.setTitleBarStyle(titleBarStyle);
        pictureStyle.setBottomBarStyle(bottomNavBarStyle);
        pictureStyle.setSelectMainStyle(mainStyle);
    }

    @Override
    public void initData() {

    }

    public final void initWebView() {
        binding.webView.setIntercept(false, true);
        // 设置宿主Activity
        binding.webView.setActivity(this);
        // 设置js的通信类。在Android中的方法可以直接被Js调用
        JsBridge bridge = new JsBridge();
        // Page scripts see the bridge as the global object awauction; its annotated methods run on
        // a WebView background thread rather than the UI thread, which is why most of them post
        // their work with runOnUiThread.
        binding.webView.addJavascriptInterface(bridge, "awauction");
        // 设置监听
        binding.webView.setPageFinishListener(new CWebView.PageFinishListener() {

            @Override
            public void onPageStart() {

            }

            @Override
            public void onPageFinish() {


            }
        });
        // 加载网页
        binding.webView.loadUrl(url);
    }

    /**
     * Builds the popup on first use and reuses it afterwards; its listener reads the language
     * field when the user answers, so the latest page request wins.
     */
    public final void showLanguagePopup() {
        if (languagePopup == null) {
            languagePopup = new SwitchLanguagePopup(this);
            languagePopup.setListener(new SwitchLanguagePopup.ChooseLanguageListener() {
                @Override
                public void onResult(boolean confirm) {
                    // Confirm applies the requested language. Cancel rewrites the stored code to
                    // match the language the app already uses and reloads the page-list entry at
                    // index 3.
                    if (confirm) {
                        applyLanguage(language);
                    } else {
                        String oldLanguage = MultiLanguages.getAppLanguage(NetWorkAuctionActivity.this).getLanguage();
                        // Any current language other than zh or en is stored as ja, the same
                        // fallback applyLanguage uses.
                        if ("zh".equals(oldLanguage)) {
                            SharedPreferencesUtil.putData("language", "zh");
                        } else if ("en".equals(oldLanguage)) {
                            SharedPreferencesUtil.putData("language", "en");
                        } else {
                            SharedPreferencesUtil.putData("language", "ja");
                        }
                        // 加载网页
                        binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[3]);
                    }
                }
            });
        }
        languagePopup.showPopupWindow();
    }

    /**
     * Maps zh to Locale.CHINA, en to Locale.ENGLISH, and every other value, null included, to
     * Locale.JAPAN, storing the matching code. When MultiLanguages reports a change, the app
     * restarts at SplashActivity with the task cleared so every screen is rebuilt in the new
     * locale. When it reports none, only the page reloads.
     */
    public final void applyLanguage(String language) {
        boolean result = false;
        if ("zh".equals(language)) {
            result = MultiLanguages.setAppLanguage(this, Locale.CHINA);
            SharedPreferencesUtil.putData("language", "zh");
        } else if ("en".equals(language)) {
            result = MultiLanguages.setAppLanguage(this, Locale.ENGLISH);
            SharedPreferencesUtil.putData("language", "en");
        } else {
            result = MultiLanguages.setAppLanguage(this, Locale.JAPAN);
            SharedPreferencesUtil.putData("language", "ja");
        }
        if (result) {
            // 重启App
            BaseApp.restarting = true;
            Intent intent = new Intent(this, SplashActivity.class);
            // 清空任务栈后重新启动
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // 禁用默认动画
            overridePendingTransition(0, 0);
            finish();
        } else {
            // 加载网页
            binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[3]);
        }
    }

    /**
     * 与js交互的类
     */
    public class JsBridge {

        /**
         * Empty bridge methods such as this one accept the page's call and do nothing.
         */
        @JavascriptInterface
        public void selectHome() {
        }

        /**
         * Runs on the UI thread because it shows a popup. The popup is made on the first share and
         * reused, with taps routed to onSharePlatform.
         */
        @JavascriptInterface
        public void share(String title, String desText, String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareTitle = title;
                    shareContent = desText;
                    // The page sends a path and no slash is inserted, so the path must start with
                    // one; for example "/lot/5" is appended directly to the fixed site origin.
                    shareUrl = "https://portal.example" + url;
                    if (sharePopup == null) {
                        sharePopup = new SharePopup(NetWorkAuctionActivity.this);
                        sharePopup.setListener(NetWorkAuctionActivity.this::onSharePlatform);
                    }
                    sharePopup.showPopupWindow();
                }
            });
        }

        /**
         * Opens WebActivity with index extra 3 and posts WebToMineEvent so subscribers can react
         * to the switch.
         */
        @JavascriptInterface
        public void goAppMine() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 跳到My页面
                    Intent intent = new Intent(NetWorkAuctionActivity.this, WebActivity.class);
                    intent.putExtra("index", 3);
                    startActivity(intent);
                    EventBus.getDefault().post(new WebToMineEvent());
                }
            });
        }

        @JavascriptInterface
        public void getHomeStatus(String msg) {
        }

        /**
         * This method, bbsCenter and appBrowse build their destination by joining the fixed site
         * origin, a slash and the page-given path, so a path with its own leading slash yields two
         * slashes. All three start the activity directly from the bridge thread.
         */
        @JavascriptInterface
        public void goPageUrl(String url) {
            Intent intent = new Intent(NetWorkAuctionActivity.this, IndexWebActivity.class);
            intent.putExtra("url", "https://portal.example/" + url);
            startActivity(intent);
        }

        @JavascriptInterface
        public void bbsCenter(String url) {
            // 打开网页方式跳转到H5界面
            Intent intent = new Intent(NetWorkAuctionActivity.this, BBSCenterActivity.class);
            intent.putExtra("url", "https://portal.example/" + url);
            startActivity(intent);
        }

        @JavascriptInterface
        public void appBrowse(String url) {
            // 打开网页方式跳转到H5界面
            Intent intent = new Intent(NetWorkAuctionActivity.this, BBSDetailsActivity.class);
            intent.putExtra("url", "https://portal.example/" + url);
            startActivity(intent);
        }

        /**
         * Opens WebActivity with index extra 0, the value this class uses for the home screen.
         */
        @JavascriptInterface
        public void appHome() {
            // 跳转到首页
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(NetWorkAuctionActivity.this, WebActivity.class);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void refreshPageFinish() {
        }

        @JavascriptInterface
        public void refreshPage() {
        }

        @JavascriptInterface
        public void showShareBtn(String title, String desText, String url) {
        }

        /**
         * Reads the stored login JSON text on the UI thread and passes it to the page's loginMsg
         * function. JSONObject.quote wraps the text as a quoted, escaped string literal, so an
         * empty store sends "" instead of producing invalid script.
         */
        @JavascriptInterface
        public void getLoginInfo() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String msg = (String) SharedPreferencesUtil.getData("loginMsg", "");
                    binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(msg) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            Log.e(TAG, "前端接收后的回调========" + s);
                        }
                    });
                }
            });
        }

        /**
         * Moves to the UI thread before starting the login screen.
         */
        @JavascriptInterface
        public void goLogin() {
            // 跳登录页面
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startLoginActivity();
                }
            });
        }

        /**
         * Records how many more items may be chosen, which media kind is wanted and whether to
         * crop. It then binds the upload service if no binder exists yet, so the service is
         * connected by the time a result comes back; the binding itself completes later in
         * onServiceConnected.
         */
        @JavascriptInterface
        public void choosePicture(int number, String mediaType, int selectType) {
            // For example, number 2 gives 7 and number 9 gives 0; openGalleryPicker uses this
            // value only when selectType is 0.
            maxSelectNum = 9 - number;
            NetWorkAuctionActivity.this.mediaType = mediaType;
            NetWorkAuctionActivity.this.selectType = selectType;
            // 建立服务连接
            if (uploadBinder == null) {
                Intent startIntent = new Intent(NetWorkAuctionActivity.this, UploadResService.class);
                // BIND_AUTO_CREATE starts the service for this binding if it is not already
                // running.
                bindService(startIntent, serviceConnection, BIND_AUTO_CREATE);
            }
            // 检测权限，然后选择图片视频
            requestStoragePermissions();
        }

        /**
         * Reads the stored code on the bridge thread, defaulting to ja, then calls the page's
         * appCurLanguage with the code inside single quotes.
         */
        @JavascriptInterface
        public void getAppLanguage() {
            // 从缓存中获取语言
            String language = (String) SharedPreferencesUtil.getData("language", "ja");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.evaluateJavascript("appCurLanguage('" + language + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                }
            });
        }

        /**
         * appLanguage and changeLanguage behave identically: each stores the requested code and
         * shows the confirm popup on the UI thread.
         */
        @JavascriptInterface
        public void appLanguage(String language) {
            // 显示切换语言的弹出框
            NetWorkAuctionActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NetWorkAuctionActivity.this.language = language;
                    showLanguagePopup();
                }
            });
        }

        @JavascriptInterface
        public void changeLanguage(String language) {
            // 显示切换语言的弹出框
            NetWorkAuctionActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NetWorkAuctionActivity.this.language = language;
                    showLanguagePopup();
                }
            });
        }

        /**
         * Clears the stored login keys on the calling thread, with no server call and no reply to
         * the page; unlike showCommonData, it leaves isSeller untouched.
         */
        @JavascriptInterface
        public void userInfoLose() {
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
        }

        /**
         * Expects JSON such as {"current":1,"urls":["a","b","c"]}. Each url becomes a preview
         * entry labelled with its position, here "1/3", "2/3" and "3/3", and the viewer opens at
         * index 1. Empty input shows nothing; missing keys give index 0 and no entries. After a
         * parse error, the viewer still opens with whatever entries were collected.
         */
        @JavascriptInterface
        public void browseImage(String data) {
            // One-element holder for the start index; optInt yields 0 when "current" is absent.
            final int[] currentIndex = new int[1];
            if (!TextUtils.isEmpty(data)) {
                JSONObject jsonObject = null;
                //加载图片
                List<Uri> uris = new ArrayList<>();
                List<String> list = new ArrayList<>();
                List<Photo> previewEntityList = new ArrayList<>();
                try {
                    jsonObject = new JSONObject(data);
                    currentIndex[0] = jsonObject.optInt("current");
                    JSONArray urls = jsonObject.optJSONArray("urls");
                    if (null != urls) {
                        for (int i = 0; i < urls.length(); i++) {
                            uris.add(Uri.parse(urls.optString(i)));
                            list.add(urls.optString(i));
                            ImagePreEntity previewEntity = new ImagePreEntity(i, urls.optString(i), (i + 1) + "/" + urls.length(), true);
                            previewEntityList.add(previewEntity);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //放大显示
                showImagePreview(previewEntityList, currentIndex[0]);
            }
        }

        /**
         * The answer arrives in showCommonData or showCommonError, which either clear local login
         * state or tell the page the logout failed.
         */
        @JavascriptInterface
        public void logOut() {
            // 请求公共接口，清空数据
            presenter.loadCommonData();
        }

        @JavascriptInterface
        public void showSearchBtn() {
        }

        /**
         * If the storage permission is already held, the download starts at once. Otherwise the
         * permission is requested, and the download runs only if every requested permission was
         * granted. An empty url is ignored on both paths.
         */
        @JavascriptInterface
        public void downloadFile(String url) {
            // 下载文件
            if (XXPermissions.isGranted(NetWorkAuctionActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                if (!TextUtils.isEmpty(url)) {
                    FileUtils.downFile(NetWorkAuctionActivity.this, url);
                }
            } else {
                XXPermissions.with(NetWorkAuctionActivity.this).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (!TextUtils.isEmpty(url)) {
                                FileUtils.downFile(NetWorkAuctionActivity.this, url);
                            }
                        } else {
                            ToastUtils.showToast(NetWorkAuctionActivity.this, getString(R.string.rationale_external));
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Denial falls back to the library's default handling and adds no message
                        // here.
                        OnPermissionCallback.super.onDenied(permissions, never);
                    }
                });
            }
        }
    }

    /**
     * 设置返回按钮的点击事件
     */
    public final void bindWebClickListener() {
        binding.ivBack.setOnClickListener(this);
    }

    /**
     * Unbinds the upload service only when a binder exists, because unbinding a connection that
     * was never bound throws. It then takes the WebView out of its parent and disables scripts and
     * the client, so page callbacks stop before destroy is called. The finally block makes sure
     * super.onDestroy runs even when that teardown throws.
     */
    @Override
    public void onDestroy() {
        if (uploadBinder != null) {
            unbindService(serviceConnection);
            uploadBinder = null;
        }
        try {
            if (binding.webView != null) {
                ViewParent parent = binding.webView.getParent();
                if (null != parent) {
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
            super.onDestroy();
        }
    }

    /**
     * Walks back through history, one step further each time, from -1 down to minus the current
     * index, and takes the first step the WebView allows. For example, at index 2 it tries -1 and
     * then -2. At index 0 the loop never runs and the activity finishes.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            // 判断有没有上一页
            WebBackForwardList mWebBackForwardList = binding.webView.copyBackForwardList();
            int currentIndex = mWebBackForwardList.getCurrentIndex();
            for (int i = -1; i >= -1 * currentIndex; i--) {
                if (binding.webView.canGoBackOrForward(i)) {
                    binding.webView.goBackOrForward(i);//回退到上一个页面
                    return;
                }
            }
            // 退出当前Activity
            finish();
        }
    }

    /**
     * ShareSDK callbacks may arrive off the main thread, so each share result toast is posted to
     * the UI thread.
     */
    @Override
    public void onCancel(Platform platform, int i) {
        runOnUiThread(new Runnable() {
            public void run() {
                ToastUtils.showToast(NetWorkAuctionActivity.this, getString(R.string.share_cancel));
            }
        });
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        runOnUiThread(new Runnable() {
            public void run() {
                ToastUtils.showToast(NetWorkAuctionActivity.this, getString(R.string.share_success));
            }
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        runOnUiThread(new Runnable() {
            public void run() {
                ToastUtils.showToast(NetWorkAuctionActivity.this, getString(R.string.share_fail));
            }
        });
    }


    /**
     * Any type other than "line" is treated as Facebook; both read the fields left by the page's
     * last share call.
     */
    @Override
    public void onSharePlatform(String type) {
        if ("line".equals(type)) {
            // 分享Line
            ShareUtils.lineShareText(this, shareTitle, shareContent, shareUrl, this);
        } else {
            // 分享Facebook
            ShareUtils.facebookShare(shareTitle, shareContent, shareUrl, this);
        }
    }

    /**
     * Tells the page that logout finished by calling appLogOut with "1"; showCommonData and
     * showCommonError send "0" on failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEvent(LoginOutEvent event) {
        binding.webView.evaluateJavascript("appLogOut('" + "1" + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });
    }

    /**
     * Sticky, so a LoginEvent posted before this activity subscribes is still delivered when it
     * does. Sends the stored login JSON to the page's loginMsg and reloads OSS credentials for the
     * newly logged-in user.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        String token = (String) SharedPreferencesUtil.getData("token", "");
        String msg = (String) SharedPreferencesUtil.getData("loginMsg", "");
        // 将登录信息返回给JS
        binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(msg) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                Log.e(TAG, "前端接收后的回调========" + s);
            }
        });
        // 请求oss上传的数据
        presenter.loadOssData();
    }

    /**
     * Posts to the UI thread, so the presenter may call this and hideLoading from any thread.
     */
    @Override
    public void showLoadingDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        });
    }

    /**
     * Status 200 means the server accepted the logout. Every stored login key, isSeller included,
     * is cleared, LoginOutEvent is broadcast and the home web screen opens. Any other status
     * reports the failure to the page with appLogOut("0").
     */
    @Override
    public void showCommonData(CommonEntity entity) {
        if (entity.getStatus() == 200) {
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            SharedPreferencesUtil.putData("isSeller", "");
            // 发送退出成功的消息
            EventBus.getDefault().post(new LoginOutEvent());
            // 进入首页
            openWebActivity();
        } else {
            binding.webView.evaluateJavascript("appLogOut('" + "0" + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            });
        }
    }

    @Override
    public void showCommonError(String msg) {
        binding.webView.evaluateJavascript("appLogOut('" + "0" + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });
    }

    /**
     * Only a status-200 response with data overwrites the OSS fields; anything else keeps the
     * previous values, which stay null until a first success.
     */
    @Override
    public void showOssData(AwOssEntity entity) {
        if (entity.getStatus() == 200) {
            AwOssEntity.DataBean dataBean = entity.getData();
            if (dataBean != null) {
                endpointImg = dataBean.getEndpoint_img();
                accessKeyVideo = dataBean.getAccessKey_video();
                accessKeyImg = dataBean.getAccessKey_img();
                accessIdVideo = dataBean.getAccessId_video();
                accessIdImg = dataBean.getAccessId_img();
                bucketVideo = dataBean.getBucket_video();
                bucketImg = dataBean.getBucket_img();
                pathVideo = dataBean.getPath_video();
                pathImg = dataBean.getPath_imge();
            }
        }
    }

    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * Logs only a mask, six asterisks when a token exists and nothing otherwise, while the full
     * token is returned to the caller.
     */
    @Override
    public String getToken() {
        String token = (String) SharedPreferencesUtil.getData("token", "");
        Log.e(TAG, "token的值是: " + (TextUtils.isEmpty(token) ? "" : "******"));
        return token;
    }

    // 检测权限
    public final void requestStoragePermissions() {
        // Posted to the UI thread because choosePicture calls this from the bridge thread. All
        // four permissions must be granted before the chooser appears; a partial grant shows a
        // toast instead.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String[] permissions = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                if (XXPermissions.isGranted(NetWorkAuctionActivity.this, permissions)) {
                    showCameraChooser();
                } else {
                    XXPermissions.with(NetWorkAuctionActivity.this).permission(permissions).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                showCameraChooser();
                            } else {
                                ToastUtils.showToast(NetWorkAuctionActivity.this, getString(R.string.perm_denied));
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                        }
                    });
                }
            }
        });
    }

    // 选择拍照和相册
    public final void showCameraChooser() {
        // Built once and reused; the listener reads selectType and mediaType at tap time, so each
        // new page request applies. For the camera, selectType 0 picks the ShootMediaActivity type
        // code from mediaType ("video", "image" or anything else); any other selectType uses the
        // "image" code.
        if (choosePopup == null) {
            choosePopup = new ChooseCameraOrPhotoPopup(NetWorkAuctionActivity.this);
            choosePopup.setListener(new ChooseCameraOrPhotoPopup.ChooseTypeListener() {
                @Override
                public void onTypeChosen(String type) {
                    if ("camera".equals(type)) {
                        Intent intent = new Intent(NetWorkAuctionActivity.this, ShootMediaActivity.class);
                        // 判断selectType是否为0，0代表任选 1代表仅拍摄图片
                        if (selectType == 0) {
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
                        startActivityForResult(intent, REQUEST_SHOOT);
                    } else {
                        // 打开内置相册
                        openGalleryPicker();
                    }
                }
            });
        }
        choosePopup.showPopupWindow();
    }

    // 打开内置相册
    public final void openGalleryPicker() {
        // Starts from all media and narrows to video or images when mediaType names one.
        int chooseMode = SelectMimeType.ofAll();
        if ("video".equals(mediaType)) {
            chooseMode = SelectMimeType.ofVideo();
        } else if ("image".equals(mediaType)) {
            chooseMode = SelectMimeType.ofImage();
        }
        // Cropping and the one-item limit apply only when selectType is non-zero; with selectType
        // 0 the limit is maxSelectNum. Results come back to onActivityResult under request code
        // 188.
        PictureSelector.create(NetWorkAuctionActivity.this)
                .openGallery(chooseMode)
                .setSelectorUIStyle(pictureStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(selectType == 0 ? null : new CropEngineImpl())
                .setSandboxFileEngine(new SandboxCopyEngine())
                .setSelectionMode(2)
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
                .setMaxSelectNum(selectType == 0 ? maxSelectNum : 1)
                .forResult(188);
        // These flags are written directly on the library's shared selector config, after the
        // launch call above.
        SelectorProviders.getInstance().getSelectorConfig().isOriginalControl = false;
        SelectorProviders.getInstance().getSelectorConfig().isCheckOriginalImage = true;
    }

    /**
     * 自定义裁剪引擎
     */
    public class CropEngineImpl implements CropEngine {

        /**
         * Crops the tapped item. Content and http paths are parsed as URIs and plain paths become
         * file URIs. The output goes to a new CROP_-prefixed .jpg in the crop directory. The paths
         * of every item in dataSource are passed along too, so UCrop can step through several
         * images using the options from buildCropOptions.
         */
        @Override
        public void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia,
                                ArrayList<LocalMedia> dataSource, int requestCode) {
            String currentCropPath = currentLocalMedia.getAvailablePath();
            Uri inputUri;
            if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(currentCropPath)) {
                inputUri = Uri.parse(currentCropPath);
            } else {
                inputUri = Uri.fromFile(new File(currentCropPath));
            }
            String fileName = DateUtils.getCreateFileName("CROP_") + ".jpg";
            Uri destinationUri = Uri.fromFile(new File(getCropOutputDir(), fileName));
            UCrop.Options options = buildCropOptions();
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
                    // Skips the load when the context can no longer serve a request.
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
                    // Loads a bitmap sized to maxWidth by maxHeight. Success hands the bitmap to
                    // the callback and failure hands null, so the crop screen always gets an
                    // answer.
                    Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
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
            // Launches the crop screen from the fragment's activity so that the result returns to
            // the fragment under requestCode.
            uCrop.start(fragment.getActivity(), fragment, requestCode);
        }
    }


    /**
     * 沙盒资源拷贝引擎
     */
    public static class SandboxCopyEngine implements SandboxFileEngine {

        /**
         * Copies content-URI media into app storage and records the copy as its sandbox path. When
         * the original is requested, a second copy becomes originalPath, and the item is marked
         * original only if that copy produced a path. call.onCall must run for the picker to move
         * on to the next item.
         */
        @Override
        public void onStartSandboxFileTransform(Context context, boolean isOriginal, int currentIndex, LocalMedia media,
                                                OnCallbackIndexListener<LocalMedia> call) {
            // 将在这里执行耗时操作
            if (PictureMimeType.isContent(media.getAvailablePath())) {
                media.setSandboxPath(SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType()));
            }
            if (isOriginal) {
                String originalPath = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType());
                media.setOriginalPath(originalPath);
                media.setOriginal(!TextUtils.isEmpty(originalPath));
            }
            // 拷贝完毕时调用此方法实现下一步操作
            call.onCall(media, currentIndex);
        }
    }

    /**
     * 获取裁剪缓存目录
     */
    public final String getCropOutputDir() {
        // Returns the external files dir followed by /crop/ with a trailing separator, creating
        // the folder when absent; both the crop destination and the UCrop output directory use it.
        File externalFilesDir = getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "crop");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }


    /**
     * 配制 UCrop，可根据需求自我扩展
     */
    public final UCrop.Options buildCropOptions() {
        // Fixed 3:4 frame with free resizing off and the grid and frame shown; the output
        // directory matches the one onStartCrop writes to.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        options.withAspectRatio(3, 4);
        options.setCropOutputPathDir(getCropOutputDir());
        options.isCropDragSmoothToCenter(false);
        options.isUseCustomLoaderBitmap(false);
        options.isForbidSkipMultipleCrop(false);
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.ps_color_white));
        return options;
    }

    // 预览图片
    public final void showImagePreview(List<Photo> previewEntityList, int offsetPosition) {
        // Offsets the viewer's opening transition by the status bar height. A download tap looks
        // up the entry at the tapped position in the same list that was passed to the viewer.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int y = Utils.getStatusBarHeight(NetWorkAuctionActivity.this);
                Config.INSTANCE.setTRANSITION_OFFSET_Y(y);
                ViewerHelper.getInstance().showViewer(binding.tvPre, NetWorkAuctionActivity.this, offsetPosition, previewEntityList, new PreviewDownloadClickListener() {
                    @Override
                    public void onDownloadClick(int position) {
                        ImagePreEntity previewEntity = (ImagePreEntity) previewEntityList.get(position);
                        DownloadUtils.downFileForPermission(NetWorkAuctionActivity.this, previewEntity.getSource());
                    }
                }).show();
            }
        });
    }

    /**
     * Handles only OK results with data, from the gallery code 188 or REQUEST_SHOOT. A gallery
     * result may hold several items, while a shot is one LocalMedia in the "data" extra. Each
     * cropped item contributes its crop path and any other item its real path; the batch replaces
     * selectedPaths before upload starts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 188 || requestCode == REQUEST_SHOOT) && resultCode == RESULT_OK && data != null) {
            // 获取选取或拍摄的文件资源
            List<LocalMedia> medias = requestCode == 188 ? PictureSelector.obtainSelectorList(data)
                    : Collections.singletonList(data.getExtras().getParcelable("data"));
            selectedPaths.clear(); // 清除上传数据
            for (LocalMedia media : medias) {
                selectedPaths.add(media.isCut() ? media.getCutPath() : media.getRealPath());
            }
            startUpload();
        }
    }

    // 上传已选择的资源到OSS
    public final void startUpload() {
        // A running upload blocks the new batch with a toast. The first path decides for the whole
        // batch: if it ends in .mp4, in any case, the video id, secret, bucket and folder are
        // used, otherwise the image ones. The endpoint is endpointImg either way.
        if (uploadBinder.getService().isUploading()) {
            ToastUtils.showToast(this, getString(R.string.uploading_task));
            return;
        }
        boolean video = selectedPaths.get(0).toLowerCase(Locale.ROOT).endsWith(".mp4");
        String accessId = video ? accessIdVideo : accessIdImg;
        // An empty id means the OSS data was never loaded or lacked this kind of media, so nothing
        // is sent.
        if (TextUtils.isEmpty(accessId)) {
            ToastUtils.showToast(this, getString(R.string.unrecognized_oss));
            return;
        }
        String dir = video ? pathVideo : pathImg;
        UploadResEntity entity = new UploadResEntity();
        entity.setAccessKeyId(accessId);
        entity.setAccessKeySecret(video ? accessKeyVideo : accessKeyImg);
        entity.setEndpoint(endpointImg);
        entity.setBucketName(video ? bucketVideo : bucketImg);
        entity.setFileDir(dir);
        entity.setStatus("等待上传");
        List<UploadResEntity.UploadInfo> uploadInfo = new ArrayList<>();
        for (String path : selectedPaths) {
            UploadResEntity.UploadInfo info = new UploadResEntity.UploadInfo();
            info.setUploadUrl(path);
            info.setStatue("等待上传");
            // The object key is the folder, the year and month-day subfolders, a 32-character UUID
            // without dashes, and the file's extension. For example, folder "img" and path
            // "/x/a.jpg" give "img/yyyy/MM-dd/<32 hex>.jpg" with today's values filled in.
            info.setOssUrl(dir + "/" + com.aw.auction.utils.DateUtils.getTodayData("yyyy") + "/"
                    + com.aw.auction.utils.DateUtils.getTodayData("MM-dd") + "/"
                    + UUID.randomUUID().toString().replace("-", "") + path.substring(path.lastIndexOf(".")));
            uploadInfo.add(info);
        }
        entity.setUploadInfo(uploadInfo);
        // Hands the batch to the service; progress and results come back through the listener
        // registered in onServiceConnected.
        uploadBinder.getService().submit(entity);
    }

    /**
     * On connect, saves the binder and registers this activity as the upload listener. On
     * disconnect, drops the binder so the next choosePicture binds again.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            uploadBinder = (UploadResService.MyBinder) service;
            // 监听上传结果
            uploadBinder.getService().setListener(NetWorkAuctionActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            uploadBinder = null;
        }
    };

    /**
     * Runs on the UI thread. The page's chooseImageResult receives the result as a quoted string,
     * but only while the popup is showing, a state onUploadProgress brings about.
     */
    @Override
    public void onUploadComplete(String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (uploadPopup != null && uploadPopup.isShowing()) {
                    // 关闭loading弹窗
                    uploadPopup.dismiss();
                    // 触发客户端上传成功的回调
                    ToastUtils.showToast(NetWorkAuctionActivity.this, getString(R.string.upload_scuuess));
                    binding.webView.evaluateJavascript("chooseImageResult(" + JSONObject.quote(result) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Each progress report updates the popup and shows it if it is hidden, so the first report is
     * what opens it.
     */
    @Override
    public void onUploadProgress(int successCount, int totalCount, int percent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 更新进度条
                if (uploadPopup != null) {
                    uploadPopup.updateProgress(successCount, totalCount, percent);
                    // 显示上传弹出框
                    if (!uploadPopup.isShowing()) {
                        uploadPopup.showPopupWindow();
                    }
                }
            }
        });
    }

    /**
     * Shows the error only while the popup is up, after first closing the popup.
     */
    @Override
    public void onUploadError(String err) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (uploadPopup != null && uploadPopup.isShowing()) {
                    // 关闭loading弹窗
                    uploadPopup.dismiss();
                    // 提示错误信息
                    ToastUtils.showToast(NetWorkAuctionActivity.this, err);
                }
            }
        });
    }
}
