package com.aw.auction.ui.bbscenter;

import android.content.Intent;
import android.webkit.WebView;

import com.aw.auction.BridgeTestCase;
import com.aw.auction.service.CenterUploadService;
import com.aw.auction.ui.bbsdetails.BBSDetailsActivity;
import com.aw.auction.ui.splash.SplashActivity;
import com.aw.auction.utils.SharedPreferencesUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C1 and its bridge (W1–W26 as this screen has them). */
public class BBSCenterActivityTest extends BridgeTestCase {
    private static final String PAGE = "https://api.market.example/view/bbs/center.html?uid=2";

    private BBSCenterActivity open() {
        return start(BBSCenterActivity.class, new Intent(app(), BBSCenterActivity.class).putExtra("url", PAGE));
    }

    @Test
    public void loadsItsPageAndAnswersPageCalls() {
        BBSCenterActivity screen = open();
        WebView webView = screen.binding.webView;
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        Object bridge = bridge(webView);

        // Shared bridge checks run in this order on one screen; some of them leave state such as
        // the loaded URL behind, and later steps use it.
        checkSessionCalls(bridge, webView);
        assertEquals(appInfo(), call(bridge, "getAppInfo"));
        checkLoginCalls(bridge, "goLogin", "login");
        checkRefreshToasts(bridge);
        checkPageUrl(bridge, "https://www.portal.example/");
        call(bridge, "appBrowse", "view/bbs/post.html?id=5");
        assertOpened(BBSDetailsActivity.class, "https://www.portal.example/view/bbs/post.html?id=5");
        checkTabCalls(bridge);
        checkSystemBrowser(bridge);

        // After the WebView has moved away, selectHome reloads the screen's own starting PAGE.
        webView.loadUrl("https://www.portal.example/view/other.html");
        call(bridge, "selectHome");
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        call(bridge, "closeCurrentPage");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void logOutEndsTheSessionOnTheServer() throws Exception {
        // A real session is created first so that logging out through the page has something to
        // end on the server.
        loginAs("kenji@lotsite.example", "kenji-pass-2");
        WebView webView = open().binding.webView;

        logOutThroughPage(webView);
        // The page is told "1" once the server has ended the session.
        assertEquals("1", pageCall(webView, "appLogOut"));

        checkFailedLogOut(webView);
    }

    @Test
    public void loginResultReachesThePage() {
        BBSCenterActivity screen = open();
        // The apostrophes in O'Hara and D'Arcy check that a single quote reaches the page
        // unchanged.
        checkLoginResult(screen, screen.binding.webView, "login", "{\"userid\":\"2\",\"username\":\"O'Hara\"}");

        // getLoginInfo reads whatever loginMsg is saved at the time of the call and passes it to
        // the page.
        SharedPreferencesUtil.putData("loginMsg", "{\"userid\":\"3\",\"username\":\"D'Arcy\"}");
        call(bridge(screen.binding.webView), "getLoginInfo");
        assertEquals("{\"userid\":\"3\",\"username\":\"D'Arcy\"}", pageCall(screen.binding.webView, "loginMsg"));
    }

    @Test
    public void shareImagesDownloadsAndPictures() {
        Object bridge = bridge(open().binding.webView);
        checkShare(bridge, "https://www.portal.example");
        checkImageViewer(bridge);
        checkDownload(bridge);
        // Pictures chosen on this screen must go through CenterUploadService.
        checkChoosePicture(bridge, CenterUploadService.class);
    }

    @Test
    public void languageSwitchRestartsAtOnceWhenItChanges() {
        BBSCenterActivity screen = open();
        // "ja" differs from the saved language, so the app saves it, restarts at the splash
        // screen, and finishes this screen.
        call(bridge(screen.binding.webView), "appLanguage", "ja");
        assertEquals("ja", SharedPreferencesUtil.getData("language", ""));
        assertOpened(SplashActivity.class, null);
        assertTrue(screen.isFinishing());

        BBSCenterActivity again = open();
        // "ja" is already saved by now, so changeLanguage neither opens anything nor finishes the
        // screen.
        call(bridge(again.binding.webView), "changeLanguage", "ja");
        assertNothingOpened();
        assertFalse(again.isFinishing());
    }
}
