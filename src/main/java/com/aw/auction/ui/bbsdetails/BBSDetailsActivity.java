/*
 * Shows a forum detail web page in a WebView and connects it to native features through a
 * JavaScript bridge registered as "awauction". The page asks for media picking, sharing, language
 * changes, login state, downloads and navigation, and native results go back by calling page
 * functions such as chooseImageResult, loginMsg, appLogOut and appCurLanguage. Picked or shot
 * media paths are gathered into two index-aligned lists and handed to a bound upload service,
 * whose progress, success and error callbacks drive a progress popup. Upload credentials come from
 * the presenter's OSS config load and are split into an image set and a video set; one set is
 * chosen per batch from the first file's extension. The service is bound lazily, and an upload
 * requested before binding completes is resumed from onServiceConnected through the pendingUpload
 * flag.
 */
package com.aw.auction.ui.bbsdetails;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.widget.ImageView;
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
import com.aw.auction.databinding.ActivityBbsDetailsBinding;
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
import com.aw.auction.service.BBSDetailsUploadService;
import com.aw.auction.ui.bbscenter.BBSCenterActivity;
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
 * All four interfaces deliver their callbacks to this activity. The upload-listener and
 * share-platform callbacks post their work with runOnUiThread before touching views, so it does
 * not matter which thread calls them.
 */
public class BBSDetailsActivity extends BaseMvpActivity<BBSDetailsPresenterImpl> implements BBSDetailsContract.View, BBSDetailsUploadService.UploadResListener, SharePopup.ShareClickListener, PlatformActionListener {
    public static final String TAG = "BBSDetailsActivity";
    public ActivityBbsDetailsBinding binding;
    /**
     * The page address taken from the "url" intent extra. It is loaded once by initWebView and
     * loaded again by the selectHome bridge call.
     */
    public String url;
    /**
     * Non-null only between onServiceConnected and either onServiceDisconnected or onDestroy.
     * startUpload treats null as "not bound yet" and binds instead of uploading.
     */
    public BBSDetailsUploadService.MyBinder uploadBinder = null;
    /**
     * Defaults to 9. choosePicture overwrites it with 9 minus the count the page reports, so a
     * page that already holds 3 items leaves room for 6.
     */
    public int maxSelectNum = 9;
    /**
     * Parallel to selectedPaths by index. This list supplies the file extension and decides
     * whether the batch uses image or video credentials. selectedPaths supplies each UploadInfo's
     * upload URL. Both lists are cleared on every new pick result, so only the latest selection is
     * uploaded.
     */
    public List<String> selectedRealPaths = new ArrayList<>();
    public List<String> selectedPaths = new ArrayList<>();
    public ChooseCameraOrPhotoPopup cameraPopup;
    /**
     * Set by choosePicture. The values "video" and "image" narrow the picker and the shoot type.
     * Any other value, including the empty default, allows both kinds.
     */
    public String mediaType = "";
    public UploadResProgressPopup uploadProgressPopup;
    public PictureSelectorStyle selectorStyle;
    public SharePopup sharePopup;
    public String shareUrl;
    public String shareTitle;
    public String shareContent;
    public int pickMode;//选择模式 0多选 1单选图片并裁剪
    public String language;
    /**
     * The active credential set. startUpload copies these four fields from either the image set or
     * the video set below, and uploadFiles reads them.
     */
    public String accessKeyId;
    public String accessKeySecret;
    public String endpoint;
    public String bucketName;
    public String fileDir;
    /**
     * The fields from here through imagePath are filled only by showOssEntity from a status-200
     * response. Until that happens they stay null, and startUpload refuses to upload.
     */
    public String accessIdVideo;
    public String accessIdImg;
    public String accessKeyVideo;
    public String accessKeyImg;
    public String bucketVideo;
    public String bucketImg;
    public String pathVideo;
    public String imagePath;
    public List<String> imageUrls;
    /**
     * Request code for ShootMediaActivity. It must differ from the picker's 188 and from 1101,
     * because onActivityResult tells the three sources apart only by this code.
     */
    public static final int REQUEST_SHOOT = 1;
    /**
     * Set when startUpload runs before the service is bound. It is cleared and acted on exactly
     * once, in onServiceConnected.
     */
    private boolean pendingUpload = false;
    /**
     * On connect, registers this activity as the service's upload listener and retries a deferred
     * startUpload. The retry runs only after the binder field is set, so it does not just rebind
     * again.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            uploadBinder = (BBSDetailsUploadService.MyBinder) service;
            uploadBinder.getService().setListener(BBSDetailsActivity.this);
            if (pendingUpload) {
                pendingUpload = false;
                startUpload();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The system calls this only when the service process is lost. Clearing the binder
            // makes the next startUpload bind again.
            uploadBinder = null;
        }
    };

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // binding and url are set before super.onCreate because getLayoutView dereferences binding
        // and initWebView loads url. Any of these overrides invoked during base setup would
        // otherwise see null.
        binding = ActivityBbsDetailsBinding.inflate(getLayoutInflater());
        url = getIntent().getStringExtra("url");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this, true, true, true, R.color.white, R.color.white);
    }

    @Override
    public void initView() {
        selectorStyle = new PictureSelectorStyle();
        initWebView();
        initSelectorStyle();
        initUploadPopup();
        presenter.loadOssConfig();
    }

    @Override
    public String getLoadingMessage() {
        return getString(R.string.loading);
    }

    /**
     * Applies the language field, which the changeLanguage and appLanguage bridge calls set just
     * before calling this. It does not read the stored preference.
     */
    public final void applyLanguageFromPrefs() {
        switchLanguage(language);
    }

