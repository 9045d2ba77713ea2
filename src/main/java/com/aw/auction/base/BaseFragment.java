/*
 * Base for the app's fragments, adding a cached root view and data loading that runs once.
 * tryLoadData waits until the view exists, the fragment is user-visible and its parent is
 * user-visible. It then calls loadData and passes the check on to child fragments. lazyLoad does
 * the same when onHiddenChanged reports the fragment shown again. dataLoaded keeps either path
 * from loading twice unless shouldReloadOnVisible returns true, and onDestroy resets the flags.
 */
package com.aw.auction.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.aw.auction.R;
import com.aw.auction.event.NetWorkEvent;
import com.aw.auction.ui.web.WebActivity;
import com.aw.auction.widget.IOSLoadingDialog;
import com.gyf.immersionbar.components.SimpleImmersionFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends SimpleImmersionFragment {
    public IOSLoadingDialog loadingDialog;
    /**
     * Set in onAttach; the host must be a BaseActivity or the cast there fails.
     */
    public BaseActivity activity;

    public abstract View createView(LayoutInflater inflater);

    public abstract boolean isEventBusRegistered();

    public abstract void initView(View rootView);

    public abstract void initData();

    /**
     * Subclasses return true to call loadData each time a visibility check passes, not just once.
     */
    public boolean shouldReloadOnVisible() {
        return false;
    }

    public abstract void loadData();

    public boolean userVisible; // 是否对用户可见
    public boolean viewCreated; // 视图是否已创建
    public boolean dataLoaded;  // 数据是否已加载过（普通Fragment用）
    public View rootView; // 缓存上次创建的视图

    /**
     * Holds the hidden argument of the latest onHiddenChanged call; it starts as true.
     */
    public boolean visible = true;

    private void initLoadingDialog() {
        loadingDialog = new IOSLoadingDialog.Builder(activity)
                .setMessage(getResources().getString(R.string.loading))
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
    }

    // 手动实现父Fragment对子Fragment可见性的判断
    public final boolean isParentVisible() {
        // Without a parent this returns false, so lazyLoad on a top-level fragment is never
        // stopped here. A parent that is not a BaseFragment gives true.
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) return false;
        return !(parentFragment instanceof BaseFragment) || ((BaseFragment) parentFragment).visible;
    }
    public final boolean isParentUserVisible() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) return true; // 顶级Fragment默认可见
        // A parent that is not a BaseFragment counts as not user-visible, which blocks tryLoadData
        // for its children.
        return parentFragment instanceof BaseFragment && ((BaseFragment) parentFragment).userVisible;
    }
    public void openWebActivity() {
        Intent intent = new Intent(activity, WebActivity.class);
        int index = 0;
        intent.putExtra("index", index);
        startActivity(intent);
    }

    public void tryLoadData() {
        // setUserVisibleHint can arrive before the view exists; that call returns here, and
        // onActivityCreated retries once viewCreated is set. Example: a pager page gets hint true
        // first, then loads in onActivityCreated.
        if (!viewCreated || !userVisible || !isParentUserVisible()) return;

        if (shouldReloadOnVisible() || !dataLoaded) {
            loadData();
            // Marked only after loadData returns, so an exception thrown inside it leaves
            // dataLoaded false.
            dataLoaded = true;

            // 递归分发用户可见性到子Fragment
            dispatchUserVisibleToChildren();
        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true; // 标记视图已创建
        tryLoadData(); // 尝试加载数据
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (BaseActivity) context;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 事件总线注册
        if (isEventBusRegistered()) EventBus.getDefault().register(this);
        // Runs before any view exists, so initData must not touch views.
        initData();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is recreated the cached view is reused. A view can have only one parent,
        // so it is detached from its old container before being returned.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView); // 从旧父视图中移除
            }
        }else {
            rootView = createView(inflater); // 创建新视图
        }

        return rootView;
    }
    @Override
    public void onDestroy() {
        // isEventBusRegistered must give the same answer here as in onCreate, so registration and
        // unregistration stay paired.
        if (isEventBusRegistered()) {
            EventBus.getDefault().unregister(this);
        }
        viewCreated = false;
        userVisible = false;
        dataLoaded = false;
        visible = true; // 重置可见性状态
        super.onDestroy();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.visible = hidden;
        if (!hidden) { // Fragment被重新显示时触发懒加载
            lazyLoad();
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, even when the cached rootView is reused, so the
        // dialog and initView setup repeat.
        initLoadingDialog();
        initView(view);
    }
    // 分发可见性到子Fragment
    public final void dispatchVisibleToChildren() {
        List<Fragment> childFragments = getChildFragmentManager().getFragments();
        if (childFragments.isEmpty()) return;
        for (Fragment fragment : childFragments) {
            if (fragment instanceof BaseFragment) {
                BaseFragment baseFragment = (BaseFragment) fragment;
                if (!baseFragment.visible) { // 仅对未隐藏的Fragment触发懒加载
                    baseFragment.lazyLoad();
                }
            }
        }
    }

    // 分发userVisible到子Fragment
    public final void dispatchUserVisibleToChildren() {
        List<Fragment> childFragments = getChildFragmentManager().getFragments();
        if (childFragments.isEmpty()) return;
        for (Fragment fragment : childFragments) {
            if (fragment instanceof BaseFragment) {
                BaseFragment baseFragment = (BaseFragment) fragment;
                // Only children already marked user-visible are tried, and tryLoadData still
                // applies its own checks.
                if (baseFragment.userVisible) {
                    baseFragment.tryLoadData();
                }
            }
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        tryLoadData(); // 尝试加载数据
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetWorkEvent event) {

    }

    public void showLoading() {
        // Shows the dialog only once onViewCreated has built it.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void lazyLoad() {
        // Returns when isParentVisible is true; see that method for the parent cases.
        if (isParentVisible()) return;
        // 仅当需要重复加载或未加载过数据时，触发加载
        if (shouldReloadOnVisible() || !dataLoaded) {
            loadData();
            dataLoaded = true;
            // 递归分发可见性到子Fragment
            dispatchVisibleToChildren();
        }
    }
}
