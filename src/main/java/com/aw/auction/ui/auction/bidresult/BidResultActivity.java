/*
 * Shows the screen that follows a bid, a two-column staggered list whose adapter holds a header
 * with buttons to go back or to go to the main screen. initView sets up the layout manager and
 * spacing first, then attaches the adapter with the header, then wires the back icon. The
 * presenter adds no behaviour of its own.
 */
package com.aw.auction.ui.auction.bidresult;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.aw.auction.R;
import com.aw.auction.adapter.KindAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityBidResultBinding;
import com.aw.auction.decoration.GridSpaceItemDecoration;
import com.aw.auction.ui.main.MainActivity;
import com.aw.auction.utils.StatusBarUtil;
import com.aw.auction.utils.Utils;

public class BidResultActivity extends BaseMvpActivity<BidResultPresenterImpl> implements BidResultContract.View, View.OnClickListener {

    public ActivityBidResultBinding binding;
    public KindAdapter adapter;

    @Override
    public String getLoadingMessage() {
        return "加载中...";
    }

    @Override
    public void initData() {
    }

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this, true, true, true, R.color.white, R.color.white);
    }

    public final void initHeader() {
        // The header is inflated without a parent and added to the adapter before the adapter is
        // set on the list.
        adapter = new KindAdapter("linear");
        View header = LayoutInflater.from(this).inflate(R.layout.layout_bid_result_header, null);
        header.findViewById(R.id.tv_browse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The browse button only closes this screen, returning to the one that opened it.
                finish();
            }
        });
        header.findViewById(R.id.tv_home).setOnClickListener(v -> navigateToMain(v));
        adapter.addHeaderView(header);
        binding.recyclerView.setAdapter(adapter);
    }

    private void navigateToMain(View v) {
        // Passes 0 as the "index" extra to MainActivity, then finishes so this screen does not
        // stay on the back stack.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("index", 0);
        startActivity(intent);
        finish();
    }

    public final void bindBottomButton() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public BidResultPresenterImpl createPresenter() {
        return new BidResultPresenterImpl(this);
    }

    public final void initRecyclerView() {
        // Two vertical columns, with 15dp spacing converted to pixels for this device's density
        // and the decoration's start position set to 0.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(Utils.dip2px(this, 15), true);
        itemDecoration.setStartPosition(0);
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) binding.recyclerView.getItemAnimator();
        // Change animations are turned off and their duration set to 0, so updated items redraw in
        // place without a cross-fade. The cast expects the list's default animator; any other
        // animator type would throw ClassCastException.
        itemAnimator.setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        binding.recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void initView() {
        // The layout manager and the decoration go in before initHeader sets the adapter;
        // bindBottomButton only needs binding.
        initRecyclerView();
        initHeader();
        bindBottomButton();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // binding is created before super.onCreate because getLayoutView dereferences it and would
        // throw if it were called while binding is still null.
        binding = ActivityBidResultBinding.inflate(getLayoutInflater());

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            // After this, getLayoutView would throw, so nothing may call it once the screen is
            // destroyed.
            binding = null;
        }
        super.onDestroy();
    }
}
