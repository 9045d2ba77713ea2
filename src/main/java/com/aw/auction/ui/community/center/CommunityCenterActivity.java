/*
 * Shows one community user's profile: a header with avatar, name, fan and follow counts and a
 * follow button, above a paged list of that user's posts that can be refreshed, extended, liked
 * and opened. The activity is both the view and the source of request inputs for its presenter. It
 * sets fields such as pageNum, postId and praiseType, calls a presenter method, and exposes those
 * fields through the contract getters. Replies come back through onListLoaded and the result
 * callbacks. The refreshing and loadingMore flags carry across that round trip so a list reply
 * knows whether to replace or append rows, and scrolling fades the top bar from transparent to
 * white.
 */
package com.aw.auction.ui.community.center;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.aw.auction.R;
import com.aw.auction.adapter.DynamicAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityCommunityCenterBinding;
import com.aw.auction.decoration.RecycleViewDivider;
import com.aw.auction.entity.BBSCenterUserEntity;
import com.aw.auction.entity.BBSListEntity;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.entity.CommunityEntity;
import com.aw.auction.entity.ImgViewEntity;
import com.aw.auction.imagepre.ImagePreEntity;
import com.aw.auction.imagepre.ViewerHelper;
import com.aw.auction.listener.ImagePreClickListener;
import com.aw.auction.listener.PreviewDownloadClickListener;
import com.aw.auction.ui.community.details.CommunityDetailsActivity;
import com.aw.auction.utils.DownloadUtils;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.utils.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 社区个人中心
 */
