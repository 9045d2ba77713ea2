/*
 * Hosts three tabbed fragments (buy, collect-auction, collect-good) in one container and returns
 * the item the user picks to the calling screen. The tab index selectedTab drives both
 * showFragment, which lazily adds or shows that tab's fragment and hides the others, and
 * updateTabColors, which highlights the matching label. The two collection fragments report a pick
 * through onIssueGood, which packs the record and its type into the result Intent and closes.
 */
package com.aw.auction.ui.community.issue.good;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityIssueGoodBinding;
import com.aw.auction.entity.AGDCollectEntity;
import com.aw.auction.listener.IssueGoodListener;
import com.aw.auction.ui.fragment.buygood.BuyGoodFragment;
import com.aw.auction.ui.fragment.collectauction.CollectAuctionFragment;
import com.aw.auction.ui.fragment.collectgood.CollectGoodFragment;
import com.aw.auction.utils.StatusBarUtil;

public class IssueGoodActivity extends BaseMvpActivity<IssueGoodPresenterImpl> implements IssueGoodView.View, View.OnClickListener, IssueGoodListener {

    public ActivityIssueGoodBinding binding;

    public FragmentManager fragmentManager;
    /**
     * Each tab fragment stays null until its tab is first shown or it is found among restored
     * fragments; showFragment relies on null meaning not yet added.
     */
    public BuyGoodFragment buyGoodFragment;
    public CollectAuctionFragment collectAuctionFragment;
    public CollectGoodFragment collectGoodFragment;

