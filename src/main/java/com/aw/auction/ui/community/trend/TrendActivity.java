/*
 * Builds a post from text plus either up to maxSelectNum images or a single video, then hands it
 * to a background upload service and closes. initView asks the presenter for storage settings, and
 * applyOssConfig stores them in per-type fields. Images live in the adapter's list, where they can
 * be dragged to reorder. A chosen video lives in selectedMedia and swaps the grid for a cover
 * view. submitPost reads the first item's MIME type to pick the video or image settings.
 * uploadFiles then serializes everything, including a generated object path for each file, into a
 * service intent.
 */
package com.aw.auction.ui.community.trend;

import android.Manifest;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.aw.auction.R;
import com.aw.auction.adapter.IssueAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityTrendBinding;
import com.aw.auction.decoration.GridSpaceItemDecoration;
import com.aw.auction.entity.AwOssEntity;
import com.aw.auction.entity.UploadResEntity;
import com.aw.auction.listener.OnItemClickListener;
import com.aw.auction.listener.OnItemLongClickListener;
import com.aw.auction.popup.ChooseCameraOrPhotoPopup;
import com.aw.auction.service.UploadTrendService;
import com.aw.auction.service.UploadTrendVideoService;
import com.aw.auction.ui.shoot.ShootMediaActivity;
import com.aw.auction.ui.talk.TalkActivity;
import com.aw.auction.utils.DateUtils;
import com.aw.auction.utils.GlideEngine;
import com.aw.auction.ui.bbscenter.BBSCenterActivity;
import com.aw.auction.utils.PictureUtils;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.StatusBarUtil;
import com.aw.auction.utils.Utils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class TrendActivity extends BaseMvpActivity<TrendPresenterImpl> implements TrendContract.TrendView, IssueAdapter.onAddPicClickListener, IssueAdapter.DeleteImgListener {
    /**
     * Created in onCreate before super.onCreate. getLayoutView dereferences it, so nothing may
     * call getLayoutView earlier.
     */
    public ActivityTrendBinding binding;
    /**
     * Owns the image list shown in the grid. submitPost, openPictureSelector, the long-click rule
     * and the result handlers all read it through getData().
     */
    public IssueAdapter adapter;
    /**
     * Assigned in initRecyclerView after the long-click listener that uses it is registered. This
     * works because a long click can only happen after setup finishes.
     */
    public ItemTouchHelper itemTouchHelper;
    /**
     * Caps the gallery selection and decides when the last grid position is exempt from dragging.
     */
    public int maxSelectNum = 9;
    public PictureSelectorStyle pictureStyle;
    public ChooseCameraOrPhotoPopup choosePopup;
    /**
     * Holds the one selected video; null while the post has images or nothing.
     */
    public LocalMedia selectedMedia = null;
    /**
     * Copied into the upload entity as its talk value.
     */
    public String talkTopic = "";

    /**
     * Request codes matched in onActivityResult; the gallery uses the literal 188 instead.
     */
    public static final int REQUEST_SHOOT_MEDIA = 990;
    public static final int REQUEST_TALK = 991;

    /**
     * Active upload settings. submitPost copies them from either the video set or the image set
     * just before calling uploadFiles, which reads them.
     */
    public String accessKeyId;
    public String accessKeySecret;
    public String endpoint;
    public String bucketName;
    public String fileDir;
    /**
     * Per-type settings filled only by applyOssConfig. They stay null until a successful response
     * arrives.
     */
    public String accessIdVideo;
    public String accessIdImg;
    public String accessKeyVideo;
    public String accessKeyImg;
    public String bucketVideo;
    public String bucketImg;
    public String pathVideo;
    public String pathImg;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    /**
     * The binding must exist before super.onCreate because getLayoutView returns its root.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityTrendBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this, true, true, true, R.color.white, R.color.white);
    }

    /**
     * Invoked by the adapter's add button; every media pick starts with the permission check.
     */
    @Override
    public void onAddPicClick() {
        requestMediaPermissions();
    }

    @Override
    public void initData() {

    }

    /**
     * Token read from shared preferences, defaulting to an empty string; the presenter sends it as
     * a request header.
     */
    @Override
    public String getToken() {
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    /**
     * The order matters: the style is ready before any selector opens, and the views and listeners
     * are wired before the network request for storage settings starts.
     */
    @Override
    public void initView() {
        pictureStyle = PictureUtils.initWeChatStyle(this);
        initRecyclerView();
        bindListeners();
        presenter.loadOssConfig();
    }

    @Override
    public String getLoadingMessage() {
        return getResources().getString(R.string.loading);
    }

    @Override
    public TrendPresenterImpl createPresenter() {
        return new TrendPresenterImpl(this);
    }

    /**
     * The text watcher does nothing. The title bar's left button closes the screen and its right
     * button submits. The video delete button and the talk button are also wired here.
     */
    public final void bindListeners() {
        // topic
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // toolBar right btn-click
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                TrendActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {}

            @Override
            public void onRightClick(View v) {
                submitPost();
            }
        });

        // del video
        binding.ivDeleteVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dropping the video clears selectedMedia, so submitPost and openPictureSelector
                // no longer include it, and the image grid is shown again.
                selectedMedia = null;
                binding.rvMedia.setVisibility(View.VISIBLE);
                binding.layoutVideo.setVisibility(View.GONE);
            }
        });

        // talk
        binding.tvTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TrendActivity.this, TalkActivity.class);
                // The returned talk string is applied to the text field in onActivityResult under
                // REQUEST_TALK.
                startActivityForResult(intent, REQUEST_TALK);
            }
        });
    }

    public final void initRecyclerView() {
        // Three-column grid with 8dp spacing converted to pixels.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.rvMedia.setLayoutManager(manager);
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(Utils.dip2px(this, 8.0F), false);
        itemDecoration.setSpanOffset(0);
        binding.rvMedia.addItemDecoration(itemDecoration);
        // Change animations are turned off and the change duration is zero, so the frequent
        // notifyDataSetChanged calls redraw without a crossfade flicker.
        DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) binding.rvMedia.getItemAnimator();
        defaultItemAnimator.setSupportsChangeAnimations(false);
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) binding.rvMedia.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
        binding.rvMedia.getItemAnimator().setChangeDuration(0L);

        adapter = new IssueAdapter(this, this);
        adapter.setDeleteImgListener(this);
        binding.rvMedia.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
            }
        });

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(@NonNull RecyclerView.ViewHolder holder, int position, View v) {
                // With fewer than maxSelectNum items any holder may drag. With exactly 9 items,
                // the holder at position 8 (size - 1) is not dragged.
                int size = adapter.getData().size();
                if (size != maxSelectNum) {
                    itemTouchHelper.startDrag(holder);
                } else {
                    // the last position of a full list is left alone
                    if (holder.getLayoutPosition() != size - 1) {
                        itemTouchHelper.startDrag(holder);
                    }
                }
            }
        });

        // Long-press dragging in all four directions with swiping disabled; holders of view type 1
        // are never dimmed and never used as drop targets.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Restores the alpha set in getMovementFlags and rebinds every row once the drag
                // ends.
                if (viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(1.0F);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Called when a drag begins, so the dragged item is dimmed to 0.7 until clearView
                // restores it.
                if (viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(0.7F);
                }
                // Swipe flags are 0, so onSwiped is never triggered.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                try {
                    // The list is shifted one swap at a time rather than swapped once. Moving from
                    // 1 to 4 swaps (1,2), (2,3), (3,4): the dragged item lands at 4 and items 2 to
                    // 4 each move up one.
                    int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                    int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                    // A drop onto a view type 1 holder leaves the data unchanged, but true is
                    // still returned below.
                    if (target.getItemViewType() != 1) {
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(adapter.getData(), i, i + 1);//将集合中的数据进行位置的交换
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(adapter.getData(), i, i - 1);
                            }
                        }
                        adapter.notifyItemMoved(fromPosition, toPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }
        });

        itemTouchHelper.attachToRecyclerView(binding.rvMedia);
    }

    @Override
    public void applyOssConfig(AwOssEntity entity) {
        // Settings are applied only when the status is 200 and data is present; otherwise every
        // per-type field keeps its previous value.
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
                pathImg = data.getPath_imge();
            }
        }
    }

    /**
     * get ready to upload media
     */
    public final void submitPost() {
        // This entry point comes from the title bar's right button.
        String content = binding.etContent.getText().toString();
        List<LocalMedia> selectedList = adapter.getData();
        // A chosen video is appended to the list from getData() so it is uploaded through the same
        // path as images.
        if (selectedMedia != null) {
            selectedList.add(selectedMedia);
        }

        // Nothing is sent when both the text and the media list are empty.
        if (TextUtils.isEmpty(content) && selectedList.size() <= 0) {
            return;
        }

        if (selectedList.size() > 0) {
            // Only the first item decides the type, which relies on the result handlers never
            // mixing a video with images.
            String mimetype = selectedList.get(0).getMimeType();
            if (mimetype.startsWith("video")) {
                accessKeyId = accessIdVideo;
                accessKeySecret = accessKeyVideo;
                bucketName = bucketVideo;
                fileDir = pathVideo;
                // Any status other than "image" routes to the video upload service in uploadFiles.
                uploadFiles(content, selectedList, "vidoe");
            } else {
                accessKeyId = accessIdImg;
                accessKeySecret = accessKeyImg;
                bucketName = bucketImg;
                fileDir = pathImg;
                uploadFiles(content, selectedList, "image");
            }
        } else {
            //只发动态
            accessKeyId = accessIdImg;
            accessKeySecret = accessKeyImg;
            bucketName = bucketImg;
            fileDir = pathImg;
            uploadFiles(content, selectedList, "image");
        }
    }

    @Override
    public void onImageDeleted() {
    }

    /**
     * media permission
     */
    public final void requestMediaPermissions() {
        // Camera and audio are needed for shooting, and storage for the gallery; all four must be
        // granted before the chooser opens.
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        if (XXPermissions.isGranted(this, permissions)) {
            showChooser();
        } else {
            XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // A partial grant shows a toast instead of opening the chooser.
                    if (all) {
                        showChooser();
                    } else {
                        ToastUtils.showToast(TrendActivity.this, "部分权限未授予，该功能无法正常使用");
                    }
                }

                @Override
                public void onDenied(List permissions, boolean never) {
                   // A denial falls through to the callback's default behaviour.
                   OnPermissionCallback.super.onDenied(permissions, never);
                }
            });
        }
    }

    public final void showChooser() {
        // The popup and its listener are created once and reused on later taps.
        if (choosePopup == null) {
            choosePopup = new ChooseCameraOrPhotoPopup(this);
            choosePopup.setListener(new ChooseCameraOrPhotoPopup.ChooseTypeListener() {
                @Override
                public void onTypeChosen(String type) {
                    if ("camera".equals(type)) {
                        // default shooting mode, narrowed to the kind of media already selected
                        int mediaType = 259;
                        List<LocalMedia> list = adapter.getData();
                        if (list.size() > 0) {
                            LocalMedia media = list.get(0);
                            if (media != null) {
                                String mime = media.getMimeType();
                                // The first existing item narrows the shooting mode: a video MIME
                                // picks one code, anything else another, and an empty list keeps
                                // the default.
                                if (mime.startsWith("video")) {
                                    mediaType = 258;
                                } else {
                                    mediaType = 257;
                                }
                            }
                        }
                        Intent intent = new Intent(TrendActivity.this, ShootMediaActivity.class);
                        intent.putExtra("type", mediaType);
                        // The result is handled under REQUEST_SHOOT_MEDIA in onActivityResult.
                        startActivityForResult(intent, REQUEST_SHOOT_MEDIA);
                    } else {
                        openPictureSelector();
                    }
                }
            });
        }
        choosePopup.showPopupWindow();
    }

    /**
     * open picture selector
     */
    public final void openPictureSelector() {
        // The current images plus any chosen video are passed as preselected data, so the gallery
        // opens with the post's existing selection checked.
        List<LocalMedia> list = adapter.getData();
        if (selectedMedia != null) {
            list.add(selectedMedia);
        }

        // Videos are limited to 16 seconds both in filtering and in selection, and the selection
        // is capped at maxSelectNum; the result returns under request code 188.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAll())
                .setSelectorUIStyle(pictureStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine(new BBSCenterActivity.SandboxFileEngineImpl())
                .setSelectionMode(2)
                .setLanguage(0)
                .setSelectedData(list)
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
                .setFilterVideoMaxSecond(16)
                .setSelectMaxDurationSecond(16)
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(maxSelectNum)
                .forResult(188);
        // These global selector config flags are set after forResult has launched the selector.
        SelectorProviders.getInstance().getSelectorConfig().isOriginalControl = false;
        SelectorProviders.getInstance().getSelectorConfig().isCheckOriginalImage = true;
    }

    /**
     * hands the selected video/images to the upload service
     *
     * @param content 内容
     */
    public final void uploadFiles(String content, List<LocalMedia> selectedList, String status) {
        //上传文件到oss服务
        UploadResEntity dataResponse = new UploadResEntity();
        // The entity carries the credentials, endpoint, bucket and directory chosen by submitPost,
        // along with the text, the field's topic data and talkTopic.
        dataResponse.setAccessKeyId(accessKeyId);
        dataResponse.setAccessKeySecret(accessKeySecret);
        dataResponse.setEndpoint(endpoint);
        dataResponse.setBucketName(bucketName);
        dataResponse.setFileDir(fileDir);
        dataResponse.setStatus("等待上传");
        dataResponse.setContent(content);
        dataResponse.setTopicList(binding.etContent.getData());
        dataResponse.setTalk(talkTopic);
        List<UploadResEntity.UploadInfo> uploadInfo = new ArrayList<>();
        // Each non-null media item gets an UploadInfo with its display path, a waiting status and
        // zero progress; null entries are skipped, so uploadInfo can be shorter than selectedList.
        if (selectedList.size() > 0) {
            for (int i = 0; i < selectedList.size(); i++) {
                UploadResEntity.UploadInfo info = new UploadResEntity.UploadInfo();
                LocalMedia media = selectedList.get(i);
                if (media != null) {
                    String mediaPath = media.getRealPath();
                    info.setUploadUrl(media.getPath());
                    info.setStatue("等待上传");
                    info.setUploadProgress(0);

                    //处理文件路径
                    String yearMonDay = DateUtils.getTodayData("yyyy") + "/" + DateUtils.getTodayData("MM-dd");
                    // Object key layout is fileDir/<yyyy>/<MM-dd>/<32 hex chars>.<ext>, where the
                    // dashes are removed from the UUID so each upload gets a unique name.
                    String uuid = UUID.randomUUID().toString().replace("-", "");
                    // The extension is everything from the last dot of the real path, e.g. ".mp4"
                    // for ".../clip.mp4", so the real path must contain a dot.
                    String substring = mediaPath.substring(mediaPath.lastIndexOf("."));
                    String path = fileDir + "/" + yearMonDay + "/" + uuid + substring;
                    //设置路径
                    info.setOssUrl(path);

                    uploadInfo.add(info);
                }
            }
        }
        dataResponse.setUploadInfo(uploadInfo);

        Intent intent;
        // The status string picks the service: exactly "image" goes to the image service, and
        // anything else goes to the video service.
        if (status.equals("image")) {
            intent = new Intent(TrendActivity.this, UploadTrendService.class);
        } else {
            intent = new Intent(TrendActivity.this, UploadTrendVideoService.class);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dataResponse);
        intent.putExtras(bundle);
        // The service receives the whole entity as a Serializable under "data". The activity
        // finishes right away, leaving the upload to the service.
        startService(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: a video as the first item replaces the whole image list, and otherwise
        // the returned list replaces the current images.
        if (requestCode == 188) {
            //选择媒体文件
            if (resultCode == RESULT_OK && data != null) {
                List<LocalMedia> tempList = PictureSelector.obtainSelectorList(data);
                // An empty result or a null first item leaves the current state untouched.
                if (tempList.size() > 0) {
                    LocalMedia media = tempList.get(0);
                    if (media != null) {
                        String mimeType = media.getMimeType();
                        // Switching to a video empties the adapter and shows the cover view, so
                        // selectedMedia is the only media submitPost will see.
                        if (mimeType.startsWith("video")) {
                            adapter.setData(null);
                            adapter.notifyDataSetChanged();//刷新
                            selectedMedia = media;
                            binding.rvMedia.setVisibility(View.GONE);
                            binding.layoutVideo.setVisibility(View.VISIBLE);
                            GlideEngine.createGlideEngine().loadAppImage(TrendActivity.this, selectedMedia.getPath(), binding.ivVideoCover);
                        } else {
                            //保存选择的图片
                            selectedMedia = null;
                            binding.rvMedia.setVisibility(View.VISIBLE);
                            binding.layoutVideo.setVisibility(View.GONE);
                            // The returned list is the full selection, because the previous items
                            // were passed in as preselected, so it replaces the data instead of
                            // being appended.
                            adapter.setData(tempList);
                            adapter.notifyDataSetChanged();//刷新
                        }
                    }
                }
            }
        } else if (requestCode == REQUEST_SHOOT_MEDIA) {
            //拍摄到的媒体文件
            if (resultCode == RESULT_OK) {
                // The shot media arrives as a Parcelable under "data". A video replaces
                // everything, while a photo is appended to the existing images.
                Bundle bundle = data.getExtras();
                LocalMedia media = bundle.getParcelable("data");
                if (media != null) {
                    String mimeType = media.getMimeType();
                    if (mimeType.startsWith("video")) {
                        adapter.setData(null);
                        adapter.notifyDataSetChanged();//刷新
                        selectedMedia = media;
                        binding.rvMedia.setVisibility(View.GONE);
                        binding.layoutVideo.setVisibility(View.VISIBLE);
                        GlideEngine.createGlideEngine().loadAppImage(TrendActivity.this, selectedMedia.getPath(), binding.ivVideoCover);
                    } else {
                        selectedMedia = null;
                        binding.rvMedia.setVisibility(View.VISIBLE);
                        binding.layoutVideo.setVisibility(View.GONE);
                        // Appended directly, so the photo is added after the current images.
                        adapter.getData().add(media);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (requestCode == REQUEST_TALK) {
            if (resultCode == RESULT_OK) {
                // The chosen talk string is handed to the text field as its topic.
                String talk = data.getStringExtra("talk");
                binding.etContent.setTopic(talk);
            }
        }
    }

    /**
     * Failures from the storage settings request are not surfaced; the settings fields simply stay
     * unset.
     */
    @Override
    public void onError(String error) {

    }
}
