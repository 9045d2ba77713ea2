/*
 * Checks the lot page on the collections tab and the JavaScript bridge it exposes. Most calls go
 * through the shared checks in BridgeTestCase, each given this page's bridge and web view. The
 * tests here add: no picture picking on this page, a language switch that restarts the app,
 * logging out back to the home tab, login results passed to the page, and sharing, image viewing,
 * downloads and network errors.
 */
package com.aw.auction.ui.fragment.collect.auction;

import android.webkit.WebView;

import com.aw.auction.BridgeTestCase;
import com.aw.auction.api.ApiConstant;
import com.aw.auction.ui.splash.SplashActivity;
import com.aw.auction.ui.web.WebActivity;
import com.aw.auction.utils.SharedPreferencesUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MI2: the collections tab's lot page and its bridge. */
public class CollectAuctionFragmentTest extends BridgeTestCase {

    private WebView collectPage(WebActivity main) {
        // The lot page is the auction fragment inside WebActivity's collect fragment.
        return main.collectFragment.auctionFragment.binding.webView;
    }

    @Test
    public void loadsTheCollectionPageAndAnswersPageCalls() {
        // mainScreen(1) opens the collections tab.
        WebActivity main = mainScreen(1);
        WebView webView = collectPage(main);
        assertEquals(ApiConstant.WEB_COLLECT_AUCTION, shadowOf(webView).getLastLoadedUrl());
        Object bridge = bridge(webView);

        // The shared checks run one after another on the same bridge, so the page state one leaves
        // is the state the next one starts from.
        checkSessionCalls(bridge, webView);
        assertEquals(appInfo(), call(bridge, "getAppInfo"));
        checkLoginCalls(bridge, "goLogin", "login");
        checkRefreshToasts(bridge);
        checkPageUrl(bridge, "https://web.host.example/");
        checkCommunityLinks(bridge, "https://web.host.example/");
        checkTabCalls(bridge);
        checkSystemBrowser(bridge);

        // this page picks no pictures
        call(bridge, "choosePicture", 0, "image", 0);
        // choosePicture must neither start an activity nor show the take-photo option.
        assertNothingOpened();
        assertFalse(visibleTexts().contains(app().getString(com.aw.auction.R.string.take_photo)));
    }

    @Test
    public void languageSwitchRestartsTheAppAtOnce() {
        WebView webView = collectPage(mainScreen(1));
        Object bridge = bridge(webView);
        // appLanguage saves the language and restarts at once: the process exits and the splash
        // screen opens.
        assertTrue(exitsProcess(() -> call(bridge, "appLanguage", "ja")));
        assertEquals("ja", SharedPreferencesUtil.getData("language", ""));
        assertOpened(SplashActivity.class, null);

        call(bridge, "changeLanguage", "ja");
        // changeLanguage reloads the page with the fourth entry of the web URL list.
        assertEquals(ApiConstant.WEB_URL_LIST[3], shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void logOutEndsTheSessionAndShowsTheHomeTab() throws Exception {
        WebView webView = collectPage(mainScreen(1));
        // Signs in as kenji so there is a session to end.
        loginAs("kenji@lotsite.example", "kenji-pass-2");

        logOutThroughPage(webView);
        // The page's appLogOut call gets "1", and the home tab (0) is shown.
        assertEquals("1", pageCall(webView, "appLogOut"));
        assertOpenedTab(0);

        checkFailedLogOut(webView);
    }

    @Test
    public void loginResultReachesThePage() {
        WebActivity main = mainScreen(1);
        WebView webView = collectPage(main);
        // The apostrophes in the names check that quotes in the login JSON reach the page's script
        // unchanged.
        checkLoginResult(main, webView, "login", "{\"userid\":\"2\",\"username\":\"O'Hara\"}");

        // getLoginInfo reads the stored loginMsg and passes it to the page as it is.
        SharedPreferencesUtil.putData("loginMsg", "{\"userid\":\"3\",\"username\":\"D'Arcy\"}");
        call(bridge(webView), "getLoginInfo");
        assertEquals("{\"userid\":\"3\",\"username\":\"D'Arcy\"}", pageCall(webView, "loginMsg"));
    }

    @Test
    public void shareImagesDownloadsAndNetworkErrors() {
        WebView webView = collectPage(mainScreen(1));
        Object bridge = bridge(webView);
        checkShare(bridge, "https://web.host.example");
        checkImageViewer(bridge);
        checkDownload(bridge);
        checkNetErrorPrompt(bridge, webView);
    }
}
