/*
 * Lists collected shops in a vertical RecyclerView and asks its presenter for a page of data once
 * the view is initialized. The presenter builds the request from this fragment's getters: page,
 * page size, language and stored token. It then calls back showCollectList on success or onError
 * on failure. The other lifecycle hooks are empty, and EventBus registration is turned off.
 */
package com.aw.auction.ui.mine.collect.shop;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aw.auction.R;
import com.aw.auction.adapter.CollectShopAdapter;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentCollectShopBinding;
import com.aw.auction.entity.AGDCollectEntity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.Utils;
import com.luck.picture.lib.utils.ToastUtils;

public class CollectShopFragment extends BaseMvpFragment<CollectShopPresenterImpl>
        implements CollectShopContract.View {
    public FragmentCollectShopBinding binding;
    public CollectShopAdapter adapter;
    /**
     * Starts at 1 and is sent as curpage. Nothing in this fragment changes it, so each request
     * asks for page 1.
     */
    public int currentPage = 1;

    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentCollectShopBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initImmersionBar() {

    }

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
    public void initView(View view) {
        // The list is set up before the request so the RecyclerView and adapter already exist when
        // a callback arrives.
        setupRecyclerView();

        presenter.loadCollectList();
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new CollectShopAdapter(R.layout.item_collect_shop);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public CollectShopPresenterImpl createPresenter() {
        return new CollectShopPresenterImpl(this);
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public int getPageSize() {
        // A fixed size of 10 items per page, sent as pagesize.
        return 10;
    }

    @Override
    public void showCollectList(AGDCollectEntity entity) {
        entity.getStatus();
    }

    @Override
    public void onError(String message) {
        // Shows the failure text from the presenter as a toast on the host activity.
        ToastUtils.showToast(activity, message);
    }


    @Override
    public int getLanguage() {
        return Utils.getLanguage();
    }

    @Override
    public String getToken() {
        // Reads the stored "token" entry, falling back to an empty string. The cast assumes the
        // stored value is a String.
        return (String) SharedPreferencesUtil.getData("token", "");
    }
}
