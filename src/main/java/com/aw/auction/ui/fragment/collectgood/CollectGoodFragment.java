/*
 * Shows a paged, pull-to-refresh list of collected records and passes a tapped record to a
 * listener, tagged "good". Gestures set the page and a refresh or load-more flag, then call the
 * presenter. The presenter reads the request values back through the getters and answers with
 * showList or onError. Those callbacks replace or append rows according to the flags, clear the
 * flags, and close the header or footer.
 */
package com.aw.auction.ui.fragment.collectgood;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aw.auction.R;
import com.aw.auction.adapter.IssueGoodAdapter;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentBuyGoodBinding;
import com.aw.auction.entity.AGDCollectEntity;
import com.aw.auction.listener.IssueGoodListener;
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

public class CollectGoodFragment extends BaseMvpFragment<CollectGoodPresenterImpl> implements CollectGoodView.View {

    /**
     * One-based page number, sent as curpage. It is reset to 1 on refresh, raised on load-more,
     * and lowered again when onError reports a failed load-more.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * These flags record which gesture owns the pending request. showList and onError read them to
     * pick setList or addData and which indicator to close, then clear them.
     */
    public boolean isRefreshing;
    public boolean isLoadingMore;
    /**
     * While no listener is set, taps on rows are ignored.
     */
    public IssueGoodListener listener;
    public FragmentBuyGoodBinding binding;
    public IssueGoodAdapter adapter;

    @Override
    public CollectGoodPresenterImpl createPresenter() {
        return new CollectGoodPresenterImpl(this);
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

    public final void initRefreshLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Resetting page before the fetch means getPage reports 1, so a refresh always
                // starts again from the first page.
                page = 1;
                isRefreshing = true;
                presenter.fetchList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Incremented before the fetch because getPage is read during fetchList; a failed
                // load-more steps the page back in onError, so the next attempt asks for the same
                // page.
                page++;
                isLoadingMore = true;
                presenter.fetchList();
            }
        });
    }

    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new IssueGoodAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Rows are exactly the records given to setList and addData, so the click position
                // indexes into them directly.
                List<AGDCollectEntity.DataBean.RecordsBean> datas = (List<AGDCollectEntity.DataBean.RecordsBean>) adapter.getData();
                if (datas != null && !datas.isEmpty()) {
                    AGDCollectEntity.DataBean.RecordsBean record = datas.get(position);
                    if (record != null && listener != null) {
                        // The "good" tag separates this list's taps from the auction list's, which
                        // passes "auction" to the same listener type.
                        listener.onIssueGood(record, "good");
                    }
                }
            }
        });
    }

    public void setListener(IssueGoodListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View view) {
        // Both setup steps must run before autoRefresh. It needs the refresh listener to start the
        // first fetch, and showList needs the adapter to exist.
        initRefreshLayout();
        initRecyclerView();
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void showList(AGDCollectEntity data) {
        // set when a successful response has no records, so load-more ends with "no more data"
        boolean isEmpty = false;
        // A non-200 status changes no rows and leaves isEmpty false.
        if (data.getStatus() == 200) {
            List<AGDCollectEntity.DataBean.RecordsBean> records = data.getData().getRecords();
            if (records != null && records.size() > 0) {
                // A refresh replaces the rows and a load-more appends them. For example, with
                // pageSize 10, two successful load-mores after a refresh show up to 30 rows.
                if (isRefreshing) {
                    adapter.setList(records);
                }
                if (isLoadingMore) {
                    adapter.addData(records);
                }
            } else {
                // Only an empty first page clears the list and shows the empty layout. An empty
                // later page keeps the existing rows and only ends paging.
                if (page == 1) {
                    adapter.setList(null);
                    adapter.setEmptyView(R.layout.layout_empty);
                }
                isEmpty = true;
            }
        }
        if (isRefreshing) {
            isRefreshing = false;
            binding.refreshLayout.finishRefresh();
        }
        // If a load-more response has a non-200 status, the page stays advanced and the footer
        // closes normally. Only onError steps the page back.
        if (isLoadingMore) {
            isLoadingMore = false;
            if (isEmpty) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public String getLanguage() {
        return String.valueOf(Utils.getLanguage());
    }

    @Override
    public String getPage() {
        return String.valueOf(page);
    }

    @Override
    public String getPageSize() {
        return String.valueOf(pageSize);
    }

    @Override
    public String getToken() {
        // The token comes from shared preferences with "" passed as the default. The cast assumes
        // a String was stored under "token".
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public void onError(String msg) {
        // The message is shown, and whichever gesture was pending is finished. A failed load-more
        // lowers page so the next pull repeats the same page number.
        ToastUtils.showToast(activity, msg);
        if (isRefreshing) {
            isRefreshing = false;
            binding.refreshLayout.finishRefresh();
        }
        if (isLoadingMore) {
            isLoadingMore = false;
            page--;
            binding.refreshLayout.finishLoadMore();
        }
    }
}
