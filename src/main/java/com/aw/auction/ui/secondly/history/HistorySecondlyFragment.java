/*
 * Shows the history list in a RecyclerView. initView first builds the list with a loading
 * placeholder, then asks the presenter to fetch. The presenter reports back through showHistory or
 * onError. The presenter also reads the request token from this view through getToken.
 */
package com.aw.auction.ui.secondly.history;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aw.auction.R;
import com.aw.auction.adapter.HistorySecondlyAdapter;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentSecondlyBinding;
import com.aw.auction.entity.HomeGroupsHistoryEntity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.List;

public class HistorySecondlyFragment extends BaseMvpFragment<HistorySecondlyPresenterImpl> implements HistorySecondlyContract.View{
    public FragmentSecondlyBinding binding;
    public HistorySecondlyAdapter adapter;

    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentSecondlyBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public HistorySecondlyPresenterImpl  createPresenter() {
        return new HistorySecondlyPresenterImpl(this);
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
        // The list and adapter must exist before the fetch, since showHistory writes into adapter
        // and would fail on null.
        setupRecyclerView();

        presenter.fetchHistory();
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new HistorySecondlyAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The loading layout stays as the empty view until showHistory replaces it or data fills
        // the list.
        adapter.setEmptyView(R.layout.layout_loading);
    }

    @Override
    public void showHistory(HomeGroupsHistoryEntity entity) {
        // Only status 200 updates the list; any other status shows the server message in a toast
        // and leaves the current list or placeholder in place.
        if (entity.getStatus() == 200) {
            List<HomeGroupsHistoryEntity.DataBean> data = entity.getData();
            // A null or empty data list does not clear rows already shown; the check below then
            // decides the empty view.
            if (data != null && !data.isEmpty() )
                adapter.setList(data);

            List<HomeGroupsHistoryEntity.DataBean> adapterData = adapter.getData();
            // Swaps the loading placeholder for the empty layout when the adapter still holds no
            // rows, for example on a first load that returned no data.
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
