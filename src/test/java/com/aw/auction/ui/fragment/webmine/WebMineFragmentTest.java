/*
 * Checks the mine page in WebActivity's tab 3. It tests the loaded URL, the bridge's shared page
 * calls, its own tab jumps and link limits, log out, login results and an event, uploads, and the
 * language switch. Most checks come from BridgeTestCase. The ones written out here are specific to
 * this page. appHome, selectHome and goAppMine open tabs. Non-web links are refused. appLanguage
 * ends the process.
 */
package com.aw.auction.ui.fragment.webmine;

import android.content.Intent;
import android.webkit.WebView;

import com.aw.auction.BridgeTestCase;
import com.aw.auction.api.ApiConstant;
import com.aw.auction.event.WebToMineEvent;
import com.aw.auction.service.UploadResService;
import com.aw.auction.ui.splash.SplashActivity;
import com.aw.auction.ui.web.WebActivity;
import com.aw.auction.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MI1: the mine tab's page and its bridge; MI13 language switch (at once, restarting the process). */
public class WebMineFragmentTest extends BridgeTestCase {

    private WebView minePage(WebActivity main) {
        return main.mineFragment.binding.webView;
    }

    @Test
    public void loadsTheMinePageAndAnswersPageCalls() {
        WebView webView = minePage(mainScreen(3));
        // The page loads the fourth entry of WEB_URL_LIST.
        assertEquals(ApiConstant.WEB_URL_LIST[3], shadowOf(webView).getLastLoadedUrl());
        Object bridge = bridge(webView);

        checkSessionCalls(bridge, webView);
        assertEquals(appInfo(), call(bridge, "getAppInfo"));
        checkLoginCalls(bridge, "goLogin", "login");
        checkRefreshToasts(bridge);
        checkPageUrl(bridge, "https://api.marketplace.example/");
        checkCommunityLinks(bridge, "https://api.marketplace.example/");
        // This page has its own tab calls: appHome and selectHome both open tab 0, and goAppMine
        // opens tab 3.
        call(bridge, "appHome");
        assertOpenedTab(0);
        call(bridge, "selectHome");
        assertOpenedTab(0);
        call(bridge, "goAppMine");
        assertOpenedTab(3);
        checkSystemBrowser(bridge);
        // only web links go to the browser or get downloaded
        grantStorageAndMedia();
        call(bridge, "toolsSysBrowser", "intent://scan/#Intent;scheme=zxing;end");
        assertNothingOpened();
        // Records the current toast; a download of a file: URL leaves it unchanged, so the call
        // shows no new toast.
        String shown = toast();
        call(bridge, "downloadFile", "file:///data/local/tmp/a.pdf");
        assertEquals(shown, toast());
    }

    @Test
    public void logOutEndsTheSessionAndShowsTheHomeTab() throws Exception {
        WebView webView = minePage(mainScreen(3));
        loginAs("hana@lotsite.example", "hana-pass-1");

        logOutThroughPage(webView);
        assertEquals("1", pageCall(webView, "appLogOut"));
        // After logging out, the screen moves to the home tab.
        assertOpenedTab(0);

        checkFailedLogOut(webView);
    }

    @Test
    public void loginReachesThePage() {
        WebActivity main = mainScreen(3);
        WebView webView = minePage(main);
        checkLoginResult(main, webView, "goLogin", "{\"userid\":\"2\",\"username\":\"kenji\"}");

        // another screen sending the user here hands the page the login again
        SharedPreferencesUtil.putData("loginMsg", "{\"userid\":\"3\",\"username\":\"mei\"}");
        // Posting a WebToMineEvent makes the fragment pass the stored loginMsg to the page again.
        EventBus.getDefault().post(new WebToMineEvent());
        idle();
        assertEquals("{\"userid\":\"3\",\"username\":\"mei\"}", pageCall(webView, "loginMsg"));
    }

    @Test
    public void shareImagesDownloadsPicturesAndNetworkErrors() {
        WebView webView = minePage(mainScreen(3));
        Object bridge = bridge(webView);
        checkShare(bridge, "https://api.marketplace.example");
        checkImageViewer(bridge);
        checkDownload(bridge);
        // Choosing a picture here hands the upload to UploadResService.
        checkChoosePicture(bridge, UploadResService.class);
        checkNetErrorPrompt(bridge, webView);
    }

    @Test
    public void languageSwitchRestartsTheAppAtOnce() {
        WebActivity main = mainScreen(3);
        WebView webView = minePage(main);
        Object bridge = bridge(webView);

        // appLanguage stores the language, ends the process, and opens SplashActivity.
        assertTrue(exitsProcess(() -> call(bridge, "appLanguage", "ja")));
        assertEquals("ja", SharedPreferencesUtil.getData("language", ""));
        assertOpened(SplashActivity.class, null);

        // changeLanguage on a different URL loads the mine page URL again rather than reloading
        // the current one.
        webView.loadUrl("https://api.bidhall.example/view/other.html");
        call(bridge, "changeLanguage", "ja");
        assertEquals(ApiConstant.WEB_URL_LIST[3], shadowOf(webView).getLastLoadedUrl());
    }
}
