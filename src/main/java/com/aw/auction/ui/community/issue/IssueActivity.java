/*
 * Runs a post-editing screen with text, a draggable grid of picked images or videos, a category
 * and an optional attached goods or 派 record, and publishes the post through the presenter.
 * initView binds UploadResService and asks the presenter for OSS settings, which showOssInfo
 * copies into fields. On submit with media, each item's real path gets an OSS object name and the
 * batch goes to the bound service. The service reports progress, completion or error through the
 * listener methods, and completion stores the uploaded names in imageUrls before
 * presenter.publishIssue runs. Without media, publishIssue runs at once, and the getters expose
 * the post's fields through IssueContract.View.
 */
package com.aw.auction.ui.community.issue;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.aw.auction.R;
import com.aw.auction.adapter.IssueAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityIssueBinding;
import com.aw.auction.decoration.GridSpaceItemDecoration;
import com.aw.auction.entity.AGDCollectEntity;
import com.aw.auction.entity.BBSCreateEntity;
import com.aw.auction.entity.CategoryEntity;
import com.aw.auction.entity.OssInfoEntity;
import com.aw.auction.entity.UploadResEntity;
import com.aw.auction.listener.IssueSortSelectListener;
import com.aw.auction.listener.OnItemClickListener;
import com.aw.auction.listener.OnItemLongClickListener;
import com.aw.auction.popup.ChooseCameraOrPhotoPopup;
import com.aw.auction.popup.IssueSortPopup;
import com.aw.auction.popup.UploadResProgressPopup;
import com.aw.auction.service.UploadResService;
import com.aw.auction.ui.community.issue.good.IssueGoodActivity;
import com.aw.auction.ui.shoot.ShootMediaActivity;
import com.aw.auction.utils.DateUtils;
import com.aw.auction.utils.GlideEngine;
import com.aw.auction.utils.ImageCropEngine;
import com.aw.auction.ui.bbscenter.BBSCenterActivity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.StatusBarUtil;
import com.aw.auction.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 发帖界面
 */
