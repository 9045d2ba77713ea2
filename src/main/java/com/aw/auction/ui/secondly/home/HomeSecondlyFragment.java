/*
 * Shows the home groups list in a RecyclerView with 15dp white dividers. initView first builds the
 * list with a loading placeholder, then asks the presenter to fetch. The presenter reports back
 * through showHomeGroups or onError, and it reads the request token from this view through
 * getToken.
 */
package com.aw.auction.ui.secondly.home;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aw.auction.R;
import com.aw.auction.adapter.HomeSecondlyAdapter;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentSecondlyBinding;
import com.aw.auction.decoration.RecycleViewDivider;
import com.aw.auction.entity.HomeGroupsShowEntity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.Utils;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.List;

public class HomeSecondlyFragment extends BaseMvpFragment<HomeSecondlyPresenterImpl> implements HomeSecondlyContract.View{
    public FragmentSecondlyBinding binding;
    public HomeSecondlyAdapter adapter;

    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentSecondlyBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public HomeSecondlyPresenterImpl createPresenter() {
        return new HomeSecondlyPresenterImpl(this);
    }

    @Override
    public boolean isEventBusRegistered() {
        return false;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(android.view.View view) {
        // The list and adapter must exist before the fetch, since showHomeGroups writes into
        // adapter and would fail on null.
        setupRecyclerView();

        presenter.fetchHomeGroups();
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The divider height is 15dp converted to pixels for the current screen density.
        RecycleViewDivider recycleViewDivider =
                new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL,
                        Utils.dip2px(activity, 15), R.color.white);
        recycleViewDivider.setMargins(0, 0);
        binding.recyclerView.addItemDecoration(recycleViewDivider);

        adapter = new HomeSecondlyAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The loading layout stays as the empty view until showHomeGroups replaces it or data
        // fills the list.
        adapter.setEmptyView(R.layout.layout_loading);
    }

    @Override
    public void showHomeGroups(HomeGroupsShowEntity entity) {
        // Only status 200 updates the list; any other status shows the server message in a toast
        // and leaves the current list or placeholder in place.
        if (entity.getStatus() == 200) {
            List<HomeGroupsShowEntity.DataBean> data = entity.getData();
            // A null or empty data list does not clear rows already shown; the check below then
            // decides the empty view.
            if (data != null && !data.isEmpty() )
                adapter.setList(data);

            List<HomeGroupsShowEntity.DataBean> adapterData = adapter.getData();
            // Swaps the loading placeholder for the empty layout when the adapter still holds no
            // rows, for example on a first load that returned no groups.
            if (adapterData == null || adapterData.isEmpty())
                adapter.setEmptyView(R.layout.layout_empty);
        } else {
            ToastUtils.showToast(activity, entity.getMsg());
        }
    }

    @Override
    public String getToken() {
        // Reads the value stored under "token"; the cast assumes that key holds a String.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public void onError(String msg) {
        // Only shows a toast, so a failed first load keeps the loading placeholder.
        ToastUtils.showToast(activity, msg);
    }
}
