/*
 * Shows a pull-to-refresh, load-more list screen that asks its presenter for a page of goods and
 * stops the refresh or load-more animation when the reply or an error arrives. initView sets up
 * the refresh layout and the list, then triggers an automatic refresh whose listener resets page
 * to 1 and calls fetchGoodsList. The presenter reads the page and the token back through
 * getCurrentPage and getToken, then calls showData or onError. The refreshing and loadingMore
 * flags record which animation is running, so the matching finish call is made.
 */
package com.aw.auction.ui.fragment.buygood;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentBuyGoodBinding;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.luck.picture.lib.utils.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

/**
 * @description：求购
 */
public class BuyGoodFragment extends BaseMvpFragment<BuyGoodPresenterImpl> implements BuyGoodView.View {

    public FragmentBuyGoodBinding binding;

    /**
     * True from a pull-to-refresh until its reply or error arrives; it tells showData and onError
     * to call finishRefresh.
     */
    public boolean refreshing;
    /**
     * Page number sent as "curr" in the request body; it is reset to 1 on refresh and incremented
     * before each load-more.
     */
    public int page = 1;
    public int pageSize = 10;


    @Override
    public BuyGoodPresenterImpl createPresenter() {
        return new BuyGoodPresenterImpl(this);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentBuyGoodBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public boolean isEventBusRegistered() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view) {
        initRefreshLayout();
        initRecyclerView();
        // Runs after the listeners are attached, so the automatic refresh fires onRefresh and
        // loads the first page.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 初始化下拉刷新
     */
    public final void initRefreshLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                page = 1;
                refreshing = true;
                presenter.fetchGoodsList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Example: after a refresh page is 1, so the first load-more makes it 2 and
                // getCurrentPage then returns "2".
                page++;
                loadingMore = true;
                presenter.fetchGoodsList();
            }
        });
    }

    /**
     * Set on load-more and cleared when its reply or error arrives, so finishLoadMore is called
     * once per request.
     */
    public boolean loadingMore;

    @Override
    public void showData(String articleEntity) {
        // Both flags are checked independently, so if a refresh and a load-more are both pending,
        // each animation is finished.
        if (refreshing) {
            refreshing = false;
            binding.refreshLayout.finishRefresh();
        }
        if (loadingMore) {
            loadingMore = false;
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * 初始化商品List列表
     */
    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public String getToken() {
        // Token that the presenter sends as a request header; falls back to the default passed
        // here when none is stored.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public void onError(String msg) {
        // Shows the message first, then clears whichever flags are set just as showData does, so
        // the header or footer does not keep spinning after a failure.
        ToastUtils.showToast(activity, msg);
        if (refreshing) {
            refreshing = false;
            binding.refreshLayout.finishRefresh();
        }
        if (loadingMore) {
            loadingMore = false;
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public String getCurrentPage() {
        return String.valueOf(page);
    }
}
