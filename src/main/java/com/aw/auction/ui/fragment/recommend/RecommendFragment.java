/*
 * Shows a paged list of auction items that can switch between a two-column grid and a one-column
 * list, with a header of banners and shortcuts and a side drawer menu. initView loads the banner
 * texts, builds the list, wires pull-to-refresh and load-more, and asks the presenter for the
 * first page once the fragment is visible. The presenter reads gid, page, page size and language
 * from this view and answers through showGroupsList or onError. The flags refreshing, loadingMore,
 * page, firstLoaded and dataRequested are shared between the listeners and those callbacks, and
 * they decide how each result lands in the adapter.
 */
package com.aw.auction.ui.fragment.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.aw.auction.R;
import com.aw.auction.adapter.BNotAdapter;
import com.aw.auction.adapter.HomeMoreInfoAdapter;
import com.aw.auction.adapter.KindAdapter;
import com.aw.auction.adapter.RecommendBannerAdapter;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentRecommendBinding;
import com.aw.auction.decoration.GridSpaceItemDecoration;
import com.aw.auction.decoration.RecycleViewDivider;
import com.aw.auction.entity.GroupsListEntity;
import com.aw.auction.entity.HomeGroupsHistoryEntity;
import com.aw.auction.entity.HomeGroupsShowEntity;
import com.aw.auction.ui.appointment.AppointmentActivity;
import com.aw.auction.ui.auction.goodsdetails.AuctionGoodsDetailsActivity;
import com.aw.auction.ui.producedraise.ProducedRaiseActivity;
import com.aw.auction.ui.secondly.SecondlyActivity;
import com.aw.auction.utils.DataUtils;
import com.aw.auction.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @description: 拍品/精品
 **/
public class RecommendFragment extends BaseMvpFragment<RecommendPresenterImpl> implements RecommendContract.View , android.view.View.OnClickListener {

    public FragmentRecommendBinding binding;
    public List<String> bannerData;
    public List<String> notData;
    public Banner banner;
    public Banner bannerNotification;
    public KindAdapter adapter;
    public ImageView arrangementIcon ;
    /**
     * Current list mode, either "linear" or "grid". switchLayout toggles it and applyLayout reads
     * it.
     */
    public String layoutType = "grid" ;
    /**
     * Group id sent as gid in every list request.
     */
    public String gid = "74" ;
    /**
     * The refresh listeners set refreshing and loadingMore before a request, and showGroupsList or
     * onError clear them. Those callbacks use the flags to choose between replacing and appending
     * data, and to pick which finish call to make.
     */
    public boolean refreshing;
    public boolean loadingMore;
    /**
     * One-based page sent as curpage. It is reset to 1 on refresh, raised on load-more, and
     * lowered again when that load-more fails.
     */
    public int page = 1;
    /**
     * Stays false until the first non-empty page arrives. Until then, any result replaces the list
     * instead of being appended.
     */
    public boolean firstLoaded = false ;
    /**
     * Only one of these two decorations is attached at a time, and applyLayout swaps them when the
     * mode changes.
     */
    public RecycleViewDivider divider ;
    public GridSpaceItemDecoration gridDecoration ;
    /**
     * Guards the first page request, so initView and setUserVisibleHint together send it only
     * once.
     */
    public boolean dataRequested;

