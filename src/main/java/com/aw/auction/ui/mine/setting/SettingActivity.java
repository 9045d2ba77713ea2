/*
 * Shows the settings screen. initView writes the stored language label and registers one click
 * listener on every row, and onClick handles back, logout and the personal-info row. Logging out
 * clears the stored login flag, posts a sticky LoginOutEvent and closes the screen.
 */
package com.aw.auction.ui.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivitySettingBinding;
import com.aw.auction.event.LoginOutEvent;
import com.aw.auction.ui.mine.personalinfo.PersonalInfoActivity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseMvpActivity<SettingPresenterImpl> implements SettingContract.View, View.OnClickListener {
    public ActivitySettingBinding binding;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this,true,true,true,R.color.white,R.color.white);
    }

    // Shows the stored app language; anything other than Chinese or Japanese counts as English
    public final void initLanguageText() {
        // Reads the "language" preference with a default when none is stored; the cast assumes the
        // stored value is a String.
        String languageCode = (String) SharedPreferencesUtil.getData("language", "");
        if (languageCode.equals("zh")) {
            binding.tvLanguage.setText("中文");
        } else if (languageCode.equals("ja")) {
            binding.tvLanguage.setText("日文");
        } else {
            binding.tvLanguage.setText("英文");
        }
    }

    /**
     * Nine views share onClick, but only iv_back, tv_login_out and rl_change_personal have
     * branches there; clicks on the other rows reach it and do nothing.
     */
    public final void initClickListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.tvLoginOut.setOnClickListener(this);
        binding.rlAuctionQualification.setOnClickListener(this);
        binding.rlChangePersonal.setOnClickListener(this);
        binding.rlAccountAndSecurity.setOnClickListener(this);
        binding.rlSwitchLanguage.setOnClickListener(this);
        binding.rlMessage.setOnClickListener(this);
        binding.rlChangePassword.setOnClickListener(this);
        binding.rlPrivacyPolicy.setOnClickListener(this);
    }

    @Override
    public SettingPresenterImpl createPresenter() {
        return new SettingPresenterImpl(this);
    }

    @Override
    public void initData() {

    }

    public final void logout() {
        // Marks the user as logged out in preferences before the event tells the rest of the app.
        SharedPreferencesUtil.putData("isLogin", Boolean.FALSE);
        LoginOutEvent loginOutEvent = new LoginOutEvent();
        // postSticky keeps the latest event of this type held by EventBus, so subscribers that
        // register after this call still receive it.
        EventBus.getDefault().postSticky(loginOutEvent);
        finish();
    }

    @Override
    public void initView() {
        initLanguageText();
        initClickListeners();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_login_out) {
            logout();
        } else if (id == R.id.rl_change_personal) {
            // Opens PersonalInfoActivity on top of this one; the settings screen stays on the back
            // stack.
            startActivity(new Intent(SettingActivity.this, PersonalInfoActivity.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Inflated before super.onCreate because getLayoutView returns binding.getRoot().
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getLoadingMessage() {
        return "加载中...";
    }
}
