/*
 * Wraps a CameraView in a capture screen. The capture bar's takePictures and record callbacks
 * drive photo snapshots or video recording. The result is shown for review, and the bar's confirm
 * or cancel either saves it to the album and reports the path to OperateCameraListener, or deletes
 * it. mState carries the review step between the CameraView callbacks and the confirm/cancel
 * handlers, while mPhotoFile and mVideoFile hold the pending files. The host must forward
 * onResume, onPause and onDestroy so the camera is opened, closed and released along with the
 * screen.
 */
package com.aw.auction.widget.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aw.auction.R;
import com.aw.auction.utils.Utils;
import com.aw.auction.widget.FullScreenVideoView;
import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;

import java.io.File;

public class CustomCameraLayout extends RelativeLayout {
  public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;  //只能拍照
  public static final int BUTTON_STATE_ONLY_RECORDER = 0x102; //只能录像
  public static final int BUTTON_STATE_BOTH = 0x103;   //两者都可以
  private static final String TAG = CustomCameraLayout.class.getSimpleName();
  private Context mContext;
  private int iconSize = 0;
  private int iconMargin = 0;
  private int iconSrc = 0;
  private int iconLeft = 0;
  private int iconRight = 0;
  private int duration = 0;
  private boolean isRec = false;
  // 1 预览，2 拍照完成，3 录制完成，4 待确认拍照
  public int mState = 1;
  /**
   * Reuses the BUTTON_STATE constants as flash modes: ONLY_CAPTURE maps to AUTO, ONLY_RECORDER to
   * TORCH and BOTH to OFF, so the initial value starts with the flash off.
   */
  private int mFlashType = BUTTON_STATE_BOTH;
  /**
   * 自定义控件
   */
  private ChildClickableFrameLayout rlMain;
  private CameraView mCameraView;
  private FullScreenVideoView vvPreview;
  private ImageView mIvPhoto;
  private ImageView mIvFlash;
  private ImageView mIvSwitch;
  private CaptureLayout mCaptureLayout;
  private RelativeLayout clMenu;
  /*拍照存储路径*/
  private MediaStoreCompat mPictureMediaStoreCompat;
  /*拍照保存的图片文件*/
  private File mPhotoFile;
  /*录制存储路径*/
  private MediaStoreCompat mVideoMediaStoreCompat;
  /*录制保存的视频文件*/
  private File mVideoFile;
  //错误监听
  private ErrorListener mErrorListener;
  //拍照|视频监听
  private OperateCameraListener mOperateCameraListener;
  //录制时间是否过短
  private boolean mIsShort;
  //自定义录制文件保存路径
  private String dirPath;
  private LeftClickListener leftClickListener;
  private LeftClickListener rightClickListener;
  public CustomCameraLayout(Context context) {
    this(context, null);
  }

