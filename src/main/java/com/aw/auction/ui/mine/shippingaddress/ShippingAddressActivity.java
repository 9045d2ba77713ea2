/*
 * Shows the user's shipping addresses as a paged list with pull-to-refresh and load-more, and
 * opens the create/revise screen to add or edit one. A refresh sets page to 1 and a load-more
 * moves page forward before the presenter is asked to load; the presenter reads page, page size,
 * language and token back from this view through the getters. Results return to showAddressList or
 * onError, which use the refreshing and loadingMore flags to choose between replacing or appending
 * rows, to step page back after a failed load-more, and to close the matching refresh-layout
 * animation. When the editor returns RESULT_OK, the list reloads from page 1.
 */
package com.aw.auction.ui.mine.shippingaddress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.adapter.AddressAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityShippingAddressBinding;
import com.aw.auction.decoration.SpacesItemDecoration;
import com.aw.auction.entity.AddressEntity;
import com.aw.auction.ui.mine.createreviseaddress.CreateOrReviseAddressActivity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.StatusBarUtil;
import com.aw.auction.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShippingAddressActivity extends BaseMvpActivity<ShippingAddressPresenterImpl> implements ShippingAddressContract.View, View.OnClickListener {

    /**
     * One request code serves both the add and the edit flow, so onActivityResult reloads after
     * either one.
     */
    public static final int REQUEST_CODE_ADDRESS = 10000;

    public ActivityShippingAddressBinding binding;
    public AddressAdapter addressAdapter;
    /**
     * One-based page number that is sent to the server as the current page; only the refresh and
     * load-more listeners and the failure paths change it.
     */
    public int page = 1;
    /**
     * Set by the refresh listener and cleared once a result or error arrives, so the pull-down
     * animation is closed exactly once.
     */
    public boolean refreshing;
    /**
     * While set, a successful page is appended instead of replacing the list, and a failure steps
     * page back.
     */
    public boolean loadingMore;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getLayoutView returns binding.getRoot(), so the binding has to exist before any
        // base-class setup that asks for the layout view.
        binding = ActivityShippingAddressBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this, true, true, true, R.color.white, R.color.white);
    }

    @Override
    public ShippingAddressPresenterImpl createPresenter() {
        return new ShippingAddressPresenterImpl(this);
    }

    @Override
    public String getLoadingMessage() {
        return getResources().getString(R.string.loading);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setupRecyclerView();
        setupRefreshLayout();
        setupListeners();

        // The first load goes through the refresh listener, which resets page to 1 and sets
        // refreshing.
        binding.smartRefreshLayout.autoRefresh();
    }

    /**
     * 初始化RecyclerView
     */
    public final void setupRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        //RecyclerView设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        //RecyclerView设置分割线
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(this);
        // The divider is half a dip thick, converted to pixels for this device.
        itemDecoration.setDivider(R.color.colorEEEEEE, Utils.dip2px(this, 0.5f), 15, 0);
        recyclerView.addItemDecoration(itemDecoration);

        //适配器设置
        addressAdapter = new AddressAdapter(R.layout.item_address);
        recyclerView.setAdapter(addressAdapter);
        addressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                int id = view.getId();
                // Only the edit button is handled; clicks on other child views of a row do
                // nothing.
                if (id == R.id.tv_edit) {//修改地址
                    Intent intent = new Intent(ShippingAddressActivity.this, CreateOrReviseAddressActivity.class);
                    intent.putExtra("flag", "revise");
                    // The row's address id is passed as a string with the "revise" flag, so the
                    // editor opens in revise mode for that address.
                    intent.putExtra("memAddressId", String.valueOf(addressAdapter.getItem(position).getMemAddressId()));
                    startActivityForResult(intent, REQUEST_CODE_ADDRESS);
                }
            }
        });
    }

    /**
     * 初始化刷新控件
     */
    public final void setupRefreshLayout() {
        //设置刷新监听
        SmartRefreshLayout smartRefreshLayout = binding.smartRefreshLayout;
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                refreshing = true;
                // A refresh always starts again from the first page, whatever page load-more had
                // reached.
                page = 1;
                presenter.loadAddressList();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadingMore = true;
                // Incremented before the request; a failed load-more steps it back so a retry
                // asks for the same page.
                page++;
                presenter.loadAddressList();
            }
        });
    }

    /**
     * 设置监听
     */
    public final void setupListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.tvAddAddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_add_address) {//添加地址
            Intent intent = new Intent(this, CreateOrReviseAddressActivity.class);
            intent.putExtra("flag", "add");
            startActivityForResult(intent, REQUEST_CODE_ADDRESS);
        }
    }

    @Override
    public String getCurrentPage() {
        return String.valueOf(page);
    }

    @Override
    public String getPageSize() {
        // Fixed page size of 10. A short page does not end paging; only an empty page does. With
        // 23 addresses, pages 1 to 3 return 10, 10 and 3 rows, and a load-more for page 4 comes
        // back empty, which marks the last page.
        return "10";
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
    public void showAddressList(AddressEntity addressEntity) {
        // This is only set on a successful response whose records are null or empty.
        boolean isLastPage = false;
        // Any status other than 200 shows the server message and leaves the current rows as they
        // are.
        if (addressEntity.getStatus() == 200) {
            AddressEntity.DataBean data = addressEntity.getData();
            // If data is null, the list is left unchanged, but the animations below are still
            // closed.
            if (data != null) {
                List<AddressEntity.DataBean.RecordsBean> records = data.getRecords();
                if (records != null && records.size() > 0) {
                    // Load-more appends the new page; a refresh replaces everything shown.
                    if (loadingMore) {
                        addressAdapter.addData(records);
                    } else {
                        addressAdapter.setList(records);
                    }
                    if (page == 1) {
                        binding.recyclerView.scrollToPosition(0);
                    }
                } else {
                    isLastPage = true;
                    // An empty first page clears the list and shows the empty layout; an empty
                    // later page keeps the rows already loaded.
                    if (page == 1) {
                        //显示空布局
                        addressAdapter.setList(null);
                        addressAdapter.setEmptyView(R.layout.layout_empty);
                    }
                }
            }
        } else {
            ToastUtils.showToast(this, addressEntity.getMsg());
            if (loadingMore) {
                // This undoes the increment made by the load-more listener, so a retry requests
                // the same page.
                page--;
            }
        }

        // The flags are checked after the data is handled, so the animations close whether the
        // response succeeded or failed.
        if (refreshing) {
            refreshing = false;
            binding.smartRefreshLayout.finishRefresh();
        }
        if (loadingMore) {
            loadingMore = false;
            // Once the last page is reached, the footer shows that there is no more data and stops
            // offering load-more until a later refresh.
            if (isLastPage) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.smartRefreshLayout.finishLoadMore();
            }
        }

    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(this, msg);
        if (refreshing) {
            refreshing = false;
            binding.smartRefreshLayout.finishRefresh();
        }
        if (loadingMore) {
            loadingMore = false;
            // This undoes the load-more increment after a network or request failure, just as a
            // non-200 status does.
            page--;
            binding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == RESULT_OK) {
            // Reloads only for this screen's request code and only when the editor reports
            // success; a cancelled edit leaves the list untouched.
            binding.smartRefreshLayout.autoRefresh();
        }
    }
}
