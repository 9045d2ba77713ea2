/*
 * Hosts the home screen: a tab strip over a pager holding a web auction page, a right-side drawer
 * menu fetched from the server, and a sound toggle for that page's live audio. initView wires
 * these pieces in a fixed order and then asks the presenter for menu items, which come back
 * through showMenu and fill the drawer. The web fragment reports audio state through a listener
 * that shows or hides the sound icon and sets the muted flag that the icon's click handler flips.
 * Views are reached through the binding created in createView, which onDestroy drops.
 */
package com.aw.auction.ui.fragment.apphome;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.adapter.HomeMenuAdapter;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentAppHomeBinding;
import com.aw.auction.entity.MenuEntity;
import com.aw.auction.event.TrendEvent;
import com.aw.auction.listener.LiveAudioListener;
import com.aw.auction.ui.fragment.webauction.WebAuctionFragment;
import com.aw.auction.ui.indexweb.IndexWebActivity;
import com.aw.auction.ui.search.SearchActivity;
import com.aw.auction.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class AppHomeFragment extends BaseMvpFragment<AppHomePresenterImpl> implements AppHomeContract.AppHomeView, View.OnClickListener {
    /**
     * Created in createView and set to null in onDestroy; the audio callbacks check it for null
     * before touching views.
     */
    public FragmentAppHomeBinding binding;
    /**
     * Holds the muted flag from onAudioChanged: true means the audio is muted and the animation is
     * stopped; onClick flips it.
     */
    public boolean playing; // 当前是 被静音吧
    /**
     * Gates the sound icon's click, which changes muting only while this is true; onAudioChanged
     * sets it true and onAudioStart sets it false.
     */
    public boolean audioStarted; //判断语音是否开始播放

    /**
     * Pages handed to the tab layout; setupWebFragment adds the web auction page, so it sits at
     * index 0.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected tab, updated by onTabSelect; refreshWebAuction acts only while it is
     * 0.
     */
    public int currentTab = 0;
    public String[] tabTitles;
    public WebAuctionFragment webAuctionFragment;
    /**
     * Menu entries accumulated by showMenu and read by position in the drawer's click handler; it
     * must be allocated before the request is started.
     */
    public List<MenuEntity.DataDTO> menuData;


    /**
     * Swaps in the play_audio drawable and starts it as a frame animation; skipped when the
     * fragment is not attached, because getResources needs a host.
     */
    public void startAnimation() {
        if (isAdded()) {
            if (binding.ivAudio != null) {
                binding.ivAudio.setBackground(getResources().getDrawable(R.drawable.play_audio));
                AnimationDrawable mAnimationDrawable = (AnimationDrawable) binding.ivAudio.getBackground();
                if (mAnimationDrawable != null) {
                    mAnimationDrawable.start();
                }
            }
        }
    }

    /**
     * Stops the frame animation if the current background is one, then shows the static music_no
     * drawable. Checking the type first avoids a ClassCastException when music_no is already the
     * background.
     */
    public void stopAnimation() {
        if (isAdded()) {
            if (binding.ivAudio != null) {
                if (binding.ivAudio.getBackground() instanceof AnimationDrawable) {

                    AnimationDrawable mAnimationDrawable = (AnimationDrawable) binding.ivAudio.getBackground();
                    if (mAnimationDrawable != null) {
                        mAnimationDrawable.stop();
                    }
                }
                binding.ivAudio.setBackground(getResources().getDrawable(R.drawable.music_no));

            }

        }
    }


    /**
     * Builds a new adapter over menuData each time it is called. Tapping item i closes the drawer
     * and opens IndexWebActivity with that item's link appended to a fixed host, so a link of /a/b
     * gives the host followed by /a/b.
     */
    public final void setupMenu() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.rvMenu.setLayoutManager(manager);
        HomeMenuAdapter menuAdapter = new HomeMenuAdapter();
        binding.rvMenu.setAdapter(menuAdapter);
        menuAdapter.setList(menuData);
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull @NotNull View view, int i) {
                binding.drawerLayout.closeDrawers();
                Intent intent = new Intent(activity, IndexWebActivity.class);
                intent.putExtra("url", "https://api.shop.example" + menuData.get(i).getLink());
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Must run before setupTabs so that the list passed to the tab layout already holds this page.
     */
    public final void setupWebFragment() {
        webAuctionFragment = new WebAuctionFragment();
        fragments.add(webAuctionFragment);
        // onAudioStart and onAudioStop hide the icon while onAudioChanged shows it, so the icon
        // appears only after a mute state has been reported.
        webAuctionFragment.setLiveAudioListener(new LiveAudioListener() {
            @Override
            public void onAudioStart() {
                if (binding != null && binding.ivAudio != null) {
                    binding.ivAudio.setVisibility(View.GONE);
                }
                audioStarted = false;
                stopAnimation();
            }

            @Override
            public void onAudioStop() {
                if (binding != null && binding.ivAudio != null) {
                    binding.ivAudio.setVisibility(View.GONE);
                }
                stopAnimation();
            }

            @Override
            public void onAudioChanged(boolean isMuted) {
                if (binding != null && binding.ivAudio != null) {
                    binding.ivAudio.setVisibility(View.VISIBLE);
                }
                audioStarted = true;
                // The flag stores muted, not playing: muted stops the animation and unmuted starts
                // it.
                playing = isMuted;
                if (playing) {
                    stopAnimation();
                } else {
                    //播放时，动画启动
                    startAnimation();
                }

            }
        });
    }

    public final void bindClickListeners() {
        binding.ivSearch.setOnClickListener(this);
        binding.ivAudio.setOnClickListener(this);
        binding.llMenu.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
    }

    @Override
    public AppHomePresenterImpl createPresenter() {
        return new AppHomePresenterImpl(this);
    }

    public final void setupTabs() {
        // The titles from this string-array resource and the fragments list are given to the tab
        // layout together.
        tabTitles = getResources().getStringArray(R.array.home_top_titles);;
        binding.slidingTabLayout.setSnapOnTabClick(true);
        binding.slidingTabLayout.setViewPager(binding.viewPager, tabTitles, activity, fragments);
        binding.slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                currentTab = position;
            }
        });
        // Reapplies the remembered tab without a scroll animation.
        binding.slidingTabLayout.setCurrentTab(currentTab, false);
    }

    public final void setupViewPager() {
        // Turns off the overscroll glow on the pager's inner list when its first child is a
        // RecyclerView.
        View childAt = binding.viewPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild them.
        binding.viewPager.setOffscreenPageLimit(3);
    }

    public void refreshWebAuction() {
        // A reload happens only while tab 0, the web auction page, is selected.
        if (currentTab == 0) {
            if (webAuctionFragment != null) {
                webAuctionFragment.reloadWebView();
            }
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.app_bg)
                .navigationBarColor(R.color.app_bg)
                .init();
    }


    @Override
    public void initView(View view) {
        // Allocated before loadMenu because showMenu appends to it.
        menuData = new ArrayList<>();
        // Order matters: the web page has to be in fragments before setupTabs hands that list to
        // the tab layout.
        setupWebFragment();
        setupViewPager();
        setupTabs();
        bindClickListeners();
        // Starts the asynchronous menu request; its result arrives in showMenu or onError.
        presenter.loadMenu();
    }

    @Override
    public void initData() {

    }


