/*
 * Attention screen fragment that inflates its layout and wires its presenter; every lifecycle hook
 * is empty and the presenter has no methods, so the screen only shows its static layout.
 */
package com.aw.auction.ui.fragment.attention;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentAttentionBinding;

/**
 * 关注
 */
public class AttentionFragment extends BaseMvpFragment<AttentionPresenterImpl> implements AttentionContract.View{

    public FragmentAttentionBinding binding;


    /**
     * Attaches an empty argument Bundle, so getArguments returns non-null.
     */
    public static AttentionFragment newInstance() {
        AttentionFragment fragment = new AttentionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public AttentionPresenterImpl createPresenter() {
        return new AttentionPresenterImpl(this);
    }

    @Override
    public android.view.View createView(LayoutInflater inflater) {
        binding = FragmentAttentionBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(android.view.View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isEventBusRegistered() {
        // Returns false; this class declares no @Subscribe methods to receive events.
        return false;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void loadData() {

    }



}