    public static RecommendFragment newInstance() {
        RecommendFragment fragment = new RecommendFragment();
        // 参数设置
        Bundle bundle = new Bundle();
        // The bundle is empty because this fragment takes no parameters.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RecommendPresenterImpl createPresenter() {
        return new RecommendPresenterImpl(this);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentRecommendBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public boolean isEventBusRegistered() {
        return false;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(android.view.View view) {

        // Both lists must be loaded before initRecycler. Its applyLayout call runs addHeaderView,
        // which passes them to the banner adapters.
        bannerData = DataUtils.getBannerData();
        notData = DataUtils.getNotData();

        initRecycler();
        initRefreshLayout() ;
        // userVisible comes from the base fragment. If the fragment is not visible yet,
        // setUserVisibleHint sends this first request later.
        if(!dataRequested && this.userVisible) {
            dataRequested = true;
            presenter.loadGroupsList();
        }
        initDrawerMenu();
        bindClickListener() ;
    }

    @Override
    public void loadData() {

    }

    /**
     * Fills the drawer with the labels from the home_more_info string array. Tapping any item
     * closes the drawer, but only the item whose label equals the fixed appointment text opens
     * AppointmentActivity.
     */
    public final void initDrawerMenu(){

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) ;
        binding.rvMore.setLayoutManager(linearLayoutManager) ;

        BaseQuickAdapter moreInfoAdapter = new HomeMoreInfoAdapter() ;
        binding.rvMore.setAdapter(moreInfoAdapter);

        String[] items = getResources().getStringArray(R.array.home_more_info) ;
        List<String> list = Arrays.asList(items) ;
        moreInfoAdapter.setList(list);

        moreInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull android.view.View view, int position) {

                binding.drawer.closeDrawers();

                List<String> data = (List<String>) adapter.getData();
                if(data != null && !data.isEmpty()) {
                    String str = data.get(position);
                    if("预约看预展".equals(str)) {
                        Intent intent = new Intent(activity, AppointmentActivity.class) ;
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Inflates a fresh header and attaches it to the current adapter. applyLayout calls this after
     * every new KindAdapter, so the banners, icons and their click handlers are rebuilt each time
     * the layout mode changes.
     */
    public final void addHeaderView() {

        android.view.View view = LayoutInflater.from(activity).inflate(R.layout.layout_header_auction, null) ;
        arrangementIcon = view.findViewById(R.id.iv_arrangement) ;

        view.findViewById(R.id.iv_menu).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                binding.drawer.openDrawer(Gravity.RIGHT);
            }
        });

        view.findViewById(R.id.iv_produced).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                Intent intent = new Intent(activity, ProducedRaiseActivity.class) ;
                startActivity(intent);
            }
        });

        view.findViewById(R.id.tv_appointment).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                Intent intent = new Intent(activity, AppointmentActivity.class) ;
                startActivity(intent);
            }
        });

        view.findViewById(R.id.iv_secondly).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                Intent intent = new Intent(activity, SecondlyActivity.class) ;
                startActivity(intent);
            }
        });

        banner = view.findViewById(R.id.banner) ;
        // addBannerLifecycleObserver ties this banner to the fragment's lifecycle.
        banner.setAdapter(new RecommendBannerAdapter(bannerData))
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(activity)) ;

        arrangementIcon.setOnClickListener(v -> switchLayout(v)) ;

        bannerNotification = view.findViewById(R.id.banner_notification) ;
        // The notification banner scrolls its entries vertically, and a tap is routed to
        // showBannerToast.
        bannerNotification.setAdapter(new BNotAdapter(activity , notData))
                .setOrientation(Banner.VERTICAL)
                .setOnBannerListener((o, i) -> showBannerToast(o, i)) ;

        adapter.addHeaderView(view);
    }

    public final void bindClickListener() {
        binding.ivClose.setOnClickListener(this);
    }

    /**
     * The toast text is the tapped position, for example "2" for the third entry.
     */
    private void showBannerToast(Object o , int i){
        ToastUtils.showToast(activity , String.valueOf(i));
    }

    // 初始化RefreshLayout
    public final void initRefreshLayout() {
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        // Pull-to-refresh goes back to page 1 and sets refreshing. showGroupsList then replaces
        // the list and calls finishRefresh.
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true ;
                page = 1 ;
                presenter.loadGroupsList() ;
            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails it is lowered
                // back, so the next load-more asks for the same page again.
                loadingMore = true ;
                page++ ;
                presenter.loadGroupsList() ;
            }
        });
    }

    @Override
    public String getGid() {
        return gid;
    }

    public final void initRecycler() {

        // A 10dp transparent divider for list mode and a 10dp spacing for grid mode are built once
        // here. Every later applyLayout call reuses them.
        divider = new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL,
                Utils.dip2px(activity ,10.0F) , R.color.transparent) ;
        divider.setDrawRange(1 , 0);
        gridDecoration = new GridSpaceItemDecoration(Utils.dip2px(activity , 10.0F), false) ;
        gridDecoration.setSpaceRange(0, 0) ;

        // 设置变化时，闪烁动画效果
        ((DefaultItemAnimator)binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator)binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // A zero change duration goes with the disabled change animations, so item updates show at
        // once.
        binding.recyclerView.getItemAnimator().setChangeDuration(0L);
        binding.recyclerView.setOverScrollMode(android.view.View.OVER_SCROLL_NEVER);

        // The first call passes null data, so the new adapter starts empty until showGroupsList
        // fills it.
        applyLayout(layoutType , null) ;
    }

    /**
     * Toggles between "linear" and "grid" and rebuilds the list with the current adapter's items,
     * so loaded pages survive even though applyLayout replaces the adapter. For example, from the
     * default "grid" a tap switches to "linear", which uses a LinearLayoutManager and the divider.
     */
    private void switchLayout(android.view.View v){

        if("linear".equals(layoutType)){
            layoutType = "grid" ;
        } else {
            layoutType = "linear" ;
        }
        applyLayout(layoutType , adapter.getData());
    }

    /**
     * Installs a layout manager, a decoration and a new KindAdapter for the given mode, then
     * re-adds the header and restores data if it is non-empty. An input for which
     * "linear".endsWith(input) holds picks the list branch. Anything else, such as "grid", gets a
     * two-column grid.
     */
    public final void applyLayout(String input , List<GroupsListEntity.DataBean.RecordsBean> data){

        if("linear".endsWith(input)){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) ;
            binding.recyclerView.setLayoutManager(linearLayoutManager) ;

            // The grid spacing is removed before the divider is added, so switching back and forth
            // does not stack decorations.
            if(binding.recyclerView.getItemDecorationCount()>0) {
                binding.recyclerView.removeItemDecoration(gridDecoration);
            }

            binding.recyclerView.addItemDecoration(divider);
            adapter = new KindAdapter("linear") ;
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity , 2) ;
            binding.recyclerView.setLayoutManager(gridLayoutManager) ;

            if(binding.recyclerView.getItemDecorationCount()>0) {
                binding.recyclerView.removeItemDecoration(divider);
            }

            binding.recyclerView.addItemDecoration(gridDecoration);
            adapter = new KindAdapter("grid") ;
        }

        // Each item opens AuctionGoodsDetailsActivity with its xpai item id passed as the string
        // extra "id". The size check skips clicks when the list is empty.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull android.view.View view, int position) {

                List<GroupsListEntity.DataBean.RecordsBean> data = (List<GroupsListEntity.DataBean.RecordsBean>) adapter.getData();
                if(data != null && data.size()>0) {
                    GroupsListEntity.DataBean.RecordsBean recordsBean = data.get(position) ;
                    if(recordsBean != null) {
                        Intent intent = new Intent(activity, AuctionGoodsDetailsActivity.class) ;
                        intent.putExtra("id" , String.valueOf(recordsBean.getXpaiItemId())) ;
                        startActivity(intent);
                    }
                }
            }
        });

        // addHeaderView works on the adapter field, so it must run after the new KindAdapter has
        // replaced that field above.
        binding.recyclerView.setAdapter(adapter);
        addHeaderView() ;

        if(data != null && data.size() > 0) {
            adapter.setList(data);
        }
    }

    @Override
    public void showHomeGroups(HomeGroupsShowEntity entity) {

    }

    @Override
    public String getPageSize() {
        // Every request asks for 10 records per page.
        return String.valueOf(10) ;
    }

    @Override
    public String getLanguage() {
        // Language value from Utils, sent as the p parameter.
        return String.valueOf(Utils.getLanguage()) ;
    }

    @Override
    public void showHistory(HomeGroupsHistoryEntity entity) {

    }

    /**
     * Handles a list response in three steps: place the data, finish load-more, finish refresh.
     * With status 200 and records, a refresh or the first load replaces the list, while a
     * load-more appends. Status 200 with a data object whose record list is null or empty counts
     * as no more data. For example, if a load-more for page 3 returns an empty list, paging ends
     * with finishLoadMoreWithNoMoreData. If it returns a non-200 status, page drops back to 2, so
     * the next load-more asks for page 3 again.
     */
    @Override
    public void showGroupsList(GroupsListEntity entity) {

        int code = entity.getStatus() ;
        // 仅当请求成功但返回空列表时视为没有更多数据
        boolean dataIsEmpty = false ;
        if(code == 200) {
            GroupsListEntity.DataBean dataBean = entity.getData();
            if (dataBean != null) {
                List<GroupsListEntity.DataBean.RecordsBean> data = dataBean.getRecords() ;
                if(data != null && data.size() > 0) {
                    // Until firstLoaded is set, a non-empty result replaces the list even when it
                    // came from a load-more.
                    if(refreshing || !firstLoaded) {
                        if(!firstLoaded) {
                            firstLoaded = true ;
                        }
                        adapter.setList(data) ;
                    } else if(loadingMore) {
                        adapter.addData(data);
                    }
                } else {
                    dataIsEmpty = true ;
                }
            }
        }

        if(loadingMore){
            loadingMore = false ;
            if(code != 200) {
                page-- ;
            }

            if(dataIsEmpty) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.smartRefreshLayout.finishLoadMore();
            }
        }

        if(refreshing) {
            refreshing = false ;
            binding.smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Shows the message and undoes any pending state. A failed load-more lowers page again, for
     * example from 3 back to 2, and both modes close their spinner so the user can pull again.
     */
    @Override
    public void onError(String str) {
        ToastUtils.showToast(activity , str);

        if(loadingMore){
            loadingMore = false ;
            page-- ;
            binding.smartRefreshLayout.finishLoadMore();
        }

        if(refreshing) {
            refreshing = false ;
            binding.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public String getCurPage() {
        return String.valueOf(page);
    }

    /**
     * Fragment切换时数据加载
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(!dataRequested && isVisibleToUser && presenter != null){
            dataRequested = true ;
            presenter.loadGroupsList();
        }
    }

    @Override
    public void onClick(android.view.View v) {

        // Only the close icon is bound to this listener, and it shuts the drawer.
        switch (v.getId()){
            case R.id.iv_close:{
                binding.drawer.closeDrawers();
                break;
            }
        }
    }
}
