/*
 * Shows one shop's header and a two-column grid of its goods, paged and sorted by a tab bar. The
 * activity keeps the paging and sort state in fields, and the presenter reads them through the
 * getter methods when it builds each request. Results come back through showShopInfo,
 * showGoodsList or onError. Pull-to-refresh reloads both the header and the first page, load-more
 * fetches the next page, and a tab switch restarts from page 1 with a new type. The refreshing and
 * loadingMore flags record which gesture is pending, so the matching indicator is closed and the
 * page number stays right.
 */
package com.aw.auction.ui.shopping.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.aw.auction.R;
import com.aw.auction.adapter.ShopHomeAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityShopHomeBinding;
import com.aw.auction.entity.GoodDetailsListEntity;
import com.aw.auction.entity.ShopInfoEntity;
import com.aw.auction.entity.TabEntity;
import com.aw.auction.ui.shopping.goodsdetails.GoodsDetailsActivity;
import com.aw.auction.utils.GlideEngine;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.StatusBarUtil;
import com.aw.auction.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.utils.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShopHomeActivity extends BaseMvpActivity<ShopHomePresenterImpl> implements ShopHomeContract.View, View.OnClickListener {

    public ActivityShopHomeBinding binding;
    public ShopHomeAdapter adapter;
    /**
     * Tab labels; their length bounds the loop in initTabs, so both icon arrays must hold at least
     * as many entries, in the same order.
     */
    public String[] tabTitles = {"全部商品", "店铺上新", "销量", "价格"};
    public int[] tabIcons = {
            R.drawable.ic_auction,
            R.drawable.ic_community,
            R.drawable.ic_shopping,
            R.drawable.ic_mine
    };

    /**
     * Passed alongside tabIcons for each tab; the two arrays currently list the same drawables, so
     * a tab's icon does not change on selection.
     */
    public int[] tabSelectedIcons = {
            R.drawable.ic_auction,
            R.drawable.ic_community,
            R.drawable.ic_shopping,
            R.drawable.ic_mine
    };

    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Index of the selected tab, which initTabs applies to the tab layout.
     */
    public int currentTab = 0;
    /**
     * One-based page number sent as curpage. It is reset to 1 on refresh or tab change, raised by
     * load-more, and lowered again if that load fails.
     */
    public int page = 1;
    /**
     * Set while a pull-to-refresh is pending, so the success or error callback knows to call
     * finishRefresh.
     */
    public boolean refreshing;
    /**
     * Set while a load-more is pending; it also makes showGoodsList append to the list rather than
     * replace it.
     */
    public boolean loadingMore;
    public String shopId;
    /**
     * Sort type sent with each goods request; onTabSelect always leaves it equal to the selected
     * tab index.
     */
    public int type = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding and shopId are assigned before super.onCreate, so both are already set if
        // the base class calls getLayoutView or initView from there.
        binding = ActivityShopHomeBinding.inflate(getLayoutInflater());
        // Shop id from the launching intent's id extra, sent unchanged with both requests; it is
        // null if the extra is absent.
        shopId = getIntent().getStringExtra("id");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public ShopHomePresenterImpl createPresenter() {
        return new ShopHomePresenterImpl(this);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this, true, true, true, R.color.white, R.color.white);
    }

    @Override
    public void initData() {

    }

    public final void initRecycler() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(manager);
        // Spacing of 10dp, converted to pixels for this screen, with the same span count of 2 as
        // the layout manager.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, Utils.dip2px(this,10.0F), true);
        binding.recyclerView.addItemDecoration(decoration);
        adapter = new ShopHomeAdapter(R.layout.item_shop_home);
        // Clicks go to onItemClick, which opens the details screen for the tapped record.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        binding.recyclerView.setAdapter(adapter);
    }

    public final void initTabs(){
        for (int i = 0; i < tabTitles.length; i++) {
            // Each tab gets the title and the two icons at the same index i.
            tabEntities.add(new TabEntity(tabTitles[i], tabSelectedIcons[i], tabIcons[i]));
        }
        binding.sortBar.tabLayout.setTabData(tabEntities);
        binding.sortBar.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // each tab requests its own type: all 0, new 1, sales 2, price 3
                if (position == 0) {
                    type = 0;
                } else if (position == 1) {
                    type = 1;
                } else {
                    // Positions 2 and 3 land here and are stored directly as the sales and price
                    // types.
                    type = position;
                }
                // Restarting at page 1 with refreshing and loadingMore both false makes
                // showGoodsList replace the grid with the newly sorted goods rather than append
                // them.
                page = 1;
                currentTab = position;
                // Clears a no-more-data state left by the previous tab's paging, which would
                // otherwise block load-more on the new sort.
                binding.smartRefreshLayout.setNoMoreData(false);
                presenter.loadGoodsList();
            }
        });
        binding.sortBar.tabLayout.setCurrentTab(currentTab);
    }

    public final void initBackButton() {
        binding.backImage.setOnClickListener(this);
    }

    public final void initRefresh(){
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        // Auto load-more lets the footer request the next page when the list is scrolled to its
        // end.
        binding.smartRefreshLayout.setEnableAutoLoadMore(true);
        binding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                refreshing = true;
                // A refresh restarts paging and also reloads the shop header. The refreshing flag
                // is cleared by showGoodsList, or by onError from either request.
                page = 1;
                presenter.loadShopInfo();
                presenter.loadGoodsList();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadingMore = true;
                // The page is advanced before the request, so getCurrentPage already returns the
                // next number, e.g. 3 after 2; onError lowers it back on failure.
                page++;
                presenter.loadGoodsList();
            }
        });
    }

    @Override
    public String getCurrentPage() {
        return String.valueOf(page);
    }

    @Override
    public String getPageSize() {
        // Fixed page size of 10 items per request.
        return "10";
    }

    @Override
    public String getToken() {
        // Stored login token, or the empty string when none has been saved.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public String getShopId() {
        return shopId;
    }

    @Override
    public String getType() {
        return String.valueOf(type);
    }

    @Override
    public String getLanguage() {
        return String.valueOf(Utils.getLanguage());
    }

    @Override
    public void showShopInfo(ShopInfoEntity entity) {
        // Only a status of 200 with non-null data updates the header; any other response leaves it
        // as it was.
        if (entity.getStatus() == 200) {
            ShopInfoEntity.DataBean data = entity.getData();
            if (data != null) {
                // The image address is the fixed base path followed by the shop's stored image
                // path.
                String imageUrl = "https://img.market.example/pic/" + data.getShopUrl();
                GlideEngine.createGlideEngine().loadAppImage(this,imageUrl, binding.shopHeader.ivShopAvatar);
                String shopName = data.getShopName();
                binding.shopHeader.tvShopName.setText(shopName);
                int isCollect = data.getIs_collect();
                // An is_collect value of 1 shows the followed label and style; any other value
                // shows the add-attention label and style.
                if (isCollect == 1) {
                    binding.shopHeader.tvFollow.setText(getResources().getString(R.string.followed));
                    binding.shopHeader.tvFollow.setBackgroundResource(R.drawable.bg_community_details_statue);
                }else{
                    binding.shopHeader.tvFollow.setText(getResources().getString(R.string.add_attention));
                    binding.shopHeader.tvFollow.setBackgroundResource(R.drawable.bg_add_community);
                }
                int shopSafeMoney = data.getShopSafeMoney();
                binding.shopHeader.tvSafeMoney.setText(String.valueOf(shopSafeMoney));
                String shopScore = data.getShopScore();
                binding.shopHeader.tvShopScore.setText(shopScore);
                int fanscount = data.getFanscount();
                binding.shopHeader.tvFansCount.setText(String.valueOf(fanscount));
            }
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.showToast(this, message);
        // Closes whichever indicator is pending, so an error from either request can end a pending
        // refresh.
        if (refreshing) {
            refreshing = false;
            binding.smartRefreshLayout.finishRefresh();
        }
        if (loadingMore) {
            loadingMore = false;
            // Undoing the increment made in onLoadMore lets a retry ask for the same page: a
            // failed page 3 sets page back to 2, and the next load-more requests 3 again.
            page--;
            binding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void initView() {
        initRecycler();
        initRefresh();
        initTabs();
        initBackButton();
        // autoRefresh runs the first load through the onRefresh listener, loading both the header
        // and page 1. initRefresh must therefore run before this line, so that the listener is
        // already set.
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void showGoodsList(GoodDetailsListEntity entity) {
        // Only an empty records list sets this. A non-200 status or null data leaves it false, so
        // a pending load-more then finishes normally.
        boolean dataIsEmpty = false;
        if (entity.getStatus() == 200) {
            GoodDetailsListEntity.DataBean data = entity.getData();
            if (data != null) {
                List<GoodDetailsListEntity.DataBean.RecordsBean> list = data.getRecords();
                if (list != null && list.size() > 0) {
                    // A load-more appends its page, while a refresh or tab change replaces the
                    // whole list.
                    if (loadingMore) {
                        adapter.addData(list);
                    } else {
                        adapter.setList(list);
                    }
                } else {
                    dataIsEmpty = true;
                    // An empty first page clears the grid and shows the empty layout; an empty
                    // later page keeps the items already shown.
                    if (page == 1){
                        adapter.setList(null);
                        adapter.setEmptyView(R.layout.layout_empty);
                    }
                }
            }
        }
        if (refreshing) {
            refreshing = false;
            binding.smartRefreshLayout.finishRefresh();
        }
        if (loadingMore) {
            loadingMore = false;
            if (dataIsEmpty) {
                // No-more-data is set only after an empty page, so one further request is made
                // after the last non-empty page before the footer stops.
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                binding.smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only a view with the id iv_back closes the screen; other clicks are ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<GoodDetailsListEntity.DataBean.RecordsBean> data = adapter.getData();
        // Empty data, or a null record at the tapped position, leaves the click without effect.
        if (data != null && data.size() > 0) {
            GoodDetailsListEntity.DataBean.RecordsBean recordsBean = data.get(position);
            if (recordsBean != null) {
                Intent intent = new Intent(this, GoodsDetailsActivity.class);
                // Both ids are converted to strings and sent as the goodId and id extras for the
                // details screen.
                intent.putExtra("goodId",String.valueOf(recordsBean.getProductId()));
                intent.putExtra("id",String.valueOf(recordsBean.getShopId()));
                startActivity(intent);
            }
        }
    }

    @Override
    public String getLoadingMessage() {
        return "加载中...";
    }
}
