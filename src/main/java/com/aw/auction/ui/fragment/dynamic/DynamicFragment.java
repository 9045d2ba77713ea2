/*
 * Shows a paged, pull-to-refresh feed of posts from one category. Users can praise or collect
 * posts, follow authors, open post or product details, preview and download images, and start a
 * new post. A refresh first loads categories when none is known and takes the first category's id,
 * then requests page 1; load-more increments the page and appends. Row actions store the clicked
 * row and its id in fields, then call a presenter command with no arguments; the getters expose
 * those fields to the presenter. The matching result callback edits the stored row in place and
 * redraws it, while the refreshing and loadingMore flags decide whether a page replaces or extends
 * the list and which spinner stops.
 */
package com.aw.auction.ui.fragment.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.aw.auction.R;
import com.aw.auction.adapter.DynamicAdapter;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentDynamicBinding;
import com.aw.auction.decoration.RecycleViewDivider;
import com.aw.auction.entity.BBSListEntity;
import com.aw.auction.entity.CategoryEntity;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.entity.ImgViewEntity;
import com.aw.auction.imagepre.ImagePreEntity;
import com.aw.auction.imagepre.ViewerHelper;
import com.aw.auction.listener.ImagePreClickListener;
import com.aw.auction.listener.PreviewDownloadClickListener;
import com.aw.auction.ui.auction.goodsdetails.AuctionGoodsDetailsActivity;
import com.aw.auction.ui.community.center.CommunityCenterActivity;
import com.aw.auction.ui.community.details.CommunityDetailsActivity;
import com.aw.auction.ui.community.issue.IssueActivity;
import com.aw.auction.ui.shopping.goodsdetails.GoodsDetailsActivity;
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

/**
 * @des 动态页面
 */
