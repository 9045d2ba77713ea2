/*
 * Auction screen with an image banner, one KindFragment page per category title, and a search
 * entry. initView creates the fragments list, loads banner images and category titles from
 * DataUtils, then builds the banner and the category pages. Both data lists have to be loaded
 * before initBanner and initKindFragments run. Selecting a tab switches the ViewPager without
 * animation, and tapping the search text opens SearchActivity.
 */
package com.aw.auction.ui.main.auction;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.aw.auction.R;
import com.aw.auction.adapter.FragAdapter;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentAuctionBinding;
import com.aw.auction.ui.fragment.kind.KindFragment;
import com.aw.auction.ui.search.SearchActivity;
import com.aw.auction.utils.DataUtils;
import com.aw.auction.utils.StatusBarUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class AuctionFragment extends BaseMvpFragment<AuctionPresenterImpl> implements AuctionContract.View, OnTabSelectListener, View.OnClickListener {

    public FragmentAuctionBinding binding;
    public List<Fragment> fragments;
    public FragAdapter adapter;
    public List<String> titles; //商品种类标题
    public List<String> bannerImages; //轮播图图片

    @Override
    public AuctionPresenterImpl createPresenter() {
        return new AuctionPresenterImpl(this);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentAuctionBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * 初始化Banner
     */
    public final void initBanner() {
        // The banner adapter is given bannerImages, so that list must be loaded before this runs;
        // each entry is handed to Glide as the source to load.
        binding.header.banner.setAdapter(new BannerImageAdapter<String>(bannerImages) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int i, int i1) {
                Glide.with(holder.itemView)
                        .load(data)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))

                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(activity));
    }

    /**
     * 初始化KindFragments
     */
    public final void initKindFragments() {
        // Appends one KindFragment per title in order, so three titles give three pages; an empty
        // title list adds nothing.
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(KindFragment.newInstance(titles.get(i)));
        }
    }

    public final void initListeners() {
        binding.tvSearch.setOnClickListener(this);
    }

    @Override
    public void initImmersionBar() {
        StatusBarUtil.setImmersionbar(this, true,
                true, true, R.color.colorF5F5F5, R.color.white);
    }

    @Override
    public void initView(View view) {
        // A fresh list is made on each initView, so a repeated call does not add a second set of
        // category pages.
        fragments = new ArrayList<>();

        bannerImages = DataUtils.getBannerData();

        //取banner对应的商品种类
        titles = DataUtils.getTitles();

        initBanner();
        initKindFragments();

        initListeners();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void onTabSelect(int position) {
        // Passing false switches the page without a scroll animation.
        binding.viewPager.setCurrentItem(position, false);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * 点击搜索
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                startActivity(new Intent(activity, SearchActivity.class));
                // Passing 0, 0 opens the search screen with no transition animation.
                activity.overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    public boolean isEventBusRegistered() {
        // Reports that this fragment takes no EventBus events.
        return false;
    }
}
