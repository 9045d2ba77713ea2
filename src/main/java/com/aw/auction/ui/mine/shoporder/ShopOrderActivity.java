/*
 * Shows the shop orders as a tab bar above a ViewPager2, with one OrderListFragment for each title
 * from DataUtils.getShopOrderTitles. Tabs and pages stay in step both ways: choosing a tab jumps
 * the pager without animation, and swiping to a page selects the matching tab. The contract and
 * presenter declare no methods, so this activity only builds the pages and handles the back icon.
 */
package com.aw.auction.ui.mine.shoporder;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.aw.auction.R;
import com.aw.auction.adapter.FragAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityShopOrderBinding;
import com.aw.auction.ui.mine.shoporder.list.OrderListFragment;
import com.aw.auction.utils.DataUtils;
import com.aw.auction.utils.StatusBarUtil;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城订单页面
 */
public class ShopOrderActivity extends BaseMvpActivity<ShopOrderPresenterImpl> implements ShopOrderContract.View, OnTabSelectListener, View.OnClickListener {

    public ActivityShopOrderBinding binding;
    public FragAdapter pagerAdapter;
    public List<String> titles;
    public List<Fragment> fragments;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getLayoutView returns binding.getRoot(), so the binding is created before super.onCreate
        // runs.
        binding = ActivityShopOrderBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this, true, true, true, R.color.white, R.color.white);
    }

    @Override
    public ShopOrderPresenterImpl createPresenter() {
        return new ShopOrderPresenterImpl(this);
    }

    @Override
    public String getLoadingMessage() {
        return "加载中...";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        fragments = new ArrayList<>();
        // The one title list drives both the fragments and the tab labels, so their count and
        // order must match.
        titles = DataUtils.getShopOrderTitles();
        //初始化ViewPager
        setupViewPager();
        //设置监听
        setupListeners();
    }

    /**
     * 初始化ViewPager
     */
    public final void setupViewPager() {
        ViewPager2 viewPager = binding.viewPager;
        //取消ViewPager2滑动时回弹效果
        View childAt = viewPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        for (int i = 0; i < titles.size(); i++) {
            // The fragment at index i is built from title i, which keeps page i paired with tab i.
            fragments.add(OrderListFragment.newInstance(titles.get(i)));
        }
        // The activity's fragment manager and lifecycle are handed to the adapter together with
        // the finished fragment list.
        pagerAdapter = new FragAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Tab data is set after the pager adapter, from the same titles, so the tab count equals
        // the page count.
        binding.tabLayout.setTabData(titles.toArray(new String[0]));
    }

    /**
     * 设置监听
     */
    public final void setupListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.tabLayout.setOnTabSelectListener(this);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // This keeps the tab bar in step when the user swipes between pages.
                binding.tabLayout.setCurrentTab(position);
            }
        });
    }

    @Override
    public void onTabSelect(int position) {
        // Passing false switches the page at once without the smooth-scroll animation.
        binding.viewPager.setCurrentItem(position, false);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

}
