/*
 * A full-screen camera screen builds its result from the saved file path rather than the Uri.
 * captureSuccess and recordSuccess pass the path, with an image or video mime type, to
 * processMedia. processMedia builds a LocalMedia on an IO thread through createLocalMedia. Back on
 * the main thread it returns that media as the "data" extra with RESULT_OK. The "type" extra
 * (default 259) sets the enabled features and the tip, a camera error returns code 103, and
 * lifecycle events are forwarded to the camera layout.
 */
package com.aw.auction.ui.shoot;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityShootMediaBinding;
import com.aw.auction.widget.camera.ErrorListener;
import com.aw.auction.widget.camera.LeftClickListener;
import com.aw.auction.widget.camera.OperateCameraListener;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.BitmapUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;

public class ShootMediaActivity extends BaseMvpActivity<ShootPresenterImpl> implements ShootView.View{
    /**
     * View binding, created in onCreate before super.onCreate and read by the layout, listener and
     * lifecycle methods.
     */
    public ActivityShootMediaBinding binding;
    public int type;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public String getLoadingMessage() {
        return getResources().getString(R.string.loading);
    }

    /**
     * Builds a LocalMedia from the path and tags it with the given mime type. On Android Q and
     * later, a plain file path that is not a content path is kept as the sandbox path. Content
     * paths, and any path on older versions, get null. If the mime type is an image, the file is
     * passed to BitmapUtils.rotateImage. It runs on the IO thread from processMedia, so file work
     * here does not block the UI.
     */
    public LocalMedia createLocalMedia(String path, int mediaMimeType) {
        LocalMedia media = LocalMedia.generateLocalMedia(this, path);
        media.setChooseModel(mediaMimeType);
        if (SdkVersionUtils.isQ() && !PictureMimeType.isContent(path)) {
            media.setSandboxPath(path);
        } else {
            media.setSandboxPath(null);
        }
        if (PictureMimeType.isHasImage(media.getMimeType())) {
            BitmapUtils.rotateImage(this, path);
        }
        return media;
    }

    /**
     * 将文件自定义处理生成LocalMedia
     *
     * @param path 文件绝对路径
     * @param type 文件类型 SelectMimeType.ofImage() or SelectMimeType.ofVideo()
     */
    public final void processMedia(final String path, final int type) {
        // Loading stays visible until onSuccess. An empty or null path makes doInBackground return
        // null, so loading is dismissed but no result is set and the screen stays open.
        showLoading();
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<LocalMedia>() {
            @Override
            public LocalMedia doInBackground() {
                if (!TextUtils.isEmpty(path)) {
                    return createLocalMedia(path, type);
                }
                return null;
            }

            @Override
            public void onSuccess(LocalMedia result) {
                dismissLoading();
                // Releases this task from the thread utility once its result has been delivered.
                PictureThreadUtils.cancel(this);
                if (result != null) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", result);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    public final void setupCameraListeners() {
        // 设置操作事件监听
        binding.cameraLayout.setOperateCameraListener(new OperateCameraListener() {
            @Override
            public void captureSuccess(String path, Uri saveUri) {
                // Passes the file path, not saveUri, and marks the media as an image with
                // SelectMimeType.ofImage(). The recordSuccess callback below marks it as a video
                // instead.
                processMedia(path, SelectMimeType.ofImage());
            }

            @Override
            public void recordSuccess(String path, Uri saveUri) {
                processMedia(path, SelectMimeType.ofVideo());
            }

            @Override
            public void cancel() {

            }
        });

        // 设置左侧点击事件
        binding.cameraLayout.setLeftClickListener(new LeftClickListener() {
            @Override
            public void onClick() {
                // The left button closes the screen with no result set.
                finish();
            }
        });

        // 设置右侧点击事件
        binding.cameraLayout.setRightClickListener(new LeftClickListener() {
            @Override
            public void onClick() {

            }
        });

        // 设置错误监听
        binding.cameraLayout.setErrorListener(new ErrorListener() {
            @Override
            public void onError() {
                Log.i("CameraRecordActivity", "camera error");
                Intent intent = new Intent();
                // Result code 103 with an empty intent carries no extras, so the caller can tell a
                // camera failure apart only by the result code.
                setResult(103, intent);
                finish();
            }

            @Override
            public void onAudioPermissionError() {
                // Only a toast is shown here; unlike onError, the screen is not finished.
                Toast.makeText(ShootMediaActivity.this, getString(R.string.perm_denied_record), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void initStatusBar() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 全屏并隐藏导航栏
        ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        binding = ActivityShootMediaBinding.inflate(getLayoutInflater());
        // Read before super.onCreate along with binding, and defaults to 259 when the launching
        // intent omits it.
        type = getIntent().getIntExtra("type", 259);

        super.onCreate(savedInstanceState);
    }

    @Override
    public ShootPresenterImpl createPresenter() {
        return new ShootPresenterImpl(this);
    }

    @Override
    public void initView() {
        // 设置是否支持拍照、录视频或者都支持
        binding.cameraLayout.setFeatures(type);
        // 设置拍照/录制提示信息
        if (type == 259) {
            // Example: type 259 (the default) shows record_tips_text, 257 shows shoot_tips_image,
            // and any other value shows shoot_tips_record.
            binding.cameraLayout.setTip(getResources().getString(R.string.record_tips_text));
        } else if (type == 257) {
            binding.cameraLayout.setTip(getResources().getString(R.string.shoot_tips_image));
        } else {
            binding.cameraLayout.setTip(getResources().getString(R.string.shoot_tips_record));
        }

        setupCameraListeners();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.cameraLayout != null) {
            binding.cameraLayout.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.cameraLayout != null) {
            binding.cameraLayout.onResume();
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the camera layout first, then lets the activity finish its own teardown.
        if (binding.cameraLayout != null) {
            binding.cameraLayout.onDestroy();
        }
        super.onDestroy();
    }
}
