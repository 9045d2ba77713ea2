/*
 * Checks the auction page inside the home tab of WebActivity: the URL it loads and how its
 * JavaScript bridge answers page calls, using BridgeTestCase's shared checks. It also checks the
 * session flows. Log out from this page ends the server session. Log out from the mine tab's page
 * is passed on to this page. A login result reaches this page as JSON. Each test opens the main
 * screen on index 0.
 */
package com.aw.auction.ui.fragment.webauction;

import android.content.Intent;
import android.webkit.WebView;

import com.aw.auction.BridgeTestCase;
import com.aw.auction.api.ApiConstant;
import com.aw.auction.ui.web.WebActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** S12: the home tab's auction page and its bridge; S11 network prompt; MI13 language popup. */
public class WebAuctionFragmentTest extends BridgeTestCase {

    private WebView homePage(WebActivity main) {
        // The WebView sits inside webAuctionFragment, which is nested in homeFragment.
        return main.homeFragment.webAuctionFragment.binding.webView;
    }

    @Test
    public void loadsTheHomePageAndAnswersPageCalls() {
        WebView webView = homePage(mainScreen(0));
        // The page loads the first entry of WEB_URL_LIST.
        assertEquals(ApiConstant.WEB_URL_LIST[0], shadowOf(webView).getLastLoadedUrl());
        Object bridge = bridge(webView);

        checkSessionCalls(bridge, webView);
        assertEquals(appInfo(), call(bridge, "getAppInfo"));
        checkLoginCalls(bridge, "goLogin", "login");
        checkRefreshToasts(bridge);
        // This page's base address is used both for the page URL call and for community links.
        checkPageUrl(bridge, "https://api.bidhall.example/");
        checkCommunityLinks(bridge, "https://api.bidhall.example/");
        checkTabCalls(bridge);
        checkSystemBrowser(bridge);
    }

    @Test
    public void logOutEndsTheSessionOnTheServer() throws Exception {
        WebView webView = homePage(mainScreen(0));
        loginAs("hana@lotsite.example", "hana-pass-1");

        logOutThroughPage(webView);
        assertEquals("1", pageCall(webView, "appLogOut"));

        checkFailedLogOut(webView);
    }

    @Test
    public void logOutOnTheMineTabReachesTheHomePage() throws Exception {
        WebActivity main = mainScreen(0);
        WebView webView = homePage(main);
        loginAs("hana@lotsite.example", "hana-pass-1");
        // The new intent with index 3 moves the screen to the mine tab while the home page stays
        // loaded.
        main.onNewIntent(new Intent(app(), WebActivity.class).putExtra("index", 3));
        idle();

        // A log out from the mine page must reach the home page, which receives appLogOut('1') as
        // its last evaluated script.
        call(bridge(webViewOf(main.mineFragment)), "logOut");
        waitUntil("the home page told", () -> "appLogOut('1')".equals(shadowOf(webView).getLastEvaluatedJavascript()));
    }

    @Test
    public void loginResultReachesThePage() {
        WebActivity main = mainScreen(0);
        WebView webView = homePage(main);
        checkLoginResult(main, webView, "goLogin", "{\"userid\":\"2\",\"username\":\"kenji\"}");
    }

    @Test
    public void shareImagesAndDownloads() {
        // Network error handling is checked in its own test.
        Object bridge = bridge(homePage(mainScreen(0)));
        checkShare(bridge, "https://api.bidhall.example");
        checkImageViewer(bridge);
        checkDownload(bridge);
    }

    @Test
    public void networkErrorOffersAReload() {
        WebView webView = homePage(mainScreen(0));
        checkNetErrorPrompt(bridge(webView), webView);
    }

    @Test
    public void languageSwitchAsksThroughThePopup() {
        WebActivity main = mainScreen(0);
        WebView webView = homePage(main);
        checkLanguagePopup(bridge(webView), webView, main);
    }
}