    /**
     * Maps "zh" to Locale.CHINA and "en" to Locale.ENGLISH. Any other value, including null, maps
     * to Locale.JAPAN and is stored as "ja". The restart happens only when MultiLanguages reports
     * that the locale actually changed, so asking for the current language again only rewrites the
     * stored code.
     */
    public final void switchLanguage(String lang) {

        boolean switched;
        if("zh".equals(lang)){
            switched=MultiLanguages.setAppLanguage(this, Locale.CHINA);
            SharedPreferencesUtil.putData("language","zh");
        }else if("en".equals(lang)){
            switched=MultiLanguages.setAppLanguage(this, Locale.ENGLISH);
            SharedPreferencesUtil.putData("language","en");
        }else{
            switched=MultiLanguages.setAppLanguage(this, Locale.JAPAN);
            SharedPreferencesUtil.putData("language","ja");
        }
        if (switched) {
            // Raises the app-wide restarting flag before the stack is torn down and relaunched
            // from SplashActivity.
            BaseApp.restarting = true;

            Intent intent = new Intent(this, SplashActivity.class);
            // NEW_TASK with CLEAR_TASK removes every existing activity in the task, so no screen
            // survives with resources from the old locale.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // 不播放过渡动画
            overridePendingTransition(0, 0);
            finish();
        }
    }

    /**
     * Fills the title bar, bottom bar and main sub-styles of selectorStyle. It must run after
     * initView creates selectorStyle and before openPictureSelector passes that object to the
     * picker.
     */
    public final void initSelectorStyle() {
        // 1.select选择器主体样式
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
        // Gallery item size and the right margin below are given in dp and converted to pixels for
        // the current screen density.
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

        // 2.top titleBar 样式
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_back);

        // 3.底部导航bar样式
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

    /**
     * The bridge object is registered before loadUrl, so scripts that run during the first page
     * load can already reach window.awauction.
     */
    public final void initWebView() {
        binding.webView.setIntercept(false, true);
        binding.webView.setActivity(BBSDetailsActivity.this);
        binding.webView.addJavascriptInterface(new MyJavaScriptInterface(), "awauction");
        binding.webView.loadUrl(url);
    }

