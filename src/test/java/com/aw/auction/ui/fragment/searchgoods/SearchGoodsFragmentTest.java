/*
 * Starts SearchResultActivity with a search key and index 1, finds the goods fragment among its
 * fragments, and checks that fragment's WebView. It verifies the results URL the view loads and
 * then how the JavaScript bridge answers the page's calls, mostly through BridgeTestCase's shared
 * check helpers. goodsPage also stores the activity in results, which the login result test needs.
 * Log out is checked against the server after a real login.
 */
package com.aw.auction.ui.fragment.searchgoods;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.aw.auction.BridgeTestCase;
import com.aw.auction.ui.searchresult.SearchResultActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The goods tab of the search results (searchWares.html) and its bridge; MI13 language popup. */
public class SearchGoodsFragmentTest extends BridgeTestCase {
    /**
     * Set by goodsPage; the login result check needs the hosting activity.
     */
    private SearchResultActivity results;

    private WebView goodsPage() {
        results = start(SearchResultActivity.class,
                new Intent(app(), SearchResultActivity.class).putExtra("key", "blue vase").putExtra("index", 1));
        idle();
        // The goods tab is found by scanning the fragment manager; the test fails if no fragment
        // is a SearchGoodsFragment.
        for (Fragment fragment : results.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchGoodsFragment) return ((SearchGoodsFragment) fragment).binding.webView;
        }
        fail("no goods tab");
        // fail throws, so this return exists only because Java requires the method to return a
        // value.
        return null;
    }

    @Test
    public void loadsTheGoodsResultsAndAnswersPageCalls() {
        WebView webView = goodsPage();
        // The key goes into the query with its space encoded as %20.
        assertEquals("https://web.bidding.example//view/search/searchWares.html?searchKey=blue%20vase",
                shadowOf(webView).getLastLoadedUrl());
        Object bridge = bridge(webView);

        checkSessionCalls(bridge, webView);
        assertEquals(appInfo(), call(bridge, "getAppInfo"));
        checkLoginCalls(bridge, "goLogin", "login");
        checkRefreshToasts(bridge);
        checkPageUrl(bridge, "https://web.bidding.example/");
        checkCommunityLinks(bridge, "https://web.bidding.example/");
        checkTabCalls(bridge);
        checkSystemBrowser(bridge);

        // Asking this page's bridge for a picture opens no screen and no photo menu, so the
        // take-photo text never appears.
        call(bridge, "choosePicture", 0, "image", 0);
        assertNothingOpened();
        assertFalse(visibleTexts().contains(app().getString(com.aw.auction.R.string.take_photo)));
    }

    @Test
    public void logOutEndsTheSessionOnTheServer() throws Exception {
        WebView webView = goodsPage();
        // A real login gives the server a session that the page's log out can end.
        loginAs("mei@lotsite.example", "mei-pass-3");

        logOutThroughPage(webView);
        // The page is told the log out worked through appLogOut with "1".
        assertEquals("1", pageCall(webView, "appLogOut"));

        checkFailedLogOut(webView);
    }

    @Test
    public void loginResultReachesThePage() {
        WebView webView = goodsPage();
        // The login reply reaches the page as JSON through the goLogin path.
        checkLoginResult(results, webView, "goLogin", "{\"userid\":\"2\",\"username\":\"kenji\"}");
    }

    @Test
    public void shareImagesDownloadsAndNetworkErrors() {
        WebView webView = goodsPage();
        Object bridge = bridge(webView);
        checkShare(bridge, "https://web.bidding.example");
        checkImageViewer(bridge);
        checkDownload(bridge);
        checkNetErrorPrompt(bridge, webView);
    }

    @Test
    public void languageSwitchAsksThroughThePopup() {
        WebView webView = goodsPage();
        checkLanguagePopup(bridge(webView), webView, results);
    }
}
