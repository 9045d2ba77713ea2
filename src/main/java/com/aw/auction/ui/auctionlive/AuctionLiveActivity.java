/*
 * Hosts a web page in a CWebView and keeps the app's language in step with it. The page calls the
 * bridge exposed as "awauction". appLanguage stores the requested code and shows a
 * SwitchLanguagePopup. The popup's answer either applies that code through applyLanguage, or
 * writes the app's current language back to preferences and reloads the page. getAppLanguage
 * pushes the stored "language" preference back into the page. applyLanguage restarts the app at
 * SplashActivity when the locale really changed and otherwise reloads the page. On configuration
 * changes the video container is resized: 16:9 of the screen width in portrait, full screen in
 * landscape.
 */
package com.aw.auction.ui.auctionlive;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aw.auction.R;
import com.aw.auction.api.ApiConstant;
import com.aw.auction.base.BaseApp;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityAuctionLiveBinding;
import com.aw.auction.popup.SwitchLanguagePopup;
import com.aw.auction.ui.splash.SplashActivity;
import com.aw.auction.utils.DensityUtil;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.widget.CWebView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.language.MultiLanguages;

import java.util.Locale;

/**
 * Auction live WebView Activity. Exposes appLanguage() to the page
 * for native-to-web language sync.
 */
