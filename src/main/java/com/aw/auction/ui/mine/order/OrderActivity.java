/*
 * Shows the user's orders in two tabs, unpaid and paid, each backed by an OrderStatusFragment
 * placed in the fl_content container. The tab titles double as fragment tags. initView looks up,
 * by those tags, any fragments the FragmentManager restored, and showTabFragment adds a fragment
 * only when it is missing, then shows the chosen one and hides the other. The tab listener writes
 * selectedIndex, onSaveInstanceState saves it and onCreate reads it back, so a recreated screen
 * reopens on the same tab.
 */
package com.aw.auction.ui.mine.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityOrderBinding;
import com.aw.auction.entity.TabEntity;
import com.aw.auction.ui.fragment.order.OrderStatusFragment;
import com.aw.auction.utils.StatusBarUtil;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class OrderActivity extends BaseMvpActivity<OrderPresenterImpl> implements OrderContract.View, View.OnClickListener {
    /**
     * Bundle key under which selectedIndex is saved and restored.
     */
    public static final String SAVE_INDEX = "SaveIndex";
    public ActivityOrderBinding binding;
    /**
     * Shown as tab labels and used as fragment tags; index 0 is the unpaid tab, index 1 the paid
     * tab.
     */
    public String[] tabTitles = {"待付款", "已付款"};
    /**
     * Both icon arrays must have as many entries as tabTitles, since initTabs reads them with each
     * title index.
     */
    public int[] tabIconsSelected = {R.drawable.ic_auction, R.drawable.ic_community};
    public int[] tabIconsUnselected = {R.drawable.ic_auction, R.drawable.ic_community};
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    public FragmentManager fragmentManager;
    public OrderStatusFragment unpaidFragment;
    public OrderStatusFragment paidFragment;
    /**
     * Index of the visible tab, 0 or 1; it stays 0 on a fresh launch.
     */
    public int selectedIndex = 0;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this,true,true,true,R.color.white,R.color.white);
    }

    public final void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            // TabEntity takes the title, the unselected icon and then the selected icon, in that
            // order.
            tabEntities.add(new TabEntity(tabTitles[i], tabIconsUnselected[i], tabIconsSelected[i]));
        }
        binding.commonTabLayout.setTabData(tabEntities);

        binding.commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Kept so onSaveInstanceState records the tab the user last picked.
                selectedIndex = position;
                showTabFragment(selectedIndex);
            }
        });

        // Syncs the tab strip with selectedIndex, which may have been restored from saved state,
        // then shows its fragment. For example, a restored index of 1 highlights the paid tab and
        // adds or shows the paid fragment.
        binding.commonTabLayout.setCurrentTab(selectedIndex);
        showTabFragment(selectedIndex);
    }

    public final void bindClickListeners() {
        binding.ivBack.setOnClickListener(this);
    }


    @Override
    public OrderPresenterImpl createPresenter() {
        return new OrderPresenterImpl(this);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager may already hold these fragments. Finding them by
        // tag lets showTabFragment reuse them instead of adding a second copy. On a fresh start
        // both lookups return null.
        unpaidFragment = (OrderStatusFragment) fragmentManager.findFragmentByTag(tabTitles[0]);
        paidFragment = (OrderStatusFragment) fragmentManager.findFragmentByTag(tabTitles[1]);
        initTabs();
        bindClickListeners();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restored before the binding and super.onCreate so initView, run from the base class,
        // already sees the saved tab.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        binding = ActivityOrderBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the current tab so onCreate can restore it through restoreState.
        outState.putInt(SAVE_INDEX, selectedIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public String getLoadingMessage() {
        return "加载中...";
    }

    // Restores the selected tab; the fragments are looked up by tab title in initView
    public final void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Falls back to 0, the unpaid tab, when the key is absent.
            selectedIndex = savedInstanceState.getInt(SAVE_INDEX, 0);
        }
    }

    // Shows the fragment of the given tab, adding it on first use, and hides the other one
    public final void showTabFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Index 0 selects the unpaid fragment; any other value selects the paid one.
        if (index == 0) {
            if (unpaidFragment == null) {
                unpaidFragment = OrderStatusFragment.newInstance(tabTitles[index]);
                transaction.add(R.id.fl_content, unpaidFragment, tabTitles[index])
                        .show(unpaidFragment);
            } else {
                // The add runs only for a reference not yet attached to the manager, so an
                // attached fragment is never added twice.
                if (!unpaidFragment.isAdded()) {
                    transaction.add(R.id.fl_content, unpaidFragment, tabTitles[index]);
                }
                transaction.show(unpaidFragment);
            }
            // The other tab's fragment is hidden only if it exists; it may not have been created
            // yet, for example on the first display of either tab.
            if (paidFragment != null) {
                transaction.hide(paidFragment);
            }
        } else {
            if (paidFragment == null) {
                paidFragment = OrderStatusFragment.newInstance(tabTitles[index]);
                transaction.add(R.id.fl_content, paidFragment, tabTitles[index])
                        .show(paidFragment);
            } else {
                if (!paidFragment.isAdded()) {
                    transaction.add(R.id.fl_content, paidFragment, tabTitles[index]);
                }
                transaction.show(paidFragment);
            }
            if (unpaidFragment != null) {
                transaction.hide(unpaidFragment);
            }
        }
        // Runs the transaction at once, so isAdded is already current on the next call. It also
        // does not throw if called after the state has been saved.
        transaction.commitNowAllowingStateLoss();
    }
}