    /**
     * Index of the visible tab: 0 buy, 1 collect auction, 2 collect good; it is 0 on a fresh
     * instance, so the buy tab opens first.
     */
    public int selectedTab = 0;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this, true, true, true, R.color.white, R.color.white);
    }

    @Override
    public String getLoadingMessage() {
        return getResources().getString(R.string.loading);
    }

    /**
     * Applies selectedTab to both the fragment container and the tab labels, keeping the two in
     * step.
     */
    public final void refreshTabs() {
        showFragment(selectedTab);
        updateTabColors(selectedTab);
    }

    public final void bindTabClicks() {
        binding.ivBack.setOnClickListener(this);
        binding.tvBuy.setOnClickListener(this);
        binding.tvCollectAuction.setOnClickListener(this);
        binding.tvCollectGood.setOnClickListener(this);
    }

    @Override
    public IssueGoodPresenterImpl createPresenter() {
        return new IssueGoodPresenterImpl(this);
    }

    /**
     * Only one fragment is visible at a time: the chosen one is added on first use or shown again,
     * and every other existing fragment is hidden in the same transaction. For example, a first
     * tap on tab 1 with only the buy tab created adds CollectAuctionFragment to fl_content, sets
     * its listener and hides BuyGoodFragment, skipping the still-null third fragment. An index
     * outside 0 to 2 commits an empty transaction.
     */
    public final void showFragment(int selectedTab) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (0 == selectedTab) {
            if (buyGoodFragment == null) {
                buyGoodFragment = new BuyGoodFragment();
                transaction.add(R.id.fl_content, buyGoodFragment).show(buyGoodFragment);
            } else {
                // Already showing: returning here abandons the transaction uncommitted, so
                // repeated taps on the current tab do nothing.
                if (buyGoodFragment.isVisible()) {
                    return;
                }
                transaction.show(buyGoodFragment);
            }

            if (collectAuctionFragment != null) {
                transaction.hide(collectAuctionFragment);
            }

            if (collectGoodFragment != null) {
                transaction.hide(collectGoodFragment);
            }
        } else if (1 == selectedTab) {
            if (collectAuctionFragment == null) {
                collectAuctionFragment = new CollectAuctionFragment();
                transaction.add(R.id.fl_content, collectAuctionFragment).show(collectAuctionFragment);
                // Only the two collection fragments get this activity as listener, so picks
                // reaching onIssueGood come from tabs 1 and 2.
                collectAuctionFragment.setListener(this);
            } else {
                if (collectAuctionFragment.isVisible()) {
                    return;
                }
                transaction.show(collectAuctionFragment);
            }

            if (buyGoodFragment != null) {
                transaction.hide(buyGoodFragment);
            }

            if (collectGoodFragment != null) {
                transaction.hide(collectGoodFragment);
            }
        } else if (2 == selectedTab) {
            if (collectGoodFragment == null) {
                collectGoodFragment = new CollectGoodFragment();
                transaction.add(R.id.fl_content, collectGoodFragment).show(collectGoodFragment);
                collectGoodFragment.setListener(this);
            } else {
                if (collectGoodFragment.isVisible()) {
                    return;
                }
                transaction.show(collectGoodFragment);
            }

            if (buyGoodFragment != null) {
                transaction.hide(buyGoodFragment);
            }

            if (collectAuctionFragment != null) {
                transaction.hide(collectAuctionFragment);
            }
        }

        // Committing now applies the change synchronously, so isVisible reflects it on the next
        // call; allowing state loss lets a switch go through even after the activity's state has
        // been saved.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * The selected tab gets white text on bg_add_community, the other two get color3E3E3E text on
     * bg_me_collect; an index outside 0 to 2 leaves the labels unchanged.
     */
    public final void updateTabColors(int selectedTab) {
        if (0 == selectedTab) {
            binding.tvBuy.setTextColor(getResources().getColor(R.color.white));
            binding.tvCollectAuction.setTextColor(getResources().getColor(R.color.color3E3E3E));
            binding.tvCollectGood.setTextColor(getResources().getColor(R.color.color3E3E3E));

            binding.tvBuy.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_add_community));
            binding.tvCollectAuction.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_me_collect));
            binding.tvCollectGood.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_me_collect));
        } else if (1 == selectedTab) {
            binding.tvBuy.setTextColor(getResources().getColor(R.color.color3E3E3E));
            binding.tvCollectAuction.setTextColor(getResources().getColor(R.color.white));
            binding.tvCollectGood.setTextColor(getResources().getColor(R.color.color3E3E3E));

            binding.tvBuy.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_me_collect));
            binding.tvCollectAuction.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_add_community));
            binding.tvCollectGood.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_me_collect));
        } else if (2 == selectedTab) {
            binding.tvBuy.setTextColor(getResources().getColor(R.color.color3E3E3E));
            binding.tvCollectAuction.setTextColor(getResources().getColor(R.color.color3E3E3E));
            binding.tvCollectGood.setTextColor(getResources().getColor(R.color.white));

            binding.tvBuy.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_me_collect));
            binding.tvCollectAuction.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_me_collect));
            binding.tvCollectGood.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_add_community));
        }
    }

    @Override
    public void initView() {
        fragmentManager = getSupportFragmentManager();

        // Fragments restored after recreation are picked up again instead of being added twice.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof BuyGoodFragment) {
                buyGoodFragment = (BuyGoodFragment) fragment;
            } else if (fragment instanceof CollectAuctionFragment) {
                collectAuctionFragment = (CollectAuctionFragment) fragment;
                // The listener is set again so picks reach this instance rather than any earlier
                // activity.
                collectAuctionFragment.setListener(this);
            } else if (fragment instanceof CollectGoodFragment) {
                collectGoodFragment = (CollectGoodFragment) fragment;
                collectGoodFragment.setListener(this);
            }
        }

        // Runs after the restore loop so showFragment sees the reused fragments instead of
        // creating duplicates.
        refreshTabs();

        bindTabClicks();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // binding is created before super.onCreate so getLayoutView can return its root if the
        // base class asks for it during creation.
        binding = ActivityIssueGoodBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_buy:
                // Each tab click stores the index first, so a later refreshTabs shows the same
                // tab.
                selectedTab = 0;
                showFragment(selectedTab);
                updateTabColors(selectedTab);
                break;
            case R.id.tv_collect_auction:
                selectedTab = 1;
                showFragment(selectedTab);
                updateTabColors(selectedTab);
                break;
            case R.id.tv_collect_good:
                selectedTab = 2;
                showFragment(selectedTab);
                updateTabColors(selectedTab);
                break;
        }
    }

    /**
     * Returns the picked record under "data" as a Parcelable and its type under "type" with
     * RESULT_OK, then finishes; the calling screen must read those same keys from the result
     * Intent.
     */
    @Override
    public void onIssueGood(AGDCollectEntity.DataBean.RecordsBean bean, String type) {
        //发布動態附加帶商品
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", bean);
        bundle.putString("type", type);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