public class CommunityCenterActivity extends BaseMvpActivity<CommunityCenterPresenterImpl>
        implements CommunityCenterContract.View, View.OnClickListener, ImagePreClickListener {
    private ActivityCommunityCenterBinding binding;//视图绑定
    private int userId;//用户id
    private String userName;//用户名
    private String headUrl;//头像

    private DynamicAdapter adapter;
    /**
     * Set by the refresh and load-more listeners and cleared in onListLoaded (loadingMore also in
     * onError); they tell the list reply whether to replace the rows or append them.
     */
    private boolean refreshing;
    private boolean loadingMore;
    private int listType;
    /**
     * 1-based page index returned by getPageNum; reset to 1 on refresh and raised by one on each
     * load-more.
     */
    private int pageNum = 1;

    private int praiseType;//请求类型，点赞，取消点赞用
    private int postId;//点赞帖子id
    /**
     * Row whose like control was tapped last; the like replies change this object in place and
     * redraw its row.
     */
    private BBSListEntity.DataBean.RecordsBean selectedBean;

    /**
     * Profile data from the last successful user-info reply; the follow replies adjust its fan
     * count so the header stays in step without reloading.
     */
    private BBSCenterUserEntity.DataBean userInfo;
    private List<CommunityEntity> communityList;

    /**
     * Header views, looked up in initRecyclerView from the separately inflated header layout
     * rather than from the binding.
     */
    ImageView headImage;
    TextView nameText;
    TextView fansText;
    TextView attentionText;
    TextView signatureText;
    TextView attentionButton;

    private float scrollOffset = 0f; // 累计滑动距离
    private float scrollThreshold;//完全显示导航条滑动的高度
    int statusBarHeight;//顶部状态栏高度
    private int followState;//是否已关注用户，1：已关注，0：未关注
    private ViewerHelper viewerHelper;
    private String downloadUrl;

    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding and the intent extras are set before super.onCreate, so they are ready if
        // the base class builds the layout through getLayoutView or runs initView during its own
        // onCreate; a missing userId extra gives 0.
        binding = ActivityCommunityCenterBinding.inflate(getLayoutInflater());
        userId = getIntent().getIntExtra("userId", 0);
        userName = getIntent().getStringExtra("userName");
        String avatar = getIntent().getStringExtra("head");
        // The avatar extra is appended to a fixed image base address, and the result is loaded
        // into the header once the user info arrives.
        headUrl = "https://img.example/pic/" + avatar;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        viewerHelper = ViewerHelper.getInstance();
        // Stored status bar height, 0 when absent; it feeds both the top bar margin and the scroll
        // threshold, so it must be read before initStatusBarMargin runs.
        statusBarHeight = (int) SharedPreferencesUtil.getData("barHeight", 0);
        initStatusBarMargin();//适配顶部状态栏
        initRecyclerView();
        initRefreshLayout();
        initListeners();
        initScreenSize();
        // User info and the first page load independently; autoRefresh fires the refresh listener,
        // which resets pageNum to 1 and requests the list.
        presenter.loadUserInfo();
        binding.refreshLayout.autoRefresh();
    }

    private void initStatusBarMargin() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.topLayout.getLayoutParams();
        // Pushes the top bar down by the status bar height, because initStatusBar lets the window
        // draw under the status bar.
        params.setMargins(params.leftMargin, params.topMargin + statusBarHeight,
                params.rightMargin, params.bottomMargin);
        binding.topLayout.setLayoutParams(params);
        // Scroll distance at which the bar becomes fully white: 171 dp minus the status bar
        // height, e.g. 513 px at density 3 minus a 72 px bar gives 441 px.
        scrollThreshold = Utils.dip2px(this, 171) - statusBarHeight;
        Log.e("滑动的距离====", scrollThreshold + "");
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        RecycleViewDivider itemDecoration = new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, Utils.dip2px(this, 6), R.color.colorF5F5F5);
        itemDecoration.setMargin(0, 0);
        binding.recyclerView.addItemDecoration(itemDecoration);
        // Adapter in its center mode; image taps come back to onImageClick through
        // setPreClickListener.
        adapter = new DynamicAdapter("center");
        adapter.setPreClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        // Change animations are off so notifyItemChanged after a like redraws the row in place
        // instead of cross-fading it.
        animator.setSupportsChangeAnimations(false);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<BBSListEntity.DataBean.RecordsBean> data = (List<BBSListEntity.DataBean.RecordsBean>) adapter.getData();
                // The row is stored before the request so that onPraiseResult and
                // onUnpraiseResult update the same row. A second tap before the reply overwrites
                // it.
                selectedBean = data.get(position);
                // Only the like control sends a request; getIs_support 1 means the post is already
                // liked, so the tap takes the like back.
                if (view.getId() == R.id.tv_praise) {
                    if (data != null) {
                        BBSListEntity.DataBean.RecordsBean entity = data.get(position);
                        if (entity != null) {//点赞或取消点赞
                            postId = entity.getId();
                            if (entity.getIs_support() == 1) {//点过赞
                                presenter.unpraise();
                            } else {
                                praiseType = 1;
                                presenter.praise();
                            }
                        }
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<BBSListEntity.DataBean.RecordsBean> data = (List<BBSListEntity.DataBean.RecordsBean>) adapter.getData();
                Intent intent = new Intent(CommunityCenterActivity.this, CommunityDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Opens the post details with the tapped row passed as a Parcelable under the key
                // data.
                bundle.putParcelable("data", (Parcelable) data.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The header is inflated without a parent and added to the adapter ahead of the posts at
        // adapter position 0, which is why the like replies notify indexOf + 1.
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_community_center_head, null);
        headImage = headView.findViewById(R.id.iv_head);
        nameText = headView.findViewById(R.id.tv_name);
        fansText = headView.findViewById(R.id.tv_fans_number);
        attentionText = headView.findViewById(R.id.tv_attention_number);
        signatureText = headView.findViewById(R.id.tv_personality_signature);
        attentionButton = headView.findViewById(R.id.tv_add_attention);
        // The follow button is hidden only when the stored login user id, parsed as an int, equals
        // the profile userId; with no stored id it stays visible.
        String myUserId = (String) SharedPreferencesUtil.getData("userid", "");
        if (!TextUtils.isEmpty(myUserId)) {
            if (Integer.parseInt(myUserId) == userId) {//个人查看自己帖子
                attentionButton.setVisibility(View.GONE);
            } else {
                attentionButton.setVisibility(View.VISIBLE);
            }
        } else {
            attentionButton.setVisibility(View.VISIBLE);
        }
        adapter.addHeaderView(headView);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollOffset sums every dy, so it tracks how far the list has moved from the top
                // across all scroll events.
                scrollOffset += dy;
                // 根据累计滑动距离计算透明度
                if (scrollOffset <= scrollThreshold) {
                    // Below the threshold, alpha grows linearly: with a 441 px threshold and 110
                    // px scrolled, 110 / 441 × 255 ≈ 63.6, cast to 63. The title and divider stay
                    // hidden until the bar is fully white.
                    float alpha = (scrollOffset / scrollThreshold);
                    alpha = alpha * 255;
                    ImmersionBar.with(CommunityCenterActivity.this).
                            fitsSystemWindows(false).
                            statusBarColorInt(Color.argb((int) alpha, 255, 255, 255)).
                            statusBarDarkFont(true).init();
                    binding.topLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    binding.name.setVisibility(View.GONE);
                    binding.line.setVisibility(View.GONE);
                } else {
                    //超过阈值后导航栏完全显示为白色
                    ImmersionBar.with(CommunityCenterActivity.this).
                            fitsSystemWindows(false).
                            statusBarColor(R.color.white).
                            statusBarDarkFont(true).init();
                    binding.topLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.name.setVisibility(View.VISIBLE);
                    binding.line.setVisibility(View.VISIBLE);
                }
            }
        });
        attentionButton.setOnClickListener(new View.OnClickListener() {//关注按钮
            @Override
            public void onClick(View view) {
                // The tap acts on followState, which reflects the last user-info or follow reply.
                if (followState == 1) {//已关注，取消
                    presenter.unfollow();
                } else {
                    presenter.follow();
                }
            }
        });
    }

    private void initScreenSize() {
        int width = 0;
        int height = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            width = windowMetrics.getBounds().width();
            height = windowMetrics.getBounds().height();
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).
                    getDefaultDisplay().getMetrics(dm);
        }
    }

    @Override
    public void initData() {

    }

    private void initRefreshLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                // A refresh always restarts from the first page, so the replaced list begins at
                // page 1.
                pageNum = 1;
                presenter.loadList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadingMore = true;
                // pageNum is advanced before the request and is not rolled back on an empty page; an
                // error steps it back, so the next load-more asks for the same page again.
                pageNum++;
                presenter.loadList();
            }
        });
    }

    private void initListeners() {
        binding.back.setOnClickListener(this);
    }

    @Override
    public CommunityCenterPresenterImpl createPresenter() {
        return new CommunityCenterPresenterImpl(this);
    }

    @Override
    public void onUserInfoLoaded(BBSCenterUserEntity entity) {
        // Nothing is shown unless the reply is non-null, has status 200 and carries data.
        if (entity != null) {
            if (entity.getStatus() == 200) {
                userInfo = entity.getData();
                if (userInfo != null) {
                    Glide.with(this)
                            .load(headUrl).into(headImage);
                    nameText.setText(userName);
                    fansText.setText(String.valueOf(userInfo.getFanscount()));
                    attentionText.setText(String.valueOf(userInfo.getFollowcount()));
                    // is_fans 1 means the viewer already follows this user; it sets both the
                    // button's look and what the next tap sends.
                    followState = userInfo.getIs_fans();
                    if (followState == 1) {//已关注
                        attentionButton.setText(getResources().getString(R.string.followed));
                        attentionButton.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_tv_attention_y));
                    } else {
                        attentionButton.setText(getResources().getString(R.string.add_attention));
                        attentionButton.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_tv_attention_n));
                    }
                }
            }
        }
    }

    @Override
    public void onListLoaded(BBSListEntity entity) {
        // noMoreData becomes true only when a 200 reply carries a null or empty record list, which
        // ends load-more with the no-more-data footer.
        boolean noMoreData = false;
        if (entity != null) {
            if (entity.getStatus() == 200) {
                BBSListEntity.DataBean data = entity.getData();
                if (data != null) {
                    List<BBSListEntity.DataBean.RecordsBean> records = data.getRecords();
                    if (records == null || records.size() <= 0) {
                        noMoreData = true;
                    } else {
                        noMoreData = false;
                        // A refresh replaces the rows with setList, while a load-more appends them
                        // with addData.
                        if (refreshing) {//刷新
                            adapter.setList(records);
                        }
                        if (loadingMore) {//加载更多
                            adapter.addData(records);
                        }
                    }
                }

            } else {
                // A non-200 reply shows the server message, and the spinners below are still
                // finished.
                ToastUtils.showToast(this, entity.getMsg());
            }
            if (loadingMore) {
                loadingMore = false;
                if (noMoreData) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
            if (refreshing) {
                refreshing = false;
                binding.refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void onFollowResult(CommonEntity entity) {
        // The counts are only updated once userInfo is loaded; a follow reply that arrives before
        // onUserInfoLoaded only changes the button.
        if (entity.getStatus() == 200) {
            followState = 1;
            if (userInfo != null) {
                userInfo.setIs_fans(1);
                userInfo.setFanscount(userInfo.getFanscount() + 1);
                fansText.setText(String.valueOf(userInfo.getFanscount()));
            }
            attentionButton.setText(getResources().getString(R.string.followed));
            attentionButton.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_tv_attention_y));
        } else {
            ToastUtils.showToast(this, entity.getMsg());
        }
    }

    @Override
    public void onUnfollowResult(CommonEntity entity) {
        if (entity.getStatus() == 200) {
            followState = 0;
            userInfo.setIs_fans(0);
            // The fan count is clamped so it never drops below zero: a count of 0 stays 0 instead
            // of becoming -1.
            if (userInfo.getFanscount() > 0) {
                userInfo.setFanscount(userInfo.getFanscount() - 1);
                fansText.setText(String.valueOf(userInfo.getFanscount()));
            } else {
                userInfo.setFanscount(0);
                fansText.setText("0");
            }
            attentionButton.setText(getResources().getString(R.string.add_attention));
            attentionButton.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_tv_attention_n));
        } else {
            ToastUtils.showToast(this, entity.getMsg());
        }
    }

    @Override
    public void onPraiseResult(CommonEntity entity) {
        if (entity.getStatus() == 200) {
            List<BBSListEntity.DataBean.RecordsBean> data = adapter.getData();
            if (data != null) {
                // The row stored at tap time is updated only if the adapter's list still contains
                // it; if a refresh has replaced that row, the reply changes nothing on screen.
                BBSListEntity.DataBean.RecordsBean dataBean = data.contains(selectedBean) ? selectedBean : null;
                if (dataBean != null) {
                    dataBean.setIs_support(1);
                    // Both the flag and the count change locally, so the row shows the new state
                    // without reloading the page.
                    dataBean.setSuppcount(dataBean.getSuppcount() + 1);
                    // The + 1 skips the header at adapter position 0, so the third post (index 2)
                    // is redrawn at position 3.
                    adapter.notifyItemChanged(data.indexOf(dataBean) + 1);
                }
            }
        } else {
            ToastUtils.showToast(this, entity.getMsg());
        }
    }

    @Override
    public void onUnpraiseResult(CommonEntity entity) {
        if (entity.getStatus() == 200) {
            List<BBSListEntity.DataBean.RecordsBean> data = adapter.getData();
            if (data != null) {
                // Mirrors onPraiseResult on the same stored row: is_support returns to 0 and the
                // like count drops by one.
                BBSListEntity.DataBean.RecordsBean dataBean = data.contains(selectedBean) ? selectedBean : null;
                if (dataBean != null) {
                    dataBean.setIs_support(0);
                    dataBean.setSuppcount(dataBean.getSuppcount() - 1);
                    adapter.notifyItemChanged(data.indexOf(dataBean) + 1);
                }
            }
        } else {
            ToastUtils.showToast(this, entity.getMsg());
        }
    }

    @Override
    public void onError(String error) {
        // Shows the error text; if a load-more was pending, it clears the flag, steps pageNum back
        // (a failed page 3 returns it to 2) and stops the footer spinner.
        ToastUtils.showToast(this, error);
        if (loadingMore) {
            loadingMore = false;
            pageNum--;
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getUserId() {
        return userId;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public int getPageSize() {
        // Posts are requested ten per page.
        return 10;
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public String getToken() {
        // Login token from stored preferences, or an empty string when none is stored.
        String token = (String) SharedPreferencesUtil.getData("token", "");
        return token;
    }

    @Override
    public int getLanguage() {
        return Utils.getLanguage();
    }

    @Override
    public int getListType() {
        return listType;
    }

    @Override
    public int getPraiseType() {
        return praiseType;
    }

    @Override
    public int getPostId() {
        return postId;
    }

    @Override
    public void initStatusBar() {
        // The window draws under the status bar with dark icons, and the scroll listener later
        // sets the bar's color as the list moves.
        ImmersionBar.with(this).
                fitsSystemWindows(false).statusBarDarkFont(true).init();
    }

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public String getLoadingMessage() {
        return "加载中...";
    }

    @Override
    public void onImageClick(View view, int position, List<ImgViewEntity> imgList) {
        // Turns the post's images into viewer entries whose id is their index and whose source is
        // the image URL, so a viewer position maps straight back to this list.
        List<ImagePreEntity> list = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            ImagePreEntity entity = new ImagePreEntity();
            entity.setId(i);
            entity.setSource(imgList.get(i).getUrl());
            entity.setAnimated(false);
            list.add(entity);
        }
        // The viewer gets a copy of the list, while the download callback reads the local list at
        // the same position.
        viewerHelper.showViewer(binding.pre, this, position, new ArrayList<>(list), new PreviewDownloadClickListener() {
            @Override
            public void onDownloadClick(int position) {
                ImagePreEntity entity = list.get(position);
                // downloadUrl keeps the source of the most recently requested image.
                downloadUrl = entity.getSource();
                DownloadUtils.downFileForPermission(CommunityCenterActivity.this, downloadUrl);
            }
        }).show();
    }

}
