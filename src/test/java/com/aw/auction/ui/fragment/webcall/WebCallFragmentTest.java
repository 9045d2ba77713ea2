/*
 * Checks the messages page in WebActivity's tab 2: that it loads WEB_MESSAGE, and how its
 * JavaScript bridge answers page calls through BridgeTestCase's shared checks. Unlike the other
 * tabs, this bridge takes only the "login" call for logging in and keeps the session when the page
 * asks to log out. The login result reaches the page through that same "login" path.
 */
package com.aw.auction.ui.fragment.webcall;

import android.webkit.WebView;

import com.aw.auction.BridgeTestCase;
import com.aw.auction.api.ApiConstant;
import com.aw.auction.ui.web.WebActivity;
import com.aw.auction.utils.SharedPreferencesUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M1: the messages tab's page and its bridge; MI13 language popup. */
public class WebCallFragmentTest extends BridgeTestCase {

    private WebView messagePage(WebActivity main) {
        return webViewOf(main.callFragment);
    }

    @Test
    public void loadsTheMessagePageAndAnswersPageCalls() {
        WebView webView = messagePage(mainScreen(2));
        assertEquals(ApiConstant.WEB_MESSAGE, shadowOf(webView).getLastLoadedUrl());
        Object bridge = bridge(webView);

        checkSessionCalls(bridge, webView);
        assertEquals(appInfo(), call(bridge, "getAppInfo"));
        // Only the "login" name is checked here, not goLogin.
        checkLoginCalls(bridge, "login");
        checkRefreshToasts(bridge);
        checkPageUrl(bridge, "https://api.bidhall.example/");
        checkCommunityLinks(bridge, "https://api.bidhall.example/");
        checkTabCalls(bridge);
        checkSystemBrowser(bridge);

        // logging out is not this page's business: the session stays
        SharedPreferencesUtil.putData("isLogin", true);
        // isLogin is set to true first, so a cleared flag after this call would show the session
        // had been ended.
        call(bridge, "logOut");
        assertTrue((Boolean) SharedPreferencesUtil.getData("isLogin", false));
    }

    @Test
    public void loginResultReachesThePage() {
        WebActivity main = mainScreen(2);
        WebView webView = messagePage(main);
        // The login reply comes back to this page through the "login" callback.
        checkLoginResult(main, webView, "login", "{\"userid\":\"2\",\"username\":\"kenji\"}");
    }

    @Test
    public void shareAndNetworkErrors() {
        WebView webView = messagePage(mainScreen(2));
        Object bridge = bridge(webView);
        checkShare(bridge, "https://api.bidhall.example");
        checkNetErrorPrompt(bridge, webView);
    }

    @Test
    public void languageSwitchAsksThroughThePopup() {
        WebActivity main = mainScreen(2);
        WebView webView = messagePage(main);
        checkLanguagePopup(bridge(webView), webView, main);
    }
}
