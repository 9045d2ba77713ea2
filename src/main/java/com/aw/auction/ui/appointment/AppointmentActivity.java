/*
 * Shows the appointment entry screen and routes its taps: the back icon finishes the activity, and
 * the two text options each open AppointmentTimeActivity with a "flag" extra of "company" or
 * "preview". The view binding is inflated in onCreate, getLayoutView hands its root to the base
 * class, and initView wires the three click targets to this activity. onDestroy drops the binding
 * before the base class tears down.
 */
package com.aw.auction.ui.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityAppointmentBinding;
import com.aw.auction.ui.appointment.time.AppointmentTimeActivity;
import com.aw.auction.utils.StatusBarUtil;

public class AppointmentActivity extends BaseMvpActivity<AppointmentPresenterImpl> implements AppointmentContract.View, View.OnClickListener {

    public ActivityAppointmentBinding binding;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public String getLoadingMessage() {
        return getResources().getString(R.string.loading);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this,true,true,true, R.color.white,R.color.white);
    }

    @Override
    public AppointmentPresenterImpl createPresenter() {
        return new AppointmentPresenterImpl(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvCompany.setOnClickListener(this);
        binding.tvPreview.setOnClickListener(this);
    }

    /**
     * The extra name "flag" and its values must match what AppointmentTimeActivity reads in
     * onCreate; that screen checks only for "company" and treats any other value as preview mode.
     */
    public final void openTimeActivity(String type){
        Intent intent = new Intent(this, AppointmentTimeActivity.class);
        intent.putExtra("flag",type);
        startActivity(intent);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_company:
                openTimeActivity("company");
                break;
            case R.id.tv_preview:
                openTimeActivity("preview");
                break;
            default:

                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate because getLayoutView dereferences it and
        // would throw if the base class asked for the layout while it was still null.
        binding = ActivityAppointmentBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (binding != null){
            binding = null;
        }
        super.onDestroy();
    }
}
