/*
 * Shows a searchable, filterable list of auction groups for one group id, either as a two-column
 * grid or as a single list. Pull-to-refresh and load-more set the refreshing or loadingMore flag
 * and adjust page, then call loadGroupList(false). Searching from the keyboard or picking a label
 * in the filter popup instead resets page to 1 and calls loadGroupList(true), which shows a
 * loading dialog. The presenter reads every request value back through the getters here. Results
 * return through showGroupList or onError, which use the flags to choose between replacing and
 * appending rows and to close the matching indicator.
 */
package com.aw.auction.ui.special;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.aw.auction.R;
import com.aw.auction.adapter.AuctionGroupListAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivitySpecialBinding;
import com.aw.auction.decoration.GridSpaceItemDecoration;
import com.aw.auction.decoration.RecycleViewDivider;
import com.aw.auction.entity.AuctionGroupListEntity;
import com.aw.auction.listener.FiltrateLabelClickListener;
import com.aw.auction.popup.AuctionGroupListFiltratePopup;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.StatusBarUtil;
import com.aw.auction.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 专场Activity
 */
public class SpecialActivity extends BaseMvpActivity<SpecialPresenterImpl> implements SpecialContract.View, View.OnClickListener, FiltrateLabelClickListener {
    /**
     * View binding for the layout; getLayoutView returns its root, so it is inflated before
     * super.onCreate.
     */
    public ActivitySpecialBinding binding;
    /**
     * Spacing decorations for the two layouts; setupList keeps only the one matching the current
     * layout attached.
     */
    public RecycleViewDivider listDivider;
    public GridSpaceItemDecoration gridDecoration;

    /**
     * RecyclerView适配器
     */
    public AuctionGroupListAdapter adapter;

    /**
     * 搜索关键词
     */
    public String keyword;

    /**
     * 排序类型
     */
    public int sortType;

    /**
     * 年龄
     */
    public String age = "0";

    /**
     * 刷新/加载更多
     */
    public int page;
    /**
     * Set only by the pull and load-more listeners; searches and filter picks leave both false, so
     * their results replace the list and close no indicator.
     */
    public boolean refreshing, loadingMore;

    /**
     * 设置分类列表的布局
     */
    public String layoutType = "grid";

    /**
     * 筛选Popup弹窗
     */
    public AuctionGroupListFiltratePopup filtratePopup;

