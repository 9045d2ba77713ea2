/*
 * A full-screen camera screen takes a photo or video and returns it to the caller. The saved Uri
 * is turned into a file path, the matching LocalMedia is looked up, and the result goes back as
 * the "data" extra with RESULT_OK. The intent extra "type" (default 259) chooses which camera
 * features are enabled and which tip is shown. Capture and record both go through
 * loadMediaFromUri. The left button closes the screen without a result, and a camera error closes
 * it with result code 103.
 */
package com.aw.auction.ui.shoot;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityShootBinding;
import com.aw.auction.utils.AlbumPhotoUtils;
import com.aw.auction.utils.UriUtils;
import com.aw.auction.widget.camera.ErrorListener;
import com.aw.auction.widget.camera.LeftClickListener;
import com.aw.auction.widget.camera.OperateCameraListener;
import com.aw.auction.widget.camera.SaveStrategy;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;

public class ShootActivity extends BaseMvpActivity<ShootPresenterImpl> implements ShootView.View {
    /**
     * View binding, created in onCreate and read by the layout, listener and lifecycle methods, so
     * none of them may run before onCreate.
     */
    public ActivityShootBinding binding;
    /**
     * Feature code from the launching intent's "type" extra, or 259 when the extra is missing. It
     * is passed to setFeatures and also picks the tip text.
     */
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
     * Shows loading and converts the saved Uri into an absolute file path. After an 800 ms delay
     * posted on the camera layout, it queries the media at that path. The callback hides loading,
     * puts the LocalMedia under "data", sets RESULT_OK and finishes. Photo and video results take
     * this same path.
     */
    public final void loadMediaFromUri(Uri uri) {
        showLoading();
        String videoPath = UriUtils.getFileAbsolutePath(this, uri);
        binding.cameraLayout.postDelayed(() -> AlbumPhotoUtils.queryMediaFromPath(ShootActivity.this, videoPath, new AlbumPhotoUtils.QueryMediaCallBack() {
            @Override
            public void onMediaCallBack(LocalMedia localMedia) {
                dismissLoading();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", localMedia);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        }), 800);
    }

    /**
     * Capture and record results go to loadMediaFromUri, and the left button just finishes. A
     * camera error returns code 103 with an empty intent. A missing audio permission only shows a
     * toast and leaves the screen open. Cancel and the right button do nothing.
     */
    public final void setupCameraListeners() {
        // 设置操作事件监听
        binding.cameraLayout.setOperateCameraListener(new OperateCameraListener() {
            @Override
            public void captureSuccess(String originalPath, Uri saveUri) {
                loadMediaFromUri(saveUri);
            }

            @Override
            public void recordSuccess(String originalPath, Uri saveUri) {
                loadMediaFromUri(saveUri);
            }

            @Override
            public void cancel() {
            }
        });

        // 设置左侧点击事件
        binding.cameraLayout.setLeftClickListener(new LeftClickListener() {
            @Override
            public void onClick() {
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
                setResult(103, intent);
                finish();
            }

            @Override
            public void onAudioPermissionError() {
                Toast.makeText(ShootActivity.this, getString(R.string.perm_denied_record), Toast.LENGTH_SHORT).show();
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
        binding = ActivityShootBinding.inflate(getLayoutInflater());
        // Assigned before super.onCreate together with binding, so both are already set if the
        // base setup calls getLayoutView or initView.
        type = getIntent().getIntExtra("type", 259);

        super.onCreate(savedInstanceState);
    }

    @Override
    public ShootPresenterImpl createPresenter() {
        return new ShootPresenterImpl(this);
    }

    @Override
    public void initView() {
        // 自定义配置存储路径
        binding.cameraLayout.setSavePath(new SaveStrategy(true, "com.aw.auction.fileprovider", "awRes"));
        // 设置是否支持拍照、录视频或者都支持
        binding.cameraLayout.setFeatures(type);
        // 设置拍照/录制提示信息
        if (type == 259) {
            // With no "type" extra the value is 259, which shows record_tips_text. A value of 257
            // shows shoot_tips_image, and any other value falls through to shoot_tips_record.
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
        // The camera layout is destroyed before super.onDestroy runs, while the binding is still
        // in place.
        if (binding.cameraLayout != null) {
            binding.cameraLayout.onDestroy();
        }
        super.onDestroy();
    }
}
