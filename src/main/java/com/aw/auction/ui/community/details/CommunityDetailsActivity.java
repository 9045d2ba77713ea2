/*
 * Shows one community post passed in through the "data" intent extra: its images in a banner
 * inside the list header, its comments below, and a bottom-sheet dialog holding the replies to one
 * chosen comment. Each user action first records what it targets in shared fields (targetId,
 * operationType, actionType, commentMode and the clicked items) and then calls the presenter. The
 * getters expose those fields. The show* callbacks read the same fields to decide which counter,
 * row or list to update. Most callbacks clear targetId and the mode flags when they finish, so
 * every action must set them again before its presenter call.
 */
package com.aw.auction.ui.community.details;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.aw.auction.R;
import com.aw.auction.adapter.CommunityDetailsAdapter;
import com.aw.auction.adapter.ReplyCommentAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityCommunityDetailsBinding;
import com.aw.auction.entity.BBSListEntity;
import com.aw.auction.entity.CommentEntity;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.listener.SendCommentListener;
import com.aw.auction.popup.InputTextMsgPopup;
import com.aw.auction.utils.GlideEngine;
import com.aw.auction.utils.RecyclerViewUtil;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.StatusBarUtil;
import com.aw.auction.utils.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

/**
 * 帖子详情
 */
public class CommunityDetailsActivity extends BaseMvpActivity<CommunityDetailsPresenterImpl> implements CommunityDetailsContract.View, View.OnClickListener, SendCommentListener {

    /**
     * Reported by getCurPage; nothing in this class advances it, so it always reads "1".
     */
    public int pageNum = 1;
    /**
     * Read from the intent in onCreate; the callbacks change its praise, collect and follow fields
     * in place, so the object and the bottom bar stay in step.
     */
    public BBSListEntity.DataBean.RecordsBean post;
    public ActivityCommunityDetailsBinding binding;
    public CommunityDetailsAdapter commentAdapter;
    public RecyclerViewUtil recyclerViewUtil;
    /**
     * Id of the comment or reply the current action targets; an empty string marks an action on
     * the post itself. Callbacks reset it to "" once they have handled a result.
     */
    public String targetId = "";
    //1 加载评论的回复列表
    public int actionType;
    /**
     * Text handed over by the input popup through onSendComment and exposed through
     * getCreateUsername.
     */
    public String pendingReplyId = "";
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Last offset reported by the bottom sheet's onSlide; read when the sheet starts settling to
     * decide whether to dismiss it.
     */
    public float slideOffset = 0.0f;
    public TextView contentView;
    public Banner banner;
    public CircleIndicator indicator;
    /**
     * Full image URLs built by bindPostInfo; initBanner hands this same list object to the banner
     * adapter.
     */
    public List<String> imageUrls;
    public RecyclerView replyRecyclerView;
    /**
     * Comment whose replies the dialog shows; it is the same object held in the main list's data,
     * so changing its counters also changes that comment row.
     */
    public CommentEntity.DataBean.RecordsBean currentReply;
    //回复列表
    public ReplyCommentAdapter replyAdapter;
    // 回复弹窗头部控件
    public ImageView headImageView;
    public TextView titleView;
    public TextView nameView;
    public TextView timeView;
    public TextView replyPraiseCountView;
    public ImageView replyPraiseIconView;
    public TextView replyContentView;

    /**
     * Created on first use by showInputPopupAt and reused afterwards.
     */
    public InputTextMsgPopup inputPopup;
    //评论模式 1帖子评论 2回复评论
    public int commentMode;
    /**
     * Data index of the last clicked comment; the list header shifts its adapter position by one.
     */
    public int clickedPosition; // 评论列表点击位置

    /**
     * 当前操作的子项位置（用于更新UI）
     */
    public int childPosition;
    /**
     * Kept by object identity, so that contains and indexOf can find the row again when the result
     * arrives.
     */
    private CommentEntity.DataBean.RecordsBean clickedComment;
    private CommentEntity.DataBean.RecordsBean clickedReply;

