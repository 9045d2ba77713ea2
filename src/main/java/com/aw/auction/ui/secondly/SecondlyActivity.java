/*
 * Hosts two fragments, a home list and a history list, in one container and switches between them
 * with a segmented tab bar. The view binding is built first. When initView runs, it picks up any
 * fragments the FragmentManager restored, builds the tabs from a string array and shows the first
 * tab. Tab selection goes through switchToTab into showFragment. That method adds a fragment the
 * first time it is needed and afterwards only toggles visibility, so each fragment keeps its
 * loaded list. The back icon and the title bar's left button both finish the activity.
 */
package com.aw.auction.ui.secondly;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivitySecondlyBinding;
import com.aw.auction.ui.secondly.history.HistorySecondlyFragment;
import com.aw.auction.ui.secondly.home.HomeSecondlyFragment;
import com.aw.auction.utils.StatusBarUtil;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.OnTitleBarListener;

/**
 * The two fragment fields are shared by initView and showFragment; a null field means that
 * fragment has not yet been added.
 */
public class SecondlyActivity extends BaseMvpActivity<SecondlyPresenterImpl> implements SecondlyContract.View ,
        View.OnClickListener {
    public ActivitySecondlyBinding binding;
    public FragmentManager fragmentManager;
    public HomeSecondlyFragment homeFragment;
    public HistorySecondlyFragment historyFragment;
    public String[] titles;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Inflated before super.onCreate because getLayoutView dereferences binding and would
        // throw a NullPointerException if it were called while binding was still null.
        binding = ActivitySecondlyBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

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

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Must be assigned before initTabs runs, because initTabs ends with showFragment(0), which
        // begins a transaction on this manager.
        fragmentManager = getSupportFragmentManager();
        // After recreation the manager already holds the earlier fragments; reusing them here
        // stops showFragment from adding a second copy of each into fl_content.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof HomeSecondlyFragment) {
                homeFragment = (HomeSecondlyFragment) fragment;
            } else if (fragment instanceof HistorySecondlyFragment) {
                historyFragment = (HistorySecondlyFragment) fragment;
            }
        }

        // Called after the restore loop so that the first showFragment(0) sees the restored
        // fragments and not null fields.
        initTabs();
        initListeners();
    }

    public final void initListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    public SecondlyPresenterImpl createPresenter() {
        return new SecondlyPresenterImpl(this);
    }

    public final void initTabs() {
        // The tab positions follow the order of this array: index 0 maps to the home fragment and
        // every other index to the history fragment.
        titles = getResources().getStringArray(R.array.secondly_title);
        binding.segmentTabLayout.setTabData(titles);
        binding.segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                switchToTab(SecondlyActivity.this, position);
            }
        });
        //默认第一个tab
        showFragment(0);
    }

    /**
     * Position 0 shows the home fragment and any other value shows the history fragment, hiding
     * the other one if it exists. For example, the first call with 1 creates the history fragment,
     * adds it to fl_content and hides home. A later call with 1 while history is visible returns
     * early, and the begun transaction is dropped without being committed.
     */
    public final void showFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (position == 0) {
            if (homeFragment == null) {
                homeFragment = new HomeSecondlyFragment();
                transaction.add(R.id.fl_content, homeFragment).show(homeFragment);
            } else {
                if (homeFragment.isVisible()) {
                    return;
                }
                transaction.show(homeFragment);
            }
            if (historyFragment != null) {
                transaction.hide(historyFragment);
            }
        } else {
            if (historyFragment == null) {
                historyFragment = new HistorySecondlyFragment();
                transaction.add(R.id.fl_content, historyFragment).show(historyFragment);
            } else {
                if (historyFragment.isVisible()) {
                    return;
                }
                transaction.show(historyFragment);
            }
            if (homeFragment != null) {
                transaction.hide(homeFragment);
            }
        }
        // Runs the transaction at once rather than queueing it, and does not throw if the activity
        // state has already been saved.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Static helper so that the anonymous tab listener can reach showFragment through an explicit
     * activity reference.
     */
    public static void switchToTab(SecondlyActivity context, int position) {
        context.showFragment(position);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        }
    }
}