  public CustomCameraLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomCameraLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    // Attributes are read by positional index into the CameraLayout styleable. The defaults are a
    // 35sp icon size, a 15sp margin, the ic_camera drawable, no side icons and a 31000 ms
    // duration.
    @SuppressLint("Recycle") TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
        R.styleable.CameraLayout, defStyleAttr, 0);
    iconSize =
        a.getDimensionPixelSize(4, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 35, getResources().getDisplayMetrics()));
    iconMargin = a.getDimensionPixelSize(2, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
    iconSrc = a.getResourceId(5, R.drawable.ic_camera);
    iconLeft = a.getResourceId(1, 0);
    iconRight = a.getResourceId(3, 0);
    duration = a.getInteger(0, 31 * 1000);
    a.recycle();
    // Views must be found before the listeners are attached, because each init*Listener method
    // dereferences the view fields.
    initData();
    initView();
    initListener();
  }

  private void initData() {
  }
  private void initView() {
    setWillNotDraw(false);
    // Inflates with this view as root, so the layout's children are attached directly to this
    // layout.
    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_camera_view, this);
    rlMain = view.findViewById(R.id.rlMain);
    mCameraView = view.findViewById(R.id.cameraView);
    vvPreview = view.findViewById(R.id.vvPreview);
    mIvPhoto = view.findViewById(R.id.imgPhoto);
    mIvFlash = view.findViewById(R.id.imgFlash);
    mIvSwitch = view.findViewById(R.id.imgSwitch);
    mCaptureLayout = view.findViewById(R.id.capture_layout);
    clMenu = view.findViewById(R.id.clMenu);

    LayoutParams layoutParams = (LayoutParams) clMenu.getLayoutParams();
    // Adds the status bar height to the menu's top margin so the menu sits below the status bar.
    layoutParams.setMargins(layoutParams.leftMargin,
        layoutParams.topMargin + Utils.getStatusBarHeight(getContext()), layoutParams.rightMargin,
        layoutParams.bottomMargin);
    clMenu.setLayoutParams(layoutParams);
    // Applies the initial flash mode (OFF) to both the icon and the camera, so it must run after
    // the findViewById calls.
    setFlashLamp();
    mCaptureLayout.setDuration(duration);
    mCaptureLayout.setIconSrc(iconLeft, iconRight);

  }

  public void setSavePath(SaveStrategy strategy) {
  }

  public void setErrorListener(ErrorListener errorListener) {
    mErrorListener = errorListener;
  }

  public void setOperateCameraListener(OperateCameraListener cameraListener) {
    mOperateCameraListener = cameraListener;
  }
  /**
   * 设置保存视频路径
   *
   * @param dirPath String
   */
  public void setDirPath(String dirPath) {
    this.dirPath = dirPath;
  }

  /**
   * 启动Camera错误回调
   */
  private void initCameraViewListener() {
    mCameraView.addCameraListener(new CameraListener() {
      @Override
      public void onCameraError(@NonNull CameraException exception) {
        super.onCameraError(exception);
        // Only errors that carry a non-empty message are logged and forwarded to mErrorListener;
        // the rest are dropped silently.
        if (!TextUtils.isEmpty(exception.getMessage())) {
          Log.d(TAG, exception.getMessage() + " " + exception.getReason());
          if (mErrorListener != null) {
            mErrorListener.onError();
          }
        }
      }

      @Override
      public void onPictureTaken(@NonNull PictureResult result) {
        // Bitmap decoding is asynchronous. Child clicks, disabled in takePictures, are re-enabled
        // only once this callback runs, even when the bitmap is null.
        result.toBitmap(new BitmapCallback() {
          @Override
          public void onBitmapReady(@Nullable Bitmap bitmap) {
            showPicture(bitmap);
            rlMain.setChildClickable(true);
          }
        });
        super.onPictureTaken(result);
      }

      @Override
      public void onVideoRecordingStart() {
        Log.d(TAG, "onVideoRecordingStart");
        super.onVideoRecordingStart();
      }

      @Override
      public void onVideoTaken(@NonNull VideoResult result) {
        super.onVideoTaken(result);
        // mIsShort is set by stopRecord(true) before recording stops. A too-short clip is deleted
        // instead of played, and the flag is cleared for the next recording.
        if (!mIsShort) {
          playVideo(result.getFile());
        } else {
          Log.d(TAG, "onVideoTaken delete " + mVideoFile.getPath());
          Utils.deleteFile(mContext, mVideoFile.getAbsolutePath());
          mIsShort = false;
        }
      }
    });
  }
  private void initImgFlashListener() {
    mIvFlash.setOnClickListener(v -> {
      // Cycles 0x101 → 0x102 → 0x103 → 0x101, which is AUTO → TORCH → OFF → AUTO.
      mFlashType += 1;
      if (mFlashType > BUTTON_STATE_BOTH) {
        mFlashType = BUTTON_STATE_ONLY_CAPTURE;
      }
      setFlashLamp();
    });
  }

  private void setFlashLamp() {
    switch (mFlashType) {
      case BUTTON_STATE_ONLY_CAPTURE:
        mIvFlash.setImageResource(R.drawable.ic_flash_auto);
        mCameraView.setFlash(Flash.AUTO);
        break;
      case BUTTON_STATE_ONLY_RECORDER:
        mIvFlash.setImageResource(R.drawable.ic_flash_on);
        mCameraView.setFlash(Flash.TORCH);
        break;
      case BUTTON_STATE_BOTH:
        mIvFlash.setImageResource(R.drawable.ic_flash_off);
        mCameraView.setFlash(Flash.OFF);
        break;
    }
  }

  private void initImgSwitchListener() {
    mIvSwitch.setOnClickListener(v -> mCameraView.toggleFacing());
  }

  /**
   * 拍照显示
   *
   * @param bitmap Bitmap
   */
  private void showPicture(Bitmap bitmap) {
    // A failed decode restores the buttons hidden in takePictures and leaves mState at preview.
    if (bitmap == null) {
      setSwitchVisibility(VISIBLE);
      mIvFlash.setVisibility(VISIBLE);
      return;
    }
    // The bitmap is written to a file first. It can then be recycled because Glide loads the
    // preview from the saved file path, not from the bitmap.
    File newFile = MediaStoreUtils.saveImageFile(getContext(), 1,
        "", ".jpeg", "", bitmap);
    if (!bitmap.isRecycled()) {
      bitmap.recycle();
    }
    System.gc();
    mIvPhoto.setScaleType(ImageView.ScaleType.FIT_CENTER);
    Glide.with(mContext).load(newFile.getPath()).into(mIvPhoto);
    mIvPhoto.setVisibility(View.VISIBLE);
    // Kept so that confirm can copy it to the album and cancel can delete it.
    mPhotoFile = newFile;
    //拍照完成，等待确认或取消
    setState(2);
    mCaptureLayout.startAlphaAnimation();
    mCaptureLayout.startTypeBtnAnimator();
  }

  /**
   * 录制播放
   *
   * @param videoFile File
   */
  private void playVideo(File videoFile) {
    vvPreview.pause();
    // The controller is attached but set GONE, so playback shows no on-screen controls.
    MediaController mediaController = new MediaController(mContext);
    mediaController.setAnchorView(vvPreview);
    mediaController.setMediaPlayer(vvPreview);
    mediaController.setVisibility(View.GONE);
    vvPreview.setMediaController(mediaController);
    Uri videoUri = Uri.fromFile(videoFile);
    vvPreview.setVideoURI(videoUri);
    vvPreview.setVisibility(View.VISIBLE);
    if (!vvPreview.isPlaying()) {
      vvPreview.start();
    }
    // Restarting on completion makes the preview loop until stopVideo pauses it.
    vvPreview.setOnCompletionListener(mp -> {
      if (!vvPreview.isPlaying()) {
        vvPreview.start();
      }
    });
  }

  private void initPvLayoutPhotoVideoListener() {
    mCaptureLayout.setCaptureLisenter(new CaptureListener() {

      @Override
      public void takePictures() {
        //隐藏切换和闪光灯按钮
        setSwitchVisibility(INVISIBLE);
        mIvFlash.setVisibility(INVISIBLE);
        //拍照期间禁止点击
        rlMain.setChildClickable(false);
        //调用拍照
        mCameraView.takePictureSnapshot();
      }

      @Override
      public void recordZoom(float zoom) {
      }

      @Override
      public void recordStart() {
        isRec = true;
        // From API 29 (Q) onward a temp file is used; otherwise a media file is used. Either way,
        // mVideoFile is the file later played, deleted or saved to the album.
        if (isSaveExternal()) {
          //临时文件
          mVideoFile = MediaStoreUtils.createTempFile(getContext(), true);
        } else {
          mVideoFile = MediaStoreUtils.createMediaFile(getContext(), 2,
              "", ".mp4", "");
        }
        mCameraView.takeVideoSnapshot(mVideoFile);
        //开始录制后，隐藏切换和闪光灯按钮
        setSwitchVisibility(INVISIBLE);
        mIvFlash.setVisibility(INVISIBLE);
      }

      @Override
      public void recordShort(final long time) {
        isRec = false;
        mCaptureLayout.setTextWithAnimation("录制时间过短");
        mIvSwitch.setVisibility(View.VISIBLE);
        mIvFlash.setVisibility(View.VISIBLE);
        // Waits out the rest of a 1500 ms window before stopping. For example, a 400 ms press
        // stops recording after 1100 ms.
        postDelayed(new Runnable() {
          @Override
          public void run() {
            stopRecord(true);
          }
        }, 1500 - time);
      }

      @Override
      public void recordEnd(long time) {
        isRec = false;
        stopRecord(false);
      }

      @Override
      public void recordError() {
        isRec = false;
        //错误监听
        if (mErrorListener != null) {
          // Any recording error reaches the error listener as an audio permission error.
          mErrorListener.onAudioPermissionError();
        }
      }
    });

  }

  private void setSwitchVisibility(int visibility) {
    // When isSupportCameraLedFlash returns false, the switch button is set GONE whatever
    // visibility is requested.
    if(!PackageManagerUtils.isSupportCameraLedFlash(mContext.getPackageManager())){
      mIvSwitch.setVisibility(GONE);
    } else {
      mIvSwitch.setVisibility(visibility);
    }
  }
  /**
   * 录制结束
   * @param isShort
   */
  private void stopRecord(boolean isShort) {
    Log.d(TAG, "stopRecord " + isShort);
    // Must be set before stopVideo so that onVideoTaken knows whether to play the file or delete
    // it.
    mIsShort = isShort;
    mCameraView.stopVideo();
    // A short clip is discarded and the capture bar is reset without changing mState. Otherwise
    // mState becomes 3, so the clip played by onVideoTaken can be confirmed or cancelled.
    if (isShort) {
      resetState(3);
      mCaptureLayout.resetCaptureLayout();
    } else {
      //视频准备播放
      setState(3);
    }
  }

  private synchronized void pvLayoutCancel() {
    cancelOnReset();
  }

  private void cancelOnReset() {
    // State 2 (photo under review) deletes the photo, and state 3 (recorded clip) stops playback
    // and deletes the clip. In every state, including preview, the listener's cancel still fires.
    if (getState() == 2) {
      //拍照完成 -- 删除照片
      resetState(1);
      mCaptureLayout.resetCaptureLayout();
      setState(1);
    } else if (getState() == 3) {
      //录制完成 -- 停止播放并删除视频
      resetState(2);
      mCaptureLayout.resetCaptureLayout();
      setState(1);
    }
    if (mOperateCameraListener != null) {
      mOperateCameraListener.cancel();
    }
  }

  /**
   * The type selects what to tear down: 1 is a photo, 2 a played clip, 3 a too-short recording,
   * and any other value only resets the video preview's layout params. Every type ends by showing
   * the switch and flash buttons.
   */
  private void resetState(int type) {
    switch (type) {
      case 1:  //拍照
        mIvPhoto.setVisibility(INVISIBLE);
        //删除拍照的图片文件
        if (mPhotoFile != null) {
          Utils.deleteFile(mContext, mPhotoFile.getAbsolutePath());
        }

        break;
      case 2:  //录制完成-播放
        //停止播放，删除原来的视频文件
        stopVideo();
        // Relies on mVideoFile having been set by recordStart.
        Utils.deleteFile(mContext, mVideoFile.getAbsolutePath());
        //隐藏视频播放控件
        vvPreview.setVisibility(INVISIBLE);
        break;
      case 3: //录制时间过短
        mIsShort = true;
        //停止录制
        mCameraView.stopVideo();
        break;
      default:
        vvPreview.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT));
        break;
    }
    setSwitchVisibility(VISIBLE);

    mIvFlash.setVisibility(VISIBLE);
  }

  private synchronized void pvLayoutCommit() {
    // States 2 and 4 both commit a photo and state 3 commits a video; each of these returns to
    // preview. State 1 commits nothing.
    if (getState() == 2) {
      //拍照的回调
      confirmState(1);
      //状态位重置
      setState(1);
    } else if (getState() == 3) {
      //录制的回调
      confirmState(2);
      //状态位重置
      setState(1);
    } else if (getState() == 4) {
      confirmState(1);
      setState(1);
    }
  }
  private void stopVideo() {
    if (vvPreview.isPlaying()) {
      vvPreview.pause();
    }
  }

  private void confirmState(int type) {
    switch (type) {
      case 1: //拍照后
        mIvPhoto.setVisibility(INVISIBLE);
        // The listener receives the album path returned by saveMediaToPhotoAlbum, not mPhotoFile's
        // own path.
        String photoPath = MediaStoreUtils.saveMediaToPhotoAlbum(getContext(),
            mPhotoFile.getAbsolutePath(), 1);
        if (mOperateCameraListener != null) {
          mOperateCameraListener.captureSuccess(photoPath, null);
        }
        break;
      case 2: //录制后
        stopVideo();
        String videoPath = MediaStoreUtils.saveMediaToPhotoAlbum(getContext(),
            mVideoFile.getAbsolutePath(), 2);
        if (mOperateCameraListener != null) {
          mOperateCameraListener.recordSuccess(videoPath, null);
        }
        break;
      default:
        break;
    }
    // Runs for every type, including unmatched ones.
    mCaptureLayout.resetCaptureLayout();
  }
  private boolean isSaveExternal() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
  }

  private int getState() {
    return mState;
  }

  private void setState(int state) {
    mState = state;
  }

  public void setTip(String tip) {
    mCaptureLayout.setTip(tip);
  }

  public void setFeatures(int state) {
    mCaptureLayout.setButtonFeatures(state);
  }
  private void initListener() {
    initImgFlashListener();
    initImgSwitchListener();
    initPvLayoutPhotoVideoListener();
    initPvLayoutOperateListener();
    initCameraViewListener();
    initLeftClickListener();
  }
  private void initPvLayoutOperateListener() {
    mCaptureLayout.setTypeLisenter(new TypeListener() {
      @Override
      public void cancel() {
        pvLayoutCancel();
      }

      @Override
      public void confirm() {
        pvLayoutCommit();
      }
    });
  }
  public void onResume() {
    // Type 4 falls to resetState's default branch: the video preview is resized to fill the parent
    // and the buttons are shown again before the camera reopens.
    resetState(4);
    mCameraView.open();
  }

  public void onPause() {
    // Pauses any review playback before the camera is closed.
    stopVideo();
    mCameraView.close();
  }

  public void onDestroy() {
    mCameraView.destroy();
  }
  private void initLeftClickListener() {
    // Forwards the capture bar's side-button clicks to whichever listeners are set at click time,
    // so the setters may be called after construction.
    mCaptureLayout.setLeftClickListener(new ClickListener() {
      @Override
      public void onClick() {
        if (leftClickListener != null) {
          leftClickListener.onClick();
        }
      }
    });
    mCaptureLayout.setRightClickListener(new ClickListener() {
      @Override
      public void onClick() {
        if (rightClickListener != null) {
          rightClickListener.onClick();
        }
      }
    });
  }
  public void setLeftClickListener(LeftClickListener leftClickListener) {
    this.leftClickListener = leftClickListener;
  }
  /**
   * The right button also uses the LeftClickListener type.
   */
  public void setRightClickListener(LeftClickListener rightClickListener) {
    this.rightClickListener = rightClickListener;
  }
}
