/*
 * Screen for setting a new password with a verification code. onCreate inflates the binding and
 * reads the "code" extra before calling the base onCreate, so both are already set for the other
 * overrides. Tapping next checks the fields, then asks the presenter to submit. The presenter
 * reads the values back through the getters and answers through showResult or onError.
 */
package com.aw.auction.ui.password.revise;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityRevisePasswordBinding;
import com.aw.auction.entity.RevisePasswordEntity;
import com.aw.auction.utils.CustomToast;
import com.aw.auction.utils.StatusBarUtil;
import com.aw.auction.utils.Utils;

public class RevisePasswordActivity extends BaseMvpActivity<RevisePasswordPresenterImpl>
        implements RevisePasswordContract.RevisePasswordView, View.OnClickListener {

    public ActivityRevisePasswordBinding binding;
    /**
     * Id taken from the "code" intent extra and returned by getCodeId. It is null if the extra is
     * missing.
     */
    public String code;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initView() {
        bindListener();
    }

    @Override
    public void initData() {

    }

    @Override
    public RevisePasswordPresenterImpl createPresenter() {
        return new RevisePasswordPresenterImpl(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate because getLayoutView dereferences it and
        // would fail if asked for the view before this line.
        binding = ActivityRevisePasswordBinding.inflate(getLayoutInflater());
        code = getIntent().getStringExtra("code");
        super.onCreate(savedInstanceState);
    }

    public final void bindListener(){
        binding.ivBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
    }

    public final void next(){
        String pass = binding.etPasswordN.getText().toString().trim();
        String passC = binding.etPasswordC.getText().toString().trim();
        // The single | evaluates both checks, which gives the same result as ||. The values are
        // trimmed first, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(pass)|TextUtils.isEmpty(passC)){
            CustomToast.getInstance().showToast(getResources().getString(R.string.input_password));
            return;
        }
        // The comparison uses the trimmed values, so "abc " and "abc" count as a match.
        if (!pass.equals(passC)){
            CustomToast.getInstance().showToast(getResources().getString(R.string.entered_passwords_differ));
            return;
        }
        // This local shadows the field. The field (the intent id) is what gets sent as codeId,
        // while this local only checks that the user typed a verification key.
        String code = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)){
            CustomToast.getInstance().showToast(getResources().getString(R.string.input_verfication_code));
            return;
        }
        // No values are passed here. The presenter reads the key and new password again through
        // getKey and getNewPassword.
        presenter.revisePassword();
    }

    @Override
    public String getLoadingMessage() {
        return this.getResources().getString(R.string.loading);
    }

    @Override
    public void showResult(RevisePasswordEntity bean) {
        // Any status other than 200 shows the server message and keeps the screen open so the user
        // can retry.
        if (bean.getStatus()==200){
            CustomToast.getInstance().showToast(this.getResources().getString(R.string.revise_success));
            // RESULT_OK tells the launching screen that the password changed before this one
            // closes.
            setResult(RESULT_OK);
            finish();
        }else {
            CustomToast.getInstance().showToast(bean.getMsg());
        }
    }

    @Override
    public void onError(String msg) {
        CustomToast.getInstance().showToast(msg);
    }

    @Override
    public String getCodeId() {
        return code;
    }

    @Override
    public int getLanguage() {
        return Utils.getLanguage();
    }

    @Override
    public String getKey() {
        return binding.etCode.getText().toString().trim();
    }

    @Override
    public String getNewPassword() {
        // Only the first password field is sent; the confirmation field is used only by the match
        // check in next.
        return binding.etPasswordN.getText().toString().trim();
    }

    @Override
    public void showLoading23() {
        showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this,true,true,true, R.color.app_bg,R.color.app_bg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                next();
                break;
            default:
                break;
        }
    }
}
