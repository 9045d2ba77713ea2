/*
 * Shows community posts split into category pages and opens the message, new-post and search
 * screens. initView creates empty lists and, when the fragment is already visible, asks
 * CommunityPresenterImpl for categories. setUserVisibleHint makes the same request if the fragment
 * becomes visible later, and dataLoaded stops a second request from either path. The presenter
 * calls back showCategories, which copies a successful, non-empty result into categories and
 * categoryNames, then initPager builds one DynamicFragment page per category. Request failures are
 * shown as a toast.
 */
package com.aw.auction.ui.main.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.aw.auction.R;
import com.aw.auction.adapter.FragAdapter;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentCommunityBinding;
import com.aw.auction.entity.CategoryEntity;
import com.aw.auction.ui.community.issue.IssueActivity;
import com.aw.auction.ui.fragment.dynamic.DynamicFragment;
import com.aw.auction.ui.messagecenter.MessageCenterActivity;
import com.aw.auction.ui.search.SearchActivity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends BaseMvpFragment<CommunityPresenterImpl> implements CommunityContract.View, OnTabSelectListener, View.OnClickListener {
    /**
     * Inflated in onCreate so that createView can return its root; every view access below goes
     * through it.
     */
    public FragmentCommunityBinding binding;
    public FragAdapter pagerAdapter;
    /**
     * Filled by showCategories so that index i lines up with categoryNames and fragments at the
     * same index.
     */
    public List<CategoryEntity.DataBean.RecordsBean> categories;
    public List<String> categoryNames;
    public List<Fragment> fragments;
    /**
     * Set when the category request is made, by initView or setUserVisibleHint, so neither path
     * sends it again.
     */
    public boolean dataLoaded;


    /**
     * Called from showCategories once categories and categoryNames are filled. The loop is bounded
     * by the size of categoryNames, and each index picks the category at the same position. With
     * three categories, three DynamicFragments are created from the ids of items 0, 1 and 2.
     */
    public final void initPager() {
        // 关闭 ViewPager2 内部 RecyclerView 的越界效果
        View firstChild = binding.viewPager.getChildAt(0);
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; the type
        // check leaves any other child untouched.
        if (firstChild instanceof androidx.recyclerview.widget.RecyclerView) {
            firstChild.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // 创建 Fragment 列表和 Adapter
        for (int i = 0; i < categoryNames.size(); i++) {
            DynamicFragment fragment = DynamicFragment.newInstance(categories.get(i).getId());
            fragments.add(fragment);
        }
        // The adapter gets the activity's fragment manager and this fragment's lifecycle, and
        // holds the same fragments list filled above.
        pagerAdapter = new FragAdapter(activity.getSupportFragmentManager(), getLifecycle(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);

    }



    /**
     * All three views share onClick, which branches on the view id.
     */
    public final void bindClickListeners() {
        binding.tvAdd.setOnClickListener(this);
        binding.ivMessage.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
    }

    @Override
    public CommunityPresenterImpl createPresenter() {
        return new CommunityPresenterImpl(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onTabSelect(int position) {
        // Passing false jumps straight to the page without a smooth scroll.
        binding.viewPager.setCurrentItem(position,false);
    }

    @Override
    public void showCategories(CategoryEntity data) {
        if (data!=null){
            if (data.getStatus()==200){
                List<CategoryEntity.DataBean.RecordsBean> records=data.getData().getRecords();
                if (records!=null&&!records.isEmpty()){
                    categories.clear();
                    categories.addAll(records);
                    for (CategoryEntity.DataBean.RecordsBean item:categories){
                        categoryNames.add(item.getName());
                    }
                    initPager();
                }

            }
        }
    }

    @Override
    public String getToken() {
        // Read from shared preferences with an empty-string default; the presenter sends it as the
        // token header.
        return (String) SharedPreferencesUtil.getData("token","");
    }

    @Override
    public boolean isEventBusRegistered() {
        return false;
    }

    @Override
    public void initView(View view) {
        // The lists must exist before any load starts, because showCategories and initPager fill
        // them.
        fragments = new ArrayList<>();
        categories = new ArrayList<>();
        categoryNames = new ArrayList<>();
        bindClickListeners();
        //懒加载
        if (!dataLoaded&&userVisible){
            dataLoaded = true;
            presenter.loadCategories();
        }
    }

    @Override
    public void initData() {

    }


    @Override
    public void onClick(View view) {
        // Ids that match none of the branches do nothing.
        int id = view.getId();
        if (id == R.id.iv_message) {
            Intent intent1 = new Intent(activity, MessageCenterActivity.class);
            startActivity(intent1);

        } else if (id == R.id.tv_add) {
            startActivity(new Intent(activity, IssueActivity.class));

        } else if (id == R.id.tv_search) {
            Intent intent = new Intent(activity, SearchActivity.class);
            startActivity(intent);
            // Passing 0 for both animations opens search with no transition.
            activity.overridePendingTransition(0, 0);

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Made here, before the view is requested, because createView only returns the root and
        // does not inflate.
        binding = FragmentCommunityBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onError(String message) {
        ToastUtils.showToast(activity,message);
    }
    //重写setUserVisibleHint实现懒加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The presenter check skips hints that arrive before a presenter exists; such a hint
        // leaves dataLoaded false, so initView or a later hint can still load.
        if (isVisibleToUser&&!dataLoaded&&presenter!=null){
            dataLoaded = true;
            presenter.loadCategories();
        }
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return binding.getRoot();
    }

}
