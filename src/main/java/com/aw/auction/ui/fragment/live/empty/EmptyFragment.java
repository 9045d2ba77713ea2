/*
 * Shows a fixed layout when no live room is available. createView inflates the binding and returns
 * its root, and createPresenter pairs the fragment with a presenter that has no behaviour of its
 * own. Every other lifecycle hook is left empty, and the fragment does not register with the event
 * bus.
 */
package com.aw.auction.ui.fragment.live.empty;

import android.view.LayoutInflater;
import android.view.View;

import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentEmptyBinding;

/**
 * 无直播间 fragment
 * 
 */
public class EmptyFragment extends BaseMvpFragment<EmptyPresenterImpl> implements EmptyContract.View {

    public FragmentEmptyBinding binding;

    @Override
    public EmptyPresenterImpl createPresenter() {
        return new EmptyPresenterImpl(this);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = FragmentEmptyBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public boolean isEventBusRegistered() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void loadData() {

    }
}
