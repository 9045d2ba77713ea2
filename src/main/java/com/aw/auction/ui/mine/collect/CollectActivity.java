/*
 * Shows a back button, a four-tab bar and one content area in which four fragments take turns.
 * Each fragment is created and added the first time its tab is chosen, and is only shown or hidden
 * after that. initView first recovers any fragments the fragment manager restored by tag, then
 * builds the tabs, shows the current tab's fragment and binds the back button. A tab index maps to
 * a fragment the same way everywhere: 0 kind, 1 dynamic, 2 shop, 3 goods.
 */
package com.aw.auction.ui.mine.collect;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityCollectBinding;
import com.aw.auction.entity.TabEntity;
import com.aw.auction.ui.fragment.dynamic.collect.CollectDynamicFragment;
import com.aw.auction.ui.fragment.kind.KindFragment;
import com.aw.auction.ui.mine.collect.goods.CollectGoodsFragment;
import com.aw.auction.ui.mine.collect.shop.CollectShopFragment;
import com.aw.auction.utils.StatusBarUtil;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CollectActivity extends BaseMvpActivity<CollectPresenterImpl>
        implements CollectContract.View, View.OnClickListener {

    /**
     * Inflated in onCreate and read by getLayoutView, initTabs and bindListeners.
     */
    public ActivityCollectBinding binding;

    public FragmentManager fragmentManager;

    /**
     * Each fragment field stays null until its tab is first shown or the fragment is found by tag
     * in initView. showFragment uses null to mean the fragment still has to be added.
     */
    public KindFragment kindFragment;
    public CollectDynamicFragment dynamicFragment; // 社区
    public CollectShopFragment shopFragment; // 店铺
    public CollectGoodsFragment goodsFragment; // 商品


    /**
     * Its indexes match the icon arrays and the index cases in showFragment, so reordering one of
     * these without the others shows the wrong fragment under a tab.
     */
    public String[] titles = {"拍品", "赞", "店铺", "商品"};

    public int[] iconsNormal = {
            R.drawable.ic_auction,
            R.drawable.ic_community,
            R.drawable.ic_shopping,
            R.drawable.ic_mine
    };
    public int[] iconsSelected = {
            R.drawable.ic_auction,
            R.drawable.ic_community,
            R.drawable.ic_shopping,
            R.drawable.ic_mine
    };

    /**
     * initTabs appends to this list without clearing it, so each call adds one entry per title.
     */
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Starts at 0, so the first tab is selected and shown when the screen opens. Each tab
     * selection then updates it.
     */
    public int currentTab = 0;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getLayoutView dereferences binding, so binding has to exist before the base onCreate
        // runs any setup that asks for the layout view.
        binding = ActivityCollectBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);// 在调用 super.onCreate() 前设置视图的内容
    }

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this,
                true,
                true,
                true,
                R.color.white,
                R.color.white);
    }

    @Override
    public String getLoadingMessage() {
        return "加载中...";
    }

    @Override
    public CollectPresenterImpl createPresenter() {
        return new CollectPresenterImpl(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // The lookups must run before initTabs, because initTabs calls showFragment. That method
        // adds a new fragment whenever a field is null, so a restored fragment left unassigned
        // would be added a second time.
        fragmentManager = getSupportFragmentManager();
        // Reuse fragments restored by the fragment manager after recreation.
        kindFragment = (KindFragment) fragmentManager.findFragmentByTag("kind");
        dynamicFragment = (CollectDynamicFragment) fragmentManager.findFragmentByTag("dynamic");
        shopFragment = (CollectShopFragment) fragmentManager.findFragmentByTag("shop");
        goodsFragment = (CollectGoodsFragment) fragmentManager.findFragmentByTag("goods");

        initTabs();
        bindListeners();

    }


    public final void initTabs() {
        // The loop is driven by titles.length, so each icon array needs at least that many
        // entries. A shorter one throws ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], iconsSelected[i], iconsNormal[i]));
        }

        // 设置 TabLayout 的数据
        binding.tabLayout.setTabData(tabEntities);

        // 监听 TabLayout 的选项切换
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                currentTab = i;  // 更新当前Tab
                showFragment(currentTab); // 切换 Fragment
            }
            @Override
            public void onTabReselect(int i) {

            }
        });

        // 默认选中第一个标签
        binding.tabLayout.setCurrentTab(currentTab);
        // Called directly so the starting tab's fragment is put in place during setup.
        showFragment(currentTab); // 显示第一个 Fragment
    }

    /**
     * 初始化事件监听器
     */
    public final void bindListeners() {
        binding.back.setOnClickListener(this);
    }


    /**
     * 显示对应的 Fragment
     */
    public final void showFragment(int index) {
        // Each branch either adds the chosen fragment under its tag or shows it if it exists but
        // is not visible, then hides every other fragment that exists. When the chosen fragment is
        // already visible, the method returns before committing and nothing changes. For example,
        // choosing tab 2 when only kind exists creates shopFragment, adds it as "shop" and hides
        // kind, while the null dynamic and goods fields are skipped. An index outside 0 to 3
        // commits an empty transaction.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (index == 0) {
            if (kindFragment == null) {
                kindFragment = KindFragment.newInstance(titles[index]);
                transaction.add(R.id.fl_content, kindFragment, "kind").show(kindFragment);
            } else if (!kindFragment.isVisible()) {
                transaction.show(kindFragment);
            } else {
                return;
            }
            if (dynamicFragment != null) transaction.hide(dynamicFragment);
            if (shopFragment != null) transaction.hide(shopFragment);
            if (goodsFragment != null) transaction.hide(goodsFragment);
        } else if (index == 1) {
            if (dynamicFragment == null) {
                dynamicFragment = new CollectDynamicFragment();
                transaction.add(R.id.fl_content, dynamicFragment, "dynamic").show(dynamicFragment);
            } else if (!dynamicFragment.isVisible()) {
                transaction.show(dynamicFragment);
            } else {
                return;
            }
            if (kindFragment != null) transaction.hide(kindFragment);
            if (shopFragment != null) transaction.hide(shopFragment);
            if (goodsFragment != null) transaction.hide(goodsFragment);
        } else if (index == 2) {
            if (shopFragment == null) {
                shopFragment = new CollectShopFragment();
                transaction.add(R.id.fl_content, shopFragment, "shop").show(shopFragment);
            } else if (!shopFragment.isVisible()) {
                transaction.show(shopFragment);
            } else {
                return;
            }
            if (kindFragment != null) transaction.hide(kindFragment);
            if (dynamicFragment != null) transaction.hide(dynamicFragment);
            if (goodsFragment != null) transaction.hide(goodsFragment);
        } else if (index == 3) {
            if (goodsFragment == null) {
                goodsFragment = new CollectGoodsFragment();
                transaction.add(R.id.fl_content, goodsFragment, "goods").show(goodsFragment);
            } else if (!goodsFragment.isVisible()) {
                transaction.show(goodsFragment);
            } else {
                return;
            }
            if (kindFragment != null) transaction.hide(kindFragment);
            if (dynamicFragment != null) transaction.hide(dynamicFragment);
            if (shopFragment != null) transaction.hide(shopFragment);
        }
        // The commit runs synchronously, so isVisible reflects this change before the next tab
        // switch. It also does not throw if state was already saved, though such a change may then
        // be lost on recreation.
        transaction.commitNowAllowingStateLoss();
    }


    @Override
    public void onClick(View view) {
        // Only a view with id iv_back finishes the activity. Clicks from any other view are
        // ignored.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
