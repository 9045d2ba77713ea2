/*
 * A screen that links a third-party sign-in (Facebook, Google or LINE ids and an avatar URL passed
 * in as extras) to an existing email-and-password account. The bind button checks the input and
 * asks the presenter to send it. The reply's status then picks one of three paths: 200 saves the
 * session and returns RESULT_OK, 410 offers to create a new account, and anything else shows the
 * server message. If the user accepts that offer, CreateAccountActivity opens with the same ids
 * and the typed credentials. When it reports success, this screen passes its result on and closes
 * too.
 */
package com.aw.auction.ui.login.bindaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityBindAccountBinding;
import com.aw.auction.entity.LoginEntity;
import com.aw.auction.popup.SettingSurePopup;
import com.aw.auction.ui.login.createaccount.CreateAccountActivity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.StatusBarUtil;
import com.aw.auction.utils.Utils;
import com.google.gson.Gson;
import com.luck.picture.lib.utils.ToastUtils;

public class BindAccountActivity extends BaseMvpActivity<BindAccountPresenterImpl> implements BindAccountContract.View, View.OnClickListener, SettingSurePopup.SettingSureClickListener {
    public ActivityBindAccountBinding binding;

    public String facebookId;
    public String googleId;
    public String lineId;
    public String headUrl;
    public SettingSurePopup settingSurePopup;

    /**
     * Request code for the CreateAccountActivity launch, matched in onActivityResult so only that
     * screen's success closes this one.
     */
    public static final int REQUEST_CODE_BIND_ACCOUNT = 11001;

    /**
     * The binding and the extras are set before super.onCreate, so getLayoutView() and the id
     * getters already hold values if the base class calls them during its own setup.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityBindAccountBinding.inflate(getLayoutInflater());
        facebookId = getIntent().getStringExtra("facebook_id");
        googleId = getIntent().getStringExtra("google_id");
        lineId = getIntent().getStringExtra("line_id");
        headUrl = getIntent().getStringExtra("head_url");
        super.onCreate(savedInstanceState);
    }

    /**
     * Dispatches on the clicked view's id: the back id closes the screen and the bind id runs the
     * input checks.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bind:
                //绑定点击
                bindClick();
                break;
        }
    }

    @Override
    public BindAccountPresenterImpl createPresenter() {
        return new BindAccountPresenterImpl(this);
    }

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public String getLoadingMessage() {
        return getString(R.string.loading);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this, true, true, true, R.color.app_bg, R.color.app_bg);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.back.setOnClickListener(this);
        binding.bindButton.setOnClickListener(this);
    }

    /**
     * Checks the input before any request: the email must be non-blank and the trimmed password at
     * least 4 characters, so "abc" is rejected and " abcd " passes as "abcd". The first failed
     * check shows its toast and stops.
     */
    private void bindClick() {
        if (TextUtils.isEmpty(binding.loginEmail.getText().toString().trim())) {
            ToastUtils.showToast(this, getResources().getString(R.string.nickname_hint));
            return;
        }
        String password = binding.loginPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password) || password.length() < 4) {
            ToastUtils.showToast(this, getResources().getString(R.string.login_email_password_hint));
            return;
        }
        presenter.bindAccount();
    }

    @Override
    public String getEmail() {
        return binding.loginEmail.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return binding.loginPassword.getText().toString().trim();
    }

    @Override
    public void showLoading19() {
        showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Receives every reply that reached onSuccess, so the status code, not the callback, decides
     * the outcome.
     */
    @Override
    public void onLoginResult(LoginEntity result) {
        // On 200 the whole user object is stored as JSON along with its separate fields, and
        // RESULT_OK tells the caller that login finished.
        if (result.getStatus() == 200) {
            String userIfoJson = new Gson().toJson(result.getData());
            SharedPreferencesUtil.putData("isLogin", true);
            SharedPreferencesUtil.putData("loginMsg", userIfoJson);
            SharedPreferencesUtil.putData("token", result.getData().getToken());
            SharedPreferencesUtil.putData("userHead", result.getData().getUserHead());
            SharedPreferencesUtil.putData("userid", result.getData().getUserid());
            SharedPreferencesUtil.putData("username", result.getData().getUsername());
            SharedPreferencesUtil.putData("isSeller", result.getData().getIsSeller());
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (result.getStatus() == 410) {
            if (settingSurePopup == null) {
                settingSurePopup = new SettingSurePopup(this);
                settingSurePopup.setContentText(R.string.bind_account_register);
                settingSurePopup.setListener(this);
            }
            settingSurePopup.showPopupWindow();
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
    public String getGoogleId() {
        return googleId;
    }

    /**
     * No Apple id is held on this screen, so the request always carries an empty apple_id.
     */
    @Override
    public String getAppleId() {
        return "";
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
     * Only a RESULT_OK from the account-creation launch is forwarded, with its data (including the
     * "supply" flag), so both screens close together. A cancel leaves the user here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE_BIND_ACCOUNT == requestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Called by the 410 popup; on confirm, the ids plus the email and password typed here go to
     * the creation screen, with type "bind" marking where it came from.
     */
    @Override
    public void onResult(boolean isSure) {
        if (isSure) {
            Intent intent = new Intent(this, CreateAccountActivity.class);
            intent.putExtra("facebook_id", facebookId);
            intent.putExtra("google_id", googleId);
            intent.putExtra("head_url", headUrl);
            intent.putExtra("line_id", lineId);
            intent.putExtra("email", binding.loginEmail.getText().toString().trim());
            intent.putExtra("password", binding.loginPassword.getText().toString().trim());
            intent.putExtra("type", "bind");
            startActivityForResult(intent, REQUEST_CODE_BIND_ACCOUNT);
        }
    }

    /**
     * The binding is dropped before the base teardown runs.
     */
    @Override
    public void onDestroy() {
        if (null != binding) {
            binding = null;
        }
        super.onDestroy();
    }
}
