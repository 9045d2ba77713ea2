/*
 * Shows results for one keyword in two tabs, an auction fragment and a goods fragment, both built
 * with that keyword. Tapping the search bar opens SearchActivity with flag "result". A returned
 * keyword starts a new SearchResultActivity with the new key and the current tab index, and this
 * one finishes. currentIndex follows the selected tab through the tab and pager listeners and
 * decides which fragment the network popup's reload refreshes. The popup appears at startup when
 * no network is available and again on each SearchNetworkErrorEvent.
 */
package com.aw.auction.ui.searchresult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivitySearchResultBinding;
import com.aw.auction.event.SearchNetworkErrorEvent;
import com.aw.auction.popup.NetWorkHintPopup;
import com.aw.auction.ui.fragment.searchauction.SearchAuctionFragment;
import com.aw.auction.ui.fragment.searchgoods.SearchGoodsFragment;
import com.aw.auction.ui.search.SearchActivity;
import com.aw.auction.utils.NetworkUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultActivity extends BaseMvpActivity<SearchResultPresenterImpl> implements SearchResultContract.SearchResultView, View.OnClickListener {

    private ActivitySearchResultBinding binding;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] classifyTitles;
    /**
     * Selected tab, matching the order of fragments (0 auction, 1 goods); starts from extra
     * "index", default 0.
     */
    private int currentIndex;
    private SearchAuctionFragment auctionFragment;
    private SearchGoodsFragment goodsFragment;
    private String keyword;
    private NetWorkHintPopup networkHintPopup;

    //启动
    ActivityResultLauncher<Boolean> searchLauncher = registerForActivityResult(new ActivityResultContract<Boolean, Intent>() {
        // The Boolean input is ignored; the intent carries flag "result" and the current keyword
        // so the search box opens prefilled.
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Boolean input) {
            Intent intent = new Intent(SearchResultActivity.this, SearchActivity.class);
            intent.putExtra("flag", "result");
            intent.putExtra("searchKey", keyword);
            return intent;
        }

        @Override
        public Intent parseResult(int resultCode, @Nullable Intent intent) {
            // Only RESULT_OK passes the intent on; back or cancel gives null, which the callback
            // ignores.
            return resultCode == Activity.RESULT_OK ? intent : null;
        }
    }, new ActivityResultCallback<Intent>() {
        @Override
        public void onActivityResult(Intent result) {

            // Replaces this screen rather than updating it, so the fragments are rebuilt with the
            // new keyword and the same tab stays selected.
            if (result != null) {
                Intent intent = new Intent(SearchResultActivity.this, SearchResultActivity.class);
                intent.putExtra("key", result.getStringExtra("key"));
                intent.putExtra("index", currentIndex);
                startActivity(intent);
                finish();
            }
        }
    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivitySearchResultBinding.inflate(getLayoutInflater());
        keyword = getIntent().getStringExtra("key");
        currentIndex = getIntent().getIntExtra("index", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.app_bg)
                .navigationBarColor(R.color.app_bg)
                .init();
    }

    @Override
    public void initView() {
        binding.tvSearch.setText(keyword);
        classifyTitles = getResources().getStringArray(R.array.search_result_classify);
        //网络异常
        boolean networkAvailable = NetworkUtils.isNetworkAvailable();
        if (!networkAvailable) {
            showNetworkHint();
        }
        // Fragments must exist before setupViewPager hands the list to the tab layout.
        initFragments();
        configureViewPager();
        setupViewPager();
        bindClickListeners();
    }

    private void initFragments() {
        auctionFragment = SearchAuctionFragment.newInstance(keyword);
        goodsFragment = SearchGoodsFragment.newInstance(keyword);
        fragments.add(auctionFragment);
        fragments.add(goodsFragment);
    }

    /**
     * 事件监听绑定
     */
    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public String getLoadingMessage() {
        return getString(R.string.loading);
    }

    @Override
    public SearchResultPresenterImpl createPresenter() {
        return new SearchResultPresenterImpl(this);
    }

    /**
     * 切换时记录index, 重新搜索后默认选中当时状态
     */
    private void setupViewPager() {
        binding.slidingTabLayout.setSnapOnTabClick(true);
        binding.slidingTabLayout.setViewPager(binding.viewPager, classifyTitles, this, fragments);

        binding.slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int index) {

            }

            @Override
            public void onTabSelect(int index) {
                currentIndex = index;
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Set after the listeners are attached; currentIndex already holds the same value from the
        // intent.
        binding.viewPager.setCurrentItem(currentIndex);
    }


    private void configureViewPager() {
        // A limit of 2 with only two pages keeps both fragments alive across tab switches, and
        // saving is off so the pager keeps no saved state of its own.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setSaveEnabled(false);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                launchSearch();
                break;

        }
    }

    /**
     * 发起搜索
     */
    private void launchSearch() {
        // Launch input is unused by the contract; the transition override removes the opening
        // animation.
        searchLauncher.launch(true);
        //关闭Activity的动画效果
        overridePendingTransition(0, 0);
    }

    /**
     * 网络弹窗，重新加载
     */
    private void showNetworkHint() {

        // The popup is created once and reused; reload refreshes only the visible tab, the auction
        // web view for 0 or the goods page for 1.
        if (networkHintPopup == null) {
            networkHintPopup = new NetWorkHintPopup(this);
            networkHintPopup.setReloadListener(new NetWorkHintPopup.ReloadPageListener() {
                @Override
                public void onReload() {

                    //刷新fragment
                    if (currentIndex == 0) {

                        if (auctionFragment != null) {
                            auctionFragment.reloadWebView();
                        }
                    } else if (currentIndex == 1) {
                        if (goodsFragment != null) {
                            goodsFragment.reloadPage();
                        }
                    }

                }
            });
        }

        // Prevents showing the popup a second time while it is already open.
        if (!networkHintPopup.isShowing()) {
            networkHintPopup.showPopupWindow();

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restarts with the returned keyword the same way as the launcher callback, for results
        // that come back with request code 1011.
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("key", data.getStringExtra("key"));
            intent.putExtra("index", currentIndex);
            startActivity(intent);
            finish();
        }
    }


    @Override
    public void onDestroy() {
        // Drops the references before the base class teardown.
        if (classifyTitles != null) {
            classifyTitles = null;
        }
        if (fragments != null) {
            fragments = null;
        }
        if (binding != null) {
            binding = null;
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the popup is shown from the UI thread whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchNetworkErrorEvent event) {
        showNetworkHint();
    }

}
