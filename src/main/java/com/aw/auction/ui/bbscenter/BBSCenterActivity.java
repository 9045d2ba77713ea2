/*
 * Hosts a forum web page in a CWebView and acts as its native bridge: page scripts call the object
 * registered as awauction to navigate, switch language, share, preview images, download, log out
 * and upload media. An upload starts in choosePicture, which records the slot count and media
 * kind, binds CenterUploadService and asks for permissions. The picked or shot files reach
 * onActivityResult and are copied into selectedPaths and originalPaths. checkAndStartUpload then
 * chooses the video or image storage credentials that showOssEntity loaded earlier, and
 * startUpload hands one job to the service. The service reports back through the UploadResListener
 * callbacks, which drive the progress popup and pass the result to the page's chooseImageResult
 * function. Presenter results, share outcomes and a sticky login event are also turned into
 * JavaScript calls on the same page, and the title bar fades from transparent to white as the page
 * scrolls.
 */
package com.aw.auction.ui.bbscenter;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.aw.auction.R;
import com.aw.auction.base.BaseApp;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityBbsCenterBinding;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.entity.UploadResEntity;
import com.aw.auction.event.LoginEvent;
import com.aw.auction.imagepre.ImagePreEntity;
import com.aw.auction.imagepre.ViewerHelper;
import com.aw.auction.listener.PreviewDownloadClickListener;
import com.aw.auction.popup.ChooseCameraOrPhotoPopup;
import com.aw.auction.popup.SharePopup;
import com.aw.auction.popup.UploadResProgressPopup;
import com.aw.auction.service.CenterUploadService;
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
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.language.MultiLanguages;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view, the share popup and share-result listener, the back button's
 * click listener and the upload service's listener all at once, so every callback below reads and
 * writes the same fields.
 */
public class BBSCenterActivity extends BaseMvpActivity<BBSCenterPresenterImpl> implements BBSCenterContract.View, SharePopup.ShareClickListener, PlatformActionListener, View.OnClickListener, CenterUploadService.UploadResListener {
    public static final String TAG = BBSCenterActivity.class.getSimpleName();
    /**
     * Inflated in onCreate and set to null at the end of onDestroy; every UI step goes through it,
     * so code that runs after destruction finds it null.
     */
    public ActivityBbsCenterBinding binding;
    /**
     * Start page taken from the launching intent's url extra; loaded once in initWebView and
     * loaded again by selectHome.
     */
    public String url;
    public SharePopup sharePopup;//分享弹窗
    /**
     * Title, text and link set by the share bridge call just before the popup opens;
     * onSharePlatform reads them when a platform is tapped.
     */
    public String shareTitle;
    public String shareContent;
    public String shareUrl;
    /**
     * Status bar height in pixels read from preferences, 0 if never stored; it is added to the
     * title bar's top margin and subtracted from the fade distance.
     */
    public int barHeight;
    /**
     * Running sum of every vertical scroll delta the web view reports, used as the page offset for
     * the title bar fade.
     */
    public float scrollY;
    /**
     * Scroll distance over which the title bar fades in; computed once in adjustStatusBarMargin.
     */
    public float scrollThreshold;
    public ChooseCameraOrPhotoPopup choosePopup;
    public PictureSelectorStyle selectorStyle;
    /**
     * 0 means plain selection, where mediaType picks the gallery filter and the multi-select limit
     * applies; any other value forces images, a single item, cropping and camera type 257.
     */
    public int selectType;//拍照方式
    public UploadResProgressPopup uploadPopup;
    /**
     * Language code last passed in by the page; switchLanguage maps zh and en to their locales and
     * anything else to Japanese.
     */
    public String language;
    /**
     * Storage settings for both media kinds, filled by showOssEntity; they stay null until a 200
     * reply with data arrives.
     */
    public String endpoint;
    public String imageBucket;
    public String videoBucket;
    public String videoAccessKey;
    public String imageAccessKey;
    public String videoAccessId;
    public String imageAccessId;
    public String videoPath;
    public String imagePath;
    /**
     * Null until serviceConnection connects, and null again after a disconnect or in onDestroy;
     * callers check it first, except startUpload, whose only caller has already done so.
     */
    public CenterUploadService.MyBinder uploadBinder = null;
    /**
     * Set when an upload is requested before the service is bound, so that onServiceConnected runs
     * checkAndStartUpload once when the connection is made.
     */
    private boolean pendingUpload = false;
    public static final int REQUEST_CAMERA = 1;
    /**
     * Gallery limit, reset by choosePicture to 9 minus the count the page already holds; for
     * example, 3 existing items leave 6.
     */
    public int maxSelectNum = 9;
    /**
     * Paths to upload, kept index-aligned with originalPaths: entry i of each list comes from the
     * same picked or shot item, and startUpload relies on that pairing.
     */
    public List<String> selectedPaths = new ArrayList<>();
    public List<String> originalPaths = new ArrayList<>();
    /**
     * Kind the page asked for: "video", "image", or any other value meaning both.
     */
    public String mediaType = "";
    /**
     * Credentials and target folder for the current job, copied from the video or image set in
     * checkAndStartUpload just before startUpload reads them.
     */
    public String accessKeyId;
    public String accessKeySecret;
    public String bucketName;
    public String fileDir;

