/*
 * Newer auction screen with a three-page ViewPager2 (recommend, attention, discover) and search
 * and message icons. initView attaches the pager adapter, fills fragments with one entry per page
 * and wires the icons. The adapter keeps no list of its own: its page count is fragments.size().
 * Each time the pager asks for a page, the adapter builds a new fragment and writes it back into
 * fragments at that position.
 */
package com.aw.auction.ui.main.auction;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentAuctionNewBinding;
import com.aw.auction.ui.fragment.attention.AttentionFragment;
import com.aw.auction.ui.fragment.discover.DiscoverFragment;
import com.aw.auction.ui.fragment.recommend.RecommendFragment;
import com.aw.auction.ui.messagecenter.MessageCenterActivity;
import com.aw.auction.ui.search.SearchActivity;
import com.aw.auction.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍卖（新）
 */
public class AuctionNewFragment extends BaseMvpFragment<AuctionPresenterImpl> implements AuctionContract.View, View.OnClickListener {

    public FragmentAuctionNewBinding binding;
    public AuctionPagerAdapter pagerAdapter;
    /**
     * One entry per page; its size sets the page count, and createFragment replaces each entry
     * with the instance it builds.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * 标题
     */
    public String[] titles = {"推荐", "关注", "人气拍品"};

    @Override
    public AuctionPresenterImpl createPresenter() {
        return new AuctionPresenterImpl(this);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentAuctionNewBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initImmersionBar() {
        StatusBarUtil.setImmersionbar(this, true,
                true, true, R.color.white, R.color.white);
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean isEventBusRegistered() {
        return false;
    }

    @Override
    public void initView(View view) {
        initTabs();
        // The adapter is attached before initFragments fills the list, because it reads
        // fragments.size() when the pager asks for it, not when it is attached.
        initViewPager();
        initFragments();
        initListeners();
    }

    /**
     * 初始化Fragments
     */
    public final void initFragments() {
        // These three instances set the page count to three; createFragment overwrites each one
        // when the pager builds that page.
        fragments.add(RecommendFragment.newInstance());
        fragments.add(AttentionFragment.newInstance());
        fragments.add(DiscoverFragment.newInstance());
    }

    /**
     * 初始化ViewPager
     */
    public final void initViewPager() {
        View childAt = binding.viewPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            // ViewPager2 holds a RecyclerView as its inner view, and turning off its overscroll
            // removes the edge glow when swiping past the first or last page.
            childAt.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }

        // This uses this fragment's child FragmentManager with this fragment's lifecycle, as a
        // FragmentStateAdapter built from the fragment itself would.
        pagerAdapter = new AuctionPagerAdapter(getChildFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 初始化Tabs
     */
    public final void initTabs() {

    }

    /**
     * 初始化点击事件
     */
    public final void initListeners() {
        binding.ivSearch.setOnClickListener(this);
        binding.ivMessage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                // Opens the message center with the default transition.
                startActivity(new Intent(activity, MessageCenterActivity.class));
                break;
            case R.id.iv_search:
                startActivity(new Intent(activity, SearchActivity.class));
                // Opens the search screen with no transition animation.
                activity.overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * 创建ViewPagerAdapter
     */
    public class AuctionPagerAdapter extends FragmentStateAdapter {

        /**
         * This is the constructor initViewPager uses; the other two take an activity or a fragment
         * instead.
         */
        public AuctionPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        public AuctionPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public AuctionPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // FragmentStateAdapter expects a fresh fragment each time, so a new instance is
            // created and stored in place of the previous one.
            Fragment fragment;
            // Position 0 gives recommend, 1 gives attention, and any other position, 2 included,
            // gives discover.
            switch (position) {
                case 0:
                    fragment = RecommendFragment.newInstance();
                    break;
                case 1:
                    fragment = AttentionFragment.newInstance();
                    break;
                default:
                    fragment = DiscoverFragment.newInstance();
                    break;
            }
            // set needs an existing entry at this position, which holds because the pager only
            // asks for positions 0 to fragments.size() - 1.
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

}
