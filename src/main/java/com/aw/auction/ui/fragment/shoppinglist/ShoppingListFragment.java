/*
 * Shows a shop's products in a two-column grid with pull-to-refresh and auto load-more, and opens
 * a product's details when an item is tapped. A refresh or load-more gesture sets a mode flag and
 * the page number, then calls the presenter. The presenter reads the category, page, size,
 * language and token back through the getters. Its reply comes back to showShopList or onError.
 * Those methods use the flags to replace or append the list, undo the page step on failure, and
 * close the matching refresh-layout indicator.
 */
package com.aw.auction.ui.fragment.shoppinglist;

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
import com.aw.auction.adapter.ShoppingListAdapter;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentShoppingListBinding;
import com.aw.auction.decoration.GridSpaceItemDecoration;
import com.aw.auction.entity.ShopListEntity;
import com.aw.auction.ui.shopping.goodsdetails.GoodsDetailsActivity;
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

public class ShoppingListFragment extends BaseMvpFragment<ShoppingListPresenterImpl> implements ShoppingListContract.View {
    public FragmentShoppingListBinding binding;
    public ShoppingListAdapter adapter;

    /**
     * Category id from the fragment arguments, sent as the "category" request field.
     */
    public String category;
    /**
     * One-based page number, sent as "curpage": load-more raises it before the request and
     * failures lower it again.
     */
    public int curPage = 1;
    public boolean loaded = false;
    /**
     * Whichever of refreshing or loadingMore is true tells showShopList to replace the list or
     * append to it, and which indicator to finish.
     */
    public boolean refreshing = false;
    public boolean loadingMore = false;
    /**
     * Set once a successful page comes back empty; cleared on refresh and in onResume when the
     * list is empty.
     */
    public boolean noMoreData = false;

    /**
     * Stores the category under key "id", which onCreate reads back into the category field.
     */
    public static ShoppingListFragment newInstance(String category) {
        ShoppingListFragment fragment = new ShoppingListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("id",category);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public ShoppingListPresenterImpl createPresenter() {
        return new ShoppingListPresenterImpl(this);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentShoppingListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    public final void initRecyclerView() {
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity,2);
        binding.recyclerView.setLayoutManager(layoutManager);
        // 15dp gaps between grid cells, converted to pixels for this activity.
        GridSpaceItemDecoration spaceItemDecoration = new GridSpaceItemDecoration(Utils.dip2px(activity,15),true);
        spaceItemDecoration.setStartPosition(0);
        // disable change animations so item updates don't flicker
        ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.addItemDecoration(spaceItemDecoration);
        adapter = new ShoppingListAdapter(R.layout.item_shopping_list);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter is built for RecordsBean items, so this unchecked cast matches what
                // setList/addData put in.
                List<ShopListEntity.DataBean.RecordsBean> data = (List<ShopListEntity.DataBean.RecordsBean>) adapter.getData();
                if (data != null && !data.isEmpty()){
                    ShopListEntity.DataBean.RecordsBean recordsBean = data.get(position);
                    if (recordsBean != null){
                        Intent intent = new Intent(activity, GoodsDetailsActivity.class);
                        // Both ids are passed to the details screen as strings, under "goodId" for
                        // the product and "id" for the shop.
                        intent.putExtra("goodId", String.valueOf(recordsBean.getProductId()));
                        intent.putExtra("id", String.valueOf(recordsBean.getShopId()));
                        startActivity(intent);
                    }
                }
            }
        });
    }

    public final void initRefreshLayout(){
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setEnableAutoLoadMore(true);
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // A refresh always asks for page 1 and clears noMoreData, so load-more works again
                // after a list that had ended.
                refreshing = true;
                noMoreData = false;
                curPage = 1;
                presenter.loadShopList();
            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadingMore = true;
                // The page is raised before the request because the presenter reads it through
                // getCurPage; showShopList or onError lowers it again on failure, so 3 becomes 4
                // and goes back to 3.
                curPage++;
                presenter.loadShopList();
            }
        });
    }

    @Override
    public void initView(android.view.View rootView) {
        initRecyclerView();
        initRefreshLayout();
    }

    @Override
    public boolean isEventBusRegistered() {
        return false;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getArguments() is non-null only when the fragment was created with arguments, as
        // newInstance does.
        category = getArguments().getString("id");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // nothing loaded yet: trigger the first refresh
        if (isVisible() && adapter.getData().size() == 0){
            binding.smartRefreshLayout.autoRefresh();
            noMoreData = false;
        }
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public String getCurPage() {
        return String.valueOf(curPage);
    }

    @Override
    public String getPageSize() {
        // Fixed page size of 20 items.
        return String.valueOf(20);
    }

    @Override
    public String getLanguage() {
        return String.valueOf(Utils.getLanguage());
    }

    @Override
    public String getToken() {
        // Falls back to an empty string when no token is stored.
        return (String) SharedPreferencesUtil.getData("token","");
    }

    @Override
    public void showShopList(ShopListEntity shopListEntity) {
        // Only status 200 changes the list; any other status leaves it as it was but still closes
        // the indicators below.
        if (shopListEntity.getStatus() == 200){
            loaded = true;
            ShopListEntity.DataBean dataBean = shopListEntity.getData();
            if (dataBean != null){
                List<ShopListEntity.DataBean.RecordsBean> records = dataBean.getRecords();
                if (records != null && !records.isEmpty()){
                    // Refresh replaces the whole list with page 1 and load-more appends the new
                    // page after the current items.
                    if (refreshing){
                        adapter.setList(records);
                    }
                    if (loadingMore){
                        adapter.addData(records);
                    }
                }else{
                    // An empty or missing page marks the end, and the load-more branch below then
                    // shows the no-more-data footer.
                    noMoreData = true;
                }
            }
        }

        if (refreshing){
            refreshing = false;
            binding.smartRefreshLayout.finishRefresh();
        }
        if (loadingMore){
            loadingMore = false;
            // A non-200 load-more keeps the page number unchanged, so the next load-more asks for
            // the same page again.
            if (shopListEntity.getStatus() != 200){
                curPage--;
            }
            if (noMoreData){
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                binding.smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Shows the error text, closes whichever indicator is open, and undoes a load-more page
        // step so that page can be requested again.
        ToastUtils.showToast(activity, errorMsg);
        if (refreshing){
            refreshing = false;
            binding.smartRefreshLayout.finishRefresh();
        }
        if (loadingMore){
            loadingMore = false;
            curPage--;
            binding.smartRefreshLayout.finishLoadMore();
        }
    }
}
