/*
 * Hosts the community web page in a WebView and serves as the native side of that page. The page
 * calls methods on the JsBridge, which is registered under the name "awauction", and the fragment
 * answers by evaluating page functions such as loginMsg, appLogOut, appCurLanguage and
 * chooseImageResult. Media upload follows a fixed path: choosePicture, then the permission check,
 * then the camera-or-gallery popup, then the camera screen or picture selector, then
 * prepareUpload, and finally startUpload. startUpload hands a job to the bound UploadResService,
 * whose progress, completion and error callbacks return here. Upload credentials arrive from the
 * presenter through showOssConfig and must be present before prepareUpload will submit anything.
 * The web page is loaded once, lazily, when the view exists and the fragment is visible.
 */
package com.aw.auction.ui.fragment.webcommunity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.aw.auction.databinding.FragmentWebCommunityBinding;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.entity.UploadResEntity;
import com.aw.auction.event.LoginEvent;
import com.aw.auction.event.LoginOutEvent;
import com.aw.auction.event.NetworkErrorEvent;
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
import com.aw.auction.utils.Utils;
import com.aw.auction.widget.CWebView;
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackIndexListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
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
 * Acts as the presenter's view, the share popup and share SDK listener, and the upload service
 * listener at once. Selection, credential and upload state lives in public fields that these
 * callbacks read and overwrite, so the order in which they fire decides which values are used.
 */
public class WebCommunityFragment extends BaseMvpFragment<WebCommunityPresenterImpl> implements WebCommunityContract.View, SharePopup.ShareClickListener, PlatformActionListener, UploadResService.UploadResListener {

    public static final String TAG = WebCommunityFragment.class.getSimpleName();
    public FragmentWebCommunityBinding binding;
    public SharePopup sharePopup;
    public String shareTitle;
    public String shareText;
    public String shareUrl;
    public String language;
    public SwitchLanguagePopup languagePopup;
    public boolean refreshing;
    public List<String> pendingUrls;
    /**
     * choosePicture overwrites this with 9 minus the count the page sends. openGallery applies it
     * only when selectMode is 0; any other mode caps the selection at 1.
     */
    public int maxSelectNum = 9;//还能上传的图片或者视频数量
    /**
     * Kept parallel with paths: index i of both lists comes from the same LocalMedia. startUpload
     * takes the name and extension from this list and the upload URL from paths, so both lists
     * must be cleared and refilled together.
     */
    public List<String> realPaths = new ArrayList<>();//所选文件真实路径
    public List<String> paths = new ArrayList<>();//所选文件路径
    public int selectMode;//0 多选不裁剪   其他 单选并裁剪
    public String mediaType = "";//图片or视频
    public final static int REQUEST_CODE_CAMERA = 1;
    /**
     * The active credential set. prepareUpload copies it from either the video or the image set
     * below, based only on the first selected file, and startUpload reads it.
     */
    public String accessKeyId;//OSS上传的传输
    public String accessKeySecret;
    public String endpoint;
    public String bucketName;
    public String fileDir;
    //视频OSS上传参数
    public String accessIdVideo;
    public String accessKeyVideo;
    public String bucketVideo;
    //图片OSS上传参数
    public String accessIdImg;
    public String accessKeyImg;
    public String bucketImg;
    //视频存放的路径
    public String pathVideo;
    public String pathImg;//图片存放的路径
    /**
     * Non-null only between onServiceConnected and either onServiceDisconnected or onDestroy.
     * prepareUpload and the cancel button both check it before touching the service.
     */
    public UploadResService.MyBinder uploadBinder = null;
    /**
     * Set when an upload is requested before the service is bound. onServiceConnected clears it
     * and calls prepareUpload again, so the selection made before binding is not lost.
     */
    private boolean pendingUpload = false;
    //弹窗
    public ChooseCameraOrPhotoPopup chooseTypePopup;
    public PictureSelectorStyle pictureStyle;//图片选择样式
    public UploadResProgressPopup uploadPopup;
    /**
     * Guards initWebView so the page is set up and loaded once. Both initView and
     * setUserVisibleHint can trigger the load, whichever first sees a visible fragment.
     */
    public boolean dataLoaded = false; //网页数据是否已经加载

