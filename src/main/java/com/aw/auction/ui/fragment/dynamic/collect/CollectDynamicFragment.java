/*
 * Shows the user's collected posts as a paged list with pull-to-refresh and load-more. Rows can be
 * liked or unliked, uncollected, opened in detail or previewed as images. The refresh and
 * load-more listeners set curPage and a mode flag, then ask the presenter, which reads the paging
 * values back through getters; showCollectList or onError clears the flag and closes the matching
 * indicator. A row tap stores clickedBean and bbsId before calling the presenter, and each result
 * callback finds that same object in the adapter's data to repaint or remove its row.
 */
package com.aw.auction.ui.fragment.dynamic.collect;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.aw.auction.R;
import com.aw.auction.adapter.CollectDynamicAdapter;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentDynamicBinding;
import com.aw.auction.decoration.RecycleViewDivider;
import com.aw.auction.entity.AGDCollectEntity;
import com.aw.auction.entity.BBSListEntity;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.entity.ImgViewEntity;
import com.aw.auction.imagepre.ImagePreEntity;
import com.aw.auction.imagepre.ViewerHelper;
import com.aw.auction.listener.ImagePreClickListener;
import com.aw.auction.listener.PreviewDownloadClickListener;
import com.aw.auction.ui.community.center.CommunityCenterActivity;
import com.aw.auction.ui.community.details.CommunityDetailsActivity;
import com.aw.auction.utils.DownloadUtils;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 收藏动态
 */
