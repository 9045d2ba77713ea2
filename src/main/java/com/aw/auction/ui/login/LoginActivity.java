/*
 * Runs the login screen for email-and-password sign-in and for sign-in through ShareSDK social
 * platforms. Each attempt first writes the email, password, platform ids and avatar URL into
 * fields, and the presenter then reads them back through the View getters, so those fields must be
 * set before any presenter call. A password login goes from onClick to attemptLogin,
 * presenter.login and onLoginResult. A social login goes from onClick to loginWithPlatform, the
 * ShareSDK listener, parseThirdPartyData, presenter.loginWithThirdParty and
 * onThirdPartyLoginResult. A successful login saves the session to shared preferences and finishes
 * with RESULT_OK, and an OK result from the create-account or bind-account screen does the same.
 */
package com.aw.auction.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.google.GooglePlus;
import cn.sharesdk.line.Line;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityLoginBinding;
import com.aw.auction.entity.LoginEntity;
import com.aw.auction.entity.ThirdAccountEntity;
import com.aw.auction.listener.ForgetPasswordSubmitEmailListener;
import com.aw.auction.popup.ForgetPasswordPopup;
import com.aw.auction.popup.HintTextPopup;
import com.aw.auction.ui.login.bindaccount.BindAccountActivity;
import com.aw.auction.ui.login.createaccount.CreateAccountActivity;
import com.aw.auction.ui.password.forget.ForgetPasswordActivity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.StatusBarUtil;
import com.aw.auction.utils.Utils;
import com.google.gson.Gson;
import com.luck.picture.lib.utils.ToastUtils;
import com.mob.MobSDK;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseMvpActivity<LoginPresenterImpl> implements LoginContract.View,
        View.OnClickListener, ForgetPasswordSubmitEmailListener {
    /**
     * Request code that onActivityResult accepts but takes no action on.
     */
    public static final int REQUEST_OTHER = 1;

    public static final int REQUEST_CREATE_ACCOUNT = 11001;
    public static final int REQUEST_FORGET_PASSWORD = 11002;
    public static final int REQUEST_BIND_ACCOUNT = 11003;
    public static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Set to null in onDestroy, so code that can run late, such as enableButtons, has to check it
     * first.
     */
    public ActivityLoginBinding binding;

    /**
     * Toggled by the agreement icon and starts out false; password login and all three social
     * buttons refuse to proceed until it is true.
     */
    public boolean agreePrivacy = false;
    public ForgetPasswordPopup forgetPasswordPopup;
    public HintTextPopup hintTextPopup;
    /**
     * Read by the presenter through getFacebookId, getGoogleId and getLineId; clearThirdPartyInfo
     * resets all three to empty before each attempt, so only the current platform's id is
     * non-empty.
     */
    public String facebookId;
    public String googleId;
    public String lineId;
    public String headUrl;
    public String email;
    public String password;
    /**
     * Chooses which JSON keys parseThirdPartyData reads; it is set by onClick just before
     * loginWithPlatform is called.
     */
    public String platformName;
    /**
     * Holds "third" for social attempts or "platform" for password attempts; onLoginResult uses it
     * to decide what a status of 410 does.
     */
    public String loginType;

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Inflated before super.onCreate so that binding is not null if the base class calls
        // getLayoutView while its own onCreate runs.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        super.onCreate(bundle);
    }

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getAppleId() {
        // The presenter sends this value as apple_id, so requests from this screen always carry an
        // empty apple_id.
        return "";
    }

    @Override
    public String getLoadingMessage() {
        return getString(R.string.loading);
    }

    @Override
    public String getHeadUrl() {
        return headUrl;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this, true, true, true,
                R.color.app_bg, R.color.app_bg);
    }

    @Override
    public String getLineId() {
        return lineId;
    }

    @Override
    public String getGoogleId() {
        return googleId;
    }

    @Override
    public String getFacebookId() {
        return facebookId;
    }

    /**
     * Starts a blank registration: every id extra is empty and type is "create", whereas the 410
     * path in onLoginResult fills them in and uses "bind". An OK result finishes this screen
     * through onActivityResult.
     */
    public final void openCreateAccount() {
        Intent createAccount = new Intent(this, CreateAccountActivity.class);

        createAccount.putExtra("email", "");
        createAccount.putExtra("facebook_id", "");
        createAccount.putExtra("google_id", "");
        createAccount.putExtra("head_url", "");
        createAccount.putExtra("line_id", "");
        createAccount.putExtra("type", "create");

        startActivityForResult(createAccount, REQUEST_CREATE_ACCOUNT);
    }

    /**
     * Builds the popup once and reuses it on later calls; submitting it calls onSubmitEmail on
     * this activity.
     */
    public final void showForgetPasswordPopup() {
        if (forgetPasswordPopup == null) {
            forgetPasswordPopup = new ForgetPasswordPopup(this);
            forgetPasswordPopup.setSubmitListener(this);
        }

        forgetPasswordPopup.showPopupWindow();
    }

    /**
     * Starts platform authorization and then fetches the platform user through showUser; the
     * listener callbacks carry on the flow. The loading view is shown first and the buttons are
     * disabled right after the request, so a second tap cannot start another attempt while this
     * one is running.
     */
    public final void loginWithPlatform(String loginType) {
        showLoadingView();
        ShareSDK.setEnableAuthTag(true);
        Platform platform = ShareSDK.getPlatform(loginType);
        // Removes an authorization that is still valid, so this login fetches the user from the
        // platform again instead of relying on an earlier session.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }

        ShareSDK.setActivity(this);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform completedPlatform, int i, HashMap<String, Object> hashMap) {
                // The listener callbacks touch views and toasts, so each one posts its work to the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The loading view stays visible here: the presenter request that
                        // parseThirdPartyData starts shows loading again and hides it when it gets
                        // an answer.
                        enableButtons();
                        String data = completedPlatform.getDb().exportData();
                        parseThirdPartyData(data);
                    }
                });
            }

            @Override
            public void onError(Platform failedPlatform, int action, Throwable throwable) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every failure or cancel path hides loading and re-enables the buttons,
                        // undoing what loginWithPlatform set up.
                        hideLoading();
                        enableButtons();
                        ToastUtils.showToast(LoginActivity.this, getString(R.string.login_failure));
                        throwable.printStackTrace();
                        Log.e(TAG, String.valueOf(throwable.getLocalizedMessage()));
                    }
                });
            }

            @Override
            public void onCancel(Platform cancelledPlatform, int action) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        enableButtons();
                        ToastUtils.showToast(LoginActivity.this, getString(R.string.login_cancel));
                    }
                });
            }
        });
        platform.showUser(null);
        disableButtons();
    }

    @Override
    public void initView() {
        // Runs during view setup, which comes before any social button click can reach ShareSDK.
        MobSDK.submitPolicyGrantResult(true, null);
        Utils.initAgreement(this, binding.tvTip, R.string.login_agreement,
                R.string.privacy_tips_key1, R.string.privacy_tips_key2, R.color.colorDBB05C, 12);
        updateAgreementIcon();
        bindClickListeners();
    }

    public final void bindClickListeners() {
        binding.ivAgreement.setOnClickListener(this);
        binding.ivFacebook.setOnClickListener(this);
        binding.ivLine.setOnClickListener(this);
        binding.ivGoogle.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.tvForget.setOnClickListener(this);
        binding.tvUnregistered.setOnClickListener(this);
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the email text hides the hint that onLoginResult shows for status
                // 410.
                binding.tvHint.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public LoginPresenterImpl createPresenter() {
        return new LoginPresenterImpl(this);
    }

    /**
     * Resets every value the presenter reads, so nothing from an earlier attempt or another
     * platform is sent with the next request.
     */
    public final void clearThirdPartyInfo() {
        facebookId = "";
        googleId = "";
        lineId = "";
        headUrl = "";
        email = "";
        password = "";
    }

    /**
     * Reads the platform's exported user JSON and keeps the user id and avatar URL. Facebook and
     * Line use the keys "userID" and "icon", and any other platform uses "userID" and "picture".
     * optString returns "" for a missing key. For example, with Line and
     * {"userID":"u1","icon":"a.png"}, lineId becomes "u1" and headUrl becomes "a.png", while the
     * other ids keep their cleared empty values. If the JSON cannot be parsed, the presenter is
     * not called.
     */
    public final void parseThirdPartyData(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (platformName.equals(Facebook.NAME)) {
                facebookId = jsonObject.optString("userID");
                headUrl = jsonObject.optString("icon");
            } else if (platformName.equals(Line.NAME)) {
                lineId = jsonObject.optString("userID");
                headUrl = jsonObject.optString("icon");
            } else {
                googleId = jsonObject.optString("userID");
                headUrl = jsonObject.optString("picture");
            }
            presenter.loginWithThirdParty();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks its inputs in order (email, then password, then agreement) and shows a toast for the
     * first one that fails. Values are trimmed, so an email of "  " becomes "" and triggers the
     * user_name toast. The fields are stored before presenter.login because the presenter reads
     * them back through the getters.
     */
    public final void attemptLogin() {
        email = binding.etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showToast(this, getResources().getString(R.string.user_name));
            return;
        }

        password = binding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(this, getResources().getString(R.string.login_email_password_hint));
            return;
        }

        if (!agreePrivacy) {
            ToastUtils.showToast(this, getString(R.string.agree_privacy_policy));
            return;
        }

        presenter.login();
    }

    @Override
    public void onNameChecked(String result) {

    }

    public final void disableButtons() {
        binding.ivGoogle.setClickable(false);
        binding.ivFacebook.setClickable(false);
        binding.ivLine.setClickable(false);
        binding.tvUnregistered.setClickable(false);
        binding.tvForget.setClickable(false);
        binding.tvLogin.setClickable(false);
    }

    @Override
    public void onRegisterResult(LoginEntity loginEntity) {

    }

    /**
     * Status 200 saves the session and finishes with RESULT_OK. Status 410 opens
     * CreateAccountActivity in "bind" mode with the collected ids when loginType is "third", and
     * otherwise shows the no_register hint under the email field. Any other status shows the
     * server message.
     */
    @Override
    public void onLoginResult(LoginEntity loginEntity) {
        if (loginEntity.getStatus() == 200) {
            Gson gson = new Gson();
            // The whole data object is stored as JSON under "loginMsg", and its individual fields
            // are also stored under their own keys. On status 200, getData() must be non-null.
            String loginMsg = gson.toJson(loginEntity.getData());

            SharedPreferencesUtil.putData("isLogin", true);
            SharedPreferencesUtil.putData("loginMsg", loginMsg);
            SharedPreferencesUtil.putData("token", loginEntity.getData().getToken());
            SharedPreferencesUtil.putData("userHead", loginEntity.getData().getUserHead());
            SharedPreferencesUtil.putData("userid", loginEntity.getData().getUserid());
            SharedPreferencesUtil.putData("username", loginEntity.getData().getUsername());
            SharedPreferencesUtil.putData("isSeller", loginEntity.getData().getIsSeller());

            setResult(RESULT_OK, new Intent());
            finish();
        } else if (loginEntity.getStatus() == 410) {
            if ("third".equals(loginType)) {
                Intent createAccount = new Intent(this, CreateAccountActivity.class);

                createAccount.putExtra("email", email);
                createAccount.putExtra("facebook_id", facebookId);
                createAccount.putExtra("google_id", googleId);
                createAccount.putExtra("head_url", headUrl);
                createAccount.putExtra("line_id", lineId);
                createAccount.putExtra("type", "bind");

                startActivityForResult(createAccount, REQUEST_CREATE_ACCOUNT);
            } else {
                binding.tvHint.setText(getResources().getString(R.string.no_register));
                binding.tvHint.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showToast(this, loginEntity.getMsg());
        }
    }

    /**
     * Mirrors onLoginResult for the social path, but status 301 opens BindAccountActivity and
     * passes the platform id and avatar URL. The email extra is the empty value left by
     * clearThirdPartyInfo.
     */
    @Override
    public void onThirdPartyLoginResult(LoginEntity loginEntity) {
        if (loginEntity.getStatus() == 200) {
            Gson gson = new Gson();
            String loginMsg = gson.toJson(loginEntity.getData());

            SharedPreferencesUtil.putData("isLogin", true);
            SharedPreferencesUtil.putData("loginMsg", loginMsg);
            SharedPreferencesUtil.putData("token", loginEntity.getData().getToken());
            SharedPreferencesUtil.putData("userHead", loginEntity.getData().getUserHead());
            SharedPreferencesUtil.putData("userid", loginEntity.getData().getUserid());
            SharedPreferencesUtil.putData("username", loginEntity.getData().getUsername());
            SharedPreferencesUtil.putData("isSeller", loginEntity.getData().getIsSeller());

            setResult(RESULT_OK, new Intent());
            finish();
        } else if (loginEntity.getStatus() == 301) {
            Intent bindAccount = new Intent(this, BindAccountActivity.class);

            bindAccount.putExtra("email", email);
            bindAccount.putExtra("facebook_id", facebookId);
            bindAccount.putExtra("google_id", googleId);
            bindAccount.putExtra("head_url", headUrl);
            bindAccount.putExtra("line_id", lineId);

            startActivityForResult(bindAccount, REQUEST_BIND_ACCOUNT);
        } else {
            ToastUtils.showToast(this, loginEntity.getMsg());
        }
    }

    @Override
    public void onThirdAccountResult(ThirdAccountEntity loginEntity) {

    }

    public final void updateAgreementIcon() {
        if (agreePrivacy) {
            binding.ivAgreement.setImageResource(R.drawable.ic_rb_select);
        } else {
            binding.ivAgreement.setImageResource(R.drawable.ic_rb_normal);
        }
    }

    /**
     * Can run from a ShareSDK callback after onDestroy has nulled binding, so it does nothing in
     * that case.
     */
    public final void enableButtons() {
        if (binding != null) {
            binding.ivGoogle.setClickable(true);
            binding.ivFacebook.setClickable(true);
            binding.ivLine.setClickable(true);
            binding.tvUnregistered.setClickable(true);
            binding.tvForget.setClickable(true);
            binding.tvLogin.setClickable(true);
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
    public void showLoadingView() {
        showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Closes the forgot-password popup if it is showing, then shows the hint popup, which is
     * created once and reused.
     */
    @Override
    public void onSubmitEmail() {
        if (forgetPasswordPopup != null && forgetPasswordPopup.isShowing()) {
            forgetPasswordPopup.dismiss();
        }

        if (hintTextPopup == null) {
            hintTextPopup = new HintTextPopup(this);
        }

        hintTextPopup.showPopupWindow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + requestCode);
        // An OK result from account creation or binding finishes this screen and passes the
        // child's data up to the caller. Forgot-password results reach the default branch and are
        // ignored.
        switch (requestCode) {
            case REQUEST_OTHER:
                break;
            case REQUEST_CREATE_ACCOUNT:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            case REQUEST_BIND_ACCOUNT:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_agreement:
                agreePrivacy = !agreePrivacy;
                updateAgreementIcon();
                break;
            case R.id.iv_facebook:
                // Each social button needs the agreement first, then clears earlier ids and sets
                // platformName and loginType before loginWithPlatform, because parseThirdPartyData
                // and onLoginResult both read those fields.
                if (!agreePrivacy) {
                    ToastUtils.showToast(this, getString(R.string.agree_privacy_policy));
                    return;
                }
                clearThirdPartyInfo();
                platformName = Facebook.NAME;
                loginType = "third";
                loginWithPlatform(platformName);
                break;
            case R.id.iv_line:
                if (!agreePrivacy) {
                    ToastUtils.showToast(this, getString(R.string.agree_privacy_policy));
                    return;
                }
                clearThirdPartyInfo();
                platformName = Line.NAME;
                loginType = "third";
                loginWithPlatform(platformName);
                break;
            case R.id.iv_google:
                if (!agreePrivacy) {
                    ToastUtils.showToast(this, getString(R.string.agree_privacy_policy));
                    return;
                }
                clearThirdPartyInfo();
                platformName = GooglePlus.NAME;
                loginType = "third";
                loginWithPlatform(platformName);
                break;
            // Sets loginType and clears the ids before attemptLogin, which then reads the email
            // and password again from the inputs.
            case R.id.tv_login:
                loginType = "platform";
                clearThirdPartyInfo();
                attemptLogin();
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_forget:
                Intent toForgetPassword = new Intent(this, ForgetPasswordActivity.class);
                // Passes the email field as it stands: the last value attemptLogin read, the empty
                // value clearThirdPartyInfo left, or null if neither has run.
                toForgetPassword.putExtra("email", email);
                startActivityForResult(toForgetPassword, REQUEST_FORGET_PASSWORD);
                break;
            case R.id.tv_unregistered:
                openCreateAccount();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Nulling binding makes the enableButtons check skip any ShareSDK callback that arrives
        // after the screen is gone.
        if (binding != null) {
            binding = null;
        }
        super.onDestroy();
    }
}