    @Override
    public View getLayoutView() {
        // Returns the root of the binding inflated in onCreate, so binding must already exist when
        // this is called.
        return binding.getRoot();
    }

    @Override
    public void showLoading2() {
        // Posted to the main thread so that presenter callbacks from any thread can toggle the
        // loading view; hideLoading does the same.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        });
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
    public void initView() {
        // barHeight has to be read first, because adjustStatusBarMargin uses it for both the
        // margin and the fade threshold.
        barHeight = (int) SharedPreferencesUtil.getData("barHeight", 0);
        // Created here and filled in by initPictureStyle; openPictureSelector hands it to the
        // gallery.
        selectorStyle = new PictureSelectorStyle();
        adjustStatusBarMargin();
        initWebView();
        bindClickListeners();
        initPictureStyle();
        initUploadPopup();
        // Fetches the storage credentials; until a successful reply arrives, checkAndStartUpload
        // stops at the unrecognized-storage toast.
        presenter.loadOssConfig();
    }

    @Override
    public void initData() {
    }

    @Override
    public BBSCenterPresenterImpl createPresenter() {
        return new BBSCenterPresenterImpl(this);
    }

    /**
     * 调整状态栏边距
     */
    public final void adjustStatusBarMargin() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.titleBar.getLayoutParams();
        // Pushes the title bar down by the status bar height, because initStatusBar lets the
        // window draw under the status bar.
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + barHeight,
                layoutParams.rightMargin, layoutParams.bottomMargin);
        binding.titleBar.setLayoutParams(layoutParams);
        // The fade distance is 150dp minus the status bar height minus the title bar height; for
        // example, 450px - 72px - 150px = 228px, so the bar turns fully opaque once the page has
        // scrolled 228px.
        scrollThreshold = Utils.dip2px(this, 150) - barHeight - layoutParams.height;
    }

    /**
     * 初始化上传弹窗并设置取消监听
     */
    public final void initUploadPopup() {
        uploadPopup = new UploadResProgressPopup(this);
        uploadPopup.setListener(new UploadResProgressPopup.CancelListener() {
            @Override
            public void onCancel() {
                // Cancel reaches the service only when it is bound; otherwise the tap is ignored
                // here.
                if (uploadBinder != null) {
                    uploadBinder.getService().cancelUpload();
                }
            }
        });
    }

    /**
     * Builds the gallery look once into selectorStyle: the main grid, title bar and bottom bar
     * styles are each configured separately and attached together at the end.
     */
    public final void initPictureStyle() {
        // 全局默认相册主题样式
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setPreviewSelectNumberStyle(false);
        selectMainStyle.setPreviewDisplaySelectGallery(true);
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        selectMainStyle.setSelectNormalText(getString(R.string.ps_send));
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(this, 52));
        selectMainStyle.setPreviewSelectText(getString(R.string.ps_select));
        selectMainStyle.setPreviewSelectTextSize(14);
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_white));
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(this, 6));
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        selectMainStyle.setSelectText(getString(R.string.ps_send_num));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_white));
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_black));
        selectMainStyle.setCompleteSelectRelativeTop(true);
        selectMainStyle.setPreviewSelectRelativeBottom(true);
        selectMainStyle.setAdapterItemIncludeEdge(false);

        // 头部TitleBar 风格
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_back);

        // 底部NavBar 风格
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalText(getString(R.string.ps_preview));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectText(getString(R.string.ps_preview_num));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_white));

        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
    }

    public final void bindClickListeners() {
        binding.ivBack.setOnClickListener(this);
    }

    /**
     * 初始化WebView并配置滚动/交互监听
     */
    public final void initWebView() {
        binding.webView.setIntercept(false, true);
        binding.webView.setActivity(this);
        // Each scroll event adds its delta to scrollY and then recomputes the status bar color,
        // title bar color and header visibility.
        binding.webView.setOnScrollChangedCallback(new CWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int dx, int dy) {
                scrollY += dy;
                if (scrollY <= scrollThreshold) {
                    // Alpha rises linearly from 0 to 255 across the threshold; with a threshold of
                    // 228, scrollY 114 gives 127. The title and divider stay hidden while the bar
                    // is still fading in.
                    float alpha = (scrollY / scrollThreshold) * 255;
                    ImmersionBar.with(BBSCenterActivity.this)
                            .fitsSystemWindows(false)
                            .statusBarColorInt(Color.argb((int) alpha, 255, 255, 255))
                            .statusBarDarkFont(true)
                            .init();
                    binding.titleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    binding.titleView.setVisibility(View.GONE);
                    binding.lineView.setVisibility(View.GONE);
                } else {
                    // Past the threshold both bars are solid white and the title and divider are
                    // shown.
                    ImmersionBar.with(BBSCenterActivity.this).fitsSystemWindows(false).statusBarColor(R.color.white).statusBarDarkFont(true).init();
                    binding.titleBar.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.titleView.setVisibility(View.VISIBLE);
                    binding.lineView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Registers the bridge under the name awauction before the first load, so the start page
        // can call it as soon as its scripts run.
        binding.webView.addJavascriptInterface(new MyJavaScriptInterface(), "awauction");
        // Loads the url extra read in onCreate.
        binding.webView.loadUrl(url);
    }

    @Override
    public void onSharePlatform(String platform) {
        // The "line" key goes to the text share helper; any other key, null included, goes to the
        // other helper. In both cases this activity receives the outcome through onComplete,
        // onError or onCancel.
        if ("line".equals(platform)) {
            ShareUtils.lineShareText(this, shareTitle, shareContent, shareUrl, this);
        } else {
            ShareUtils.facebookShare(shareTitle, shareContent, shareUrl, this);
        }
    }

    /**
     * 语言切换后统一走语言设置入口
     */
    public final void applyStoredLanguage() {
        // Both language bridge calls store the code in language first and then come here.
        switchLanguage(language);
    }

    public final void requestMediaPermissions() {
        // All four permissions must be granted before the camera-or-gallery chooser opens.
        String[] permissions = new String[]{
                Permission.CAMERA,
                Permission.RECORD_AUDIO,
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
        };
        if (XXPermissions.isGranted(this, permissions)) {
            showChoosePopup();
        } else {
            XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // A partial grant shows the denial toast instead of the chooser.
                    if (all) {
                        showChoosePopup();
                    } else {
                        ToastUtils.showToast(BBSCenterActivity.this, getString(R.string.perm_denied));
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // A full denial keeps the library's default handling, and the chooser is not
                    // shown.
                    OnPermissionCallback.super.onDenied(permissions, never);
                }
            });
        }
    }

    public final void showChoosePopup() {
        // The popup is built once and reused; its listener reads selectType and mediaType at tap
        // time, so the values from the latest choosePicture call apply.
        if (choosePopup == null) {
            choosePopup = new ChooseCameraOrPhotoPopup(this);
            choosePopup.setListener(new ChooseCameraOrPhotoPopup.ChooseTypeListener() {
                @Override
                public void onTypeChosen(String type) {
                    if ("camera".equals(type)) {
                        Intent intent = new Intent(BBSCenterActivity.this, ShootMediaActivity.class);
                        // Type code for the camera screen: with selectType 0, a video request
                        // sends 258, an image request sends 257 and anything else sends 259; any
                        // other selectType always sends 257, matching the image-only gallery.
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
                        // The shot item comes back in onActivityResult under REQUEST_CAMERA.
                        startActivityForResult(intent, REQUEST_CAMERA);
                    } else {
                        // The gallery path uses the limit that choosePicture set.
                        openPictureSelector(maxSelectNum);
                    }
                }
            });
        }
        choosePopup.showPopupWindow();
    }

    public final void openPictureSelector(int maxSelectNum) {
        // selectType 1 shows only images; otherwise the filter follows mediaType (video, image, or
        // all). Cropping is on for any selectType other than 0, and the limit drops to 1 for those
        // and for video; selectType 0 with images keeps maxSelectNum. The result comes back under
        // request code 188.
        PictureSelector.create(this)
                .openGallery(selectType == 1 ? SelectMimeType.ofImage() : ("video".equals(mediaType) ? SelectMimeType.ofVideo() : ("image".equals(mediaType) ? SelectMimeType.ofImage() : SelectMimeType.ofAll())))
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(selectType == 0 ? null : new CropEngineImpl())
                .setSandboxFileEngine(new SandboxFileEngineImpl())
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
                .setMaxSelectNum((selectType == 0 && !"video".equals(mediaType)) ? maxSelectNum : 1)
                .forResult(188);
        // These two lines write straight into the library's shared selector config after
        // forResult: they turn off the original-image toggle and mark originals as checked.
        SelectorProviders.getInstance().getSelectorConfig().isOriginalControl = false;
        SelectorProviders.getInstance().getSelectorConfig().isCheckOriginalImage = true;
    }


    public final void startUpload() {
        // Packs one job: the shared credentials and target folder go on the entity, and one
        // UploadInfo per selected path goes in its list.
        UploadResEntity info = new UploadResEntity();
        info.setAccessKeyId(accessKeyId);
        info.setAccessKeySecret(accessKeySecret);
        info.setEndpoint(endpoint);
        info.setBucketName(bucketName);
        info.setFileDir(fileDir);
        info.setStatus("等待上传");
        List<UploadResEntity.UploadInfo> uploadInfoList = new ArrayList<>();
        List<String> objectKeys = new ArrayList<>();
        for (int i = 0; i < selectedPaths.size(); i++) {
            UploadResEntity.UploadInfo uploadInfo = new UploadResEntity.UploadInfo();
            String path = selectedPaths.get(i);
            // Each entry shows originalPaths[i] but builds its key from selectedPaths[i], so the
            // two lists must match in length and order.
            uploadInfo.setUploadUrl(originalPaths.get(i));
            uploadInfo.setStatue("等待上传");
            uploadInfo.setUploadProgress(0);
            // The key is fileDir/year/month-day/ followed by a random 32-hex name and the
            // extension after the last dot. For example, folder bbs and IMG_1.jpg give
            // bbs/<yyyy>/<MM-dd>/<uuid without dashes>.jpg, so two files with the same name get
            // different keys.
            int objectNameIndex = path.lastIndexOf(".");
            String objectName = fileDir + "/" + DateUtils.getTodayData("yyyy") + "/" + DateUtils.getTodayData("MM-dd") + "/" + UUID.randomUUID().toString().replace("-", "") + path.substring(objectNameIndex);
            uploadInfo.setOssUrl(objectName);
            uploadInfoList.add(uploadInfo);
            objectKeys.add(objectName);
        }
        info.setUploadInfo(uploadInfoList);
        // uploadBinder is set here, because checkAndStartUpload, the only caller, returns early
        // until the service is bound.
        uploadBinder.getService().startUpload(info);
    }

    @Override
    public void initStatusBar() {
        // Lets content draw under the status bar; adjustStatusBarMargin and the scroll fade make
        // up for that.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code openPictureSelector passes to forResult.
        if (requestCode == 188) {
            if (resultCode == RESULT_OK && data != null) {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // Both lists are cleared together and then refilled pair by pair, which keeps them
                // index-aligned.
                selectedPaths.clear();
                originalPaths.clear();
                for (LocalMedia media : selectList) {
                    // A cropped item uploads its crop file while originalPaths keeps the source
                    // path; an uncropped item uploads its real file path.
                    if (media.isCut()) {
                        selectedPaths.add(media.getCutPath());
                        originalPaths.add(media.getPath());
                    } else {
                        selectedPaths.add(media.getRealPath());
                        originalPaths.add(media.getPath());
                    }
                }
                checkAndStartUpload();
            }
        } else if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK && data != null) {
                // The camera screen returns its LocalMedia as the "data" parcelable; the single
                // shot replaces any earlier selection.
                Bundle rs = data.getExtras();
                LocalMedia localMedia = rs.getParcelable("data");
                selectedPaths.clear();
                originalPaths.clear();
                selectedPaths.add(localMedia.getRealPath());
                originalPaths.add(localMedia.getPath());
                checkAndStartUpload();
            }
        } else if (requestCode == 1101) {
            // The "result" string extra is placed inside single quotes in a chooseImageResult call
            // and sent to the page as is.
            if (resultCode == RESULT_OK) {
                String jsonStr = data.getStringExtra("result");
                binding.webView.evaluateJavascript("chooseImageResult('" + jsonStr + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        }
    }

    /**
     * 检查上传条件并触发上传
     */
    public final void checkAndStartUpload() {
        // With no service yet, the request is remembered, the service is bound, and
        // onServiceConnected calls back here; BIND_AUTO_CREATE creates the service if it is not
        // already running.
        if (uploadBinder == null) {
            pendingUpload = true;
            bindService(new Intent(this, CenterUploadService.class), serviceConnection, Context.BIND_AUTO_CREATE);
            return;
        }
        // Only one job runs at a time; a request that arrives while the service is busy is dropped
        // with a toast.
        if (uploadBinder.getService().isUploading()) {
            ToastUtils.showToast(this, getString(R.string.uploading_task));
            return;
        }
        if (selectedPaths.size() > 0) {
            // Only the first path decides the credentials: a name ending in .mp4 or .MP4 uses the
            // video set, anything else the image set, so a mixed selection goes entirely to the
            // first item's target.
            if (selectedPaths.get(0).endsWith(".mp4") || selectedPaths.get(0).endsWith(".MP4")) {
                accessKeyId = videoAccessId;
                accessKeySecret = videoAccessKey;
                bucketName = videoBucket;
                fileDir = videoPath;
            } else {
                accessKeyId = imageAccessId;
                accessKeySecret = imageAccessKey;
                bucketName = imageBucket;
                fileDir = imagePath;
            }
        }
        // Empty when the storage config never arrived or held no id for that kind.
        if (TextUtils.isEmpty(accessKeyId)) {
            ToastUtils.showToast(this, getResources().getString(R.string.unrecognized_oss));
            return;
        }
        // An empty selection ends with the add-content toast instead of a job.
        if (selectedPaths != null && selectedPaths.size() > 0) {
            startUpload();
        } else {
            Toast.makeText(this, getString(R.string.add_upload_content), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUploadProgress(int uploadType, int total, int progress) {
        // Service callbacks are posted to the main thread; the popup opens on the first progress
        // report and updates in place after that.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (uploadPopup != null) {
                    uploadPopup.updateProgress(uploadType, total, progress);
                    if (!uploadPopup.isShowing()) {
                        uploadPopup.showPopupWindow();
                    }
                }
            }
        });
    }

    @Override
    public void onUploadSuccess(String uploadType) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The page hears about success only while the popup is showing, that is, after at
                // least one progress report; uploadType is quoted inside the chooseImageResult
                // call.
                if (uploadPopup != null && uploadPopup.isShowing()) {
                    uploadPopup.dismiss();
                    ToastUtils.showToast(BBSCenterActivity.this, getString(R.string.upload_scuuess));
                    binding.webView.evaluateJavascript("chooseImageResult('" + uploadType + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void onUploadError(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Errors are also shown only while the popup is open; otherwise the message is
                // dropped.
                if (uploadPopup != null && uploadPopup.isShowing()) {
                    uploadPopup.dismiss();
                    ToastUtils.showToast(BBSCenterActivity.this, message);
                }
            }
        });
    }

    /**
     * Share outcomes are posted to the main thread before toasting, with one toast per outcome:
     * success, failure or cancel.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(BBSCenterActivity.this, getString(R.string.share_success));
            }
        });
    }

    /**
     * Share failure; separate from the contract's onError(String) further down.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(BBSCenterActivity.this, getString(R.string.share_fail));
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int i) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(BBSCenterActivity.this, getString(R.string.share_cancel));
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so that any view setup reached from the base onCreate,
        // such as getLayoutView and initWebView, finds both set.
        binding = ActivityBbsCenterBinding.inflate(getLayoutInflater());
        url = getIntent().getStringExtra("url");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Unbinds only when bound, because unbindService throws IllegalArgumentException for a
        // connection that is not bound.
        if (uploadBinder != null) {
            unbindService(serviceConnection);
            uploadBinder = null;
        }
        try {
            if (binding.webView != null) {
                // The web view is detached from its parent, then stopped, stripped of JavaScript,
                // history and clients, and destroyed; any error during this teardown is printed
                // and ignored.
                ViewGroup parent = (ViewGroup) binding.webView.getParent();
                if (parent != null) {
                    parent.removeView(binding.webView);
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
            // The finally block makes sure binding is released and super.onDestroy runs even if
            // the teardown throws.
            if (binding != null) {
                binding = null;
            }
            super.onDestroy();
        }
    }

    @Override
    public void showData(CommonEntity entity) {
        // Logout reply: status 200 clears the stored login fields and tells the page
        // appLogOut('1'); any other status sends '0' and leaves the stored session alone.
        if (entity.getStatus() == 200) {
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
            binding.webView.evaluateJavascript("appLogOut('" + 1 + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        } else {
            binding.webView.evaluateJavascript("appLogOut('" + 0 + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    @Override
    public void showOssEntity(AwOssEntity entity) {
        if (entity.getStatus() == 200) {
            AwOssEntity.DataBean dataBean = entity.getData();
            if (dataBean != null) {
                endpoint = "https://" + dataBean.getEndpoint();
                videoAccessKey = dataBean.getAccessKey_video();
                imageAccessKey = dataBean.getAccessKey_img();
                videoAccessId = dataBean.getAccessId_video();
                imageAccessId = dataBean.getAccessId_img();
                videoBucket = dataBean.getBucket_video();
                imageBucket = dataBean.getBucket_img();
                videoPath = dataBean.getPath_video();
                imagePath = dataBean.getPath_imge();
            }
        }
    }

    @Override
    public String getToken() {
        // Returns an empty string when no token is stored.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public void showMessage(String message) {
        // Any presenter message is reported to the page as a failed logout, appLogOut('0').
        binding.webView.evaluateJavascript("appLogOut('" + 0 + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    @Override
    public void onError(String message) {
        // Presenter errors are only shown as a toast; the page is not told.
        ToastUtils.showToast(this, message);
    }

    @Override
    public String getLoadingMessage() {
        return getString(R.string.loading);
    }

    public final void showImagePreview(List<Photo> photos, int current) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sets the viewer's vertical transition offset to the status bar height before
                // showing, because the layout extends under the status bar.
                Config.INSTANCE.setTRANSITION_OFFSET_Y(Utils.getStatusBarHeight(BBSCenterActivity.this));
                ViewerHelper.getInstance().showViewer(binding.rootLayout, BBSCenterActivity.this, current, photos, new PreviewDownloadClickListener() {
                    @Override
                    public void onDownloadClick(int position) {
                        // Downloads the tapped item's source; browseImage fills photos with
                        // ImagePreEntity objects, so the cast holds for that caller.
                        ImagePreEntity entity = (ImagePreEntity) photos.get(position);
                        DownloadUtils.downFileForPermission(BBSCenterActivity.this, entity.getSource());
                    }
                }).show();
            }
        });
    }

    public final UCrop.Options createCropOptions() {
        // Fixed 3:4 crop with no free-style resizing, grid and frame shown, output written to the
        // crop folder.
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

    public final String getCropOutputDir() {
        // The app-specific external files directory plus "crop", created on first use; the
        // trailing separator lets callers append a file name.
        File externalFilesDir = getExternalFilesDir("");
        File cropDir = new File(externalFilesDir.getAbsolutePath(), "crop");
        if (!cropDir.exists()) {
            cropDir.mkdirs();
        }
        return cropDir.getAbsolutePath() + File.separator;
    }

    public final void switchLanguage(String language) {
        boolean isLanguage = false;
        // zh and en map to their locales; any other value, null included, selects Japanese. The
        // chosen code is stored in every case.
        if ("zh".equals(language)) {
            isLanguage = MultiLanguages.setAppLanguage(this, Locale.CHINA);
            SharedPreferencesUtil.putData("language", "zh");
        } else if ("en".equals(language)) {
            isLanguage = MultiLanguages.setAppLanguage(this, Locale.ENGLISH);
            SharedPreferencesUtil.putData("language", "en");
        } else {
            isLanguage = MultiLanguages.setAppLanguage(this, Locale.JAPAN);
            SharedPreferencesUtil.putData("language", "ja");
        }
        // Restarts only when the library reports a change: it sets BaseApp.restarting, opens
        // SplashActivity in a cleared new task with no animation, and finishes this screen.
        if (isLanguage) {
            BaseApp.restarting = true;
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
    }

    /**
     * Sticky, so a login event posted before this screen registered is still delivered.
     * JSONObject.quote turns loginMsg into a quoted, escaped JavaScript string literal; the
     * storage config is fetched again afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(LoginEvent baseEvent) {
        Log.e("用户登录成功：", getClass().getSimpleName() + "=====通知前端HTML修改用户状态");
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the web history: starting from the current index it tries -1, -2 and so on
        // down to -currentIndex, jumps to the first reachable entry and returns without calling
        // super, so the screen stays open. For example, index 3 tries -1, then -2, then -3. With
        // no reachable entry it falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebBackForwardList webBackForwardList = binding.webView.copyBackForwardList();
            int backIndex = webBackForwardList.getCurrentIndex();
            for (int i = -1; i >= -1 * backIndex; i--) {
                if (binding.webView.canGoBackOrForward(i)) {
                    binding.webView.goBackOrForward(i);
                    return false;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public class MyJavaScriptInterface {
        /*****************************************************JS调用客户端方法 start*****************************************************/
        @JavascriptInterface
        public void selectHome() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Reloads the start URL from the intent, not the page currently shown.
                    binding.webView.loadUrl(url);
                }
            });
        }

        //把登录信息传递给前端
        @JavascriptInterface
        public void getLoginInfo() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Delivers the login message the same way onEvent does: quoted and passed to
                    // the page's loginMsg function.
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

        //复制内容到剪切板
        @JavascriptInterface
        public void AppCopy(String cCode) {
            // Copies the text as plain text with a fixed label and confirms with a toast.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", cCode);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(activityContext, "内容已复制到剪切板", Toast.LENGTH_SHORT).show();
        }

        //打开首页
        @JavascriptInterface
        public void appHome() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(BBSCenterActivity.this, WebActivity.class);
                    // The index extra tells WebActivity which index to open: 0 here and 3 in
                    // goAppMine.
                    intent.putExtra("index", 0);
                    startActivity(intent);
                }
            });
        }

        //重新加载当前页面
        @JavascriptInterface
        public void appReload() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.reload();
                }
            });
        }

        //打开“我的”页面
        @JavascriptInterface
        public void goAppMine() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(BBSCenterActivity.this, WebActivity.class);
                    intent.putExtra("index", 3);
                    startActivity(intent);
                }
            });
        }

        //控制语言
        @JavascriptInterface
        public void appLanguage(String aLanguage) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Stores the page's choice and then goes through switchLanguage, which
                    // restarts the app if the locale changed; changeLanguage does the same.
                    language = aLanguage;
                    applyStoredLanguage();
                }
            });
        }

        //获取APP当前语言
        @JavascriptInterface
        public void getAppLanguage() {
            // Read on the bridge thread, defaulting to ja when nothing is stored, then sent to
            // appCurLanguage on the main thread.
            String appLanguage = (String) SharedPreferencesUtil.getData("language", "ja");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.evaluateJavascript("appCurLanguage('" + appLanguage + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            });
        }

        //前端告诉客户端加载多个图片，同是传递当前查看图片索引
        @JavascriptInterface
        public void browseImage(String imageurlTourl) {
            // Expects JSON such as {"current":1,"urls":[a,b,c]}; each url becomes an
            // ImagePreEntity labelled position/total, giving 1/3, 2/3 and 3/3 here. A missing
            // current reads as 0 through optInt, and malformed JSON is printed and an empty list
            // is still shown.
            if (!TextUtils.isEmpty(imageurlTourl)) {
                List<Uri> list = new ArrayList<>();
                List<String> previewList = new ArrayList<>();
                List<Photo> photos = new ArrayList<>();
                int current = 0;
                JSONObject obj = null;
                try {
                    obj = new JSONObject(imageurlTourl);
                    current = obj.optInt("current");
                    JSONArray array = obj.optJSONArray("urls");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            list.add(Uri.parse(array.optString(i)));
                            previewList.add(array.optString(i));
                            photos.add(new ImagePreEntity(i, array.optString(i), (i + 1) + "/" + array.length(), true));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showImagePreview(photos, current);
            }
        }

        //APP端修改语言
        @JavascriptInterface
        public void changeLanguage(String webLanguage) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    language = webLanguage;
                    applyStoredLanguage();
                }
            });
        }

        @JavascriptInterface
        public void getHomeStatus(String tabHome) {
        }

        //APP端返回上一页
        @JavascriptInterface
        public void closeCurrentPage() {
            // Finishes the activity directly from the bridge thread.
            finish();
        }

        //APP端打开默认浏览器
        @JavascriptInterface
        public void toolsSysBrowser(String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opens the link in whichever app handles ACTION_VIEW; if no such app exists,
                    // the exception is printed and nothing else happens.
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

        //向前端返回APP平台和版本信息
        @JavascriptInterface
        public String getAppInfo() {
            // Returned synchronously to the calling script: a JSON string with app set to android
            // and v set to the version name.
            String result = "{\"app\":\"android\",\"v\":\"" + Utils.getAppVersionName(activityContext) + "\"}";
            return result;
        }

        //客户端进行获取本地相册
        @JavascriptInterface
        public void choosePicture(int picturesValue, String type, int selectType) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // picturesValue is how many items the page already holds, so 4 leaves 5 slots.
                    // The service is bound here so it can connect while the user picks;
                    // checkAndStartUpload binds again only if it is still not connected.
                    maxSelectNum = 9 - picturesValue;
                    mediaType = type;
                    BBSCenterActivity.this.selectType = selectType;
                    if (uploadBinder == null) {
                        Intent intent = new Intent(BBSCenterActivity.this, CenterUploadService.class);
                        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                    }
                    requestMediaPermissions();
                }
            });
        }

        //客户端进行退出当前账号
        @JavascriptInterface
        public void logOut() {
            // The presenter sends the logout request, and its reply arrives in showData.
            presenter.loadData();
        }

        //用户信息失效，退出当前账号
        @JavascriptInterface
        public void userInfoLose() {
            // Clears the same stored login fields as a successful logout in showData, but does not
            // notify the page.
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
        }

        //跳转APP的登录页面
        @JavascriptInterface
        public void goLogin() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startLoginActivity();
                }
            });
        }

        //跳转APP的登录页面
        @JavascriptInterface
        public void login() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startLoginActivity();
                }
            });
        }

        //APP下载文件/图片
        @JavascriptInterface
        public void downloadFile(String urls) {
            // Downloads only with write-storage permission. If it is not yet granted, it is
            // requested: the download runs on a full grant and a partial grant shows the rationale
            // toast. An empty url does nothing either way.
            if (XXPermissions.isGranted(BBSCenterActivity.this, Permission.WRITE_EXTERNAL_STORAGE)) {
                if (!TextUtils.isEmpty(urls)) {
                    FileUtils.downFile(BBSCenterActivity.this, urls);
                }
            } else {
                XXPermissions.with(BBSCenterActivity.this).permission(Permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (!TextUtils.isEmpty(urls)) {
                                FileUtils.downFile(BBSCenterActivity.this, urls);
                            }
                        } else {
                            ToastUtils.showToast(BBSCenterActivity.this, getString(R.string.rationale_external));
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                    }
                });
            }
        }

        //打开论坛详情页
        @JavascriptInterface
        public void appBrowse(String url) {
            Intent intent = new Intent(BBSCenterActivity.this, BBSDetailsActivity.class);
            // The given path is appended to the site root after a slash and opened in
            // BBSDetailsActivity.
            intent.putExtra("url", "https://www.portal.example/" + url);
            startActivity(intent);
        }

        //APP端，提示刷新页面
        @JavascriptInterface
        public void refreshPage() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(BBSCenterActivity.this, "刷新页面");
                }
            });
        }

        //APP端，提示刷新完成
        @JavascriptInterface
        public void refreshPageFinish() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(BBSCenterActivity.this, "刷新完成");
                }
            });
        }

        //前端告诉客户端分享信息
        @JavascriptInterface
        public void share(String title, String desc, String urls) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Stores the title, text and link for onSharePlatform; the link is the site
                    // root with urls appended directly and no separator added, unlike appBrowse.
                    shareTitle = title;
                    shareContent = desc;
                    shareUrl = "https://www.portal.example" + urls;
                    // 分享点击事件
                    if (sharePopup == null) {
                        sharePopup = new SharePopup(BBSCenterActivity.this);
                        // The popup is created once and reused, with onSharePlatform as its
                        // listener.
                        sharePopup.setListener(BBSCenterActivity.this::onSharePlatform);
                    }
                    sharePopup.showPopupWindow();
                }
            });
        }

        //打开指定页面
        @JavascriptInterface
        public void goPageUrl(String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Accepts either a JSON object with a url field or a bare path. Both are
                        // appended to the site root after a slash and opened in IndexWebActivity;
                        // a JSON object with an empty url opens nothing, and malformed JSON is
                        // printed.
                        if (url.startsWith("{")) {
                            JSONObject jsonObject = new JSONObject(url);
                            String mUrl = jsonObject.optString("url");
                            if (!TextUtils.isEmpty(mUrl)) {
                                Intent intent = new Intent(activityContext, IndexWebActivity.class);
                                intent.putExtra("url", "https://www.portal.example/" + mUrl);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(activityContext, IndexWebActivity.class);
                            intent.putExtra("url", "https://www.portal.example/" + url);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        /*****************************************************JS调用客户端方法 end*****************************************************/


    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered, in bindClickListeners.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Static because it uses no activity state; brings picked media into the app sandbox before
     * the selector returns it.
     */
    public static class SandboxFileEngineImpl implements SandboxFileEngine {

        @Override
        public void onStartSandboxFileTransform(Context context, boolean isOriginalImage, int index, LocalMedia media, OnCallbackIndexListener<LocalMedia> call) {
            // Android 沙盒模式下处理视频、音频、图片等转为应用沙盒
            if (PictureMimeType.isContent(media.getAvailablePath())) {
                media.setSandboxPath(SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType()));
            }
            // 如果设置是原图，还要进行处理原图
            if (isOriginalImage) {
                String path = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType());
                media.setOriginalPath(path);
                // The item is marked as original only when the copy produced a path.
                media.setOriginal(!TextUtils.isEmpty(path));
            }
            // The callback runs in every case so the selector can continue with this index.
            call.onCall(media, index);
        }
    }

    /**
     * Inner rather than static because it uses the activity's getCropOutputDir and
     * createCropOptions.
     */
    public class CropEngineImpl implements CropEngine {
        @Override
        public void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia, ArrayList<LocalMedia> dataSource, int requestCode) {
            String currentCropPath = currentLocalMedia.getAvailablePath();
            Uri inputUri;
            if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(currentCropPath)) {
                inputUri = Uri.parse(currentCropPath);
            } else {
                inputUri = Uri.fromFile(new File(currentCropPath));
            }
            // Each crop writes to a new CROP_-prefixed .jpg file in the crop folder.
            String fileName = com.luck.picture.lib.utils.DateUtils.getCreateFileName("CROP_") + ".jpg";
            Uri destinationUri = Uri.fromFile(new File(getCropOutputDir(), fileName));
            UCrop.Options options = createCropOptions();

            // Passes every item's available path so UCrop can work through several items in one
            // session.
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
                    // Skips the load when the context's activity is no longer valid, so no Glide
                    // request starts on a finished screen.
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
                    // Decodes a bitmap capped at the given size and hands it to the cropper; a
                    // failed load reports null, and clearing does nothing.
                    Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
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
            // Started from the selector's fragment with its requestCode, so the crop result goes
            // back to that fragment.
            uCrop.start(fragment.getActivity(), fragment, requestCode);
        }

    }

    /**
     * One shared instance serves choosePicture, checkAndStartUpload and onDestroy, because bind
     * and unbind must use the same connection object.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Registers this activity as the service's listener, then resumes any request that
            // arrived before the connection.
            uploadBinder = (CenterUploadService.MyBinder) service;
            uploadBinder.getService().setListener(BBSCenterActivity.this);
            if (pendingUpload) {
                pendingUpload = false;
                checkAndStartUpload();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service's connection is lost unexpectedly; the next
            // checkAndStartUpload call binds again.
            uploadBinder = null;
        }
    };
}
