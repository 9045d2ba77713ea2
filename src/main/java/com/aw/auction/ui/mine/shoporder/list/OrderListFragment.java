/*
 * Shows a list of orders in a vertical RecyclerView and opens the order details screen when a row
 * is tapped. The fragment is built through newInstance, which stores a title in its arguments, and
 * onCreate reads that title back. createView inflates the binding, and initView then uses it to
 * set up the adapter. Each onResume schedules a one-second delayed load of order data from
 * DataUtils, which is posted back to the UI thread and given to the adapter.
 */
package com.aw.auction.ui.mine.shoporder.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aw.auction.R;
import com.aw.auction.adapter.OrderListAdapter;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentOrderListBinding;
import com.aw.auction.entity.OrderListEntity;
import com.aw.auction.ui.order.details.OrderDetailsActivity;
import com.aw.auction.utils.DataUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OrderListFragment extends BaseMvpFragment<OrderListPresenterImpl> implements OrderListContract.View {

    public FragmentOrderListBinding binding;
    public String title;
    public List<OrderListEntity> orders;
    public OrderListAdapter adapter;

    /**
     * Build the fragment through this factory, because onCreate reads the "title" argument and
     * throws a NullPointerException if no arguments were set.
     */
    public static OrderListFragment newInstance(String title) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public OrderListPresenterImpl createPresenter() {

        return new OrderListPresenterImpl(this);
    }

    @Override
    public void initView(View view) {
        initRecyclerView();
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Needs binding from createView and the activity field to be set. The adapter starts empty and
     * is filled by the delayed load in onResume.
     */
    public final void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new OrderListAdapter(R.layout.item_order_list);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 跳转订单详情
                Intent intent = new Intent(activity, OrderDetailsActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so title is already set for whatever the base setup does
        // next.
        title = getArguments().getString("title");

        super.onCreate(savedInstanceState);
    }

    @Override

    public View createView(LayoutInflater inflater) {

        // The only place binding is assigned, and initRecyclerView depends on it.
        binding = FragmentOrderListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public boolean isEventBusRegistered() {
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Timer runs its task on a background thread, so the update is posted with runOnUiThread,
        // since RecyclerView adapters must be changed on the main thread. With the 1000 ms delay,
        // the list appears about a second after each resume.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each run replaces the whole list, so repeated resumes reload it rather
                        // than append to it.
                        orders = DataUtils.getOrderListData();
                        adapter.setList(orders);
                    }
                });
            }
        }, 1000L);
    }
}
