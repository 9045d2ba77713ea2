/*
 * A registration screen, opened on its own or from the bind screen, which then prefills the email
 * and password. The Next button checks the nickname, the two password fields and the policy
 * checkbox, and then asks the presenter to register with the typed email and any third-party ids
 * from the extras. On status 200 it stores the session, posts a sticky LoginEvent, and shows
 * QuotaPopup. The popup's answer comes back through onRegisterInfoChecked, which returns RESULT_OK
 * with a "supply" flag and closes the screen.
 */
package com.aw.auction.ui.login.createaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityCreateAccountBinding;
import com.aw.auction.entity.LoginEntity;
import com.aw.auction.event.LoginEvent;
import com.aw.auction.listener.RegisterInfoListener;
import com.aw.auction.popup.QuotaPopup;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.Utils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class CreateAccountActivity extends BaseMvpActivity<CreateAccountPresenterImpl> implements CreateAccountContract.View, View.OnClickListener, RegisterInfoListener {
    public ActivityCreateAccountBinding binding;
    public String email;
    public String password;
    public String facebookId;
    public String googleId;
    public String lineId;
    public String headUrl;
    /**
     * Set from the region radio group: "日本" for the Japan button and "日本以外" for the other one. It
     * stays null until the user picks one.
     */
    public String region;
    /**
     * Starts unchecked, so the user must tap the checkbox before validateAndRegister will send
     * anything.
     */
    public boolean agreedToPolicy = false;
    public QuotaPopup quotaPopup;

    /**
     * Holds the "type" extra, which BindAccountActivity sets to "bind".
     */
    public String type; //类型 bind表示从绑定第三方帐号跳转而来

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public String getLoadingMessage() {
        return getString(R.string.loading);
    }

    /**
     * keyboardEnable(true) makes ImmersionBar adjust the layout for the soft keyboard, so the form
     * fields stay reachable.
     */
    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.app_bg)
                .navigationBarColor(R.color.app_bg).
                keyboardEnable(true)
                .init();
    }

    /**
     * As in the bind screen, the binding and the extras are ready before super.onCreate runs the
     * base setup.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityCreateAccountBinding.inflate(getLayoutInflater());
        email = getIntent().getStringExtra("email");
        password = getIntent().getStringExtra("password");
        facebookId = getIntent().getStringExtra("facebook_id");
        googleId = getIntent().getStringExtra("google_id");
        headUrl = getIntent().getStringExtra("head_url");
        lineId = getIntent().getStringExtra("line_id");
        type = getIntent().getStringExtra("type");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    /**
     * The order matters: fillFields and updateAgreeIcon need the binding, and updateAgreeIcon
     * makes the icon match the starting false state before any clicks.
     */
    @Override
    public void initView() {
        Utils.initAgreement(this, binding.agreementText, R.string.login_agreement, R.string.login_tips_key1, R.string.login_tips_key2, R.color.colorDBB05C, 14);
        fillFields();
        updateAgreeIcon();
        bindListeners();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_agreement:
                // Each tap flips the flag and redraws the icon, so two taps leave the policy
                // unaccepted.
                agreedToPolicy = !agreedToPolicy;
                updateAgreeIcon();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                validateAndRegister();
                break;
        }
    }

    @Override
    public CreateAccountPresenterImpl createPresenter() {
        return new CreateAccountPresenterImpl(this);
    }

    /**
     * The email sent to the server is read from the nickname input, which fillFields prefills with
     * the passed-in email.
     */
    @Override
    public String getEmail() {
        return binding.nickname.getText().toString().trim();
    }

    /**
     * Returns the field, not the input box. validateAndRegister overwrites it with the trimmed
     * create-password text before calling register, so the server gets the checked value and not
     * the passed-in extra.
     */
    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public void showLoading20() {
        showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * On 200, the session is stored as in the bind screen, and then the sticky LoginEvent lets
     * subscribers that register later still see the login.
     */
    @Override
    public void onLoginResult(LoginEntity result) {
        if (result.getStatus() == 200) {
            String userIfoJson = new Gson().toJson(result.getData());
            SharedPreferencesUtil.putData("isLogin", true);
            SharedPreferencesUtil.putData("loginMsg", userIfoJson);
            SharedPreferencesUtil.putData("token", result.getData().getToken());
            SharedPreferencesUtil.putData("userHead", result.getData().getUserHead());
            SharedPreferencesUtil.putData("userid", result.getData().getUserid());
            SharedPreferencesUtil.putData("username", result.getData().getUsername());
            EventBus.getDefault().postSticky(new LoginEvent());

            // The quota popup is created once and reused. Its answer, not this method, ends the
            // screen.
            if (quotaPopup == null) {
                quotaPopup = new QuotaPopup(this);
                quotaPopup.setInfoListener(this);
            }
            quotaPopup.showPopupWindow();
        } else {
            ToastUtils.showToast(this, result.getMsg());
        }
    }

    @Override
    public int getLanguage() {
        return Utils.getLanguage();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public String getFacebookId() {
        return facebookId;
    }

    @Override
    public String getAppleId() {
        return "";
    }

    @Override
    public String getGoogleId() {
        return googleId;
    }

    @Override
    public String getLineId() {
        return lineId;
    }

    @Override
    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * Both password boxes get the passed-in password, so the confirm check already passes when the
     * user arrives from the bind screen.
     */
    private void fillFields() {
        if (!TextUtils.isEmpty(email)) binding.nickname.setText(email);
        if (!TextUtils.isEmpty(password)) binding.createPassword.setText(password);
        if (!TextUtils.isEmpty(password)) binding.affirmPassword.setText(password);
    }

    private void bindListeners() {
        binding.agreementCheck.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.registerAddress.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rpId) {
                if (rpId == R.id.rb_japan) {
                    region = "日本";
                } else if (rpId == R.id.rb_other) {
                    region = "日本以外";
                }
            }
        });
    }

    /**
     * The checks run in order, and the first failure shows its toast and stops. For example,
     * "abcd" and "abce" fail the match check, and a match still fails if the policy box is
     * unchecked.
     */
    private void validateAndRegister() {
        if (TextUtils.isEmpty(binding.nickname.getText().toString().trim())) {
            ToastUtils.showToast(this, getResources().getString(R.string.nickname_empty_hint));
            return;
        }
        // Assigned before the checks finish, so even a failed attempt replaces the passed-in
        // password with the typed one.
        password = binding.createPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(this, getResources().getString(R.string.create_password_empty_hint));
            return;
        }
        String confirmPassword = binding.affirmPassword.getText().toString().trim();
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showToast(this, getResources().getString(R.string.input_password));
            return;
        }
        if (!password.equals(confirmPassword)) {
            ToastUtils.showToast(this, getResources().getString(R.string.entered_passwords_differ));
            return;
        }
        if (!agreedToPolicy) {
            ToastUtils.showToast(this, getString(R.string.agree_privacy_policy));
            return;
        }
        presenter.register();
    }

    private void updateAgreeIcon() {
        if (agreedToPolicy) {
            binding.agreementCheck.setImageResource(R.drawable.ic_rb_select);
        } else {
            binding.agreementCheck.setImageResource(R.drawable.ic_rb_normal);
        }
    }

    /**
     * Called by QuotaPopup; "supply" carries its needInfo answer back, through BindAccountActivity
     * when opened from there.
     */
    @Override
    public void onRegisterInfoChecked(boolean needInfo) {
        Intent intent = new Intent();
        intent.putExtra("supply", needInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        if (null != binding) {
            binding = null;
        }
        super.onDestroy();
    }
}