public class DynamicFragment extends BaseMvpFragment<DynamicPresenterImpl> implements DynamicContract.View,
        ImagePreClickListener, View.OnClickListener {
    public FragmentDynamicBinding binding;

    public DynamicAdapter adapter;

    /**
     * -1 means no category is known yet: a refresh then loads categories first, and load-more does
     * nothing.
     */
    public int categoryId = -1;
    /**
     * Page requested by loadList: refresh and category loading set it to 1, load-more adds one,
     * and a failed load-more takes that one back.
     */
    public int page = 0;
    /**
     * Number of records per request, exposed through getPageSize.
     */
    public int pageSize = 10;

    public ViewerHelper viewerHelper;

    /**
     * URL of the image last chosen for download in the preview viewer.
     */
    public String imageUrl;

    /**
     * Set when a loaded page has no records and cleared at the start of each refresh; it decides
     * whether load-more finishes in the no-more-data state.
     */
    public boolean noMoreData;

    /**
     * Id of the post last praised or collected, exposed to the presenter through getId2.
     */
    public int id;

    /**
     * Author id of the last follow or unfollow click, exposed as text through getUserIdText.
     */
    public int userId;

    /**
     * The last clicked row; a reply updates it only while it is still in the list.
     */
    private BBSListEntity.DataBean.RecordsBean clickedBean;
    /**
     * Makes the automatic refresh fire at most once, from initView if already visible, otherwise
     * from the first setUserVisibleHint(true).
     */
    public boolean autoRefreshed = false;

    /**
     * Set to 1 before every praise request and never cleared in this class; exposed through
     * getPraiseFlag.
     */
    public int praiseFlag;

    public int position;

    /**
     * True from a refresh start until its list or category reply (or error) finishes the header.
     */
    public boolean refreshing;

    /**
     * True from a load-more start until its reply or error finishes the footer.
     */
    public boolean loadingMore;

    /**
     * Stores the given id in the arguments bundle under the key "id".
     */
    public static DynamicFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        DynamicFragment fragment = new DynamicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public DynamicPresenterImpl createPresenter() {
        return new DynamicPresenterImpl(this);
    }

    @Override
    public void initView(View view) {
        // The list and refresh layout must be set up before autoRefresh below, because autoRefresh
        // fires onRefresh, which calls the presenter and later fills the adapter.
        initRecyclerView();
        initRefreshLayout();
        viewerHelper = ViewerHelper.getInstance();
        bindClickListener();
        // userVisible comes from the base fragment; if the page is already visible when its view
        // is built, refresh now, otherwise setUserVisibleHint triggers it later.
        if (!autoRefreshed && userVisible) {
            autoRefreshed = true;
            binding.refreshLayout.autoRefresh();
        }
    }

    // 点击事件
    public final void bindClickListener() {
        binding.tvAdd.setOnClickListener(this);
    }

    public final void initRefreshLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(activity));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                // Cleared so a footer left in the no-more-data state by an earlier empty page is
                // not kept as the starting state of the new list.
                noMoreData = false;

                // Without a category the refresh goes through loadCategory, and onCategoryLoaded
                // then sets page 1 and loads the list; with one, page is reset to 1 here directly.
                if (categoryId == -1) {
                    presenter.loadCategory();
                } else {
                    page = 1;
                    presenter.loadList();
                }
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more is ignored until a category id is known.
                if (categoryId != -1) {
                    loadingMore = true;
                    // Incremented before the call so getPage returns the next page; onError
                    // decrements it again if the request fails.
                    page++;
                    presenter.loadList();
                }
            }
        });
    }

    public final void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(manager);

        // Draws a 6 dp divider in colour F5F5F5 between vertical rows, with no side margins.
        RecycleViewDivider divider = new RecycleViewDivider(activity,
                LinearLayoutManager.VERTICAL, Utils.dip2px(activity, 6.0F), R.color.colorF5F5F5);
        divider.setMargin(0, 0);
        binding.recyclerView.addItemDecoration(divider);
        // 动画失效
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
        adapter = new DynamicAdapter("");
        adapter.setPreClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.iv_head:
                        if (data != null) {
                            // Rows are cast to RecordsBean; the head click opens the author's
                            // community center with their id, name and avatar.
                            BBSListEntity.DataBean.RecordsBean bean = (BBSListEntity.DataBean.RecordsBean) data.get(position);
                            if (bean != null) {
                                int createUserId = bean.getCreateUserId();
                                String createUser = bean.getCreateUser();

                                Intent intent = new Intent(activity, CommunityCenterActivity.class);
                                intent.putExtra("userId", createUserId);
                                intent.putExtra("userName", createUser);
                                intent.putExtra("head", bean.getCreate_user_head());
                                startActivity(intent);
                            }
                        }
                        break;

                    case R.id.tv_praise:
                        if (data != null) {
                            BBSListEntity.DataBean.RecordsBean bean = (BBSListEntity.DataBean.RecordsBean) data.get(position);
                            if (bean != null) {
                                // The id and row are stored before the presenter call because the
                                // presenter reads id through getId2 and the result callback
                                // updates clickedBean.
                                id = bean.getId();
                                clickedBean = bean;

                                // is_support 1 means the post is already praised, so the same
                                // button toggles: cancel if praised, otherwise praise.
                                if (bean.getIs_support() == 1) {
                                    presenter.cancelPraise();
                                } else {
                                    praiseFlag = 1;
                                    presenter.praise();
                                }
                            }
                        }
                        break;

                    case R.id.tv_comment:
                        if (data != null && !data.isEmpty()) {
                            // 跳转到动态详情
                            Intent intent = new Intent(activity, CommunityDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            // The record is passed whole to the details screen as a Parcelable
                            // under "data", so the record type must be Parcelable for this cast to
                            // work.
                            bundle.putParcelable("data", (Parcelable) data.get(position));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        break;

                    case R.id.tv_collect:
                        if (data != null) {
                            BBSListEntity.DataBean.RecordsBean bean = (BBSListEntity.DataBean.RecordsBean) data.get(position);
                            if (bean != null) {
                                id = bean.getId();
                                clickedBean = bean;
                                // is_collect 1 means already collected, so the button cancels the
                                // collection; otherwise it collects.
                                if (bean.getIs_collect() == 1) {
                                    presenter.cancelCollect();
                                } else {
                                    presenter.collect();
                                }
                            }
                        }
                        break;

                    case R.id.rl_good:
                        if (data != null) {
                            BBSListEntity.DataBean.RecordsBean bean = (BBSListEntity.DataBean.RecordsBean) data.get(position);
                            // A positive productId opens the shop goods detail with "goodId";
                            // otherwise the auction detail opens with paiId under "id". Example:
                            // productId 0 and paiId 57 open the auction screen with id "57".
                            if (bean.getProductId() > 0) {      // 购物的商品
                                Intent intent = new Intent(activity, GoodsDetailsActivity.class);
                                intent.putExtra("goodId", String.valueOf(bean.getProductId()));
                                startActivity(intent);
                            } else {                            // 拍卖的商品
                                Intent intent = new Intent(activity, AuctionGoodsDetailsActivity.class);
                                intent.putExtra("id", String.valueOf(bean.getPaiId()));
                                startActivity(intent);
                            }
                        }
                        break;

                    case R.id.tv_attention:
                        // Unlike the other cases this branch has no null checks on data or the
                        // row.
                        BBSListEntity.DataBean.RecordsBean bean = (BBSListEntity.DataBean.RecordsBean) data.get(position);
                        // The author id is stored for getUserIdText; is_fans 1 means the author is
                        // already followed, so the click unfollows.
                        userId = bean.getCreateUserId();
                        clickedBean = bean;
                        if (bean.getIs_fans() == 1) {
                            presenter.unfollow();
                        } else {
                            presenter.follow();
                        }
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A click anywhere else on a row opens the same details screen as the comment
                // button.
                List<?> data = adapter.getData();

                // 跳转到动态详情
                Intent intent = new Intent(activity, CommunityDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", (Parcelable) data.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public android.view.View createView(LayoutInflater inflater) {
        binding = FragmentDynamicBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onImageClick(android.view.View view, int position, List<ImgViewEntity> imageList) {
        // 预览图
        List previews = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            ImagePreEntity entity = new ImagePreEntity();
            entity.setId(i);
            entity.setSource(imageList.get(i).getUrl());
            entity.setAnimated(true);
            previews.add(entity);
        }

        // binding.prevText is passed to the viewer along with the clicked position; the download
        // callback reads the source URL of the preview at the viewer's current position and hands
        // it to DownloadUtils.downFileForPermission.
        viewerHelper.showViewer(binding.prevText, activity, position, previews, new PreviewDownloadClickListener() {
            @Override
            public void onDownloadClick(int position) {
                ImagePreEntity previewEntity =
                        (ImagePreEntity) previews.get(position);
                imageUrl = previewEntity.getSource();
                DownloadUtils.downFileForPermission(activity, imageUrl);
            }
        }).show();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isEventBusRegistered() {
        return false;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            // The add button opens the screen for writing a new post.
            case R.id.tv_add:
                // 添加动态
                startActivity(new Intent(activity, IssueActivity.class));
                break;
        }
    }

    @Override
    public String getUserName() {
        // Reads the stored value, with an empty string as the default when nothing is saved.
        return (String) SharedPreferencesUtil.getData("username", "");
    }

    @Override
    public String getUserId() {
        return (String) SharedPreferencesUtil.getData("userid", "");
    }

    @Override
    public String getKeyword() {
        // The keyword is always empty, so list requests are not filtered by text.
        return "";
    }

    @Override
    public int getLanguage() {
        return Utils.getLanguage();
    }

    @Override
    public int getId2() {
        // Returns the id stored by the last praise or collect click, or 0 before any such click.
        return id;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public int getPraiseFlag() {
        return praiseFlag;
    }

    @Override
    public String getToken() {
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public String getUserIdText() {
        // Converts the stored author id to text; for example userId 42 gives "42", and before any
        // follow click it is "0".
        return String.valueOf(userId);
    }

    @Override
    public int getCategoryId() {
        return categoryId;
    }

    /**
     * contains compares with equals, so if a refresh replaced the list before the reply arrived
     * and no element equals the clicked record, this returns null and the reply changes nothing.
     */
    private BBSListEntity.DataBean.RecordsBean clickedRow(List<BBSListEntity.DataBean.RecordsBean> data) {
        return data.contains(clickedBean) ? clickedBean : null;
    }

    @Override
    public void onPraiseResult(CommonEntity commonEntity) {
        // Status 200 is success; otherwise the server message is shown and no row changes.
        if (commonEntity.getStatus() == 200) {
            List<BBSListEntity.DataBean.RecordsBean> data = adapter.getData();
            if (data != null) {
                BBSListEntity.DataBean.RecordsBean bean = clickedRow(data);
                if (bean != null) {
                    bean.setIs_support(1);
                    // The count is adjusted locally rather than reloaded; for example 4 praises
                    // become 5 and only that row is redrawn at its current index.
                    bean.setSuppcount(bean.getSuppcount() + 1);
                    adapter.notifyItemChanged(data.indexOf(bean));
                }
            }
        } else {
            ToastUtils.showToast(activity, commonEntity.getMsg());
        }
    }

    @Override
    public void onCancelSupportResult(CommonEntity commonEntity) {
        if (commonEntity.getStatus() == 200) {
            List<BBSListEntity.DataBean.RecordsBean> data = adapter.getData();
            if (data != null) {
                BBSListEntity.DataBean.RecordsBean bean = clickedRow(data);
                if (bean != null) {
                    bean.setIs_support(0);
                    // Reverses a praise locally, for example 5 praises become 4.
                    bean.setSuppcount(bean.getSuppcount() - 1);
                    adapter.notifyItemChanged(data.indexOf(bean));
                }
            }
        } else {
            ToastUtils.showToast(activity, commonEntity.getMsg());
        }
    }

    @Override
    public void onCollectResult(CommonEntity commonEntity) {
        if (commonEntity.getStatus() == 200) {
            List<BBSListEntity.DataBean.RecordsBean> data = adapter.getData();
            if (data != null) {
                BBSListEntity.DataBean.RecordsBean bean = clickedRow(data);
                if (bean != null) {
                    bean.setIs_collect(1);
                    // Adds one collection locally, for example 2 becomes 3, and redraws only this
                    // row.
                    bean.setCollcount(bean.getCollcount() + 1);
                    adapter.notifyItemChanged(data.indexOf(bean));
                }
            }
        } else {
            ToastUtils.showToast(activity, commonEntity.getMsg());
        }
    }

    @Override
    public void onCancelCollectResult(CommonEntity commonEntity) {
        if (commonEntity.getStatus() == 200) {
            List<BBSListEntity.DataBean.RecordsBean> data = adapter.getData();
            if (data != null) {
                BBSListEntity.DataBean.RecordsBean bean = clickedRow(data);
                if (bean != null) {
                    bean.setIs_collect(0);
                    // Removes one collection locally, for example 3 becomes 2.
                    bean.setCollcount(bean.getCollcount() - 1);
                    adapter.notifyItemChanged(data.indexOf(bean));
                }
            }
        } else {
            ToastUtils.showToast(activity, commonEntity.getMsg());
        }
    }

    @Override
    public void onFollowResult(CommonEntity commonEntity) {
        if (commonEntity.getStatus() == 200) {
            List<BBSListEntity.DataBean.RecordsBean> data = adapter.getData();
            if (data != null) {
                BBSListEntity.DataBean.RecordsBean bean = clickedRow(data);
                if (bean != null) {
                    // Only the flag on the clicked row changes; other rows by the same author keep
                    // their old is_fans value until the list reloads.
                    bean.setIs_fans(1);
                    adapter.notifyItemChanged(data.indexOf(bean));
                }
            }
        } else {
            ToastUtils.showToast(activity, commonEntity.getMsg());
        }
    }

    @Override
    public void onUnfollowResult(CommonEntity commonEntity) {
        if (commonEntity.getStatus() == 200) {
            List<BBSListEntity.DataBean.RecordsBean> data = adapter.getData();
            if (data != null) {
                BBSListEntity.DataBean.RecordsBean bean = clickedRow(data);
                if (bean != null) {
                    // Clears the follow flag on the clicked row only.
                    bean.setIs_fans(0);
                    adapter.notifyItemChanged(data.indexOf(bean));
                }
            }
        } else {
            ToastUtils.showToast(activity, commonEntity.getMsg());
        }
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void onListLoaded(BBSListEntity listEntity) {
        if (listEntity != null) {
            if (listEntity.getStatus() == 200) {
                BBSListEntity.DataBean data = listEntity.getData();
                if (data != null) {
                    List<BBSListEntity.DataBean.RecordsBean> records = data.getRecords();
                    // Non-empty records replace the list on a refresh or are appended on
                    // load-more; the two flags are checked separately because both requests can be
                    // in flight at once.
                    if (records != null && !records.isEmpty()) {

                        // 刷新、加载更多请求到一起了
                        if (refreshing) {
                            adapter.setList(data.getRecords());
                        }

                        if (loadingMore) {
                            adapter.addData(data.getRecords());
                        }

                    } else {
                        // An empty page sets noMoreData and leaves the current list as it is, even
                        // during a refresh.
                        noMoreData = true;
                    }
                }
            } else {
                ToastUtils.showToast(activity, listEntity.getMsg());
            }

            // The footer is finished in either case; with noMoreData it switches to the
            // no-more-data state, which stops further load-more.
            if (loadingMore) {
                loadingMore = false;
                if (noMoreData) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            // The refresh header is finished after the list is updated, whether or not the status
            // was 200.
            if (refreshing) {
                refreshing = false;
                binding.refreshLayout.finishRefresh();
            }

        }
    }

    @Override
    public void onCategoryLoaded(CategoryEntity categoryEntity) {
        if (categoryEntity.getStatus() == 200) {
            List<CategoryEntity.DataBean.RecordsBean> records = categoryEntity.getData().getRecords();
            if (records != null && !records.isEmpty()) {
                // The first category in the reply becomes the feed's category, and page 1 is
                // requested for it; onListLoaded then finishes the refresh.
                categoryId = records.get(0).getId();
                page = 1;
                presenter.loadList();
            }
        }

        // If no category was found, no list request follows, so the refresh header has to be
        // finished here or it would keep spinning.
        if (categoryId == -1) {
            if (refreshing) {
                refreshing = false;
                binding.refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.showToast(activity, message);
        // Clears the load-more state and steps the page back so a later load-more asks for the same
        // page again.
        if (loadingMore) {
            loadingMore = false;
            page--;
            binding.refreshLayout.finishLoadMore();
        }

        // A failed refresh only stops the header and keeps the current list and page.
        if (refreshing) {
            refreshing = false;
            binding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Triggers the one automatic refresh the first time the page becomes visible after its
        // presenter exists; initView covers a page that is already visible when its view is built.
        if (isVisibleToUser) {
            if (!autoRefreshed && presenter != null) {
                autoRefreshed = true;
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the adapter reference when the fragment is destroyed.
        if (adapter != null) {
            adapter = null;
        }
    }
}
