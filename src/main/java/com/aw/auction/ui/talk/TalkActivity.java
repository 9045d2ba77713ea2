/*
 * Paged list of talk records with pull-to-refresh and load-more, where a tapped item is returned
 * to the caller as a result. The refresh and load-more listeners set page and a flag, then call
 * presenter.loadTalks, which reads the page back through getCurPage. Results come back in
 * onTalkLoaded or onError. Those methods use the refreshing and loadingMore flags to decide
 * whether to replace or append rows and which indicator to close. initView wires everything, then
 * autoRefresh starts the first load.
 */
package com.aw.auction.ui.talk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aw.auction.R;
import com.aw.auction.adapter.TalkAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityTalkBinding;
import com.aw.auction.entity.TalkEntity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TalkActivity extends BaseMvpActivity<TalkPresenterImpl> implements TalkContract.TalkView, View.OnClickListener {

    public ActivityTalkBinding binding;
    public TalkAdapter adapter;
    /**
     * 1-based page number sent as the request's curpage; it must be set before loadTalks, since
     * the presenter reads it at call time.
     */
    public int page = 1;
    /**
     * These two flags mark which gesture the pending request belongs to, so the response closes
     * the matching indicator and onTalkLoaded knows whether to replace or append.
     */
    public boolean refreshing = false;
    public boolean loadingMore = false;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public String getLoadingMessage() {
        return getResources().getString(R.string.loading);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                //指定顶部状态栏背景色
                .statusBarColor(R.color.white)
                //修改状态栏字体颜色为深色
                .statusBarDarkFont(true)
                //指定底部NavigationBar背景色
                .navigationBarColor(R.color.white)
                //修改NavigationBar字体颜色为深色
                .navigationBarDarkIcon(true)
                .init();
    }

    public final void initBackButton() {
        binding.backImage.setOnClickListener(this);
    }

    @Override
    public TalkPresenterImpl createPresenter() {
        return new TalkPresenterImpl(this);
    }

    public final void initRefresh() {
        //属性设置
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is enabled here so later pages can be loaded.
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setEnableRefresh(true);
        //监听事件
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                refreshing = true;
                // Refresh restarts at page 1; with loadingMore false, the response replaces the
                // list and scrolls to the top.
                page = 1;
                presenter.loadTalks();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadingMore = true;
                // The page is raised before the request, and a failed load-more lowers it again.
                page++;
                presenter.loadTalks();
            }
        });
    }

    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new TalkAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast assumes each row is a RecordsDTO; a non-null record's name is returned
                // as the talk extra with RESULT_OK, and then the screen closes.
                TalkEntity.DataDTO.RecordsDTO recordsDTO = (TalkEntity.DataDTO.RecordsDTO) adapter.getData().get(position);
                if (recordsDTO != null) {
                    String name = recordsDTO.getName();
                    Intent intent = new Intent();
                    intent.putExtra("talk", name);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    /**
     * 获取token
     */
    @Override
    public String getToken() {
        // Returns the stored token, or an empty string when none is saved; the presenter sends it
        // as the token header.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public void initView() {
        initRefresh();
        initRecyclerView();
        initBackButton();
        // autoRefresh comes last so the listeners and adapter already exist when it fires
        // onRefresh and the response reaches onTalkLoaded.
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityTalkBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onError(String msg) {
        // Both flags are checked so whichever gesture is pending has its indicator closed.
        if (refreshing) {
            refreshing = false;
            binding.smartRefreshLayout.finishRefresh();
        }
        if (loadingMore) {
            loadingMore = false;
            // Undoes the increment from onLoadMore; for example, a failed request for page 3
            // leaves page at 2, so the next load-more asks for 3 again.
            page--;
            binding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public String getCurPage() {
        return page + "";
    }

    @Override
    public void onTalkLoaded(TalkEntity talkEntity) {
        // Only an empty page in a successful response means there is nothing more to load
        boolean noMoreData = false;
        // A non-200 status or missing data changes no rows, but the checks below still close the
        // indicators.
        if (talkEntity.getStatus() == 200) {
            TalkEntity.DataDTO dataDTO = talkEntity.getData();
            if (dataDTO != null) {
                List<TalkEntity.DataDTO.RecordsDTO> recordsDTOS = dataDTO.getRecords();
                // With pagesize 10, a short page does not end paging; for 23 records, pages 1 and
                // 2 hold 10, page 3 holds 3, and only the empty page 4 sets noMoreData.
                if (recordsDTOS != null && recordsDTOS.size() > 0) {
                    if (loadingMore) {
                        adapter.addData(recordsDTOS);
                    } else {
                        adapter.setList(recordsDTOS);
                    }
                    if (page == 1) {
                        binding.recyclerView.scrollToPosition(0);
                    }
                } else {
                    // An empty first page clears the rows and shows the empty layout; an empty
                    // later page keeps the rows already shown.
                    if (page == 1) {
                        adapter.setList(null);
                        adapter.setEmptyView(R.layout.layout_empty);
                    }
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
                // Puts the footer into its no-more-data state instead of a plain finish.
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