    /**
     * groupId
     */
    public String groupId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivitySpecialBinding.inflate(getLayoutInflater());
        // The group id comes from the intent extra id and is sent as gid on every request.
        groupId = getIntent().getStringExtra("id");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this, true, true, true, R.color.white, R.color.white);
    }

    @Override
    public void initData() {

    }

    @Override
    public SpecialPresenterImpl createPresenter() {
        return new SpecialPresenterImpl(this);
    }

    /**
     * 隐藏键盘
     */
    public final void hideKeyboard() {
        // Hides the soft keyboard only when the input method is active and a focused view with a
        // window token exists; otherwise nothing happens.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen = inputManager.isActive();
        if (isOpen) {
            View view = getCurrentFocus();
            if (view != null) {
                IBinder windowToken = view.getWindowToken();
                if (windowToken != null) {
                    inputManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    /**
     * 初始化搜索监听
     */
    public final void initSearchListener() {
        binding.backImage.setOnClickListener(this);
        binding.filtrateText.setOnClickListener(this);
        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled: it resets to page 1, clears any no-more-data
                // state so load-more works again for the new results, and loads with the dialog.
                // Other actions return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    page = 1;
                    binding.smartRefreshLayout.setNoMoreData(false);
                    presenter.loadGroupList(true);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onLabelClick(String label) {
        // The chosen label replaces the default age "0" and is sent as the age field on this and
        // later requests.
        age = label;
        page = 1;
        // Clears a no-more-data state an earlier load may have set, otherwise load-more would stay
        // off for the new filter.
        binding.smartRefreshLayout.setNoMoreData(false);
        presenter.loadGroupList(true);
    }

    /**
     * 初始化RefreshLayout
     */
    public final void initRefreshLayout() {
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Passing false skips the dialog because the pull header already shows progress.
                refreshing = true;
                page = 1;
                presenter.loadGroupList(false);
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadingMore = true;
                // The page moves forward before the request and is rolled back if the request
                // fails.
                page++;
                presenter.loadGroupList(false);
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    public final void initRecyclerView() {
        // Both decorations use 10dp of spacing converted to pixels and no margin; they are built
        // once here and reused by setupList.
        listDivider = new RecycleViewDivider(activityContext, LinearLayoutManager.VERTICAL, Utils.dip2px(activityContext, 10), R.color.transparent);
        listDivider.setMargin(0, 0);
        gridDecoration = new GridSpaceItemDecoration(Utils.dip2px(activityContext, 10), true);
        gridDecoration.setMargin(0, 0);

        ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // With change animations off and a zero change duration, item updates redraw in place
        // without a cross-fade.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Starts in the layout named by layoutType, grid by default, with no rows.
        setupList(layoutType, null);
    }

    /**
     * Rebuilds the layout manager, decoration and adapter for a layout type and, if data is
     * non-empty, fills the new adapter with it, so a layout switch can keep the current rows.
     */
    public final void setupList(String layoutType, List<AuctionGroupListEntity.DataBean.PageDataBean.RecordsBean> data) {
        // The test is "linear".endsWith(layoutType), so "linear" selects the list branch and
        // "grid" falls to the two-column branch.
        if ("linear".endsWith(layoutType)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext);
            binding.recyclerView.setLayoutManager(layoutManager);
            // Removes the other layout's decoration before adding this one, so list and grid
            // spacing are not applied together.
            if (binding.recyclerView.getItemDecorationCount() > 0) {
                binding.recyclerView.removeItemDecoration(gridDecoration);
            }
            binding.recyclerView.addItemDecoration(listDivider);
            // A new adapter is made on each call, and the adapter field is updated so later loads
            // fill the one set on the RecyclerView below.
            adapter = new AuctionGroupListAdapter("linear");
        } else {
            // Two columns per row in grid mode.
            GridLayoutManager layoutManager = new GridLayoutManager(activityContext, 2);
            binding.recyclerView.setLayoutManager(layoutManager);
            if (binding.recyclerView.getItemDecorationCount() > 0) {
                binding.recyclerView.removeItemDecoration(listDivider);
            }
            binding.recyclerView.addItemDecoration(gridDecoration);
            adapter = new AuctionGroupListAdapter("grid");
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
        binding.recyclerView.setAdapter(adapter);
        if (data != null && data.size() > 0) {
            adapter.setList(data);
        }
    }

    @Override
    public void initView() {
        // Listeners and the list are set up before autoRefresh. autoRefresh fires onRefresh, which
        // sets page from its initial 0 to 1 and makes the first request.
        initRefreshLayout();
        initRecyclerView();
        initSearchListener();
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public String getCurPage() {
        return String.valueOf(page);
    }

    @Override
    public String getPageSize() {
        return "10";
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    @Override
    public String getAge() {
        return age;
    }

    @Override
    public String getKeyword() {
        // Read live from the search box and trimmed on each request, so a load-more uses whatever
        // text is currently typed.
        return binding.editText.getText().toString().trim();
    }

    @Override
    public String getSortType() {
        // Sent as a decimal string, e.g. sortType 0 gives "0".
        return String.valueOf(sortType);
    }

    @Override
    public String getLanguage() {
        return String.valueOf(Utils.getLanguage());
    }

    @Override
    public String getToken() {
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public String getLoadingMessage() {
        return "加载中...";
    }

    @Override
    public void showLoading24() {
        // Routes the contract's dialog calls to the base activity's showLoading and
        // dismissLoading.
        showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showGroupList(AuctionGroupListEntity entity) {
        boolean noMoreData = false;
        int statue = entity.getStatus();
        // A non-200 status changes no rows but still closes any open indicator below.
        if (statue == 200) {
            AuctionGroupListEntity.DataBean dataBean = entity.getData();
            // Records sit under data, then pageData, then records.
            AuctionGroupListEntity.DataBean.PageDataBean pageData = dataBean.getPageData();
            if (pageData != null) {
                List<AuctionGroupListEntity.DataBean.PageDataBean.RecordsBean> records = pageData.getRecords();
                if (records != null && records.size() > 0) {
                    if (loadingMore) {
                        adapter.addData(records);
                    } else {
                        adapter.setList(records);
                    }
                    // After a first-page load the list jumps back to the top, since the new rows
                    // replace what was scrolled.
                    if (page == 1) {
                        binding.recyclerView.scrollToPosition(0);
                    }
                } else {
                    // An empty first page clears the list and shows the empty layout; on a later
                    // page the rows already shown stay.
                    if (page == 1) {
                        adapter.setList(null);
                        adapter.setEmptyView(R.layout.layout_empty);
                    }
                    // Only read by the load-more branch below; a refresh or search that returns
                    // nothing ignores it.
                    noMoreData = true;
                }
            }
        }

        if (refreshing) {
            refreshing = false;
            binding.smartRefreshLayout.finishRefresh();
        }
        if (loadingMore) {
            loadingMore = false;
            if (noMoreData) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
        if (refreshing) {
            refreshing = false;
            binding.smartRefreshLayout.finishRefresh();
        }

        if (loadingMore) {
            loadingMore = false;
            // Steps back the page advanced in onLoadMore, e.g. a failed page 3 returns page to 2
            // so the next load-more asks for 3 again.
            page--;
            binding.smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 展示筛选的Popup
     */
    public final void showFiltratePopup() {
        // The popup is created once with this activity as its label listener and reused on later
        // taps; each pick arrives in onLabelClick.
        if (filtratePopup == null) {
            filtratePopup = new AuctionGroupListFiltratePopup(this);
            filtratePopup.setLabelClickListener(this);
        }
        filtratePopup.showPopupWindow();
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id: back closes the screen and the filter button opens the popup.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_filtrate) {
            showFiltratePopup();
        }
    }
}
