/*
 * First step of password recovery: collects an account and an email, asks the presenter to send a
 * reset code, and moves on to RevisePasswordActivity when the server accepts. An "email" extra in
 * the launching intent prefills the account field. Tapping next runs submit, which checks both
 * fields before calling presenter.sendCode. The presenter reads the values back through
 * getAccount, getMail and getLanguage, and answers through onCodeResult or onError. When the next
 * screen finishes with RESULT_OK, this screen closes too.
 */
package com.aw.auction.ui.password.forget;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityForgetPasswordBinding;
import com.aw.auction.entity.ForgetPasswordEntity;
import com.aw.auction.ui.password.revise.RevisePasswordActivity;
import com.aw.auction.utils.CustomToast;
import com.aw.auction.utils.StatusBarUtil;
import com.aw.auction.utils.Utils;
import com.luck.picture.lib.utils.ToastUtils;

public class ForgetPasswordActivity extends BaseMvpActivity<ForgetPasswordPresenterImpl> implements ForgetPasswordContract.View, View.OnClickListener {
    public ActivityForgetPasswordBinding binding;
    public String email;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public String getLoadingMessage() {
        return this.getResources().getString(R.string.loading);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this, true, true, true, R.color.app_bg, R.color.app_bg);
    }

    @Override
    public void initView() {
        fillEmail();
        initClickListeners();
    }

    /**
     * Stops at the first field that is empty after trimming, checking account before email, and
     * shows that field's prompt. A request is sent only when both fields hold text.
     */
    public final void submit() {

        if (TextUtils.isEmpty(binding.userEdit.getText().toString().trim())) {
            ToastUtils.showToast(this, getResources().getString(R.string.input_user_id));
            return;
        }
        if (TextUtils.isEmpty(binding.emailEdit.getText().toString().trim())) {
            ToastUtils.showToast(this, getResources().getString(R.string.email_address));
            return;
        }
        presenter.sendCode();
    }

    public final void fillEmail() {
        // With a null or empty extra, the field keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(email)) {
            binding.userEdit.setText(email);
        }
    }

    public final void initClickListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public ForgetPasswordPresenterImpl createPresenter() {
        return new ForgetPasswordPresenterImpl(this);
    }

    @Override
    public void onCodeResult(ForgetPasswordEntity entity) {
        // Only status 200 with a non-null data block moves on. Status 200 with null data does
        // nothing visible, and any other status shows the server message.
        if (entity.getStatus() == 200) {
            ForgetPasswordEntity.DataDTO data = entity.getData();
            if (null != data) {
                Intent intent = new Intent(this, RevisePasswordActivity.class);
                // The code id is passed on as the "code" extra, and request code 10001 is matched
                // in onActivityResult.
                intent.putExtra("code", data.getCodeId());
                startActivityForResult(intent, 10001);
            }
        } else {
            CustomToast.getInstance().showToast(entity.getMsg());
        }
    }

    @Override
    public String getAccount() {
        return binding.userEdit.getText().toString().trim();
    }

    @Override
    public String getMail() {
        return binding.emailEdit.getText().toString().trim();
    }

    @Override
    public int getLanguage() {
        return Utils.getLanguage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the default RESULT_CANCELED from a back press, leaves this
        // screen open.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_next) {
            submit();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both binding and email are set before super.onCreate, so they are ready if the base
        // setup runs initView, which reads them.
        binding = ActivityForgetPasswordBinding.inflate(getLayoutInflater());
        email = getIntent().getStringExtra("email");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onError(String msg) {
        CustomToast.getInstance().showToast(msg);
    }

    @Override
    public void showProgressDialog() {
        showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }
}
