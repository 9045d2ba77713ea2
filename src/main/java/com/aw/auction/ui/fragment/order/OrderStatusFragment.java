/*
 * Shows a fixed list of order statuses in a one-column RecyclerView. A caller builds the fragment
 * through newInstance, which stores a title in the arguments bundle, and onCreate copies that
 * title out. initView then loads the list from DataUtils and hands it to an OrderStatusAdapter
 * bound to the item_order_status layout. Its presenter is created through createPresenter but has
 * no requests to make.
 */
package com.aw.auction.ui.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.aw.auction.R;
import com.aw.auction.adapter.OrderStatusAdapter;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentOrderStatusBinding;
import com.aw.auction.entity.OrderStatusEntity;
import com.aw.auction.utils.DataUtils;

import java.util.List;

/**
 * @description: 订单状态Fragment
 **/
public class OrderStatusFragment extends BaseMvpFragment<OrderStatusPresenterImpl> implements OrderStatusContract.View {

    public FragmentOrderStatusBinding binding ;

    public String title ;
    public OrderStatusAdapter adapter ;
    public List<OrderStatusEntity> data ;

    /**
     * Use this factory instead of the constructor, so the title is kept in the arguments bundle
     * under the key "title" and survives re-creation.
     */
    public static OrderStatusFragment newInstance(String str){
        OrderStatusFragment orderStatusFragment = new OrderStatusFragment() ;
        // 参数设置
        Bundle bundle = new Bundle() ;
        bundle.putString("title" , str) ;
        orderStatusFragment.setArguments(bundle);
        return orderStatusFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The title is read before super.onCreate so it is already set when the base class runs
        // its own setup. This relies on the fragment having been built by newInstance, which
        // always sets arguments.
        title = getArguments().getString("title");
        super.onCreate(savedInstanceState);
    }

    @Override
    public OrderStatusPresenterImpl createPresenter() {
        return new OrderStatusPresenterImpl(this);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentOrderStatusBinding.inflate(inflater);
        return binding.getRoot() ;
    }

    @Override
    public boolean isEventBusRegistered() {
        return false;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(android.view.View view) {
        // The list must be loaded here, before initRecyclerView, because that method passes data
        // straight to the adapter.
        data = DataUtils.getOrderStatusData() ;
        initRecyclerView() ;
    }

    public final void initRecyclerView(){

        // A span count of 1 makes the grid lay items out as a single vertical column.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(activity , 1) ;
        binding.recyclerView.setLayoutManager(linearLayoutManager) ;

        adapter = new OrderStatusAdapter(R.layout.item_order_status) ;
        binding.recyclerView.setAdapter(adapter);
        adapter.setList(data);
    }

    @Override
    public void loadData() {

    }

}
