package com.aw.auction.ui.bbsdetails;

import android.content.Intent;
import android.webkit.WebView;

import com.aw.auction.BridgeTestCase;
import com.aw.auction.service.BBSDetailsUploadService;
import com.aw.auction.ui.bbscenter.BBSCenterActivity;
import com.aw.auction.ui.splash.SplashActivity;
import com.aw.auction.utils.SharedPreferencesUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C2 and its bridge (W1–W26 as this screen has them). */
public class BBSDetailsActivityTest extends BridgeTestCase {
    private static final String PAGE = "https://api.market.example/view/bbs/post.html?id=5";

    private BBSDetailsActivity open() {
        return start(BBSDetailsActivity.class, new Intent(app(), BBSDetailsActivity.class).putExtra("url", PAGE));
    }

    @Test
    public void loadsItsPageAndAnswersPageCalls() {
        BBSDetailsActivity screen = open();
        WebView webView = screen.binding.webView;
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        Object bridge = bridge(webView);

        // The shared checks run in order on one screen, and later steps rely on the state that
        // earlier ones leave behind.
        checkSessionCalls(bridge, webView);
        assertEquals(appInfo(), call(bridge, "getAppInfo"));
        checkLoginCalls(bridge, "goLogin", "login");
        checkRefreshToasts(bridge);
        checkPageUrl(bridge, "https://api.bbs-site.example/");
        call(bridge, "bbsCenter", "view/bbs/center.html?uid=2");
        assertOpened(BBSCenterActivity.class, "https://api.bbs-site.example/view/bbs/center.html?uid=2");
        checkTabCalls(bridge);
        checkSystemBrowser(bridge);

        // After the WebView has moved away, selectHome reloads the screen's own starting PAGE.
        webView.loadUrl("https://api.bbs-site.example/view/other.html");
        call(bridge, "selectHome");
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        call(bridge, "closeCurrentPage");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void logOutEndsTheSessionOnTheServer() throws Exception {
        // A real session is created first so that logging out through the page has something to
        // end on the server.
        loginAs("mei@lotsite.example", "mei-pass-3");
        WebView webView = open().binding.webView;

        logOutThroughPage(webView);
        assertEquals("1", pageCall(webView, "appLogOut"));

        checkFailedLogOut(webView);
    }

    @Test
    public void loginResultReachesThePage() {
        BBSDetailsActivity screen = open();
        checkLoginResult(screen, screen.binding.webView, "login", "{\"userid\":\"2\",\"username\":\"kenji\"}");
    }

    @Test
    public void shareImagesDownloadsAndPictures() {
        Object bridge = bridge(open().binding.webView);
        checkShare(bridge, "https://api.bbs-site.example");
        checkImageViewer(bridge);
        checkDownload(bridge);
        checkChoosePicture(bridge, BBSDetailsUploadService.class);
    }

    @Test
    public void languageSwitchRestartsAtOnceWhenItChanges() {
        BBSDetailsActivity screen = open();
        // "ja" differs from the saved language, so it is saved and the app restarts from
        // SplashActivity.
        call(bridge(screen.binding.webView), "appLanguage", "ja");
        assertEquals("ja", SharedPreferencesUtil.getData("language", ""));
        assertOpened(SplashActivity.class, null);
        assertTrue(screen.isFinishing());

        BBSDetailsActivity again = open();
        // "ja" is already saved, so changeLanguage leaves the screen open and starts nothing.
        call(bridge(again.binding.webView), "changeLanguage", "ja");
        assertNothingOpened();
        assertFalse(again.isFinishing());
    }
}