//    判断菜单是否显示
    @Override
    public void showMenu(MenuEntity entity) {
        // Only status 200 can show the menu; any other status hides the menu button.
        int status = entity.getStatus();
        if (status == 200) {
            List<MenuEntity.DataDTO> data = entity.getData();
            if (!data.isEmpty()){
                // Appends rather than replaces, so a repeated load adds to the entries already
                // held.
                menuData.addAll(data);
            }
            // The menu button shows only with at least one entry; a 200 response with an empty
            // list hides it.
            if ( (menuData.size() > 0)) {
                binding.llMenu.setVisibility(View.VISIBLE);
                setupMenu();
            } else {
                binding.llMenu.setVisibility(View.GONE);
            }
        } else {
            binding.llMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String message) {

    }

// 获取当前语言
    @Override
    public String getPosition() {
        // The language code as a string, which the presenter sends as the p field.
        return String.valueOf(Utils.getLanguage());
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                Intent intent = new Intent(activity, SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_menu:
                //菜单
                binding.drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.iv_close:
                binding.drawerLayout.closeDrawers();
                break;
            case R.id.iv_audio:

                // Ignored until onAudioChanged has reported a state, and while the web page is
                // missing.
                if (webAuctionFragment != null && audioStarted) {
                    // playing true means muted, so a tap unmutes and animates; otherwise it mutes
                    // and stops the animation.
                    if (playing) {
                        //开启
                        webAuctionFragment.setMuted(false);
                        startAnimation();
                        playing = false;
                    } else {
                        //关闭
                        playing = true;
                        stopAnimation();
                        webAuctionFragment.setMuted(true);
                    }

                }

                break;

        }
    }


    @Override
    public boolean isEventBusRegistered() {
        // True because onTrendEvent below needs the fragment registered with EventBus to receive
        // TrendEvent posts.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrendEvent(TrendEvent event) {
        // Only logs the event's success flag, on the main thread.
        Log.e("发帖状态", event.isSuccess() + "");
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Every other method reaches views through this binding, so they all rely on this having
        // run first.
        binding = FragmentAppHomeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Clears and drops the page list and the binding before the base teardown; later audio
        // callbacks then see a null binding and skip their view updates.
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        if (binding != null) {
            binding = null;
        }
        super.onDestroy();
    }
}