    /**
     * The chooser opens only when all four permissions are granted, either already or after the
     * request. A partial grant shows the perm_denied toast. A full denial falls through to the
     * library's default onDenied handling, and no chooser is shown.
     */
    public final void checkPermissionsAndChoose() {
        String[] perms = new String[]{
                "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        };
        if (XXPermissions.isGranted(this, perms)) {
            showChooserPopup();
        } else {
            XXPermissions.with(this).permission(perms).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        showChooserPopup();
                    } else {
                        ToastUtils.showToast(BBSDetailsActivity.this, getString(R.string.perm_denied));
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    OnPermissionCallback.super.onDenied(permissions, never);
                }
            });
        }
    }

    /**
     * The popup and its listener are created once and reused. The listener reads pickMode and
     * mediaType when the user makes a choice, so values set by a later choosePicture call still
     * take effect.
     */
    public final void showChooserPopup() {
        if (cameraPopup == null) {
            cameraPopup = new ChooseCameraOrPhotoPopup(BBSDetailsActivity.this);
            cameraPopup.setListener(new ChooseCameraOrPhotoPopup.ChooseTypeListener() {
                @Override
                public void onTypeChosen(String type) {
                    if ("camera".equals(type)) {
                        Intent intent = new Intent(BBSDetailsActivity.this, ShootMediaActivity.class);
                        // In multi-pick mode the shoot type extra follows mediaType, with separate
                        // values for video, image and anything else. Single-pick mode always sends
                        // the same value as the image case.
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
                        startActivityForResult(intent, REQUEST_SHOOT);
                    } else {
                        // Any choice other than "camera" opens the gallery, limited by the current
                        // maxSelectNum.
                        openPictureSelector(maxSelectNum);
                    }
                }
            });
        }
        cameraPopup.showPopupWindow();
    }

    /**
     * Chooses the gallery's mime filter, crop engine and limit from pickMode and mediaType. For
     * example, pickMode 0 with "image" and maxSelectNum 6 allows up to 6 images with no crop, and
     * pickMode 0 with "video" allows 1 video. pickMode 1 always allows 1 image and crops it with
     * ImageCropEngine2. The result comes back to onActivityResult under request code 188.
     */
    public final void openPictureSelector(int max) {
        PictureSelector pictureSelector = PictureSelector.create(BBSDetailsActivity.this);
        int mimeType = SelectMimeType.ofAll();
        if (pickMode == 1) {
            mimeType = SelectMimeType.ofImage();
        } else {
            if ("video".equals(mediaType)) {
                mimeType = SelectMimeType.ofVideo();
            } else if ("image".equals(mediaType)) {
                mimeType = SelectMimeType.ofImage();
            }
        }
        pictureSelector.openGallery(mimeType)
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(pickMode == 0 ? null : new ImageCropEngine2())//裁剪
                .setSandboxFileEngine(new SandboxFileTransformer())
                .setSelectionMode(2)
                .setLanguage(0)
                .setImageSpanCount(4)
                .isPageStrategy(true).
                isOriginalControl(false).
                isDisplayCamera(false).
                isOpenClickSound(false).
                isWithSelectVideoImage(false).
                isPreviewFullScreenMode(true).
                isPreviewZoomEffect(true).
                isPreviewImage(true).
                isPreviewVideo(true).
                isMaxSelectEnabledMask(true).
                setMaxSelectNum(pickMode == 0 ? ("video".equals(mediaType) ? 1 : maxSelectNum) : 1).
                forResult(188);
        // These two flags are written directly on the library's shared selector config object,
        // after the builder has been configured.
        SelectorProviders.getInstance().getSelectorConfig().isOriginalControl = false;
        SelectorProviders.getInstance().getSelectorConfig().isCheckOriginalImage = true;
    }

    /**
     * Handles three request codes. Code 188 rebuilds both path lists from the picker result; a
     * cropped item puts its crop path in both lists, while other items use the real path and the
     * display path. REQUEST_SHOOT reads the single LocalMedia stored under "data". Code 1101
     * passes its "result" string straight to the page's chooseImageResult. The first two start an
     * upload; the third does not.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188) {
            if (resultCode == RESULT_OK && data != null) {
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                selectedRealPaths.clear();
                selectedPaths.clear();
                for (LocalMedia media : result) {
                    if (media.isCut()) {
                        selectedRealPaths.add(media.getCutPath());
                        selectedPaths.add(media.getCutPath());
                    } else {
                        selectedRealPaths.add(media.getRealPath());
                        selectedPaths.add(media.getPath());
                    }
                }
                startUpload();
            }
        } else if (requestCode == REQUEST_SHOOT) {
            if (resultCode == RESULT_OK && data != null) {
                LocalMedia localMedia = data.getExtras().getParcelable("data");
                selectedRealPaths.clear();
                selectedPaths.clear();
                selectedRealPaths.add(localMedia.getRealPath());
                selectedPaths.add(localMedia.getPath());
                startUpload();
            }
        }else if(requestCode==1101&&resultCode==RESULT_OK){
            String imagesUrl=data.getStringExtra("result");
            binding.webView.evaluateJavascript("chooseImageResult('" + imagesUrl + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
    }

    /**
     * Steps, in order: bind and defer if there is no binder; reject the call if the service is
     * already uploading; choose credentials; require an access key; upload if there are files.
     * Only the first path's extension picks the credential set, so "clip.MP4" followed by "a.jpg"
     * uploads both with the video bucket and directory. The check is case-sensitive and recognizes
     * only ".mp4" and ".MP4".
     */
    public final void startUpload() {
        if (uploadBinder == null) {
            pendingUpload = true;
            bindService(new Intent(this, BBSDetailsUploadService.class), serviceConnection, BIND_AUTO_CREATE);
            return;
        }
        // The service runs one upload at a time. A second request shows a toast and is dropped,
        // not queued.
        if (uploadBinder.getService().isUploading()) {
            ToastUtils.showToast(this, getString(R.string.uploading_task));
            return;
        }
        if (selectedRealPaths.size() > 0) {
            if (selectedRealPaths.get(0).endsWith(".mp4") || selectedRealPaths.get(0).endsWith(".MP4")) {
                accessKeyId = accessIdVideo;
                accessKeySecret = accessKeyVideo;
                bucketName = bucketVideo;
                fileDir = pathVideo;
            } else {
                accessKeyId = accessIdImg;
                accessKeySecret = accessKeyImg;
                bucketName = bucketImg;
                fileDir = imagePath;
            }
        }
        // This is empty when showOssEntity has not yet stored a status-200 config, or when the
        // config lacked the chosen key. In that case nothing is uploaded.
        if (TextUtils.isEmpty(accessKeyId)) {
            ToastUtils.showToast(this, getResources().getString(R.string.unrecognized_oss));
            return;
        }
        if (selectedRealPaths != null && selectedRealPaths.size() > 0) {
            uploadFiles();
        } else {
            //无上传内容
            Toast.makeText(this, getString(R.string.add_upload_content), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds one UploadResEntity carrying the active credentials and one UploadInfo per selected
     * file, each starting at progress 0 with a fixed pending status text. It then gives the entity
     * to the bound service. It relies on startUpload having confirmed that uploadBinder is set,
     * and on both path lists having the same length.
     */
    public final void uploadFiles() {
        UploadResEntity entity = new UploadResEntity();
        entity.setAccessKeyId(accessKeyId);
        entity.setAccessKeySecret(accessKeySecret);
        entity.setEndpoint(endpoint);
        entity.setBucketName(bucketName);
        entity.setFileDir(fileDir);
        entity.setStatus("等待上传");
        List<UploadResEntity.UploadInfo> uploadInfos = new ArrayList<>();
        List<String> url = new ArrayList<>();
        for (int i = 0; i < selectedRealPaths.size(); i++) {
            UploadResEntity.UploadInfo uploadInfo = new UploadResEntity.UploadInfo();
            String file = selectedRealPaths.get(i);
            uploadInfo.setUploadUrl(selectedPaths.get(i));
            uploadInfo.setStatue("等待上传");
            uploadInfo.setUploadProgress(0);
            // The object key is fileDir, then the current year, then month-day, then a
            // 32-character dashless UUID plus the original extension including its dot. For
            // example, fileDir "img" and "/x/a.jpg" give "img/<yyyy>/<MM-dd>/<uuid>.jpg". The
            // random UUID keeps two files picked in the same batch from colliding.
            String path = fileDir + "/" + DateUtils.getTodayData("yyyy") + "/" + DateUtils.getTodayData("MM-dd") + "/" + UUID.randomUUID().toString().replace("-", "") + file.substring(file.lastIndexOf("."));
            uploadInfo.setOssUrl(path);
            uploadInfos.add(uploadInfo);
            url.add(path);
        }
        entity.setUploadInfo(uploadInfos);
        uploadBinder.getService().startUpload(entity);
    }

    /**
     * Cancel is forwarded to the service only while it is bound. The popup is not shown here; the
     * first onUploadProgress call shows it.
     */
    public final void initUploadPopup() {
        uploadProgressPopup = new UploadResProgressPopup(this);
        uploadProgressPopup.setListener(new UploadResProgressPopup.CancelListener() {
            @Override
            public void onCancel() {
                if (uploadBinder != null) {
                    uploadBinder.getService().cancelUpload();
                }
            }
        });
    }

    @Override
    public BBSDetailsPresenterImpl createPresenter() {
        return new BBSDetailsPresenterImpl(this);
    }

    /**
     * Unbinds first so the service stops calling back into this activity. The WebView is detached
     * from its parent, stopped, has JavaScript and clients cleared, and is then destroyed. Any
     * failure is only printed, and the finally block still releases binding and always calls
     * super.onDestroy.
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

    @Override
    public void showLoading3() {
        // Posts to the main thread so the caller can be on any thread.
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

    /**
     * The message text is not used. The page is always told logout result "0", the same outcome as
     * a non-200 response in showData.
     */
    @Override
    public void showMessage(String message) {
        binding.webView.evaluateJavascript("appLogOut('" + "0" + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    @Override
    public void onError(String errorMessage) {
        ToastUtils.showToast(this, errorMessage);
    }

    /**
     * A status of 200 clears the six stored login keys and then tells the page "1". Any other
     * status leaves the stored values untouched and tells the page "0".
     */
    @Override
    public void showData(CommonEntity entity) {
        if (entity.getStatus() == 200) {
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
        } else {
            binding.webView.evaluateJavascript("appLogOut('" + "0" + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    @Override
    public void showOssEntity(AwOssEntity entity) {
        if (entity.getStatus() == 200) {
            AwOssEntity.DataBean data = entity.getData();
            if (data != null) {
                endpoint = "https://" + data.getEndpoint();
                accessKeyVideo = data.getAccessKey_video();
                accessKeyImg = data.getAccessKey_img();
                accessIdVideo = data.getAccessId_video();
                accessIdImg = data.getAccessId_img();
                bucketVideo = data.getBucket_video();
                bucketImg = data.getBucket_img();
                pathVideo = data.getPath_video();
                imagePath = data.getPath_imge();
            }
        }
    }

    /**
     * Uses the title, content and URL that the share bridge call stored just before showing the
     * popup. The platform name "line" goes to ShareUtils.lineShareText, and any other name goes to
     * ShareUtils.facebookShare. This activity is passed as the PlatformActionListener, so the
     * result comes back to onError, onCancel or onComplete below.
     */
    @Override
    public void onSharePlatform(String platformName) {
        if ("line".equals(platformName)) {
            ShareUtils.lineShareText(BBSDetailsActivity.this, shareTitle, shareContent, shareUrl, this);
        } else {
            ShareUtils.facebookShare(shareTitle, shareContent, shareUrl, this);
        }
    }

    @Override
    public void onError(Platform platform, int errorCode, Throwable throwable) {
        // Share callbacks are posted to the main thread before any toast is shown.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(BBSDetailsActivity.this, getString(R.string.share_fail));
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(BBSDetailsActivity.this, getString(R.string.share_cancel));
            }
        });
    }

    @Override
    public void onComplete(Platform platform, int errorCode, HashMap<String, Object> hashMap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(BBSDetailsActivity.this, getString(R.string.share_success));
            }
        });
    }

    /**
     * Before showing the viewer over rootLayout, sets the viewer's shared transition Y offset to
     * the status bar height. On a download click, the photo at that index is cast to
     * ImagePreEntity. browseImage builds only that type, and its source is downloaded after the
     * helper checks permission.
     */
    public final void showImageViewer(List<Photo> photoList, int position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Config.INSTANCE.setTRANSITION_OFFSET_Y(Utils.getStatusBarHeight(BBSDetailsActivity.this));
                ViewerHelper.getInstance().showViewer(binding.rootLayout, BBSDetailsActivity.this, position, photoList, new PreviewDownloadClickListener() {
                    @Override
                    public void onDownloadClick(int position) {
                        ImagePreEntity pre = (ImagePreEntity) photoList.get(position);
                        DownloadUtils.downFileForPermission(BBSDetailsActivity.this, pre.getSource());
                    }
                }).show();
            }
        });
    }

    @Override
    public String getToken() {
        // Returns an empty string when no token is stored.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    /**
     * A sticky main-thread subscriber, so a LoginEvent posted before this activity subscribed is
     * still delivered once it subscribes. It pushes the stored login message to the page as a
     * JSON-quoted string literal and requests the OSS config again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(LoginEvent loginEvent) {
        Log.e("用户登录成功：", getClass().getSimpleName() + "=====" + "通知前端HTML修改用户状态");
        String loginMsg = (String) SharedPreferencesUtil.getData("loginMsg", "");
        binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(loginMsg) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.e(TAG, "前端接收后的回调========" + value);

            }
        });
        presenter.loadOssConfig();
    }

    /**
     * Acts only while the progress popup is showing. If the user has already dismissed it, the
     * uploaded URL is not passed to the page. When it is showing, the popup closes, a success
     * toast appears, and chooseImageResult receives the URL.
     */
    @Override
    public void onUploadSuccess(String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (uploadProgressPopup != null && uploadProgressPopup.isShowing()) {
                    uploadProgressPopup.dismiss();
                    ToastUtils.showToast(BBSDetailsActivity.this, getString(R.string.upload_scuuess));
                    binding.webView.evaluateJavascript("chooseImageResult('" + url + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Like onUploadSuccess, the error toast appears only while the progress popup is showing.
     */
    @Override
    public void onUploadError(String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (uploadProgressPopup != null && uploadProgressPopup.isShowing()) {
                    uploadProgressPopup.dismiss();
                    ToastUtils.showToast(BBSDetailsActivity.this, error);
                }
            }
        });
    }

    /**
     * Every progress update refreshes the popup and shows it if it is hidden. This is how the
     * popup first appears for an upload, and how it reappears if progress continues after it was
     * dismissed.
     */
    @Override
    public void onUploadProgress(int progress, int secondaryProgress, int uploadIndex) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (uploadProgressPopup != null) {
                    uploadProgressPopup.updateProgress(progress, secondaryProgress, uploadIndex);
                    if (!uploadProgressPopup.isShowing()) {
                        uploadProgressPopup.showPopupWindow();
                    }
                }
            }
        });
    }

    /**
     * An inner class, so it can use this activity's crop options and output directory. It is
     * installed only in pickMode 1.
     */
    public class ImageCropEngine2 implements CropEngine {

        @Override
        public void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia, ArrayList<LocalMedia> dataSource, int requestCode) {
            // Content and http strings are already URIs and are parsed as they are. Plain file
            // paths are wrapped with Uri.fromFile.
            String currentCropPath = currentLocalMedia.getAvailablePath();
            Uri inputUri;
            if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(currentCropPath)) {
                inputUri = Uri.parse(currentCropPath);
            } else {
                inputUri = Uri.fromFile(new File(currentCropPath));
            }
            // Each crop output goes to a new "CROP_"-prefixed .jpg in the crop directory. Every
            // available path in the selection is also passed to UCrop, so it can step through
            // several images.
            String fileName = com.luck.picture.lib.utils.DateUtils.getCreateFileName("CROP_") + ".jpg";
            Uri destinationUri = Uri.fromFile(new File(createCropOutputDir(), fileName));
            UCrop.Options options = createCropOptions();
            ArrayList<String> dataCropSource = new ArrayList<>();
            for (int i = 0; i < dataSource.size(); i++) {
                LocalMedia media = dataSource.get(i);
                dataCropSource.add(media.getAvailablePath());
            }
            UCrop uCrop = UCrop.of(inputUri, destinationUri, dataCropSource);
            uCrop.withOptions(options);
            // Glide loads the crop screen's images. Both loaders return early when
            // assertValidRequest rejects the context, so no load starts for an invalid activity.
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    if (!ActivityCompatHelper.assertValidRequest(context)) {
                        return;
                    }
                    Glide.with(context).load(url).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    if (!ActivityCompatHelper.assertValidRequest(context)) {
                        return;
                    }
                    Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed load still reports back, with a null bitmap, so the
                            // cropper's callback is not left waiting.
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

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
            });
            // Started from the picker fragment with its request code, so the crop result returns
            // to that fragment rather than to this activity's onActivityResult.
            uCrop.start(fragment.getActivity(), fragment, requestCode);
        }
    }

    /**
     * A fixed 3:4 aspect ratio with free-style cropping off, so every cropped image comes out at
     * 3:4. The output directory is the same one ImageCropEngine2 uses for its destination file.
     */
    public final UCrop.Options createCropOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        options.withAspectRatio(3f, 4f);
        options.setCropOutputPathDir(createCropOutputDir());
        options.isCropDragSmoothToCenter(false);
        options.isUseCustomLoaderBitmap(false);
        options.isForbidSkipMultipleCrop(false);
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.ps_color_white));
        return options;
    }

    /**
     * Uses a "crop" folder under the app's external files directory, creating it when it is
     * missing. The returned path ends with a separator so a file name can be appended directly.
     */
    public final String createCropOutputDir() {
        File outputDirectory = getExternalFilesDir("");
        File customDir = new File(outputDirectory.getAbsolutePath(), "crop");
        if (!customDir.exists()) {
            customDir.mkdirs();
        }
        return customDir.getAbsolutePath() + File.separator;
    }

    /**
     * Static because it needs no activity state. Media whose available path is a content URI is
     * copied into the sandbox, and that copy becomes the sandbox path. When call is true, the
     * media is copied again as the original path, and the original flag is set only if the copy
     * returned a non-empty path. The listener always gets the same index back, so the picker
     * continues with the next item.
     */
    public static class SandboxFileTransformer implements SandboxFileEngine {

        @Override
        public void onStartSandboxFileTransform(Context context, boolean call, int index, LocalMedia currentMedia, OnCallbackIndexListener<LocalMedia> listener) {
            String transformPath = null;
            if (PictureMimeType.isContent(currentMedia.getAvailablePath())) {
                transformPath = SandboxTransformUtils.copyPathToSandbox(context, currentMedia.getPath(), currentMedia.getMimeType());
                currentMedia.setSandboxPath(transformPath);
            }
            if (call) {
                transformPath = SandboxTransformUtils.copyPathToSandbox(context, currentMedia.getPath(), currentMedia.getMimeType());
                currentMedia.setOriginalPath(transformPath);
                currentMedia.setOriginal(!TextUtils.isEmpty(transformPath));
            }
            listener.onCall(currentMedia, index);
        }
    }


    public class MyJavaScriptInterface {
        @JavascriptInterface
        public void changeLanguage(String str) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    language = str;
                    applyLanguageFromPrefs();
                }
            });
        }

        @JavascriptInterface
        public void goPageUrl(String str) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(str.startsWith("{")){
                            JSONObject object=new JSONObject(str);
                            String url=object.optString("url");
                            if(!TextUtils.isEmpty(url)){
                                Intent intent = new Intent(activityContext, IndexWebActivity.class);
                                intent.putExtra("url", "https://api.bbs-site.example/" + url);
                                startActivity(intent);
                            }
                        }else{
                            Intent intent = new Intent(activityContext, IndexWebActivity.class);
                            intent.putExtra("url", "https://api.bbs-site.example/" + str);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void goAppMine() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(BBSDetailsActivity.this, WebActivity.class);
                    intent.putExtra("index", 3);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void closeCurrentPage() {
            finish();
        }

        @JavascriptInterface
        public void getHomeStatus(String n) {
        }
        @JavascriptInterface
        public void selectHome(){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.loadUrl(url);
                }
            });
        }

        @JavascriptInterface
        public String getAppInfo() {
            return "{\"app\":\"android\",\"v\":\"" + Utils.getAppVersionName(activityContext) + "\"}";
        }

        @JavascriptInterface
        public void login() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startLoginActivity();
                }
            });
        }

        /**
         * 获取app已登录信息
         */
        @JavascriptInterface
        public void getLoginInfo() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String loginMsg = (String) SharedPreferencesUtil.getData("loginMsg", "");
                    binding.webView.evaluateJavascript("loginMsg(" + JSONObject.quote(loginMsg) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Log.e(TAG, "接收后的回调========" + value);

                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void logOut() {
            presenter.loadData();
        }

        @JavascriptInterface
        public void appReload() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 强制刷新webview，使用webview原生方法即可实现
                    binding.webView.reload();
                }
            });
        }

        @JavascriptInterface
        public void getAppLanguage() {
            String language = (String) SharedPreferencesUtil.getData("language", "ja");
            runOnUiThread(new Runnable() {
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

        @JavascriptInterface
        public void bbsCenter(String param) {
            Intent intent = new Intent(BBSDetailsActivity.this, BBSCenterActivity.class);
            intent.putExtra("url", "https://api.bbs-site.example/" + param);
            startActivity(intent);
        }

        @JavascriptInterface
        public void refreshPage() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shows a fixed toast on the main thread and does nothing else;
                    // refreshPageFinish works the same way.
                    ToastUtils.showToast(BBSDetailsActivity.this, "刷新页面");
                }
            });
        }

        @JavascriptInterface
        public void refreshPageFinish() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(BBSDetailsActivity.this, "刷新完成");
                }
            });
        }

        @JavascriptInterface
        public void toolsSysBrowser(String link) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(link)) {
                        Uri uri = Uri.parse(link);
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
        public void appHome() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(BBSDetailsActivity.this, WebActivity.class);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void downloadFile(String link) {
            if (!XXPermissions.isGranted(BBSDetailsActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                XXPermissions.with(BBSDetailsActivity.this).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (!TextUtils.isEmpty(link)) {
                                FileUtils.downFile(BBSDetailsActivity.this, link);
                            }
                        } else {
                            ToastUtils.showToast(BBSDetailsActivity.this, getString(R.string.rationale_external));
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                    }
                });
            } else {
                if (!TextUtils.isEmpty(link)) {
                    FileUtils.downFile(BBSDetailsActivity.this, link);
                }
            }
        }

        @JavascriptInterface
        public void userInfoLose() {
            SharedPreferencesUtil.putData("isLogin", false);
            SharedPreferencesUtil.putData("loginMsg", "");
            SharedPreferencesUtil.putData("token", "");
            SharedPreferencesUtil.putData("userHead", "");
            SharedPreferencesUtil.putData("userid", "");
            SharedPreferencesUtil.putData("username", "");
        }

        @JavascriptInterface
        public void choosePicture(int maxNum, String mediaType, int pickMode) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    maxSelectNum = 9 - maxNum;
                    BBSDetailsActivity.this.mediaType = mediaType;
                    BBSDetailsActivity.this.pickMode = pickMode;
                    if (uploadBinder == null) {
                        Intent intent = new Intent(BBSDetailsActivity.this, BBSDetailsUploadService.class);
                        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
                    }
                    checkPermissionsAndChoose();
                }
            });

        }

        @JavascriptInterface
        public void AppCopy(String content) {
            android.content.ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Label", content);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(activityContext, "内容已复制到剪切板", Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void share(String title, String desc, String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareTitle = title;
                    shareContent = desc;
                    shareUrl = "https://api.bbs-site.example" + url;
                    if (sharePopup == null) {
                        sharePopup = new SharePopup(BBSDetailsActivity.this);
                        sharePopup.setListener(BBSDetailsActivity.this::onSharePlatform);
                    }
                    sharePopup.showPopupWindow();
                }
            });

        }

        @JavascriptInterface
        public void browseImage(String param) {
            if (!TextUtils.isEmpty(param)) {
                List<Uri> localImagesList = new ArrayList<>();
                List<String> imageUrlList = new ArrayList<>();
                List<Photo> imagePreList = new ArrayList<>();
                int currentPosition = 0;
                try {
                    JSONObject jsonObject = new JSONObject(param);
                    currentPosition = jsonObject.optInt("current");
                    JSONArray jsonArray = jsonObject.optJSONArray("urls");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            localImagesList.add(Uri.parse(jsonArray.optString(i)));
                            imageUrlList.add(jsonArray.optString(i));
                            ImagePreEntity preEntity = new ImagePreEntity(i, jsonArray.optString(i), (i + 1) + "/" + jsonArray.length(), true);
                            imagePreList.add(preEntity);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showImageViewer(imagePreList, currentPosition);
            }
        }

        @JavascriptInterface
        public void appLanguage(String str) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    language = str;
                    applyLanguageFromPrefs();
                }
            });
        }

        @JavascriptInterface
        public void goLogin() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startLoginActivity();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebBackForwardList webBackForwardList = binding.webView.copyBackForwardList();
            int counts = webBackForwardList.getCurrentIndex();
            for (int i = -1; i >= counts * (-1); i--) {
                if (binding.webView.canGoBackOrForward(i)) {
                    binding.webView.goBackOrForward(i);
                    return false;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
