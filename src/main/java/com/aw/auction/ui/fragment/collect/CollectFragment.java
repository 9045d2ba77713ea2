/*
 * Hosts the collection screen as a tab strip bound to a view pager, with titles from the
 * collect_classify string array and pages from the fragments list. initView loads the titles and
 * calls initTabs, which builds the fragments, configures the pager, binds the tabs and restores
 * tabIndex. Tab selections are stored in tabIndex, which refreshAuctionFragment uses to reload the
 * auction page only while its tab is shown.
 */
package com.aw.auction.ui.fragment.collect;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentCollectBinding;
import com.aw.auction.ui.fragment.collect.auction.CollectAuctionFragment;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class CollectFragment extends BaseMvpFragment<CollectPresenterImpl> implements CollectContract.CollectView {
    public FragmentCollectBinding binding;

    public String[] titles;
    /**
     * Pages in tab order; the auction fragment is added first, matching tab index 0.
     */
    public ArrayList<androidx.fragment.app.Fragment> fragments = new ArrayList<>();
    public CollectAuctionFragment auctionFragment;

    /**
     * Selected tab, kept in a field so that setCurrentTab can restore it when initTabs runs.
     */
    public int tabIndex = 0;

    @Override
    public CollectPresenterImpl createPresenter() {
        return new CollectPresenterImpl(this);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(com.aw.auction.R.color.app_bg)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.app_bg)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(android.view.View view) {
        titles = getResources().getStringArray(R.array.collect_classify);
        initTabs();
    }

    @Override
    public void onDestroy() {
        // Clears the binding so the fragment no longer references its views after destruction.
        if (binding != null) {
            binding = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean isEventBusRegistered() {
        return true;
    }

    public final void initTabs() {
        // Fragments must exist before setViewPager, which receives the list.
        initFragments();
        initViewPager();
        binding.sTab.setSnapOnTabClick(true);
        binding.sTab.setViewPager(binding.vpCollect, titles,
                activity, fragments);
        binding.sTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                tabIndex = position;
            }
        });

        // Passing false selects the tab without a smooth scroll.
        binding.sTab.setCurrentTab(tabIndex, false);
    }

    public final void initFragments() {
        auctionFragment = new CollectAuctionFragment();

        fragments.add(auctionFragment);
    }

    public final void initViewPager() {
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // when swiping.
        binding.vpCollect.setOffscreenPageLimit(3);
    }

    /**
     * 通知刷新
     */
    public void refreshAuctionFragment() {
        // Example: with tabIndex 0 and the auction fragment created, reloadWeb runs; on any other
        // tab this call does nothing.
        if (tabIndex == 0 && auctionFragment != null) {
            auctionFragment.reloadWeb();
        }
    }

    @Override
    public android.view.View createView(LayoutInflater inflater) {
        binding = FragmentCollectBinding.inflate(inflater);
        return binding.getRoot();
    }
}
