/*
 * Static information screen. onCreate inflates the layout binding before the base onCreate so
 * getLayoutView has a root to return. The status and navigation bars are colored white. The only
 * interaction is the back button, which closes the screen. Nothing is loaded: initData is empty
 * and the presenter has no methods.
 */
package com.aw.auction.ui.producedraise;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityProducedRaiseBinding;
import com.aw.auction.utils.StatusBarUtil;

public class ProducedRaiseActivity extends BaseMvpActivity<ProducedRaisePresenterImpl> implements ProducedRaiseContract.View, View.OnClickListener {

    public ActivityProducedRaiseBinding binding;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initView() {
        bindListener();
    }

    @Override
    public void initData() {}

    @Override
    public ProducedRaisePresenterImpl createPresenter() {
        return new ProducedRaisePresenterImpl(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding=ActivityProducedRaiseBinding.inflate(getLayoutInflater());

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this,true,true,true, R.color.white,R.color.white);
    }

    @Override
    public String getLoadingMessage() {
        return this.getResources().getString(R.string.loading);
    }

    public final void bindListener() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered in bindListener, so any other id falls through to the
        // default case and is ignored.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
