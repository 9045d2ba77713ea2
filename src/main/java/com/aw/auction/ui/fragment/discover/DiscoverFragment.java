/*
 * Shows a screen that only inflates its layout through view binding and creates a
 * DiscoverPresenterImpl for itself. Its immersion bar, view, data and load hooks are all empty,
 * and it reports no event bus registration.
 */
package com.aw.auction.ui.fragment.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentDiscoverBinding;

/**
 * @des 发现
 */

public class DiscoverFragment extends BaseMvpFragment<DiscoverPresenterImpl> implements DiscoverContract.View {

    public FragmentDiscoverBinding binding;

    /**
     * Creates the fragment with an empty arguments bundle, so no parameters reach it.
     */
    public static DiscoverFragment newInstance() {
        Bundle args = new Bundle();
        DiscoverFragment fragment = new DiscoverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public DiscoverPresenterImpl createPresenter() {
        return new DiscoverPresenterImpl(this);
    }

    @Override
    public void initView(android.view.View view) {

    }

    @Override
    public android.view.View createView(LayoutInflater inflater) {
        // The single-argument inflate has no parent container, so the root gets its layout params
        // only when the fragment attaches it.
        binding = FragmentDiscoverBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isEventBusRegistered() {
        return false;
    }
}