public class IssueActivity extends BaseMvpActivity<IssuePresenterImpl> implements IssueContract.View, IssueAdapter.onAddPicClickListener,
        IssueAdapter.DeleteImgListener, View.OnClickListener, IssueSortSelectListener, ServiceConnection, UploadResService.UploadResListener {

    public final static String TAG = IssueActivity.class.getSimpleName();
    /**
     * Inflated in onCreate before super.onCreate, and every view lookup in this class goes through
     * it.
     */
    private ActivityIssueBinding binding;
    private IssueAdapter adapter;
    /**
     * Built in setupRecyclerView after the long-click listener is registered; the listener reads
     * this field only when a press happens, so it is already set by then.
     */
    private ItemTouchHelper itemTouchHelper;
    private ChooseCameraOrPhotoPopup cameraPopup;

    // 最大图片选择数
    private int maxPicCount = 9;
    /**
     * Built once by setupPictureStyle and reused by every gallery launch in openGallery2.
     */
    private PictureSelectorStyle selectorStyle;
    private PictureWindowAnimationStyle animationStyle;
    /**
     * Request code for ShootMediaActivity; its result carries one LocalMedia under the "data"
     * extra, which is appended to the grid.
     */
    public static final int REQUEST_SHOOT = 990;
    /**
     * Created lazily by showSortPopup, with this activity as its select listener.
     */
    private IssueSortPopup sortPopup;
    // 分类数据
    private List<CategoryEntity.DataBean.RecordsBean> categoryRecords;
    // 分类id
    private int categoryId;
    // 要上传的分类名
    private String categoryName;
    // 所有要上传的图片
    private List<String> imageUrls;
    // OSS 需要上传的账号key
    private String accessKeyId;
    // OSS 需要上传的账号secret
    private String accessKeySecret;
    // OSS 需要上传的endpoint
    private String endpoint;
    // OSS 需要上传的bucketName
    private String bucketName;
    /**
     * OSS folder prefix from showOssInfo; startUpload puts it at the start of every object name it
     * builds.
     */
    private String fileDir;
    // 帖子视频url
    private String videoUrl;
    /**
     * getType returns this field; the String named type inside onActivityResult is a separate
     * local and does not change it.
     */
    private int type;
    //商品id
    private String goodId;
    //派id
    private String bbsId;
    //商品或派的名称
    private String goodName;
    //商品图片路径
    private String goodImageUrl;

    // 后台上传服务
    private UploadResService.MyBinder uploadBinder = null;
    // 上传进度对话框
    private UploadResProgressPopup progressPopup;

    @Override
    public View getLayoutView() {
        // Needs onCreate to have inflated binding first.
        return binding.getRoot();
    }

    @Override
    public String getLoadingMessage() {
        return getResources().getString(R.string.loading);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this, true, true, true, R.color.white, R.color.white);

    }

    @Override
    public int getCategoryId() {
        // Stays 0 until onSortSelected stores a chosen category.
        return categoryId;
    }

    @Override
    public void onAddPicClick() {
        // The adapter's add tile calls this, which checks permissions before offering camera or
        // gallery.
        requestPermissionsAndPick();

    }

    @Override
    public String getProductId() {
        // Null when a 派 is attached or when the attachment row is deleted.
        return goodId;
    }

    @Override
    public void initView() {
        // Both lists are created before any callback can reach them, since showCategories,
        // showSortPopup and getPhotos read them.
        categoryRecords = new ArrayList<>();
        imageUrls = new ArrayList<>();
        // 快速链接上传服务
        Intent intent = new Intent(this, UploadResService.class);
        //开启服务
        bindService(intent, this, Context.BIND_AUTO_CREATE);
        setupRecyclerView();
        setupPictureStyle();
        bindListeners();
        // 获取 上传oss所需要的基础数据
        presenter.loadOssInfo();

    }

    @Override
    public void initData() {
    }

    private void bindListeners() {
        binding.tvSort.setOnClickListener(this);
        binding.tvGoGood.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onTextContentChanged();
            }
        });
        // Left button closes the screen without saving; right button runs submitIssue.
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(View titleBar) {
            }

            @Override
            public void onRightClick(View titleBar) {
                submitIssue();
            }
        });
    }

    private void onTextContentChanged() {

    }

    @Override
    public IssuePresenterImpl createPresenter() {
        // The presenter gets this activity as its view and uses its getters and show/on callbacks.
        return new IssuePresenterImpl(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch by request code: 188 is the gallery picker, 1 is the goods/派 chooser and
        // REQUEST_SHOOT is the camera screen.
        if (requestCode == 188) {
            if (resultCode == RESULT_OK && data != null) {
                // Picked media are appended after the existing items, so earlier picks stay; with
                // 3 already shown the picker was opened with a limit of 6.
                adapter.getData().addAll(PictureSelector.obtainSelectorList(data));
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 1) {//商品和派

            if (resultCode == RESULT_OK) {
                binding.llGood.setVisibility(View.VISIBLE);
                // The chooser returns a "type" string and a Parcelable "data" record with name, id
                // and an imgs JSON string.
                Bundle bundle = data.getExtras();
                String type = bundle.getString("type");
                AGDCollectEntity.DataBean.RecordsBean dataBean = bundle.getParcelable("data");
                goodName=dataBean.getName();
                String imgs = dataBean.getImgs();
                if(!TextUtils.isEmpty(imgs)){
                    try {
                        // imgs is parsed as a JSON array and only its first element is joined to
                        // the image host prefix; with an empty array or a parse error,
                        // goodImageUrl keeps whatever it held before.
                        JSONArray jsonArray = new  JSONArray(imgs);
                        if(jsonArray.length()>0){
                            goodImageUrl = "https://img.shop.example/pic/"+jsonArray.optString(0);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Any type other than "good" is handled as a 派 and sets bbsId; a new pick replaces
                // the earlier one of the other kind.
                if ("good".equals(type)) {
                    // The label is the prefix string for goods followed by the record name.
                    binding.tvGoodName.setText(getResources().getString(R.string.bbs_good_prefix_1)+dataBean.getName());
                    goodId = String.valueOf(dataBean.getId());
                    bbsId = null;
                }else{
                    binding.tvGoodName.setText(getResources().getString(R.string.bbs_good_prefix_2)+dataBean.getName());
                    bbsId=String.valueOf(dataBean.getId());
                    goodId = null;
                }

            }

        } else if (requestCode == REQUEST_SHOOT) {
            if (resultCode == RESULT_OK) {
                // A camera result is added without checking it against maxPicCount.
                LocalMedia media = data.getExtras().getParcelable("data");
                adapter.getData().add(media);
                adapter.notifyDataSetChanged();
            }

        }
    }

    private void setupRecyclerView() {
        // 设置每行显示的列数
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Spacing of 8dp is converted to pixels before it goes to the grid decoration.
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(Utils.dip2px(this, 8), false);
        decoration.setStartPosition(0);
        binding.recyclerView.addItemDecoration(decoration);
        //解决Item改变动画
        ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // With change animations off and a zero duration, the full refresh that follows a drag
        // does not flash the cells.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);

        // The adapter gets this activity as its add-picture listener; the second call registers it
        // for delete events too.
        adapter = new IssueAdapter(this, this);
        adapter.setDeleteImgListener(this);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {
                // When the grid is not at maxPicCount, any cell can be dragged; at the limit, only
                // the last layout position is refused, so with 9 items a press at position 8 does
                // nothing while position 3 starts a drag.
                int size = adapter.getData().size();
                if (size != maxPicCount) {
                    itemTouchHelper.startDrag(holder);
                } else {
                    if (holder.getLayoutPosition() != size - 1) { //如果长按的item不是最后一个，则执行拖拽
                        itemTouchHelper.startDrag(holder);
                    }
                }

            }
        });

        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Holders of view type 1 are skipped; for the others, alpha is restored after the
                // drag ends and the whole list is redrawn so positions match the data.
                if (viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(1);
                    super.clearView(recyclerView, viewHolder);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() != 1) {
                    // The dragged cell is dimmed to 0.7 here and restored in clearView. Drag is
                    // allowed in all four directions and the swipe flags are 0, so no swipe is
                    // started.
                    viewHolder.itemView.setAlpha(0.7f);
                }
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                try {
                    int fromPosition = viewHolder.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    // Dropping onto a type 1 holder reports success without moving any data.
                    if (target.getItemViewType() == 1) {
                        return true;
                    }
                    // The item moves one adjacent swap at a time so the cells between shift by
                    // one; from 0 to 3 the swaps are (0,1), (1,2), (2,3), putting the item at 3
                    // and moving the old 1..3 down to 0..2.
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(adapter.getData(), i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(adapter.getData(), i, i - 1);
                        }
                    }
                    // Reports the same from/to pair that was applied to the list, so the animation
                    // matches the data.
                    adapter.notifyItemMoved(fromPosition, toPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Returning true lets ItemTouchHelper start drags from long presses by itself,
                // alongside the startDrag calls in the long-click listener.
                return true;
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

        });
        // Attached after the adapter is set so the helper works on the populated grid.
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }


    private void showSortPopup() {
        // Builds the popup only once, filled from categoryRecords; callers show it afterwards with
        // showPopupWindow.
        if (sortPopup == null) {
            sortPopup = new IssueSortPopup(this);
            sortPopup.setSelectListener(this);
            sortPopup.setItems(categoryRecords);
        }
    }

    private void setupPictureStyle() {
        // Three sub-styles are configured below and attached to selectorStyle at the end: the main
        // grid, the title bar and the bottom preview bar.
        selectorStyle = new PictureSelectorStyle();
        //主布局UI样式
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        //选择数字样式
        selectMainStyle.setSelectNumberStyle(true);
        //预览数字样式
        selectMainStyle.setPreviewSelectNumberStyle(false);
        //预览界面底部列表是否显示已选择图片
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

        // 头部TitleBar 样式
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_back);
        //底部NavBar 样式
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalText(getString(R.string.ps_preview));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectText(getString(R.string.ps_preview_num));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_white));

        //设置UI样式
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);

    }

    private void submitIssue() {
        // Trimmed text plus an empty grid means there is nothing to post, so nothing happens.
        String content = binding.editText.getText().toString().trim();
        List<LocalMedia> medias = adapter.getData();
        if (TextUtils.isEmpty(content) && medias.isEmpty()) {
            return;
        }
        // With media, publishing waits for the upload: onUploadComplete fills imageUrls and then
        // calls publishIssue. With text only, publishIssue runs here and getPhotos returns an
        // empty JSON array.
        if (!medias.isEmpty()) {//如果选择了图片，那么需要上传图片和描述
            // 上传所有图片
            realPaths.clear();
            if (medias.size() > 0) {
                for (int i = 0; i < medias.size(); i++) {
                    // realPaths is cleared and rebuilt in grid order, so dragging changes the
                    // upload order and the object index in startUpload.
                    realPaths.add(medias.get(i).getRealPath());
                }
            }
            startUpload();//兼容图文和视频
            return;
        }
        //发布帖子
        presenter.publishIssue();
    }

    // 真实的要上传的图片路径
    private List<String> realPaths = new ArrayList<>();

    /**
     * 申请权限，并跳转到选择图片或者 拍照
     */
    private void requestPermissionsAndPick() {
        // Camera and microphone are for the shooting screen and the storage permissions are for
        // the gallery; if all four are already granted, the chooser opens without a prompt.
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (XXPermissions.isGranted(this, permissions)) {
            showCameraOrPhotoChooser();
        } else {
            XXPermissions.with(this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> list, boolean allGranted) {
                            // A partial grant only shows a toast, and the chooser stays closed.
                            if (allGranted) {
                                showCameraOrPhotoChooser();
                            } else {
                                ToastUtils.showToast(IssueActivity.this, "部分权限未授予，该功能无法正常使用");
                            }
                        }
                    });
        }
    }

    // 接收多图片 和视频
    private static final int REQUEST_CODE = 188;

    /**
     * 显示弹出窗口选择 图片或者照相
     */
    private void showCameraOrPhotoChooser() {
        // The chooser popup and its listener are built once; "camera" opens ShootMediaActivity and
        // any other choice opens the gallery.
        if (cameraPopup == null) {
            cameraPopup = new ChooseCameraOrPhotoPopup(this);
            cameraPopup.setListener(new ChooseCameraOrPhotoPopup.ChooseTypeListener() {
                @Override
                public void onTypeChosen(String type) {
                    if ("camera".equals(type)) {
                        Intent intent = new Intent(IssueActivity.this, ShootMediaActivity.class);
                        startActivityForResult(intent, REQUEST_SHOOT);
                    } else {
                        // The picker limit is the room left after media already in the adapter.
                        openGallery2(maxPicCount - adapter.getData().size());
                    }

                }

            });
        }
        cameraPopup.showPopupWindow();
    }

    /**
     * 打开系统图片选择器
     *
     * @param maxPicCount 最大可以选择的图片数量
     */
    private void openGallery2(int maxPicCount) {

        // The parameter shadows the field and is the number of items still allowed. Picks return
        // to onActivityResult under code 188, with images and videos mixed but not selectable
        // together and videos limited to 15 seconds.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAll())
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageCropEngine())
                .setSandboxFileEngine(new BBSCenterActivity.SandboxFileEngineImpl())
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选 or 单选
                .setLanguage(0)
                .setImageSpanCount(4)// 每行显示个数
                .isPageStrategy(true)// 是否开启分页模式
                .isOriginalControl(false)// 是否开启原图功能
                .isDisplayCamera(false) // 是否显示相机入口
                .isOpenClickSound(false) // 是否开启点击声音
                .isWithSelectVideoImage(false)// 图片和视频是否可以同选
                .isPreviewFullScreenMode(true)// 预览图片时是否全屏预览
                .isPreviewZoomEffect(true) // 图片列表点击 缩放效果
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .setFilterVideoMaxSecond(15)
                .setSelectMaxDurationSecond(15)
                .isMaxSelectEnabledMask(true)// 达到最大选择数量时蒙层
                .setMaxSelectNum(maxPicCount)
                .forResult(REQUEST_CODE);

        // These run after forResult and write to the picker's shared config, setting
        // original-image control off and original-image check on.
        SelectorProviders.getInstance().getSelectorConfig().isOriginalControl = false;
        SelectorProviders.getInstance().getSelectorConfig().isCheckOriginalImage =  true;

    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int getStatus() {
        // Every post is sent with status 0.
        return 0;
    }

    @Override
    public String getToken() {
        // The token saved under "token", or an empty string when none is stored.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come before super.onCreate, because getLayoutView dereferences binding.
        binding = ActivityIssueBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onError(String message) {
        ToastUtils.showToast(this, message);

    }

    @Override
    public void showPublishSuccess(BBSCreateEntity entity) {
        // Only status 200 closes the screen; any other status shows the server message and keeps
        // the draft open.
        if (entity.getStatus() == 200) {
            ToastUtils.showToast(this, getString(R.string.issue_success));
            finish();
        } else {
            ToastUtils.showToast(this, entity.getMsg());
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        //当连接建立，拿到Binder对象,获取到Service对象
        uploadBinder = (UploadResService.MyBinder) service;
        //设置监听，监听文件上传进度等相关信息
        uploadBinder.getService().setListener(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void onDestroy() {
        // Unbinds before the base class tears down; the service was bound with this activity as
        // its connection.
        unbindService(this);
        super.onDestroy();
    }


    @Override
    public void onUploadProgress(int current, int total, int percent) {
        //显示上传进度
        runOnUiThread(new Runnable() {
            public void run() {
                if (progressPopup == null) {
                    // The progress popup is created on the first progress event and reused for
                    // later uploads, and its cancel button asks the service to stop the uploads.
                    progressPopup = new UploadResProgressPopup(IssueActivity.this);
                    progressPopup.setListener(new UploadResProgressPopup.CancelListener() {
                        @Override
                        public void onCancel() {
                            uploadBinder.getService().cancelUploads();//取消上传
                        }

                    });
                }
                // 更新进度
                progressPopup.updateProgress(current, total, percent);
                // The popup is shown again if it was dismissed after an earlier upload.
                if (!progressPopup.isShowing()) {
                    progressPopup.showPopupWindow();
                }

            }
        });
    }

    @Override
    public void onUploadComplete(String fileUrl) {
        // 回到主线程：上传服务在上传线程上回调
        runOnUiThread(new Runnable() {
            public void run() {
                ToastUtils.showToast(IssueActivity.this, "上传成功");
                if (progressPopup != null && progressPopup.isShowing()) {
                    progressPopup.dismiss();
                }
                // 上传后的名称作为 photosArr 发帖
                imageUrls = new Gson().fromJson(fileUrl, new TypeToken<List<String>>() {}.getType());
                presenter.publishIssue();
            }
        });
    }

    @Override
    public void onUploadError(String msg) {
        // On error the popup is closed and the message shown; imageUrls is left as it was and
        // nothing is published.
        runOnUiThread(new Runnable() {
            public void run() {
                if (progressPopup != null && progressPopup.isShowing()) {
                    progressPopup.dismiss();
                }
                ToastUtils.showToast(IssueActivity.this, msg);
            }
        });
    }

    /**
     * 启动上传服务 开启上传任务
     */
    private void startUpload() {
        // The value stored under "code" becomes part of every object name below.
        String uid = (String) SharedPreferencesUtil.getData("code", "");
        //上传所需要的信息，需要自己设置参数
        UploadResEntity uploadResEntity = new UploadResEntity();
        //设定鉴权服务地址
        uploadResEntity.setAuthServerUrl("https://api.shop.example/api/member/get.oss");
        //设定OSS上传指标参数
        uploadResEntity.setAccessKeyId(accessKeyId);
        uploadResEntity.setAccessKeySecret(accessKeySecret);
        uploadResEntity.setEndpoint(endpoint);
        uploadResEntity.setBucketName(bucketName);
        uploadResEntity.setFileDir(fileDir);
        //默认状态
        uploadResEntity.setStatus(getResources().getString(R.string.waiting_for_upload));
        List<UploadResEntity.UploadInfo> uploadInfos = new ArrayList<>();
        List<String> ossUrls = new ArrayList<>();
        //文件uri的集合
        for (int i = 0; i < realPaths.size(); i++) {
            //文件上传信息
            UploadResEntity.UploadInfo uploadInfo = new UploadResEntity.UploadInfo();
            //文件上传地址
            String filePath = realPaths.get(i);
            uploadInfo.setUploadUrl(filePath);
            //文件上传状态，默认是等待上传
            uploadInfo.setStatue(getResources().getString(R.string.waiting_for_upload));
            //上传进度
            uploadInfo.setUploadProgress(0);
            //根据扩展名生成视频或图片的OSS路径
            String uName;
            // Names follow fileDir/year/MM-dd/uid+millis+index plus an extension; paths ending in
            // ".mp4" get .mp4 and everything else gets .jpg. With uid "u1", millis 1000 and index
            // 2 the file name is "u110002.jpg", and the index keeps names in one batch apart even
            // when millis repeats.
            if (filePath.endsWith(".mp4")) {
                uName = fileDir + "/" + DateUtils.getTodayData("yyyy") + "/" + DateUtils.getTodayData("MM-dd") + "/" + uid + System.currentTimeMillis() + i + ".mp4";
            } else {
                uName = fileDir + "/" + DateUtils.getTodayData("yyyy") + "/" + DateUtils.getTodayData("MM-dd") + "/" + uid + System.currentTimeMillis() + i + ".jpg";
            }
            // 记录上传oss url
            uploadInfo.setOssUrl(uName);
            uploadInfos.add(uploadInfo);
            ossUrls.add(uName);


        }
        // The whole batch is submitted as one job to the service.
        uploadResEntity.setUploadInfo(uploadInfos);
        //提交上传服务
        uploadBinder.getService().submit(uploadResEntity);
    }

    @Override
    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public String getPhotos() {
        // Serializes imageUrls to a JSON array, which gives "[]" when nothing has been uploaded.
        return new Gson().toJson(imageUrls);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sort) {

            // Categories are fetched only on the first tap; showCategories opens the popup when
            // they arrive, and later taps reuse the cached list.
            if (categoryRecords.isEmpty()) {
                presenter.loadCategories();
            } else {
                if (sortPopup == null) {
                    showSortPopup();
                }
                sortPopup.showPopupWindow();
            }

        } else if (id == R.id.tv_delete) {
            // The attachment is dropped with its row, so the post is sent without it.
            binding.llGood.setVisibility(View.GONE);
            // Clears both ids together with the name and image, so getProductId, getPaiId, getName
            // and getUrl all return null.
            goodId = bbsId = goodName = goodImageUrl = null;

        } else if (id == R.id.tv_go_good) {
            Intent intent = new Intent(this, IssueGoodActivity.class);
            // The result comes back to onActivityResult under request code 1.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void showCategories(CategoryEntity entity) {
        // A null entity or a status other than 200 is ignored without a message; a null records
        // list keeps the old categories but still opens the popup.
        if (entity != null && entity.getStatus() == 200) {
            List<CategoryEntity.DataBean.RecordsBean> recordsBeans = entity.getData().getRecords();
            if (recordsBeans != null) {
                categoryRecords.clear();
                categoryRecords.addAll(recordsBeans);
            }
            if (sortPopup == null) {
                showSortPopup();
            }
            sortPopup.showPopupWindow();
        }

    }

    @Override
    public void onSortSelected(String name, int id) {
        categoryName = name;
        categoryId = id;
        // Stores the name and id for getCategoryName and getCategoryId, and shows the name
        // followed by " >" on the button.
        binding.tvSort.setText(name + " >");
    }

    @Override
    public String getContent() {
        // Trimmed the same way as in submitIssue's empty check.
        return binding.editText.getText().toString().trim();
    }

    @Override
    public void showOssInfo(OssInfoEntity entity) {
        // Only status 200 stores the OSS values.
        if (entity.getStatus() == 200) {
            OssInfoEntity.DataBean data = entity.getData();
            if (data != null) {
                // 记录一下上传OSS 需要的 一些账号信息
                bucketName = data.getFile_path();
                endpoint = data.getUpload_domain();
                accessKeyId = data.getAsscess_key_id();
                accessKeySecret = data.getAccess_key_secret();
                fileDir = data.getPath();
            }
        } else {
            ToastUtils.showToast(this, entity.getMsg());
        }

    }

    @Override
    public void onImageDeleted() {
    }

    @Override
    public String getName() {
        // Set from either a goods or a 派 pick, so it names whichever record is attached.
        return goodName;
    }

    @Override
    public String getUrl() {
        // Full URL of the first image of the attached record, or null when none is attached.
        return goodImageUrl;
    }

    @Override
    public String getPaiId() {
        // Null when goods are attached or the attachment row has been deleted.
        return bbsId;
    }
}
