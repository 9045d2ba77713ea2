/*
 * Shows shop categories as a tab strip over a ViewPager2 of ShoppingListFragment pages, and sends
 * header buttons to other screens. Categories are requested through ShoppingPresenterImpl at most
 * once per instance. The loaded flag guards that request, which comes from initView or
 * setUserVisibleHint, whichever first sees the fragment visible. The reply comes back through
 * showCategories, which fills the parallel lists before setupPages builds one page per title. Tab
 * taps and page swipes are mirrored both ways.
 */
package com.aw.auction.ui.main.shopping;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.aw.auction.R;
import com.aw.auction.adapter.FragAdapter;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentShoppingBinding;
import com.aw.auction.entity.ShopCategoryEntity;
import com.aw.auction.ui.fragment.shoppinglist.ShoppingListFragment;
import com.aw.auction.ui.messagecenter.MessageCenterActivity;
import com.aw.auction.ui.search.SearchActivity;
import com.aw.auction.ui.shopping.cart.ShoppingCartActivity;
import com.aw.auction.ui.shopping.home.ShopHomeActivity;
import com.aw.auction.ui.shopping.selectionshops.SelectionShopsActivity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShoppingFragment extends BaseMvpFragment<ShoppingPresenterImpl> implements ShoppingContract.View, OnTabSelectListener, View.OnClickListener {

    /**
     * Set to true just before the first loadCategories call and never reset here, so later
     * visibility changes or a rebuilt view do not fetch again.
     */
    public boolean loaded;

    public FragmentShoppingBinding binding;
    public FragAdapter adapter;
    /**
     * categories, pages and categoryTitles are index-aligned: once showCategories and setupPages
     * have run, entry i of each describes the same category.
     */
    public List<ShopCategoryEntity.DataBean> categories;
    public List<Fragment> pages;
    public List<String> categoryTitles;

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
    public void initImmersionBar() {

    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentShoppingBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View rootView) {
        // New lists for each view creation; categoryTitles and pages are only ever appended to, so
        // they rely on starting empty.
        categories = new ArrayList<>();
        pages = new ArrayList<>();
        categoryTitles = new ArrayList<>();
        bindClickListeners();

        // Loads here only if the fragment is already visible when its view is built; otherwise
        // setUserVisibleHint starts the load later.
        if (!loaded && userVisible) {
            loaded = true;
            presenter.loadCategories();
        }
    }

    public final void bindClickListeners() {
        binding.ivMessage.setOnClickListener(this);
        binding.flLeft.setOnClickListener(this);
        binding.header.rlShops.setOnClickListener(this);
        binding.header.rlShopsHome.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
    }

    @Override
    public ShoppingPresenterImpl createPresenter() {
        return new ShoppingPresenterImpl(this);
    }

    @Override
    public void onTabSelect(int position) {
        // Passing false jumps straight to the page without a smooth scroll.
        binding.viewPager.setCurrentItem(position, false);
    }

    @Override
    public void onTabReselect(int position) {}

    @Override
    public void showCategories(ShopCategoryEntity shopCategoryEntity) {
        // Any status other than 200 is ignored without feedback, leaving the tabs empty.
        if (shopCategoryEntity.getStatus() == 200) {
            List<ShopCategoryEntity.DataBean> bannerList = shopCategoryEntity.getData();
            if (null != bannerList && !bannerList.isEmpty()) {
                categories.clear();
                categories.addAll(bannerList);
                categories.removeAll(Collections.singleton(null));
                // Null entries are removed from categories, so title index i and category index i
                // refer to the same entry.
                for (int i = 0; i < categories.size(); i++) {
                    ShopCategoryEntity.DataBean dataBean = categories.get(i);
                    if (dataBean != null) {
                        categoryTitles.add(dataBean.getCategoryName());
                    }
                }
            }
            // With no titles, the adapter and tab data are never set and the pager stays blank.
            if (categoryTitles.size() > 0) {
                setupPages();

            }

        }
    }

    public final void setupPages() {
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0; turning off its
        // over-scroll removes the edge glow when swiping past the first or last page.
        View childAt = binding.viewPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        for (int i = 0; i < categoryTitles.size(); i++) {
            // Each page gets its category id as a string, so id 7 gives newInstance("7"). The loop
            // counts titles but indexes categories, so it relies on the two lists matching in
            // order and length.
            pages.add(ShoppingListFragment.newInstance(String.valueOf(categories.get(i).getCategoryId())));
        }
        adapter = new FragAdapter(getChildFragmentManager(), getLifecycle(), pages);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setTabData(categoryTitles.toArray(new String[0]));
        binding.tabLayout.setOnTabSelectListener(this);
        // Moves the tab highlight when the user swipes; onTabSelect handles the opposite
        // direction.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
            }
        });
    }

    @Override
    public String getToken() {
        // Reads the stored login token and falls back to an empty string when none is saved; the
        // cast expects the stored value to be a String.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_message:
                intent = new Intent(activity, MessageCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.fl_left:
                intent = new Intent(activity, ShoppingCartActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_search:
                intent = new Intent(activity, SearchActivity.class);
                startActivity(intent);
                // Zero animation ids suppress the window transition, so the search screen appears
                // at once.
                activity.overridePendingTransition(0,0);
                break;
            case R.id.rl_shops:
                intent = new Intent(activity, SelectionShopsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_shops_home:
                intent = new Intent(activity, ShopHomeActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The presenter check covers calls made before createPresenter has run. loaded is set only
        // when a request actually goes out, so a skipped early call leaves the load to initView.
        if (!loaded && isVisibleToUser) {
            if (null != presenter) {
                loaded = true;
                presenter.loadCategories();
            }
        }
    }

}
