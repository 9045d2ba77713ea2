/*
 * Starts the results screen with "key" and "index" extras through open() and checks its two tabs.
 * Each tab is a fragment holding a WebView, which auctionWeb and goodsWeb find through the
 * fragment manager. The auction and goods tabs load search pages on two different hosts, with the
 * key URL-encoded. Tapping the title opens SearchActivity flagged "result" for a result. An OK
 * result restarts the results screen on the same tab with the new key and finishes the old screen;
 * a cancel changes nothing. A network error reported by the page shows a popup whose reload
 * reloads the current tab's WebView once and then closes.
 */
package com.aw.auction.ui.searchresult;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.aw.auction.AppTestCase;
import com.aw.auction.R;
import com.aw.auction.WindowViews;
import com.aw.auction.ui.fragment.searchauction.SearchAuctionFragment;
import com.aw.auction.ui.fragment.searchgoods.SearchGoodsFragment;
import com.aw.auction.ui.search.SearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AU3: search results in two web tabs, a new search from the title, the network-error popup. */
public class SearchResultActivityTest extends AppTestCase {

    private SearchResultActivity open(String key, int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("index", index);
        return start(SearchResultActivity.class, intent);
    }

    @Test
    public void bothTabsLoadTheirSearchPageForTheKey() {
        SearchResultActivity results = open("tea bowl", 0);
        assertTrue(visibleTexts().containsAll(java.util.List.of("tea bowl", "Auctions", "Goods")));
        // The space in the key becomes %20, and the expected url keeps the double slash between
        // host and path exactly as the screen builds it.
        assertEquals("https://api.bidhall.example//view/search/searchAuction.html?searchKey=tea%20bowl",
                shadowOf(auctionWeb(results)).getLastLoadedUrl());

        ((ViewPager) results.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The goods tab's url is read only after switching to page 1 and idling, so its page load
        // has had the chance to run.
        idle();
        assertEquals("https://web.bidding.example//view/search/searchWares.html?searchKey=tea%20bowl",
                shadowOf(goodsWeb(results)).getLastLoadedUrl());
    }

    @Test
    public void tappingTheTitleSearchesAgainOnTheSameTab() {
        SearchResultActivity results = open("Imari", 0);
        ((ViewPager) results.findViewById(R.id.viewPager)).setCurrentItem(1);
        results.findViewById(R.id.tv_search).performClick();

        Intent asked = nextStarted();
        assertEquals(SearchActivity.class.getName(), asked.getComponent().getClassName());
        // The "result" flag makes the search screen finish with RESULT_OK and hand the key back,
        // instead of opening results itself.
        assertEquals("result", asked.getStringExtra("flag"));
        SearchActivity search = start(SearchActivity.class, asked);
        EditText field = search.findViewById(R.id.et_search);
        assertEquals("Imari", field.getText().toString());
        field.setText("netsuke");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertTrue(search.isFinishing());

        // Robolectric does not route results between activities, so the search result is delivered
        // to the results screen by hand.
        shadowOf(results).receiveResult(asked, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        Intent reopened = nextStarted();
        assertEquals(SearchResultActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("netsuke", reopened.getStringExtra("key"));
        assertEquals(1, reopened.getIntExtra("index", -1));
        assertTrue(results.isFinishing());
    }

    @Test
    public void cancelledNewSearchKeepsTheResults() {
        SearchResultActivity results = open("Imari", 0);
        results.findViewById(R.id.tv_search).performClick();
        Intent asked = nextStarted();

        shadowOf(results).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertNull(nextStarted());
        // A cancelled search neither reopens the results nor finishes them.
        assertTrue(!results.isFinishing());
    }

    @Test
    public void pageNetworkErrorOffersReloadOfTheCurrentTab() {
        SearchResultActivity results = open("Imari", 0);
        WebView web = auctionWeb(results);
        ((SearchAuctionFragment.JsBridge) shadowOf(web).getJavascriptInterface("awauction")).AppNetError("offline");
        idle();

        assertTrue(visibleTexts().contains(results.getString(R.string.network_error)));
        int before = shadowOf(web).getReloadInvocations();
        WindowViews.tap(R.id.tv_reload);
        idle();
        // The shadow counts reload calls, so exactly one more reload proves that the tap reloaded
        // this tab's WebView.
        assertEquals(before + 1, shadowOf(web).getReloadInvocations());
        assertNull(WindowViews.find(R.id.tv_reload));
    }

    /**
     * Finds the tab by fragment type rather than by position; it fails with an AssertionError if
     * that fragment is not attached.
     */
    private static WebView auctionWeb(SearchResultActivity results) {
        for (androidx.fragment.app.Fragment f : results.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchAuctionFragment) return ((SearchAuctionFragment) f).binding.webView;
        }
        throw new AssertionError("no auction tab");
    }

    private static WebView goodsWeb(SearchResultActivity results) {
        for (androidx.fragment.app.Fragment f : results.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchGoodsFragment) return ((SearchGoodsFragment) f).binding.webView;
        }
        throw new AssertionError("no goods tab");
    }
}