public class AuctionLiveActivity extends BaseMvpActivity<AuctionLivePresenterImpl>
        implements AuctionLiveContract.AuctionLiveView {

    /**
     * Inflated in onCreate before super.onCreate. It has to exist before anything calls
     * getLayoutView, which dereferences it.
     */
    public ActivityAuctionLiveBinding binding;
    /**
     * Last code the page asked for through appLanguage. The popup listener reads it when the user
     * confirms.
     */
    public String language;
    public String lastLanguage;
    /**
     * Created on the first showLanguagePopup and reused afterwards, so the listener is attached
     * only once.
     */
    public SwitchLanguagePopup languagePopup;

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
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .init();
    }

    public final void showLanguagePopup() {
        if (languagePopup == null) {
            languagePopup = new SwitchLanguagePopup(this);
            languagePopup.setListener(new SwitchLanguagePopup.ChooseLanguageListener() {
                @Override
                public void onResult(boolean b) {
                    // A true result switches the app locale through applyLanguage(). Otherwise
                    // the stored preference is set back to the app's language and the page is reloaded.
                    if (b) {
                        applyLanguage(language);
                    } else {
                        // Reads the locale actually applied to the app rather than the stored
                        // preference, so the preference is reset to what is really shown. Any code
                        // other than zh or en is stored as ja.
                        String oldLanguage = MultiLanguages.getAppLanguage(AuctionLiveActivity.this).getLanguage();
                        if ("zh".equals(oldLanguage)) {
                            SharedPreferencesUtil.putData("language", "zh");
                        } else if ("en".equals(oldLanguage)) {
                            SharedPreferencesUtil.putData("language", "en");
                        } else {
                            SharedPreferencesUtil.putData("language", "ja");
                        }
                        // Entry 3 of WEB_URL_LIST is the page reloaded after a language decision,
                        // both here and in applyLanguage. The first load uses WEB_MESSAGE instead.
                        binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[3]);
                    }
                }
            });
        }
        languagePopup.showPopupWindow();
    }

    @Override
    public void initData() {

    }

    @Override
    public AuctionLivePresenterImpl createPresenter() {
        return new AuctionLivePresenterImpl(this);
    }

    @Override
    public void initView() {
        setupWebView();
    }

    public final void setupWebView() {
        binding.webView.setIntercept(true, false);
        binding.webView.setActivity(this);
        binding.webView.setPageFinishListener(new CWebView.PageFinishListener() {
            @Override
            public void onPageStart() {
            }

            @Override
            public void onPageFinish() {
            }
        });

        // Expose native methods to the page via the 'awauction' interface
        binding.webView.addJavascriptInterface(new LanguageBridge(), "awauction");
        // The interface is registered before loadUrl because a WebView exposes added interfaces
        // only to pages loaded afterwards. Registering it this way makes awauction available on
        // this first load.
        binding.webView.loadUrl(ApiConstant.WEB_MESSAGE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityAuctionLiveBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-runs the video layout each time a configuration change is delivered to this activity.
        updateOrientationLayout();
    }

    /**
     * True for a fixed set of Build.DEVICE values, two of which also need a matching
     * Build.MANUFACTURER. Because && binds tighter than ||, each manufacturer check applies only
     * to the device name just before it.
     */
    public boolean isLegacyDevice() {
        String device = Build.DEVICE;
        return "mx5".equalsIgnoreCase(device)
                || "Redmi Note2".equalsIgnoreCase(device)
                || "Z00A_1".equalsIgnoreCase(device)
                || "hwH60-L02".equalsIgnoreCase(device)
                || "hermes".equalsIgnoreCase(device)
                || "V4".equalsIgnoreCase(device) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)
                || "m1metal".equalsIgnoreCase(device) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Maps "zh" to Locale.CHINA, "en" to Locale.ENGLISH and anything else, including null or "fr",
     * to Locale.JAPAN. It stores the matching two-letter code either way.
     */
    public final void applyLanguage(String lang) {
        boolean languageChanged;
        if ("zh".equals(lang)) {
            languageChanged = MultiLanguages.setAppLanguage(this, Locale.CHINA);
            SharedPreferencesUtil.putData("language", "zh");
        } else if ("en".equals(lang)) {
            languageChanged = MultiLanguages.setAppLanguage(this, Locale.ENGLISH);
            SharedPreferencesUtil.putData("language", "en");
        } else {
            languageChanged = MultiLanguages.setAppLanguage(this, Locale.JAPAN);
            SharedPreferencesUtil.putData("language", "ja");
        }
        // Only when setAppLanguage returns true is BaseApp.restarting set and the app relaunched
        // from SplashActivity. Otherwise the locale is unchanged and just the page is reloaded.
        if (languageChanged) {
            BaseApp.restarting = true;
            Intent intent = new Intent(this, SplashActivity.class);
            // NEW_TASK together with CLEAR_TASK clears the existing task so SplashActivity becomes
            // its root. overridePendingTransition(0, 0) removes the animation, and finish() ends
            // this activity.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        } else {
            binding.webView.loadUrl(ApiConstant.WEB_URL_LIST[3]);
        }
    }

    /**
     * JavaScript Bridge for language sync:
     *   Web calls awauction.appLanguage(lang)  → Native stores the requested language and shows the language popup
     *   Web calls awauction.getAppLanguage()   → Native calls appLanguage('lang') in the page with the current language
     */
    public class LanguageBridge {
        /**
         * WebView calls bridge methods on its own background thread, not the UI thread. The field
         * write and the popup are therefore posted with runOnUiThread.
         */
        @JavascriptInterface
        public void appLanguage(final String lang) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    language = lang;
                    showLanguagePopup();
                }
            });
        }

        @JavascriptInterface
        public void getAppLanguage() {
            // The preference is read on the bridge thread, with "ja" when nothing is stored. Only
            // evaluateJavascript, which must run on the UI thread, is posted.
            final String currentLang = (String) SharedPreferencesUtil.getData("language", "ja");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The code is placed inside single quotes in the script, so a stored "en" runs
                    // appLanguage('en'). The script's return value is ignored.
                    binding.webView.evaluateJavascript(
                            "appLanguage('" + currentLang + "')",
                            new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                }
                            });
                }
            });
        }
    }

    public final void updateOrientationLayout() {
        // Returns without changes if the inflated layout has no videoContainer.
        if (binding.videoContainer == null) return;

        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.videoContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) binding.videoContainer.getLayoutParams();
            // Keeps a 16:9 frame across the full width: a width of 1080 gives 1080 * 9 / 16 =
            // 607.5, cast down to 607.
            params.height = (int) (DensityUtil.getWidth(this) * 9f / 16f);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // On devices matched by isLegacyDevice the fullscreen flags and system-bar hiding are
            // skipped, but the container is still sized to fill the screen below. Orientations
            // other than portrait or landscape leave the layout untouched.
            if (!isLegacyDevice()) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Hide the system bars for fullscreen landscape playback
                binding.videoContainer.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) binding.videoContainer.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}