    //打开页面，返回时刷新社区列表
    public ActivityResultLauncher returnLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Log.e(TAG, "onActivityResult: 回到社区列表页");
                    binding.webView.reload();
                }
            });


    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentWebCommunityBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        // Sets the image viewer's vertical transition offset to the status bar height, so the zoom
        // animation in showImageViewer lines up with on-screen positions below the status bar.
        Config.INSTANCE.setTRANSITION_OFFSET_Y(Utils.getStatusBarHeight(activity));
        initPictureStyle();
        initUploadPopup();
        initRefreshLayout();

        // Loads the page only if the fragment is already visible; otherwise setUserVisibleHint
        // loads it later, once binding exists.
        if (!dataLoaded && getUserVisibleHint()) {
            dataLoaded = true;
            initWebView();
        }
        // Requests upload credentials on every view creation, whether or not the page is shown.
        // The answer arrives in showOssConfig.
        presenter.loadOssConfig();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean isEventBusRegistered() {
        return true;
    }

    @Override
    public WebCommunityPresenterImpl createPresenter() {
        return new WebCommunityPresenterImpl(this);
    }

    public final void initRefreshLayout() {
        // Both pull-to-refresh and load-more are turned off here, but the header and listener stay
        // wired. The refreshing flag stops a second reload while one is running, and onPageFinish
        // resets it.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!refreshing) {
                    refreshing = true;
                    binding.webView.reload();
                }
            }
        });
    }

    /**
     * 初始化上传弹窗
     */
    public final void initUploadPopup() {
        // Cancelling the progress popup asks the service to cancel its uploads. It does nothing if
        // the service was never bound or is already unbound.
        uploadPopup = new UploadResProgressPopup(activity);
        uploadPopup.setListener(new UploadResProgressPopup.CancelListener() {
            @Override
            public void onCancel() {
                if (uploadBinder != null) {
                    uploadBinder.getService().cancelUploads();
                }
            }
        });
    }

    @Override
    public void showLoading14() {
        // Posted to the UI thread so the presenter can call it from any thread; hideLoading does
        // the same.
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

    /**
     * 初始化图片选择器样式
     */
    public final void initPictureStyle() {
        // Builds the main, title bar and bottom bar styles and attaches them at the end.
        // openGallery passes the resulting pictureStyle to the selector each time it opens.
        pictureStyle = new PictureSelectorStyle();
        // 相册主题
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setPreviewSelectNumberStyle(false);
        selectMainStyle.setPreviewDisplaySelectGallery(true);
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(activity, R.color.ps_color_53575e));
        selectMainStyle.setSelectNormalText(getString(R.string.ps_send));
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(activity, 52));
        selectMainStyle.setPreviewSelectText(getString(R.string.ps_select));
        selectMainStyle.setPreviewSelectTextSize(14);
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(activity, R.color.ps_color_white));
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(activity, 6));
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        selectMainStyle.setSelectText(getString(R.string.ps_send_num));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(activity, R.color.ps_color_white));
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(activity, R.color.ps_color_black));
        selectMainStyle.setCompleteSelectRelativeTop(true);
        selectMainStyle.setPreviewSelectRelativeBottom(true);
        selectMainStyle.setAdapterItemIncludeEdge(false);
        // 标题栏主题
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_back);
        // 底部导航栏主题
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(activity, R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalText(getString(R.string.ps_preview));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(activity, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectText(getString(R.string.ps_preview_num));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(activity, R.color.ps_color_white));
        pictureStyle.setTitleBarStyle(titleBarStyle);//相册标题样式
        pictureStyle.setBottomBarStyle(bottomNavBarStyle);//相册底部栏样式
        pictureStyle.setSelectMainStyle(selectMainStyle);//相册主要样式
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of a gallery pick. The selection replaces the previous one entirely, and only a
        // RESULT_OK with non-null data reaches prepareUpload.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    realPaths.clear();
                    paths.clear();
                    for (LocalMedia media : selectList) {
                        realPaths.add(media.getRealPath());
                        paths.add(media.getPath());
                    }
                    prepareUpload();
                }
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Bundle extras = data.getExtras();
                // The camera screen returns a single LocalMedia parcelable under the "data" extra,
                // so the lists end up with exactly one entry.
                LocalMedia media = extras.getParcelable("data");
                realPaths.clear();
                paths.clear();
                realPaths.add(media.getRealPath());
                paths.add(media.getPath());
                prepareUpload();
            }

        }
        // A separate if rather than an else-if. A "result" string from this request code is sent
        // unchanged to the page's chooseImageResult, without any upload.
        if (requestCode == 1101) {
            if (resultCode == Activity.RESULT_OK) {
                String value = data.getStringExtra("result");
                // JSONObject.quote wraps the value in double quotes and escapes it, so quotes or
                // backslashes in the value cannot break the evaluated script.
                binding.webView.evaluateJavascript("chooseImageResult(" + JSONObject.quote(value) + ")",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
            }
        }
    }

    @Override
    public void onSharePlatform(String type) {
        // Only the exact type "line" uses the line helper; every other type, including null, goes
        // to the other share helper. The title, text and URL come from the last JsBridge.share
        // call.
        if ("line".equals(type)) {
            ShareUtils.lineShareText(activity, shareTitle, shareText, shareUrl, this);
        } else {
            ShareUtils.facebookShare(shareTitle, shareText, shareUrl, this);
        }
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
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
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
    public void onDestroy() {
        // Unbinds the upload service first, so the service listener stops pointing at a fragment
        // that is being torn down.
        if (uploadBinder != null) {
            activity.unbindService(uploadConnection);
            uploadBinder = null;
        }
        try {
            // Teardown order: detach the WebView from its parent, stop loading, disable
            // JavaScript, drop the clients, then destroy it. Destroy comes last so no later call
            // touches a destroyed view.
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
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // Done in finally, so binding is released and super.onDestroy still runs even if any
            // WebView teardown step throws.
            if (binding != null) binding = null;
            super.onDestroy();
        }
    }


    /**
     * After a native login, the stored login message is pushed to the page, and the page is
     * reloaded once the page call returns. Upload credentials are then requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        Log.e("用户登录成功：", getClass().getSimpleName() + "=====通知前端HTML修改用户状态");
        String loginMsg = (String) SharedPreferencesUtil.getData("loginMsg", "");
        binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(loginMsg) + ")",
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.e(TAG, "前端接收后的回调========" + value);
                        binding.webView.reload();
                    }
                });
        presenter.loadOssConfig();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        // Tells the page that logout succeeded with the argument '1'. Because showData posts a
        // sticky LoginOutEvent while this fragment is registered, a successful logout started here
        // also ends up in this handler.
        binding.webView.evaluateJavascript("appLogOut('" + 1 + "')",
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.e(TAG, "退出成功");

                    }
                });
    }


    /**
     * The page invokes these methods on the WebView's JavaScript thread, not the main thread.
     * Methods that show popups, start activities through the UI or call the WebView therefore post
     * their work with runOnUiThread.
     */
    public class JsBridge {

        /**
         * Clears the same stored login keys as a successful showData. Unlike that path, it makes
         * no server call, posts no event and sends nothing back to the page.
         */
        @JavascriptInterface
        public void userInfoLose() {
            //清除本地缓存的用户登录信息
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            SharedPreferencesUtil.putData("isSeller", "");
        }

        @JavascriptInterface
        public void getHomeStatus(String status) {
        }

        @JavascriptInterface
        public void selectHome() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, WebActivity.class);
                    // Opens WebActivity with the first configured web URL, while appHome and
                    // goAppMine pass only an "index" extra of 0 or 3 to the same activity.
                    intent.putExtra("url", ApiConstant.WEB_URL_LIST[0]);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void logOut() {
            // Starts the server logout through the presenter. The answer comes back in showData or
            // showFailure, which report to the page through appLogOut.
            presenter.loadData();
        }

        @JavascriptInterface
        public void share(String title, String img, String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The second argument, named img, is stored as the share text. The URL is the
                    // page-supplied path appended to the fixed site host, and the popup is built
                    // once and reused.
                    shareTitle = title;
                    shareText = img;
                    shareUrl = "https://api.bidhouse.example" + url;
                    if (sharePopup == null) {
                        sharePopup = new SharePopup(activity);
                        sharePopup.setListener(WebCommunityFragment.this::onSharePlatform);
                    }
                    sharePopup.showPopupWindow();
                }
            });
        }

        @JavascriptInterface
        public void toolsSysBrowser(String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty or null URL is ignored. If no app on the device handles the URL,
                    // ActivityNotFoundException is caught and only logged.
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
        public void appBrowse(String url) {//浏览
            Intent intent = new Intent(activity, BBSDetailsActivity.class);
            // The page sends a relative path; a slash and the path are appended to the fixed site
            // host. For example, "bbs/12" becomes host + "/bbs/12". bbsCenter builds its URL the
            // same way.
            intent.putExtra("url", "https://api.bidhouse.example/" + url);
            startActivity(intent);
        }

        @JavascriptInterface
        public void changeLanguage(String language) {//切换语言
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Stores the requested language code in the fragment's field. The popup's
                    // listener reads this field when the user answers, so it always uses the most
                    // recent request; appLanguage does the same.
                    WebCommunityFragment.this.language = language;
                    showLanguagePopup();
                }
            });
        }

        @JavascriptInterface
        public void getAppLanguage() {//获取当前语言
            // Falls back to "ja" when no language has been stored. The preference is read on the
            // JavaScript thread, and only the WebView call is posted to the UI thread.
            String language = (String) SharedPreferencesUtil.getData("language", "ja");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.evaluateJavascript("appCurLanguage(" + JSONObject.quote(language) + ")",
                            new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });
                }
            });
        }

        @JavascriptInterface
        public void getLoginInfo() {//获取登录信息
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Sends the stored login message, or an empty string when none is stored, to
                    // the page's loginMsg. Unlike the LoginEvent handler, this does not reload
                    // afterwards.
                    String loginMsg = (String) SharedPreferencesUtil.getData("loginMsg", "");
                    binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(loginMsg) + ")",
                            new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    Log.e(TAG, "前端接收后的回调========" + value);
                                }
                            });
                }
            });
        }

        @JavascriptInterface
        public void login() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // login and goLogin behave identically; both open the login screen on the UI
                    // thread.
                    startLoginActivity();
                }
            });
        }

        @JavascriptInterface
        public void bbsCenter(String url) {
            Intent intent = new Intent(activity, BBSCenterActivity.class);
            intent.putExtra("url", "https://api.bidhouse.example/" + url);
            startActivity(intent);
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
        public void appHome() {//去首页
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
        public void goAppMine() {//去我的页面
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
        public void goPageUrl(String url) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Routed through openPage, which takes either a plain relative path or a JSON
                    // object with url and isRefresh fields.
                    openPage(url);

                }
            });
        }

        @JavascriptInterface
        public void appLanguage(String language) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebCommunityFragment.this.language = language;
                    showLanguagePopup();
                }
            });
        }

        @JavascriptInterface
        public String getAppInfo() {
            String version = Utils.getAppVersionName(activity);
            // Returns a JSON string built by concatenation. For version name V, the result is
            // {"app":"android","v":"V"}; the version name is inserted without escaping.
            return "{\"app\":" + "\"android\"," + "\"v\":" + "\"" + version + "\"}";
        }

        @JavascriptInterface
        public void AppNetError(String str) {
            // Ignores its argument and broadcasts a NetworkErrorEvent over EventBus for other
            // subscribers to handle.
            EventBus.getDefault().post(new NetworkErrorEvent());
        }

        @JavascriptInterface
        public void AppCopy(String str) {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", str);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            // The clip is stored under the fixed label "Label", and a short toast confirms the
            // copy.
            Toast.makeText(activity, "内容已复制到剪切板", Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void browseImage(String str) {//查看图片落地
            // Expects JSON of the form {"current":n,"urls":[...]}. For three URLs and current 1,
            // entries titled "1/3", "2/3" and "3/3" are built, and the viewer opens at index 1.
            // Malformed JSON is only logged, and the viewer is still called with whatever was
            // built before the error.
            if (!TextUtils.isEmpty(str)) {
                List<Uri> imagesUri = new ArrayList<>();
                List<String> images = new ArrayList<>();
                List<Photo> entityList = new ArrayList<>();

                int position = 0; //当前的图片位置
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // optInt yields 0 when "current" is missing or not a number, so the viewer
                    // then starts at the first image.
                    position = jsonObject.optInt("current");
                    JSONArray jsonArray = jsonObject.optJSONArray("urls");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            imagesUri.add(Uri.parse(jsonArray.optString(i)));
                            images.add(jsonArray.optString(i));
                            ImagePreEntity entity = new ImagePreEntity(i,
                                    jsonArray.optString(i), i + 1 + "/" + jsonArray.length(), true);
                            entityList.add(entity);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showImageViewer(entityList, position);
            }
        }

        @JavascriptInterface
        public void appReload() {//重新加载网页
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.reload();//刷新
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
        public void choosePicture(int maxNum, String type, int mode) {//mode 0 多选不裁剪    其他 单选并裁剪
            // The page's count is subtracted from a fixed limit of 9. For example, maxNum 3 leaves
            // 6 more selectable in multi-select mode (mode 0); any other mode is single-select
            // with cropping.
            WebCommunityFragment.this.maxSelectNum = 9 - maxNum;
            WebCommunityFragment.this.mediaType = type;
            WebCommunityFragment.this.selectMode = mode;

            //绑定service
            if (uploadBinder == null) {
                Intent bindIntent = new Intent(activity, UploadResService.class);
                activity.bindService(bindIntent, uploadConnection, Context.BIND_AUTO_CREATE);
            }
            checkPermissionsAndChoose();
        }

        @JavascriptInterface
        public void downloadFile(String url) {
            // With storage permission already granted, the download starts at once. Otherwise the
            // permission is requested, and the download runs only if every requested permission is
            // granted.
            if (XXPermissions.isGranted(activity, Permission.WRITE_EXTERNAL_STORAGE)) {
                if (!TextUtils.isEmpty(url)) {
                    FileUtils.downFile(activity, url);
                }
            } else {
                XXPermissions.with(activity).permission(Permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            if (!TextUtils.isEmpty(url)) {
                                FileUtils.downFile(activity, url);
                            }
                        } else {
                            ToastUtils.showToast(activity, getString(R.string.rationale_external));
                        }
                    }

                    @SuppressWarnings("all")
                    @Override
                    public void onDenied(List permissions, boolean doNotAskAgain) {
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                    }
                });
            }
        }
    }

    @Override
    public void showData(CommonEntity o) {
        // Status 200 from the logout call clears the stored login data, posts a sticky
        // LoginOutEvent and opens the web activity. Any other status, like a failure, reports '0'
        // to the page's appLogOut.
        if (o.getStatus() == 200) {
            //登出成功后清除本地登录信息
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            SharedPreferencesUtil.putData("isSeller", "");
            // Posted sticky, so subscribers that register later still receive the logout; this
            // fragment's own LoginOutEvent handler also receives it immediately.
            EventBus.getDefault().postSticky(new LoginOutEvent());
            openWebActivity();
        } else {
            binding.webView.evaluateJavascript("appLogOut('" + 0 + "')",
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
        }
    }

    @Override
    public void showFailure(String failure) {
        binding.webView.evaluateJavascript("appLogOut('" + 0 + "')",
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
    }

    public final void initWebView() {
        binding.webView.setIntercept(true, false);
        binding.webView.setActivity(activity);
        binding.webView.setProgressBar(binding.progressBar);
        binding.webView.setPageFinishListener(new CWebView.PageFinishListener() {
            @Override
            public void onPageStart() {

            }

            @Override
            public void onPageFinish() {
                // Ends a refresh started by the refresh listener. A page finish that was not part
                // of a refresh leaves the flag and the header untouched.
                if (WebCommunityFragment.this.refreshing) {
                    WebCommunityFragment.this.refreshing = false;
                    binding.smartRefreshLayout.finishRefresh();
                }
            }
        });
        // The bridge is added before loadUrl, so scripts on the first loaded page can already call
        // the "awauction" methods.
        binding.webView.addJavascriptInterface(new JsBridge(), "awauction");
        binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[2]);
    }


    public boolean handleBackPressed() {
        // Goes back inside the WebView unless there is no history or the current page is the
        // community start URL, then returns false. It returns true when the back press was not
        // consumed here.
        if (binding.webView.canGoBack() && !binding.webView.getUrl().equals(ApiConstant.WEB_URL_LIST[2])) {
            binding.webView.goBack();
            return false;
        } else {
            return true;
        }
    }

    public void reloadWeb() {
        // Safe to call before the view exists or after onDestroy only while binding is non-null,
        // since only the WebView itself is null-checked.
        if (binding.webView != null) {
            binding.webView.reload();
        }
    }

    public final void openPage(String url) {
        try {
            // A value starting with "{" is treated as JSON. For example,
            // {"url":"a/b","isRefresh":true} opens IndexWebActivity at host + "/a/b" through
            // returnLauncher, so this page reloads on return. With isRefresh false it opens
            // without a reload; a plain path always uses returnLauncher. A JSON parse error is
            // only logged.
            if (url.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(url);
                String pageUrl = jsonObject.optString("url");
                boolean isRefresh = jsonObject.optBoolean("isRefresh");
                if (!TextUtils.isEmpty(pageUrl)) {
                    Intent intent = new Intent(activity, IndexWebActivity.class);
                    intent.putExtra("url", "https://api.bidhouse.example/" + pageUrl);
                    if (isRefresh) {
                        returnLauncher.launch(intent);
                    } else {
                        startActivity(intent);
                    }
                }
            } else {
                Intent intent = new Intent(activity, IndexWebActivity.class);
                intent.putExtra("url", "https://api.bidhouse.example/" + url);
                returnLauncher.launch(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void showLanguagePopup() {
        // The popup and its listener are created once. Later calls only show it again, and the
        // listener still reads the current value of the language field.
        if (languagePopup == null) {
            languagePopup = new SwitchLanguagePopup(activity);
            languagePopup.setListener(new SwitchLanguagePopup.ChooseLanguageListener() {
                @Override
                public void onResult(boolean changeAppLanguage) {
                    if (changeAppLanguage) {
                        applyLanguage(language);
                    } else {
                        // When the user declines to switch, the stored preference is set back to
                        // the app's current language, with anything other than zh or en stored as
                        // ja. The page is then reloaded from the language-specific URL.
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

    public final void applyLanguage(String language) {
        boolean isUpdate = false;
        // Any code other than "zh" or "en", including null, selects Japanese. The preference is
        // written whether or not the locale actually changed.
        if ("zh".equals(language)) {
            isUpdate = MultiLanguages.setAppLanguage(activity, Locale.CHINA);
            SharedPreferencesUtil.putData("language", "zh");
        } else if ("en".equals(language)) {
            isUpdate = MultiLanguages.setAppLanguage(activity, Locale.ENGLISH);
            SharedPreferencesUtil.putData("language", "en");
        } else {
            isUpdate = MultiLanguages.setAppLanguage(activity, Locale.JAPAN);
            SharedPreferencesUtil.putData("language", "ja");
        }
        // When the locale changed, the app relaunches from SplashActivity in a cleared new task,
        // finishes this activity and ends the process; BaseApp.restarting is set first for the
        // relaunch to read. When the locale did not change, only the page is reloaded.
        if (isUpdate) {
            BaseApp.restarting = true;
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            activity.overridePendingTransition(0, 0);
            activity.finish();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[3]);
        }
    }

    public final void checkPermissionsAndChoose() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // All four permissions are requested together. showChooseTypePopup runs only when
                // every one is granted; a partial grant shows the denial toast.
                String[] permissions = new String[]{Permission.CAMERA, Permission.RECORD_AUDIO, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE};
                if (XXPermissions.isGranted(activity, permissions)) {
                    showChooseTypePopup();
                } else {
                    XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                showChooseTypePopup();
                            } else {
                                ToastUtils.showToast(activity, getString(R.string.perm_denied));
                            }
                        }

                        @SuppressWarnings("all")
                        @Override
                        public void onDenied(List permissions, boolean doNotAskAgain) {
                            OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        }
                    });
                }
            }
        });
    }

    public final void showChooseTypePopup() {
        if (chooseTypePopup == null) {
            chooseTypePopup = new ChooseCameraOrPhotoPopup(activity);
            chooseTypePopup.setListener(new ChooseCameraOrPhotoPopup.ChooseTypeListener() {
                @Override
                public void onTypeChosen(String type) {
                    if ("camera".equals(type)) {
                        Intent intent = new Intent(activity, ShootMediaActivity.class);
                        // In multi-select mode the type code passed to the camera screen depends
                        // on mediaType ("video", "image" or anything else). Any other mode always
                        // passes the same code as the "image" case.
                        if (selectMode == 0) {
                            if ("video".equals(mediaType)) {
                                intent.putExtra("type", 0x102);
                            } else if ("image".equals(mediaType)) {
                                intent.putExtra("type", 0x101);
                            } else {
                                intent.putExtra("type", 0x103);
                            }
                        } else {
                            intent.putExtra("type", 0x101);
                        }
                        // The camera screen's result returns to onActivityResult under
                        // REQUEST_CODE_CAMERA; any other popup choice opens the gallery instead.
                        startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    } else {
                        openGallery();
                    }
                }
            });
        }
        chooseTypePopup.showPopupWindow();
    }

    public ServiceConnection uploadConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Registers this fragment as the service's listener. It then resumes an upload that
            // was requested before the connection existed.
            uploadBinder = (UploadResService.MyBinder) service;
            uploadBinder.getService().setListener(WebCommunityFragment.this);
            if (pendingUpload) {
                pendingUpload = false;
                prepareUpload();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the binder makes the next prepareUpload bind again instead of calling into
            // a lost service.
            uploadBinder = null;
        }
    };

    //显示图片
    public final void showImageViewer(List<Photo> photos, int position) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The download button casts the tapped photo to ImagePreEntity. This holds for
                // lists built by browseImage, which creates only ImagePreEntity items.
                ViewerHelper.getInstance().showViewer(binding.photoLayout, activity, position,
                        photos, new PreviewDownloadClickListener() {
                            @Override
                            public void onDownloadClick(int position) {
                                ImagePreEntity entity = (ImagePreEntity) photos.get(position);
                                DownloadUtils.downFileForPermission(activity, entity.getSource());

                            }
                        }).show();
            }
        });

    }

    /**
     * 打开相册
     */
    public final void openGallery() {

        // The MIME filter follows mediaType ("video", "image", otherwise all). A crop engine is
        // attached only outside multi-select mode, where the maximum is also forced to 1. The
        // result arrives in PickResultListener.
        PictureSelector.create(this)
                .openGallery("video".equals(mediaType) ? SelectMimeType.ofVideo() : "image".equals(mediaType) ? SelectMimeType.ofImage() : SelectMimeType.ofAll())
                .setSelectorUIStyle(pictureStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(selectMode == 0 ? null : new ImageCropEngine())
                .setSandboxFileEngine(new SandboxFileHandler())
                .isWithSelectVideoImage(false)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isMaxSelectEnabledMask(true)
                .setSelectionMode(2)
                .setLanguage(0)
                .setImageSpanCount(4)
                .isPageStrategy(true)
                .isOriginalControl(false)
                .isDisplayCamera(false)
                .isOpenClickSound(false)
                .isPreviewFullScreenMode(true)
                .isPreviewZoomEffect(true)
                .setMaxSelectNum(selectMode == 0 ? maxSelectNum : 1)
                .forResult(new PickResultListener());
        // Writes directly into the selector's shared configuration after the request has been
        // built, overriding the original-image flags for this session.
        SelectorProviders.getInstance().getSelectorConfig().isOriginalControl = false;
        SelectorProviders.getInstance().getSelectorConfig().isCheckOriginalImage = true;
    }


    /**
     * 为上传准备必要条件
     */
    public final void prepareUpload() {
        // Checks run in this order: bind and defer if the service is missing, refuse while another
        // upload runs, pick credentials, require a loaded access key, then require a non-empty
        // selection.
        if (uploadBinder == null) {
            pendingUpload = true;
            activity.bindService(new Intent(activity, UploadResService.class), uploadConnection, Context.BIND_AUTO_CREATE);
            return;
        }
        if (uploadBinder.getService().isUploading()) {
            ToastUtils.showToast(activity, getString(R.string.uploading_task));
            return;
        }
        if (realPaths.size() > 0) {
            // Only the first file's extension decides between the video and image credentials. A
            // selection whose first file ends in .mp4 or .MP4 uploads every file with the video
            // set.
            if (realPaths.get(0).endsWith(".mp4") || realPaths.get(0).endsWith(".MP4")) {
                accessKeyId = accessIdVideo;
                accessKeySecret = accessKeyVideo;
                bucketName = bucketVideo;
                fileDir = pathVideo;
            } else {
                accessKeyId = accessIdImg;
                accessKeySecret = accessKeyImg;
                bucketName = bucketImg;
                fileDir = pathImg;
            }
        }
        // An empty key means showOssConfig has not stored usable credentials for the chosen kind.
        // With an empty selection the credentials are not reassigned, so this check sees whatever
        // set was chosen last.
        if (TextUtils.isEmpty(accessKeyId)) {
            ToastUtils.showToast(activity, getResources().getString(R.string.unrecognized_oss));
            return;
        }
        if (realPaths != null && realPaths.size() > 0) {
            startUpload();
        } else {
            Toast.makeText(activity, getString(R.string.add_upload_content), Toast.LENGTH_SHORT).show();
        }
    }

    public final String getCropOutputDir() {
        // Returns the "crop" folder under the app's external files directory, with a trailing
        // separator, creating the folder on first use. Both the crop destination and the crop
        // options use it.
        File internalAppDir = activity.getExternalFilesDir("");
        File cropDir = new File(internalAppDir.getAbsolutePath(), "crop");
        if (!cropDir.exists()) {
            cropDir.mkdirs();
        }
        return cropDir.getAbsolutePath() + File.separator;
    }

    //图片裁剪
    public class ImageCropEngine implements CropEngine {
        @Override
        public void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia,
                                ArrayList<LocalMedia> dataSource, int requestCode) {
            // Content and http paths are already URIs; plain file paths are wrapped with
            // Uri.fromFile so UCrop gets a URI in every case.
            String currentCropPath = currentLocalMedia.getAvailablePath();
            Uri inputUri;
            if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(currentCropPath)) {
                inputUri = Uri.parse(currentCropPath);
            } else {
                inputUri = Uri.fromFile(new File(currentCropPath));
            }
            // The output name starts with "CROP_", gets a generated name from the selector's
            // DateUtils and ends in ".jpg", so the cropped result is always written as a .jpg name
            // in the crop folder.
            String fileName = com.luck.picture.lib.utils.DateUtils.getCreateFileName("CROP_") + ".jpg";
            Uri destinationUri = Uri.fromFile(new File(getCropOutputDir(), fileName));
            UCrop.Options options = createCropOptions();
            ArrayList<String> dataCropSource = new ArrayList<>();
            for (int i = 0; i < dataSource.size(); i++) {
                dataCropSource.add(dataSource.get(i).getAvailablePath());
            }
            // Passes the paths of every selected item along with the current one, so UCrop can
            // step through multiple images in one crop session.
            UCrop uCrop = UCrop.of(inputUri, destinationUri, dataCropSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Skips loading when the context no longer belongs to a valid activity; in
                    // that case the callback is never called.
                    if (!ActivityCompatHelper.assertValidRequest(context)) {
                        return;
                    }
                    Glide.with(context).load(url).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight,
                                      OnCallbackListener<Bitmap> call) {
                    if (!ActivityCompatHelper.assertValidRequest(context)) {
                        return;
                    }
                    Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed load reports null to UCrop, so the crop screen is told the
                            // bitmap is unavailable instead of waiting without an answer.
                            if (call != null) {
                                call.onCall(null);
                            }
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
                }
            });
            // Started with the selector's fragment and request code, so the cropped result returns
            // to the picture selector and not to this fragment.
            uCrop.start(fragment.getActivity(), fragment, requestCode);
        }
    }

    public final UCrop.Options createCropOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);//底部控件隐藏
        options.setFreeStyleCropEnabled(false);//是否允许拉动截图框，为fasle不允许
        options.setShowCropFrame(true);//显示裁剪边框
        options.setShowCropGrid(true);//显示裁剪网格
        options.setCircleDimmedLayer(false);//是否为圆形头像
        // Fixes the crop box at a 3:4 ratio; with free-style cropping disabled, the user can move
        // and scale the image but not reshape the box.
        options.withAspectRatio(3, 4);
        options.setCropOutputPathDir(getCropOutputDir());//裁剪输出路径
        options.isCropDragSmoothToCenter(false);
        options.isUseCustomLoaderBitmap(false);// 是否使用自定义加载图片
        options.isForbidSkipMultipleCrop(false);//是否禁止多张图片裁剪跳过
        options.setStatusBarColor(ContextCompat.getColor(activity, R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(activity, R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(activity, R.color.ps_color_white));
        return options;
    }


    /**
     * 相册选择结果监听
     */
    public class PickResultListener implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // Same handling as the gallery branch of onActivityResult: the new selection replaces
            // the old one entirely before prepareUpload runs.
            realPaths.clear();
            paths.clear();
            for (LocalMedia media : result) {
                realPaths.add(media.getRealPath());
                paths.add(media.getPath());
            }
            prepareUpload();
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }

    public static class SandboxFileHandler implements SandboxFileEngine {
        public SandboxFileHandler() {
        }

        @Override
        public void onStartSandboxFileTransform(Context context, boolean isAndroidQ, int call, LocalMedia media, OnCallbackIndexListener<LocalMedia> listener) {
            // Content URIs get a copy in the app sandbox, and the copy's path is stored as the
            // sandbox path.
            if (PictureMimeType.isContent(media.getAvailablePath())) {
                media.setSandboxPath(SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType()));
            }
            // On Android Q and later, a sandbox copy is also made for the original path, and
            // isOriginal is set only when that copy produced a non-empty path.
            if (isAndroidQ) {
                String path = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType());
                media.setOriginalPath(path);
                media.setOriginal(!TextUtils.isEmpty(path));
            }
            // The selector waits for this callback, with the same index it passed in, before it
            // moves on to the next item.
            listener.onCall(media, call);
        }
    }

    public final void startUpload() {
        // Each entry in the job pairs an OSS key with the local path to upload. The status strings
        // written here are Chinese text for waiting to upload.
        UploadResEntity resEntity = new UploadResEntity();
        resEntity.setAccessKeyId(accessKeyId);
        resEntity.setAccessKeySecret(accessKeySecret);
        resEntity.setEndpoint(endpoint);
        resEntity.setBucketName(bucketName);
        resEntity.setFileDir(fileDir);
        resEntity.setStatus("等待上传");
        List<UploadResEntity.UploadInfo> uploadInfos = new ArrayList<>();
        List<String> uploadUrls = new ArrayList<>();
        for (int i = 0; i < realPaths.size(); i++) {
            UploadResEntity.UploadInfo uploadInfo = new UploadResEntity.UploadInfo();
            String upload = realPaths.get(i);
            uploadInfo.setUploadUrl(paths.get(i));
            uploadInfo.setStatue("等待上传");
            uploadInfo.setUploadProgress(0);

            // Example: a real path ending in "/IMG_1.jpg" gives the name "IMG_1.jpg" and the
            // extension ".jpg". The key becomes fileDir/<yyyy>/<MM-dd>/ followed by 32 hex
            // characters and ".jpg"; a name without a dot keeps no extension.
            String uploadName = upload.substring(upload.lastIndexOf("/") + 1);
            String uploadExt = uploadName.lastIndexOf(".") >= 0 ? uploadName.substring(uploadName.lastIndexOf(".")) : "";
            String ossUrl = fileDir + "/" + DateUtils.getTodayData("yyyy") + "/"
                    + DateUtils.getTodayData("MM-dd") + "/" + UUID.randomUUID().toString().replace("-", "") + uploadExt;
            uploadInfo.setOssUrl(ossUrl);
            uploadInfos.add(uploadInfo);
            uploadUrls.add(ossUrl);
        }
        resEntity.setUploadInfo(uploadInfos);

        // The job is queued on the service. Progress, completion and errors come back through the
        // UploadResListener methods below, possibly off the main thread.
        uploadBinder.getService().submit(resEntity);
    }

    @Override
    public void onUploadComplete(String paths) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The result goes to the page's chooseImageResult only while the progress popup is
                // showing. If the popup was already dismissed, the success toast and the page
                // update are both skipped.
                if (uploadPopup != null && uploadPopup.isShowing()) {
                    uploadPopup.dismiss();
                    ToastUtils.showToast(activity, getString(R.string.upload_scuuess));
                    binding.webView.evaluateJavascript("chooseImageResult(" + JSONObject.quote(paths) + ")",
                            new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });
                }
            }
        });
    }

    @Override
    public void onUploadError(String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // As with completion, the error toast appears only while the progress popup is
                // showing.
                if (uploadPopup != null && uploadPopup.isShowing()) {
                    uploadPopup.dismiss();
                    ToastUtils.showToast(activity, msg);
                }
            }
        });
    }

    @Override
    public void onUploadProgress(int progress, int max, int index) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The popup is first shown by the first progress update, which is what later lets
                // completion and error be delivered.
                if (uploadPopup != null) {
                    uploadPopup.updateProgress(progress, max, index);
                    if (!uploadPopup.isShowing()) {
                        uploadPopup.showPopupWindow();
                    }
                }

            }
        });
    }

    @Override
    public String getToken() {
        // Returns the stored token, or an empty string when the user is not logged in.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.showToast(activity, errorMsg);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The binding check matters because the visibility hint can be set before createView runs;
        // in that case initView performs the first load instead.
        if (this.getUserVisibleHint() && !dataLoaded && binding != null) {
            dataLoaded = true;
            initWebView();
        }
    }

    @Override
    public void showOssConfig(AwOssEntity ossEntity) {
        if (ossEntity.getStatus() == 200) {
            AwOssEntity.DataBean dataBean = ossEntity.getData();
            if (dataBean != null) {
                endpoint = "https://" + dataBean.getEndpoint();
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

}
