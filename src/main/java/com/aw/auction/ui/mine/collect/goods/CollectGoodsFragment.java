/*
 * Lists collected goods vertically, using data taken from DataUtils.getCollectGoodsData instead of
 * a network request. initView loads the list, then builds the RecyclerView and hands the list to
 * its adapter. The initData, loadData and immersion-bar hooks do nothing, and EventBus
 * registration is turned off.
 */
package com.aw.auction.ui.mine.collect.goods;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aw.auction.R;
import com.aw.auction.adapter.CollectGoodsAdapter;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentCollectGoodsBinding;
import com.aw.auction.entity.CollectGoodsEntity;
import com.aw.auction.utils.DataUtils;

import java.util.List;

public class CollectGoodsFragment extends BaseMvpFragment<CollectGoodsPresenterImpl>
        implements CollectGoodsContract.View {

    public FragmentCollectGoodsBinding binding;
    public CollectGoodsAdapter adapter;
    public List<CollectGoodsEntity> goodsList;


    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentCollectGoodsBinding.inflate(inflater);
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

        // Must run before setupRecyclerView, because that method ends by passing goodsList to the
        // adapter.
        goodsList = DataUtils.getCollectGoodsData();
        setupRecyclerView();

    }


    public final void setupRecyclerView() {
        // activity is the host activity held by the base fragment. It gives the layout manager its
        // context.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new CollectGoodsAdapter(R.layout.item_collect_goods);
        binding.recyclerView.setAdapter(adapter);

        // Setting the list after the adapter is attached displays the items right away.
        adapter.setList(goodsList);
    }


    @Override
    public CollectGoodsPresenterImpl createPresenter() {
        return null;
    }


}