    /**
     * 操作类型，标识当前是帖子、评论还是回复的点赞/取消点赞操作
     * 0：帖子操作，1：评论操作，2：回复操作，4：回复弹窗头部评论操作
     */
    public int operationType;

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this, true, true, true,
                R.color.white, R.color.white);
    }

    @Override
    public void initData() {
    }

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initView() {
        imageUrls = new ArrayList<>();
        recyclerViewUtil = new RecyclerViewUtil();
        initCommentList();
        bindPostInfo();
        setClickListeners();
        presenter.loadComments();
    }

    @Override
    public CommunityDetailsPresenterImpl createPresenter() {
        return new CommunityDetailsPresenterImpl(this);
    }

    @Override
    public String getLoadingMessage() {
        return "加载中...";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityCommunityDetailsBinding.inflate(getLayoutInflater());
        post = getIntent().getExtras().getParcelable("data");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (recyclerViewUtil != null) {
            recyclerViewUtil.destroy();
            recyclerViewUtil = null;
        }
        super.onDestroy();
    }

    @Override
    public void showDetail(CommonEntity detail) {
        if (detail.getStatus() == 200) {
            if (operationType == 1) {
                //评论
                List<CommentEntity.DataBean.RecordsBean> list = commentAdapter.getData();
                if (list != null) {
                    // If the list was replaced after the click, the stored object is no longer in
                    // it and nothing is updated.
                    CommentEntity.DataBean.RecordsBean item = list.contains(clickedComment) ? clickedComment : null;
                    if (item != null) {
                        item.setIs_support(0);
                        item.setSuppcount(item.getSuppcount() - 1);
                        commentAdapter.notifyItemChanged(list.indexOf(item) + 1); // +1 因为有header
                    }
                }
            } else if (operationType == 2) {
                //回复
                List<CommentEntity.DataBean.RecordsBean> list = replyAdapter.getData();
                if (list != null) {
                    CommentEntity.DataBean.RecordsBean item = list.contains(clickedReply) ? clickedReply : null;
                    if (item != null) {
                        item.setIs_support(0);
                        item.setSuppcount(item.getSuppcount() - 1);
                        replyAdapter.notifyItemChanged(list.indexOf(item));
                    }
                }
            } else if (operationType == 4) {
                // currentReply is also an item of the main list, so the header and the comment row
                // at clickedPosition + 1 both change.
                currentReply.setSuppcount(currentReply.getSuppcount() - 1);
                currentReply.setIs_support(0);
                replyPraiseCountView.setText(String.valueOf(currentReply.getSuppcount())); // 更新数量显示
                // A count of zero is shown as blank text rather than "0".
                if (currentReply.getSuppcount() > 0) {
                    replyPraiseCountView.setText(String.valueOf(currentReply.getSuppcount())); // 更新数量显示
                } else {
                    replyPraiseCountView.setText("");
                }
                replyPraiseIconView.setImageResource(R.mipmap.ic_praise);
                commentAdapter.notifyItemChanged(clickedPosition + 1);
            } else {
                // The post branch also catches operationType 0 and any value not matched above.
                post.setSuppcount(post.getSuppcount() - 1);
                post.setIs_support(0);
                binding.praise.setText(String.valueOf(post.getSuppcount()));
                Drawable icon = getResources().getDrawable(R.mipmap.ic_praise);
                binding.praise.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            }
        } else {
            // On a non-200 status the counts stay unchanged and only the server message is shown.
            ToastUtils.showToast(CommunityDetailsActivity.this, detail.getMsg());
        }
        // Cleared whether or not the call succeeded.
        targetId = "";
        actionType = 0;
    }

    @Override
    public void showComment(CommentEntity comment) {
        if (comment.getStatus() == 200) {
            List<CommentEntity.DataBean.RecordsBean> list = comment.getData().getRecords();
            // actionType 1 comes from a comment's reply button; commentMode 2 comes from the
            // comment action inside the dialog. Both mean that these records are replies to
            // currentReply.
            if (actionType == 1 || commentMode == 2) {
                // The dialog and its adapter are built lazily, on the first reply load.
                if (replyAdapter == null) {
                    initCommentDialog();
                }
                // The header is rebound on every load, so counts changed since the last opening
                // show up.
                bindReplyInfo();
                replyAdapter.setList(list);
                // If the dialog is already open, a reload only refreshes its list.
                if (!bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.show();
                }
            } else {
                // A null or empty result leaves the earlier comments in place instead of clearing
                // them.
                if (list != null && !list.isEmpty()) {
                    commentAdapter.setList(list);
                }
            }
        }
        actionType = 0;
        commentMode = 0;
        targetId = "";
    }

    @Override
    public void showOperationResult(CommonEntity result) {
        if (result.getStatus() == 200) {
            if (post != null) {
                post.setIs_collect(0);
                post.setCollcount(post.getCollcount() - 1);
                binding.collect.setText(post.getCollcount() == 0 ? getResources().getString(R.string.collect) : String.valueOf(post.getCollcount()));
                Drawable icon = getResources().getDrawable(R.mipmap.ic_collect);
                binding.collect.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            }
        } else {
            ToastUtils.showToast(CommunityDetailsActivity.this, result.getMsg());
        }
    }

    @Override
    public void showDelete(CommonEntity entity) {
        if (entity.getStatus() == 200) {
            if (commentMode == 1) {
                targetId = "";
            }
            presenter.loadComments();
        } else {
            // On failure both are reset, so the next load falls back to the post's comments.
            targetId = "";
            commentMode = 0;
            ToastUtils.showToast(CommunityDetailsActivity.this, entity.getMsg());
        }
    }

    @Override
    public void showRecall(CommonEntity result) {
        if (result.getStatus() == 200) {
            if (operationType == 1) {
                //评论
                List<CommentEntity.DataBean.RecordsBean> list = commentAdapter.getData();
                if (list != null) {
                    CommentEntity.DataBean.RecordsBean item = list.contains(clickedComment) ? clickedComment : null;
                    if (item != null) {
                        item.setIs_support(1);
                        item.setSuppcount(item.getSuppcount() + 1);
                        commentAdapter.notifyItemChanged(list.indexOf(item) + 1); // +1 因为有header
                    }
                }
            } else if (operationType == 2) {
                //回复
                List<CommentEntity.DataBean.RecordsBean> list = replyAdapter.getData();
                if (list != null) {
                    CommentEntity.DataBean.RecordsBean item = list.contains(clickedReply) ? clickedReply : null;
                    if (item != null) {
                        item.setIs_support(1);
                        item.setSuppcount(item.getSuppcount() + 1);
                        replyAdapter.notifyItemChanged(list.indexOf(item));
                    }
                }
            } else if (operationType == 4) {
                currentReply.setSuppcount(currentReply.getSuppcount() + 1);
                currentReply.setIs_support(1);
                // Unlike showDetail, there is no zero case here, because the count has just been
                // raised.
                replyPraiseCountView.setText(String.valueOf(currentReply.getSuppcount())); // 更新数量显示
                replyPraiseIconView.setImageResource(R.mipmap.ic_praise_yes);
                commentAdapter.notifyItemChanged(clickedPosition + 1);

            } else {
                post.setSuppcount(post.getSuppcount() + 1);
                post.setIs_support(1);
                binding.praise.setText(String.valueOf(post.getSuppcount()));
                Drawable icon = getResources().getDrawable(R.mipmap.ic_praise_yes);
                binding.praise.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            }
        } else {
            ToastUtils.showToast(CommunityDetailsActivity.this, result.getMsg());
        }
        targetId = "";
        actionType = 0;
    }

    @Override
    public void showCreatedPosts(CommonEntity result) {
        if (result.getStatus() == 200) {
            post.setIs_fans(0);
            binding.attention.setText(getResources().getString(R.string.add_attention));
            binding.attention.setBackground(getResources().getDrawable(R.drawable.bg_tv_attention_n));
        } else {
            ToastUtils.showToast(CommunityDetailsActivity.this, result.getMsg());
        }
    }

    @Override
    public void showCreatedComments(CommonEntity result) {
        if (result.getStatus() == 200) {
            post.setIs_fans(1);
            binding.attention.setText(getResources().getString(R.string.followed));
            binding.attention.setBackground(getResources().getDrawable(R.drawable.bg_tv_attention_y));
        } else {
            ToastUtils.showToast(CommunityDetailsActivity.this, result.getMsg());
        }
    }

    @Override
    public void showLike(CommonEntity result) {
        if (result.getStatus() == 200) {
            if (post != null) {
                post.setIs_collect(1);
                post.setCollcount(post.getCollcount() + 1);
                binding.collect.setText(post.getCollcount() == 0 ? getResources().getString(R.string.collect) : String.valueOf(post.getCollcount()));
                Drawable icon = getResources().getDrawable(R.mipmap.ic_collect_yes);
                binding.collect.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            }
        } else {
            ToastUtils.showToast(CommunityDetailsActivity.this, result.getMsg());
        }
    }

    @Override
    public void onError(String error) {
        ToastUtils.showToast(CommunityDetailsActivity.this, error);
        targetId = "";
        actionType = 0;
        commentMode = 0;
    }

    @Override
    public int getBbsId() {
        return post.getId();
    }

    @Override
    public String getUsername() {
        return String.valueOf(post.getId());
    }

    @Override
    public String getLanguage() {
        return String.valueOf(Utils.getLanguage());
    }

    @Override
    public String getCommId() {
        return targetId;
    }

    @Override
    public int getUserId() {
        return post.getCreateUserId();
    }

    @Override
    public String getCreateUsername() {
        return pendingReplyId;
    }

    @Override
    public String getCurPage() {
        return String.valueOf(pageNum);
    }

    @Override
    public String getPageSize() {
        return String.valueOf(10);
    }

    @Override
    public String getToken() {
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    /**
     * Fills the header and the bottom bar from post and builds the banner URL list.
     */
    private void bindPostInfo() {
        String imageUrl = "https://img.example/pic/" + post.getCreate_user_head();
        Glide.with(this).load(imageUrl).into(binding.head);
        binding.name.setText(post.getCreateUser());
        binding.time.setText(post.getCreateTime());
        // A count of zero shows the label text instead of "0".
        binding.praise.setText(post.getSuppcount() == 0 ? getResources().getString(R.string.like) : String.valueOf(post.getSuppcount()));
        if (post.getIs_support() == 1) {
            Drawable icon = getResources().getDrawable(R.mipmap.ic_praise_yes);
            binding.praise.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        } else {
            Drawable icon = getResources().getDrawable(R.mipmap.ic_praise);
            binding.praise.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
        binding.collect.setText(post.getCollcount() == 0 ? getResources().getString(R.string.collect) : String.valueOf(post.getCollcount()));
        if (post.getIs_collect() == 1) {
            Drawable icon = getResources().getDrawable(R.mipmap.ic_collect_yes);
            binding.collect.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        } else {
            Drawable icon = getResources().getDrawable(R.mipmap.ic_collect);
            binding.collect.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
        if (post.getIs_fans() == 1) {
            binding.attention.setText(getResources().getString(R.string.followed));
            binding.attention.setBackground(getResources().getDrawable(R.drawable.bg_tv_attention_y));
        } else {
            binding.attention.setText(getResources().getString(R.string.add_attention));
            binding.attention.setBackground(getResources().getDrawable(R.drawable.bg_tv_attention_n));
        }
        // photos holds a JSON array of image names, and each name gets the image path prefix. For
        // example, ["a.jpg","b.jpg"] adds two URLs.
        String urls = post.getPhotos();
        // Malformed or null photos throws, and the error is swallowed; the list keeps whatever was
        // added before the failure.
        try {
            JSONArray jsonArray = new JSONArray(urls);
            for (int i = 0; i < jsonArray.length(); i++) {
                String url = "https://img.example/pic/" + jsonArray.optString(i);
                imageUrls.add(url);
            }
        } catch (Exception ignored) {
        }
        // With no images, the banner and its indicator are hidden.
        if (imageUrls.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * Every listener registered here is dispatched by view id in onClick.
     */
    private void setClickListeners() {
        binding.back.setOnClickListener(this);
        binding.comment.setOnClickListener(this);
        binding.praise.setOnClickListener(this);
        binding.collect.setOnClickListener(this);
        binding.attention.setOnClickListener(this);
    }

    @Override
    public void onSendComment(String username) {
        pendingReplyId = username;
        presenter.loadDetail();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_comment) {
            // An empty target with commentMode 1 makes a comment on the post itself.
            targetId = "";
            commentMode = 1;
            showInputPopupAt(binding.comment);
        } else if (viewId == R.id.tv_praise) {
            // operationType 0 sends the praise result to the post's counter.
            operationType = 0;
            if (post.getIs_support() == 1) {
                presenter.loadCommunityInfo();
            } else {
                presenter.loadReplies();
            }
        } else if (viewId == R.id.tv_collect) {
            // operationType is not set here; the collect callbacks only touch the collect counter.
            if (post.getIs_collect() == 1) {
                presenter.deletePost();
            } else {
                presenter.likePost();
            }
        } else if (viewId == R.id.tv_attention) {
            // The follow state decides between the two presenter calls.
            if (post.getIs_fans() == 1) {
                presenter.submitComment();
            } else {
                presenter.cancelLike();
            }
        }
    }

    /**
     * Sets up the comment list with the post's text and banner as its header, and wires the
     * comment row clicks.
     */
    private void initCommentList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        commentAdapter = new CommunityDetailsAdapter(R.layout.item_community_details);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // 添加header
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_header_community_details, null);
        // The header views are kept in fields, because bindPostInfo and initBanner use them later.
        contentView = headerView.findViewById(R.id.tv_content);
        banner = headerView.findViewById(R.id.banner);
        indicator = headerView.findViewById(R.id.indicator);
        contentView.setText(post.getContent());
        initBanner();
        // The header takes adapter position 0, which is why row updates add one to the data index.
        commentAdapter.addHeaderView(headerView);
        binding.recyclerView.setAdapter(commentAdapter);

        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // i is used as an index into the data list, without the header.
                clickedPosition = i; // 保存点击位置
                clickedComment = commentAdapter.getData().get(i);
                List<?> list = baseQuickAdapter.getData();
                int viewId = view.getId();
                // actionType 1 with the comment's id makes showComment open the reply dialog for
                // this comment.
                if (viewId == R.id.tv_reply) {
                    actionType = 1;
                    if (list != null) {
                        currentReply = (CommentEntity.DataBean.RecordsBean) list.get(i);
                        targetId = String.valueOf(currentReply.getId());
                        presenter.loadComments();
                    }
                } else if (viewId == R.id.ll_praise) {
                    operationType = 1;
                    if (list != null) {
                        CommentEntity.DataBean.RecordsBean comment = (CommentEntity.DataBean.RecordsBean) list.get(i);
                        targetId = String.valueOf(comment.getId());
                        if (comment.getIs_support() == 1) {
                            presenter.loadCommunityInfo();
                        } else {
                            presenter.loadReplies();
                        }
                    }
                }
            }
        });

        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull @NotNull View view, int i) {
                // Tapping a comment row opens the input popup to reply to that comment, using
                // commentMode 1 and the comment's id.
                clickedPosition = i;
                clickedComment = commentAdapter.getData().get(i);
                commentMode = 1;
                List<?> list = baseQuickAdapter.getData();
                if (list != null) {
                    CommentEntity.DataBean.RecordsBean comment = (CommentEntity.DataBean.RecordsBean) list.get(i);
                    targetId = String.valueOf(comment.getId());
                    showInputPopupAt(binding.comment);
                }
            }
        });
    }

    /**
     * Binds the URL list to the banner and loads each page with Glide; the click listener does
     * nothing and page selection only logs.
     */
    private void initBanner() {
        banner.setAdapter(new BannerImageAdapter<String>(imageUrls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(holder.itemView).load(data).into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(indicator, false)
                .setIndicatorGravity(1)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                    }
                }).addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Logs the selected page index.
                        Log.e("--", "position:" + position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }

    /**
     * Display height in pixels, used as the sheet's peek height.
     */
    private int getScreenHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        return screenHeight;
    }

    /**
     * Builds the reply dialog once. Later calls only reset slideOffset.
     */
    private void initCommentDialog() {
        if (bottomSheetDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottomsheet_comment, null);

            // 获取控件引用
            replyRecyclerView = view.findViewById(R.id.recyclerView);
            ImageView ivClose = view.findViewById(R.id.iv_close);
            TextView tvComment = view.findViewById(R.id.tv_comment);
            headImageView = view.findViewById(R.id.iv_head);
            titleView = view.findViewById(R.id.tv_title);
            nameView = view.findViewById(R.id.tv_comment_name);
            timeView = view.findViewById(R.id.tv_comment_time);
            LinearLayout llReplyPraise = view.findViewById(R.id.ll_reply_praise);
            replyPraiseCountView = view.findViewById(R.id.tv_reply_praise);
            replyPraiseIconView = view.findViewById(R.id.iv_reply_praise);
            replyContentView = view.findViewById(R.id.tv_reply_content);

            // 设置headerView点击事件
            llReplyPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    operationType = 4;
                    targetId = String.valueOf(currentReply.getId());
                    if (currentReply.getIs_support() == 1) {
                        presenter.loadCommunityInfo();
                    } else {
                        presenter.loadReplies();
                    }
                }
            });

            // commentMode 2 with currentReply's id sends the typed text as a reply to the comment
            // shown in the header.
            tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentMode = 2;
                    targetId = String.valueOf(currentReply.getId());
                    showInputPopupAt(tvComment);
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });

            ((SimpleItemAnimator) replyRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            replyAdapter = new ReplyCommentAdapter(R.layout.item_bottomsheet_comment);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CommunityDetailsActivity.this);
            replyRecyclerView.setLayoutManager(linearLayoutManager);
            // Sets all animation durations to zero before the adapter is attached.
            disableItemAnimations();
            replyRecyclerView.setAdapter(replyAdapter);

            replyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull @NotNull View view, int i) {
                    int viewId = view.getId();
                    // Only the praise button of a reply row is handled; operationType 2 sends the
                    // result to the reply list.
                    if (viewId == R.id.ll_praise_2) {
                        childPosition = i;
                        clickedReply = replyAdapter.getData().get(i);
                        operationType = 2;
                        List<?> list = baseQuickAdapter.getData();
                        if (list != null) {
                            CommentEntity.DataBean.RecordsBean reply = (CommentEntity.DataBean.RecordsBean) list.get(i);
                            if (reply != null) {
                                targetId = String.valueOf(reply.getId());
                                if (reply.getIs_support() == 1) {
                                    presenter.loadCommunityInfo();
                                } else {
                                    presenter.loadReplies();
                                }

                            }

                        }
                    }
                }
            });

            // 创建BottomSheetDialog
            bottomSheetDialog = new BottomSheetDialog(this, R.style.dialog);
            // Tapping outside the sheet closes it.
            bottomSheetDialog.setContentView(view);
            bottomSheetDialog.setCanceledOnTouchOutside(true);

            // 设置BehaviorCallback
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
            // A peek height equal to the screen height lets the sheet open at full height.
            behavior.setPeekHeight(getScreenHeight());
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // A hidden sheet is sent back to collapsed rather than being left hidden.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                        // slideOffset runs from 0 when collapsed toward -1 when hidden. A drag
                        // that settles at -0.3 dismisses the dialog, while -0.2 does not.
                        if (CommunityDetailsActivity.this.slideOffset <= -0.28) {
                            bottomSheetDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    CommunityDetailsActivity.this.slideOffset = slideOffset;
                }
            });
            // The helper is null after onDestroy, and then this step is skipped.
            if (recyclerViewUtil != null) {
                recyclerViewUtil.initScrollListener(replyRecyclerView);
            }
        }
        // Resetting the offset stops a stale drag value from dismissing the sheet when it next
        // settles.
        slideOffset = 0.0f;
    }

    /**
     * Zero durations and turning off change animations make notifyItemChanged redraw a reply row
     * in place rather than cross-fading it.
     */
    private void disableItemAnimations() {
        if (replyRecyclerView == null) {
            return;
        }

        // 禁用所有默认动画
        replyRecyclerView.getItemAnimator().setAddDuration(0L);
        replyRecyclerView.getItemAnimator().setChangeDuration(0L);
        replyRecyclerView.getItemAnimator().setMoveDuration(0L);
        replyRecyclerView.getItemAnimator().setRemoveDuration(0L);

        // 关闭变化动画
        ((SimpleItemAnimator) replyRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Fills the dialog header from currentReply. For example, a subcount of 3 gives the title
     * "回复(3)".
     */
    private void bindReplyInfo() {
        String imageUrl = "https://img.example/pic/" + currentReply.getCreate_user_head();
        GlideEngine.createGlideEngine().loadAppImage(CommunityDetailsActivity.this, imageUrl, headImageView);
        titleView.setText("回复(" + currentReply.getSubcount() + ")");
        nameView.setText(currentReply.getCreate_user());
        timeView.setText(currentReply.getCreateTime());
        // 特殊处理点赞数量显示
        if (currentReply.getSuppcount() > 0) {
            replyPraiseCountView.setText(String.valueOf(currentReply.getSuppcount())); // 更新数量显示
        } else {
            replyPraiseCountView.setText("");
        }
        if (currentReply.getIs_support() == 1) {
            replyPraiseIconView.setImageResource(R.mipmap.ic_praise_yes);
        } else {
            replyPraiseIconView.setImageResource(R.mipmap.ic_praise);
        }
        replyContentView.setText(currentReply.getContent());
    }

    /**
     * The activity is the popup's send listener, so text sent from it arrives in onSendComment.
     */
    private void showInputPopupAt(View view) {
        if (inputPopup == null) {
            inputPopup = new InputTextMsgPopup(CommunityDetailsActivity.this);
            inputPopup.setSendListener(this);
        }
        inputPopup.showPopupWindow(view);
    }

}
