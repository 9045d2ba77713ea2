/*
 * Main screen that shows four pages in a ViewPager under a bottom tab bar and keeps the two in
 * step. initView asks for storage permission if the stored flag is unset, then reads the tab
 * titles, builds the page list, attaches the pager adapter, builds the tabs and stores the system
 * language; the titles and pages must exist before initTabs and the adapter use them. currentIndex
 * is shared by the tab listener, the page listener, the logout event and onNewIntent, and each of
 * them moves the pager. A second back press within two seconds closes the screen.
 */
package com.aw.auction.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityMainBinding;
import com.aw.auction.entity.TabEntity;
import com.aw.auction.event.LoginOutEvent;
import com.aw.auction.ui.fragment.dynamic.DynamicFragment;
import com.aw.auction.ui.fragment.recommend.RecommendFragment;
import com.aw.auction.ui.main.auction.AuctionNewFragment;
import com.aw.auction.ui.main.mine.MineFragment;
import com.aw.auction.ui.main.shopping.ShoppingFragment;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class MainActivity extends BaseMvpActivity<MainPresenterImpl> implements MainContract.View {

    public ActivityMainBinding mBinding;

    public FragmentManager fragmentManager;
    public RecommendFragment recommendFragment;
    public AuctionNewFragment auctionNewFragment;
    public DynamicFragment dynamicFragment;
    public ShoppingFragment shoppingFragment;
    public MineFragment mineFragment;

    public MainPagerAdapter pagerAdapter;
    /**
     * Time of the last back press in milliseconds; it stays 0 until the first press, so that first
     * press always shows the exit toast.
     */
    public long lastBackPressTime = 0;
    /**
     * 未选中icon
     */
    public int[] normalIcons = {R.mipmap.ic_auction_normal, R.mipmap.ic_shopping_normal, R.mipmap.ic_community_normal, R.mipmap.ic_mine_normal};
    /**
     * 选中icon
     */
    public int[] selectedIcons = {R.mipmap.ic_auction_select, R.mipmap.ic_shopping_select, R.mipmap.ic_community_select, R.mipmap.ic_mine_select};

    /**
     * Tab labels from R.array.navigation_title; initTabs indexes both four-entry icon arrays with
     * the same position, so there can be no more than four titles.
     */
    public String[] titles;
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Position of the page on screen; the tab listener compares against it to ignore taps on the
     * tab already shown.
     */
    public int currentIndex = 0;
    /**
     * Pages in tab order (recommend, shopping, dynamic, mine); MainPagerAdapter serves these same
     * instances by position.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public View getLayoutView() {
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public String getLoadingMessage() {
        return getString(R.string.loading);
    }

    @Override
    public MainPresenterImpl createPresenter() {
        return new MainPresenterImpl(this);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void initView() {
        //判断是否申请过权限
        boolean isApplyPermission = (boolean) SharedPreferencesUtil.getData("isApplyPermission", false);
        // The flag is saved as true after either answer, so the request is made only while the
        // stored value is still false.
        if (!isApplyPermission) {
            requestStoragePermission();
        }

        titles = getResources().getStringArray(R.array.navigation_title);
        fragmentManager = getSupportFragmentManager();
        initFragments();
        initViewPager();
        initTabs();
        logSystemLanguage();
    }

    /**
     * 申请存储权限
     */
    public final void requestStoragePermission() {
        XXPermissions.with(this)
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        SharedPreferencesUtil.putData("isApplyPermission", true);
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        SharedPreferencesUtil.putData("isApplyPermission", true);
                    }
                });
    }

    /**
     * 初始化Fragment
     */
    public final void initFragments() {
        // The order added here fixes the page order and has to match the title and icon order that
        // initTabs pairs by index.
        fragments.add(RecommendFragment.newInstance());
        fragments.add(new ShoppingFragment());
        fragments.add(new DynamicFragment());
        fragments.add(new MineFragment());
    }

    public final void logSystemLanguage() {
        Locale locale = Locale.getDefault();

        //检查系统语言
        String language = locale.getLanguage();
        String country = locale.getCountry();
        Log.e("系统语言是：", language + ",区域是：" + country);
        // Saves the language code, such as "en" for an English locale, each time initView runs;
        // the region is only logged.
        SharedPreferencesUtil.putData("language", language);
    }

    /**
     * 初始化ViewPager
     */
    public final void initViewPager() {
        View childAt = mBinding.viewPager.getChildAt(0);
        // Overscroll is turned off only when the first child is a RecyclerView; any other child is
        // left unchanged.
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }

        // The adapter reads the activity's fragments list directly, so initFragments has to run
        // before the pager first asks for pages.
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Returns the prebuilt pages from fragments by position instead of creating new ones.
     */
    public class MainPagerAdapter extends FragmentPagerAdapter {
        public MainPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * Has no body, so pages scrolled away are not detached by the adapter and stay in the
         * FragmentManager.
         */
        @Override
        public void destroyItem(@NonNull @NotNull ViewGroup container, int position, @NonNull @NotNull Object object) {

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * 初始化标签
     */
    public final void initTabs() {
        // One tab per title; for example, four titles give tabs 0 to 3, each pairing titles[i]
        // with selectedIcons[i] and normalIcons[i].
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], selectedIcons[i], normalIcons[i]));
        }
        mBinding.commonTabLayout.setTabData(tabEntities);
        mBinding.commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                //重复点击不再刷新页面
                if (position == currentIndex) {
                    return;
                }
                currentIndex = position;
                // Moving the pager fires onPageSelected below, which sets the tab bar to the same
                // position.
                mBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes as well as tab taps, so the tab bar and currentIndex follow the
                // pager either way.
                currentIndex = position;
                mBinding.commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.viewPager.setCurrentItem(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getLayoutView returns mBinding's root, so the binding is inflated before super.onCreate
        // in case the base class asks for the layout view there.
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        // After logout, currentIndex and the pager both return to page 0, and the page listener
        // then resets the tab bar.
        currentIndex = 0;
        mBinding.viewPager.setCurrentItem(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTimeMillis = System.currentTimeMillis();
            // With presses at 10000 ms and 11500 ms the gap is 1500, which is not over 2000, so
            // the second press finishes; a gap of 2500 shows the toast again and restarts the
            // window.
            if ((currentTimeMillis - lastBackPressTime) > 2000) {
                ToastUtils.showToast(this, getResources().getString(R.string.sign_out_app));
                lastBackPressTime = currentTimeMillis;
            } else {
                finish();
            }
            // super.onKeyDown is not called for back, so only the logic above decides whether the
            // screen closes.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the "index" extra, defaulting to 0, and passes it to the pager as a page position
        // unchanged.
        currentIndex = intent.getIntExtra("index",0);
        mBinding.viewPager.setCurrentItem(currentIndex);
    }

}