public class CollectDynamicFragment extends BaseMvpFragment<CollectDynamicPresenterImpl>
        implements CollectDynamicContract.View, ImagePreClickListener {
    public FragmentDynamicBinding binding;

    //存储权限
    public static final String[] STORAGE_PERMISSIONS = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };
    public static final int PERMISSION_REQUEST_CODE = 1003;//权限请求码

    /**
     * Holds the rows. Its data list is what the result callbacks search for clickedBean, and its
     * size in onResume decides whether to auto-refresh.
     */
    public CollectDynamicAdapter adapter;

    public int tabPosition;

    /**
     * 当前页码
     */
    public int curPage = 0;

    /**
     * 每页条数
     */
    public int pageSize = 10;

    /**
     * 是否加载更多
     */
    public boolean isLoadingMore;

    /**
     * 是否刷新
     */
    public boolean isRefreshing;

    /**
     * 下载地址
     */
    public String downloadUrl;

    //图片查看器
    public ViewerHelper viewerHelper;

    /**
     * 当前点击的item
     */
    private AGDCollectEntity.DataBean.RecordsBean clickedBean;

    /**
     * 动态id
     */
    public int bbsId;

    /**
     * 撤回标志
     */
    public int recallFlag;

    public CollectDynamicFragment() {
    }

    @Override
    public CollectDynamicPresenterImpl createPresenter() {
        return new CollectDynamicPresenterImpl(this);
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        binding = FragmentDynamicBinding.inflate(layoutInflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        // 发布按钮只在社区页有用
        binding.tvAdd.setVisibility(View.GONE);
        // Builds the adapter that showCollectList and the result callbacks write to.
        initRecyclerView();
        initRefreshLayout();
        viewerHelper = ViewerHelper.getInstance();
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public String getDefaultText() {
        return "";
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public boolean isEventBusRegistered() {
        return false;
    }

    /**
     * Wires the pull-down and pull-up gestures to the presenter. Both paths share loadCollectList
     * and differ only in isRefreshing and isLoadingMore, which showCollectList reads to choose
     * between replacing and appending.
     */
    public final void initRefreshLayout() {
        //设置是否可以下拉刷新
        binding.refreshLayout.setEnableRefresh(true);
        //设置是否可以上拉加载更多
        binding.refreshLayout.setEnableLoadMore(true);
        //为刷新布局设置 Header
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        //为刷新布局设置 Footer
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        //刷新监听
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1 and flags that the result replaces the
                // list. curPage starts at 0, so the first load has to come through here, as
                // onResume does via autoRefresh.
                isRefreshing = true;
                curPage = 1;
                presenter.loadCollectList();
            }
        });

        //上拉加载监听
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The flag is set before the request so that showCollectList appends this page
                // instead of replacing the list.
                isLoadingMore = true;
                // Page advances before the request; a failed load-more rolls it back, so the next
                // attempt asks for the same page again.
                curPage++;
                presenter.loadCollectList();
            }
        });
    }

    public final void initRecyclerView() {
        //初始化RecyclerView，设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);

        //设置分割线
        RecycleViewDivider divider = new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL,
                Utils.dip2px(activity, 6.0F), R.color.colorF5F5F5);
        //设置分割线间距
        divider.setMargin(0, 0);
        binding.recyclerView.addItemDecoration(divider);
        //取消默认刷新动画
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new CollectDynamicAdapter();
        adapter.setPreClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Child taps share one handler that branches on the tapped view id. Like and uncollect
        // only start a request; the row changes later, in the matching result callback.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                List<AGDCollectEntity.DataBean.RecordsBean> dynamicList = (List<AGDCollectEntity.DataBean.RecordsBean>) baseQuickAdapter.getData();
                // Remembered for every child tap, before branching, so the later result callback
                // can find this exact row object even if positions have shifted.
                clickedBean = dynamicList.get(position);
                int id = view.getId();
                if (id == R.id.iv_head) {//进入用户社区主页
                    if (dynamicList != null) {
                        AGDCollectEntity.DataBean.RecordsBean recordsBean = dynamicList.get(position);
                        if (recordsBean != null) {
                            int userId = recordsBean.getCreateUserId();
                            String userName = recordsBean.getCreateUser();
                            Intent intent = new Intent(activity, CommunityCenterActivity.class);
                            intent.putExtra("userId", userId);
                            intent.putExtra("userName", userName);
                            intent.putExtra("head", recordsBean.getCreateUserHead());
                            startActivity(intent);
                        }
                    }
                } else if (id == R.id.tv_praise) {//点赞
                    if (dynamicList != null) {
                        AGDCollectEntity.DataBean.RecordsBean recordsBean = dynamicList.get(position);
                        if (recordsBean != null) {
                            bbsId = recordsBean.getId();
                            // Is_support holds "1" for a post that is already liked, so the same
                            // button toggles: a liked post sends a cancel, any other sends a like.
                            if ("1".equals(recordsBean.getIs_support())) {
                                presenter.cancelSupport();
                            } else {
                                // The presenter reads this back through getRecallFlag and sends it
                                // as isRecall with the like request.
                                recallFlag = 1;
                                presenter.support();
                            }
                        }
                    }
                } else if (id == R.id.tv_collect) {//取消收藏：列表里的帖子都已收藏
                    if (dynamicList != null) {
                        // No collect state is checked: every row here is already collected, so
                        // this button only uncollects, and success removes the row.
                        bbsId = dynamicList.get(position).getId();
                        presenter.uncollect();
                    }
                } else if (id == R.id.tv_comment) {//评论
                    if (dynamicList != null && !dynamicList.isEmpty()) {
                        Intent intent = new Intent(activity, CommunityDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        // The details screen reads a post-list record, so the collected record is
                        // converted first.
                        bundle.putParcelable("data", toPost(dynamicList.get(position)));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Tapping anywhere else on the row also opens details, using the same conversion
                // as the comment button.
                List<AGDCollectEntity.DataBean.RecordsBean> dynamicList = (List<AGDCollectEntity.DataBean.RecordsBean>) baseQuickAdapter.getData();
                Intent intent = new Intent(activity, CommunityDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", toPost(dynamicList.get(position)));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 详情页读取帖子列表的记录：把收藏记录中的帖子字段交给它
     */
    public final BBSListEntity.DataBean.RecordsBean toPost(AGDCollectEntity.DataBean.RecordsBean record) {
        BBSListEntity.DataBean.RecordsBean post = new BBSListEntity.DataBean.RecordsBean();
        post.setId(record.getId());
        post.setContent(record.getContent());
        post.setCreateUser(record.getCreateUser());
        post.setCreate_user_head(record.getCreateUserHead());
        post.setCreateUserId(record.getCreateUserId());
        post.setCreateTime(record.getCreateTime());
        post.setPhotos(record.getImgs());
        // Is_support is a string here but an int in the post record: "1" becomes 1, and anything
        // else, including null, becomes 0.
        post.setIs_support("1".equals(record.getIs_support()) ? 1 : 0);
        // The like count is not carried over. It is set equal to the like flag, so a liked post
        // shows 1 and an unliked one shows 0.
        post.setSuppcount(post.getIs_support());
        // Every record in this list is collected, so the collect flag and the collect count are
        // both fixed at 1.
        post.setIs_collect(1);
        post.setCollcount(1);
        return post;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an empty list triggers autoRefresh, which runs the refresh listener (page 1,
        // replace). Rows that are already loaded are kept.
        if (adapter.getData().size() == 0) {
            binding.refreshLayout.autoRefresh();// 列表为空时自动刷新
        }
    }

    @Override
    public void onError(String error) {
        // Every presenter request fails through here, so each flag is cleaned up only if it is
        // set.
        ToastUtils.showToast(activity, error);
        if (isLoadingMore) {
            isLoadingMore = false;
            // Undoes the increment made in onLoadMore. A failed request for page 3 leaves curPage
            // at 2, so the next pull asks for 3 again. finishLoadMore(false) shows the footer in
            // its failed state.
            curPage--;
            binding.refreshLayout.finishLoadMore(false);
        }
        if (isRefreshing) {
            // A refresh needs no page rollback because it always restarts at 1.
            isRefreshing = false;
            binding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public int getTabPosition() {
        return tabPosition;
    }

    @Override
    public String getUserId() {
        // These are values from preferences, with an empty string when the key has not been
        // stored.
        return (String) SharedPreferencesUtil.getData("userid", "");
    }

    @Override
    public String getUsername() {
        return (String) SharedPreferencesUtil.getData("username", "");
    }

    @Override
    public String getToken() {
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public int getCurPage() {
        return curPage;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public int getLanguage() {
        return Utils.getLanguage();
    }

    @Override
    public int getRecallFlag() {
        return recallFlag;
    }

    @Override
    public void showCollectList(AGDCollectEntity collectEntity) {
        if (collectEntity != null) {
            //是否加载完毕
            boolean isFinish = false;
            // Status 200 means the body can be used. Any other status shows the server's message
            // but still falls through to close the indicators below.
            if (collectEntity.getStatus() == 200) {
                AGDCollectEntity.DataBean data = collectEntity.getData();
                if (data != null) {
                    List<AGDCollectEntity.DataBean.RecordsBean> records = data.getRecords();
                    // Only an empty page ends paging; a page with fewer than pageSize records does
                    // not. On page 1 the list is cleared and the empty layout is shown; on later
                    // pages the loaded rows stay.
                    if (records == null || records.isEmpty()) {
                        isFinish = true;
                        //第1页，则展示空视图
                        if (curPage == 1) {
                            adapter.setList(null);
                            adapter.setEmptyView(R.layout.layout_empty);
                        }
                    } else {
                        // The mode flag set by the listener decides the merge: load-more appends
                        // the new page to the rows, and refresh replaces them.
                        if (isLoadingMore) {
                            adapter.addData(records);//加载更多
                        } else {
                            adapter.setList(records);//刷新
                        }
                    }
                }
            } else {
                ToastUtils.showToast(activity, collectEntity.getMsg());
            }

            // Closing the indicator also clears the flag, so a later refresh result is not taken
            // for load-more. For example, with 30 collected posts and pageSize 10, page 4 comes
            // back empty and the footer switches to its no-more-data state.
            if (isLoadingMore) {
                isLoadingMore = false;
                if (isFinish) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
            if (isRefreshing) {
                isRefreshing = false;
                binding.refreshLayout.finishRefresh();
            }
        }
    }

    /**
     * Returns the last tapped row only while the adapter's data contains it, using List.contains
     * (equals). Otherwise it returns null, for example after that row was removed, and the
     * callback leaves the list untouched.
     */
    private AGDCollectEntity.DataBean.RecordsBean clickedRow(List<AGDCollectEntity.DataBean.RecordsBean> records) {
        return records.contains(clickedBean) ? clickedBean : null;
    }

    @Override
    public void onCollectResult(CommonEntity commonEntity) {
        // Only repaints the row; no field of the record is changed here.
        if (commonEntity.getStatus() == 200) {
            List<AGDCollectEntity.DataBean.RecordsBean> records = adapter.getData();
            if (records != null) {
                AGDCollectEntity.DataBean.RecordsBean recordsBean = clickedRow(records);
                if (recordsBean != null) {
                    adapter.notifyItemChanged(records.indexOf(recordsBean));
                }
            }
        } else {
            ToastUtils.showToast(activity, commonEntity.getMsg());
        }
    }

    @Override
    public void onUncollectResult(CommonEntity commonEntity) {
        if (commonEntity.getStatus() == 200) {
            List<AGDCollectEntity.DataBean.RecordsBean> records = adapter.getData();
            if (records != null) {
                AGDCollectEntity.DataBean.RecordsBean recordsBean = clickedRow(records);
                if (recordsBean != null) {
                    // Uncollecting removes the row, since this list shows only collected posts.
                    adapter.removeAt(records.indexOf(recordsBean));
                }
            }
        } else {
            ToastUtils.showToast(activity, commonEntity.getMsg());
        }
    }

    @Override
    public int getBbsId() {
        return bbsId;
    }

    @Override
    public void showSupportResult(CommonEntity commonEntity) {
        if (commonEntity.getStatus() == 200) {
            List<AGDCollectEntity.DataBean.RecordsBean> records = adapter.getData();
            if (records != null) {
                AGDCollectEntity.DataBean.RecordsBean recordsBean = clickedRow(records);
                if (recordsBean != null) {
                    // The like state is updated locally instead of reloading the page, and then
                    // only that position is repainted.
                    recordsBean.setIs_support("1");
                    adapter.notifyItemChanged(records.indexOf(recordsBean));
                }
            }
        } else {
            ToastUtils.showToast(activity, commonEntity.getMsg());
        }
    }

    @Override
    public void showCancelSupportResult(CommonEntity commonEntity) {
        if (commonEntity.getStatus() == 200) {
            List<AGDCollectEntity.DataBean.RecordsBean> records = adapter.getData();
            if (records != null) {
                AGDCollectEntity.DataBean.RecordsBean recordsBean = clickedRow(records);
                if (recordsBean != null) {
                    // Mirrors the like case: the flag is set back to "0" and the row is repainted.
                    recordsBean.setIs_support("0");
                    adapter.notifyItemChanged(records.indexOf(recordsBean));
                }
            }
        } else {
            ToastUtils.showToast(activity, commonEntity.getMsg());
        }
    }

    @Override
    public void onImageClick(View v, int position, final List<ImgViewEntity> imgViewEntityList) {
        final List<ImagePreEntity> imageEntities = new ArrayList<>();
        for (int i = 0; i < imgViewEntityList.size(); i++) {
            ImagePreEntity imageEntity = new ImagePreEntity();
            imageEntity.setId(i);
            imageEntity.setSource(imgViewEntityList.get(i).getUrl());
            imageEntity.setAnimated(true);
            imageEntities.add(imageEntity);
        }
        viewerHelper.showViewer(binding.prevText, activity, position,
                new ArrayList<>(imageEntities), new PreviewDownloadClickListener() {
                    @Override
                    public void onDownloadClick(int index) {
                        ImagePreEntity imagePreEntity = imageEntities.get(index);
                        // The URL is kept in a field because downloadFile takes no argument.
                        downloadUrl = imagePreEntity.getSource();
                        downloadFile();
                    }
                }).show();
    }

    public final void downloadFile() {
        DownloadUtils.downFileForPermission(activity, downloadUrl);
    }
}
