/*
 * Launch screen that only lets the user in after privacy consent has been stored. initView either
 * goes straight to openHomeAfterDelay or shows a PrivacyPolicyPopup. The popup reports accept or
 * decline through onPolicyChecked and link taps through onPolicyClick. Accepting stores the flag
 * so later launches skip the popup; declining closes this screen. openHomeAfterDelay first settles
 * a stored language code, then after one second replaces itself with WebActivity.
 */
package com.aw.auction.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivitySplashBinding;
import com.aw.auction.listener.PrivacyPolicyClickListener;
import com.aw.auction.listener.PrivacyPolicyListener;
import com.aw.auction.popup.PrivacyPolicyPopup;
import com.aw.auction.ui.web.WebActivity;
import com.aw.auction.ui.webcontent.WebContentActivity;
import com.aw.auction.utils.AppUtils;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends BaseMvpActivity<SplashPresenterImpl> implements CancelAdapt, SplashContract.View,
        PrivacyPolicyListener, PrivacyPolicyClickListener {

    public ActivitySplashBinding binding;
    public PrivacyPolicyPopup privacyPopup;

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
        ImmersionBar.with(this)
                .fullScreen(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.app_bg)
                .init();
    }

    @Override
    public SplashPresenterImpl createPresenter() {
        return new SplashPresenterImpl(this);
    }

    @Override
    public void initView() {
        // The cast relies on the stored default being a Boolean; a missing key yields false, so a
        // first launch always shows the popup.
        boolean isPrivacyPolicy = (Boolean) SharedPreferencesUtil.getData("isPrivacyPolicy", false);
        if (isPrivacyPolicy) {
            openHomeAfterDelay();
        } else {
            // The popup is built once and reused, with this activity registered for both the
            // consent and the link callbacks.
            if (privacyPopup == null) {
                privacyPopup = new PrivacyPolicyPopup(this);
                privacyPopup.setPolicyListener(this);
                privacyPopup.setPolicyClickListener(this);
            }
            privacyPopup.showPopupWindow();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.getInstance().setAppStatus(2);
        // binding is inflated before super.onCreate so it is non-null when the base class runs;
        // getLayoutView would throw on a null binding.
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPolicyChecked(boolean check) {
        if (privacyPopup != null && privacyPopup.isShowing()) {
            privacyPopup.dismiss();
        }
        // The choice is stored either way; a stored false leaves the popup to show again on the
        // next launch.
        SharedPreferencesUtil.putData("isPrivacyPolicy", check);
        if (check) {
            MobSDK.submitPolicyGrantResult(true, null);
            openHomeAfterDelay();
        } else {
            finish();
        }
    }

    public final void openHomeAfterDelay() {
        initLanguage();
        // The task fires once after 1000 ms; overridePendingTransition(0, 0) removes the switch
        // animation, and finish keeps Back from returning to the splash.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, WebActivity.class);
                intent.putExtra("url", "https://app.example/");
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            }
        }, 1000);
    }

    @Override
    public void onPolicyClick(String policyUrl, String title) {
        // Opens the policy page over the splash without finishing it, so returning from the page
        // lands back on this screen.
        Intent intent = new Intent(this, WebContentActivity.class);
        intent.putExtra("webUrl", policyUrl);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    public final void initLanguage() {
        // Runs only while no language is stored, so an earlier saved choice is never overwritten;
        // for example, a device set to fr stores ja, and one set to en stores en.
        String languageStr = (String) SharedPreferencesUtil.getData("language", "");
        if (TextUtils.isEmpty(languageStr)) {
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            Log.e("系统语言是：", language + ",区域是：" + locale.getCountry());
            // Only Chinese and English are taken from the system; everything else falls back to Japanese
            if (language.equals("zh") || language.equals("en")) {
                SharedPreferencesUtil.putData("language", language);
            } else {
                SharedPreferencesUtil.putData("language", "ja");
            }
        }
    }
}
