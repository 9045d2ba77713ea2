/*
 * Shows a paged list of shops that refreshes on pull and appends on load-more, driven by a
 * presenter that reads its request values back from this screen. A pull sets refreshing and resets
 * page to 1, and a load-more sets loadingMore and advances page. Either one then calls loadShops,
 * and the presenter later calls showShops or onError. Those two use the flags to choose between
 * replacing and appending rows and to close the matching indicator. The page, refreshing and
 * loadingMore fields are the state shared between the listeners and the callbacks.
 */
package com.aw.auction.ui.shopping.selectionshops;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aw.auction.R;
import com.aw.auction.adapter.SelectionShopsAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivitySelectionShopsBinding;
import com.aw.auction.entity.ShopEntity;
import com.aw.auction.ui.live.LiveActivity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.StatusBarUtil;
import com.aw.auction.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 精选店铺
 */
public class SelectionShopsActivity extends BaseMvpActivity<SelectionShopsPresenterImpl> implements SelectionShopsContract.View, View.OnClickListener {
    /**
     * View binding for the layout; getLayoutView returns its root, so it must be set before
     * anything asks for the layout.
     */
    public ActivitySelectionShopsBinding binding;

    /**
     * 刷新/加载更多
     */
    public int page = 1;
    /**
     * Mark which kind of request is in flight; each is set by its listener and cleared by
     * showShops or onError, which use it to decide which indicator to close.
     */
    public boolean refreshing, loadingMore;

    /**
     * RecyclerView适配器
     */
    public SelectionShopsAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Inflated before super.onCreate so getLayoutView has a root to return if the base class
        // asks for it during its own onCreate.
        binding = ActivitySelectionShopsBinding.inflate(getLayoutInflater());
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
    public SelectionShopsPresenterImpl createPresenter() {
        return new SelectionShopsPresenterImpl(this);
    }

    /**
     * 初始化RecyclerView
     */
    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SelectionShopsAdapter(R.layout.item_selection_shops);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the child with id tv_attention_statue reacts; a tap on it opens
                // LiveActivity without passing the shop or its position.
                if (view.getId() == R.id.tv_attention_statue) {
                    Intent intent = new Intent(SelectionShopsActivity.this, LiveActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 初始化RefreshLayout
     */
    public final void initRefreshLayout() {
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull resets to the first page; because loadingMore stays false, showShops
                // replaces the list instead of appending to it.
                refreshing = true;
                page = 1;
                presenter.loadShops();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadingMore = true;
                // The page moves forward before the request, so getCurPage reports the new page.
                // If the request fails, the page is stepped back in onError.
                page ++;
                presenter.loadShops();
            }
        });
    }

    /**
     * 初始化点击监听
     */
    public final void initClickListeners() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        initRecyclerView();
        initRefreshLayout();
        initClickListeners();
        // Runs last so the adapter and listeners already exist; it triggers onRefresh, which makes
        // the first request for page 1.
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public String getCurPage() {
        return String.valueOf(page);
    }

    @Override
    public String getPageSize() {
        // Page size is fixed at ten rows per request.
        return "10";
    }

    @Override
    public String getLanguage() {
        return String.valueOf(Utils.getLanguage());
    }

    @Override
    public String getToken() {
        // Token saved under key token in shared preferences, with a fallback default; the cast
        // assumes a String is stored there.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public void showShops(ShopEntity entity) {
        // A status other than 200, or missing data, changes no rows but still closes whichever
        // indicator is open below.
        int statue = entity.getStatus();
        boolean noMoreData = false;

        if (statue == 200) {
            ShopEntity.DataBean dataBean = entity.getData();
            if (dataBean != null) {
                List<ShopEntity.DataBean.RecordsBean> recordsBeans = dataBean.getRecords();
                // Non-empty records are appended during load-more and replace the list otherwise,
                // e.g. a refresh returning 10 rows shows exactly those 10.
                if (recordsBeans != null && recordsBeans.size() > 0) {
                    if (loadingMore) {
                        adapter.addData(recordsBeans);
                    } else {
                        adapter.setList(recordsBeans);
                    }
                } else {
                    // An empty result on page 1 clears the list and shows the empty layout; on a
                    // later page the rows already shown stay.
                    if (page == 1) {
                        adapter.setList(null);
                        adapter.setEmptyView(R.layout.layout_empty);
                    }
                    // Only read by the load-more branch below; a refresh that returns nothing
                    // ignores it.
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
            // Marks the footer as having no more data, so further load-more gestures stop until
            // that state is cleared.
            if (noMoreData) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public String getLoadingMessage() {
        return "加载中...";
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
        // A failed refresh leaves the current rows in place; only the header is closed.
        if (refreshing) {
            refreshing = false;
            binding.smartRefreshLayout.finishRefresh();
        }

        if (loadingMore) {
            loadingMore = false;
            // Example: a failed request for page 3 returns page to 2, so the next load-more asks
            // for page 3 again.
            page--;
            binding.smartRefreshLayout.finishLoadMore();
        }
    }
}
