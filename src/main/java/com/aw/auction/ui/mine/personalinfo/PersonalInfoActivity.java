/*
 * Shows the personal information screen. initView attaches click handling to the back icon, the
 * ivHead image and the tvRevise text. It also sets a title bar listener whose left button closes
 * the screen. The presenter adds no behaviour of its own.
 */
package com.aw.auction.ui.mine.personalinfo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityPersonalInfoBinding;
import com.aw.auction.utils.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;

public class PersonalInfoActivity extends BaseMvpActivity<PersonalInfoPresenterImpl> implements PersonalInfoContract.View, View.OnClickListener {
    public ActivityPersonalInfoBinding binding;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this,true,true,true, R.color.white,R.color.white);
    }

    public final void initListeners() {
        // All three views share onClick, which acts only on the iv_back id; clicks on ivHead and
        // tvRevise reach it but match no branch.
        binding.ivBack.setOnClickListener(this);
        binding.ivHead.setOnClickListener(this);
        binding.tvRevise.setOnClickListener(this);
        // The title bar's left click also finishes the screen, separately from the ivBack view;
        // title and right clicks do nothing.
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }
            @Override
            public void onTitleClick(View view) {}
            @Override
            public void onRightClick(View view) {}
        });
    }

    @Override
    public PersonalInfoPresenterImpl createPresenter() {
        return new PersonalInfoPresenterImpl(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initListeners();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Inflated before super.onCreate because getLayoutView returns binding.getRoot().
        binding = ActivityPersonalInfoBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getLoadingMessage() {
        return "加载中...";
    }

}
