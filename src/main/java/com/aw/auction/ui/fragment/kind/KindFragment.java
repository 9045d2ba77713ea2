/*
 * Shows a two-column grid of collected auction lots loaded page by page through KindPresenterImpl,
 * with pull-to-refresh and load-more. A refresh resets page to 1, and a load-more increments it.
 * The refreshing and loadingMore flags record which gesture is pending, so that the later
 * showCollects or onError callback knows whether to replace or append items and which indicator to
 * finish. The presenter reads the page, page size, token and language back through this view's
 * getters when it builds each request. initView starts a refresh at once, so the first page loads
 * through the same refresh path.
 */
package com.aw.auction.ui.fragment.kind;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.aw.auction.R;
import com.aw.auction.adapter.CollectAuctionAdapter;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentKindBinding;
import com.aw.auction.decoration.GridSpaceItemDecoration;
import com.aw.auction.entity.AGDCollectEntity;
import com.aw.auction.ui.auction.goodsdetails.AuctionGoodsDetailsActivity;
import com.aw.auction.utils.SharedPreferencesUtil;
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
 * 说明：品类页 fragment
 * 
 */
public class KindFragment extends BaseMvpFragment<KindPresenterImpl> implements KindContract.View {

    public String title;
    public FragmentKindBinding binding;
    public CollectAuctionAdapter adapter;
    public boolean refreshing;
    public boolean loadingMore;
    public int page = 1;

    /**
     * Stores the title in the arguments bundle; onCreate reads it back into the title field.
     */
    public static KindFragment newInstance(String title) {
        KindFragment fragment = new KindFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public KindPresenterImpl createPresenter() {
        return new KindPresenterImpl(this);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentKindBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public boolean isEventBusRegistered() {
        return false;
    }

    @Override
    public String getLanguage() {
        return String.valueOf(Utils.getLanguage());
    }

    @Override
    public void initData() {
        
    }

    @Override
    public void initView(View view) {
        setupRecyclerView();
        setupRefresh();
        binding.refreshLayout.autoRefresh();
    }

    private void setupRecyclerView() {
        // The span count of 2 gives two lots per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // The spacing is 15dp, converted to pixels for the current display.
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(
                        Utils.dip2px(activity, 15.0F), true);
        gridSpaceItemDecoration.setStartFrom(0);
        ((DefaultItemAnimator)binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator)binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off and the change duration set to zero, so adapter updates
        // redraw items without a cross-fade.
        binding.recyclerView.getItemAnimator().setChangeDuration(0L);
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.addItemDecoration(gridSpaceItemDecoration);
        adapter = new CollectAuctionAdapter("grid");
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Opens the details screen with the clicked lot's id as a string extra named "id".
                Intent intent1 = new Intent(activity, AuctionGoodsDetailsActivity.class);
                intent1.putExtra("id", String.valueOf(adapter.getData().get(i).getId()));
                startActivity(intent1);
            }
        });
    }

    private void setupRefresh() {
        // Auto load-more starts the load-more listener when the list is scrolled to its end,
        // without needing a pull.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(activity));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The flag is set before the request so that showCollects replaces the list
                // instead of appending.
                refreshing = true;
                page = 1;
                presenter.requestCollects();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadingMore = true;
                // The page advances before the request; on failure it is rolled back, so the
                // next load-more requests the same page again.
                page++;
                presenter.requestCollects();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Expects the arguments bundle created by newInstance.
        title = getArguments().getString("title");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadData() {

    }

    public boolean loaded = false;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getToken() {
        // Reads the login token saved in shared preferences under the key "token".
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public String getPage() {
        // The page is sent as text because the presenter puts every parameter into a string map.
        return String.valueOf(page);
    }

    @Override
    public String getPageSize() {
        // The page size is fixed at 10 items per request.
        return String.valueOf(10);
    }

    @Override
    public void showCollects(AGDCollectEntity entity) {
        // Stays true only when a successful response carries no records; a finishing load-more
        // then reports that no more data exists.
        boolean noDatas = true;
        // A status other than 200 still reaches this method, because the presenter's success
        // callback passes on any parsed response.
        if (entity.getStatus() == 200) {
            List<AGDCollectEntity.DataBean.RecordsBean> records = entity.getData().getRecords();
            // If both flags were set, the records would be set and then appended.
            if (records != null && records.size() > 0) {
                if (refreshing) {
                    adapter.setList(records);
                }
                if (loadingMore) {
                    adapter.addData(records);
                }
                noDatas = false;
            } else {
                // An empty first page clears the grid and shows the empty layout. An empty later
                // page, for example page 4, leaves the items already loaded in place.
                if (page == 1) {
                    adapter.setList(null);
                    adapter.setEmptyView(R.layout.layout_empty);
                }
            }
        } else {
            // A non-200 response is not treated as the end of the data. A pending load-more steps
            // page back, for example from 3 to 2, so the next load-more asks for page 3 again.
            noDatas = false;
            if (loadingMore) {
                page--;
            }
        }
        // Each pending gesture's indicator is finished and its flag cleared, so that the next
        // response is not mistaken for it.
        if (refreshing) {
            refreshing = false;
            binding.refreshLayout.finishRefresh();
        }
        if (loadingMore) {
            loadingMore = false;
            // For example, a load-more of page 5 that returns no records puts the footer into its
            // no-more-data state.
            if (noDatas) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onError(String msg) {
        // Shows the message and ends any running refresh or load-more; a failed load-more steps
        // page back so the same page is requested again.
        ToastUtils.showToast(activity, msg);
        if (refreshing) {
            refreshing = false;
            binding.refreshLayout.finishRefresh();
        }
        if (loadingMore) {
            loadingMore = false;
            page--;
            binding.refreshLayout.finishLoadMore();
        }
    }
}
