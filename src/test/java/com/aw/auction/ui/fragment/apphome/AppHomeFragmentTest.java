/*
 * Checks the home tab inside WebActivity: the web auction page it loads, the side menu fetched
 * from the server that opens its link in IndexWebActivity, the live-audio icon that mutes the
 * stream, and the search button.
 */
package com.aw.auction.ui.fragment.apphome;

import android.content.Intent;
import android.view.View;

import com.aw.auction.AppTestCase;
import com.aw.auction.adapter.HomeMenuAdapter;
import com.aw.auction.api.ApiConstant;
import com.aw.auction.ui.indexweb.IndexWebActivity;
import com.aw.auction.ui.search.SearchActivity;
import com.aw.auction.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S12–S15: the home tab's web auction page, side menu, live-audio mute toggle and search button. */
public class AppHomeFragmentTest extends AppTestCase {

    private AppHomeFragment home() {
        return start(WebActivity.class).homeFragment;
    }

    @Test
    public void homeTabShowsTheWebAuctionPage() {
        AppHomeFragment home = home();
        // The first entry of the web URL list is the auction page.
        assertEquals(ApiConstant.WEB_URL_LIST[0],
                shadowOf(home.webAuctionFragment.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void sideMenuComesFromTheServerAndOpensItsPage() {
        AppHomeFragment home = home();
        // rvMenu gets its adapter only once the menu has arrived from the server.
        waitUntil("the menu", () -> home.binding.rvMenu.getAdapter() != null);
        assertEquals(View.VISIBLE, home.binding.llMenu.getVisibility());

        home.binding.llMenu.performClick();
        HomeMenuAdapter adapter = (HomeMenuAdapter) home.binding.rvMenu.getAdapter();
        // Calls the adapter's item listener for item 0 directly, instead of tapping a row.
        adapter.getOnItemClickListener().onItemClick(adapter, home.binding.rvMenu, 0);

        Intent intent = nextStarted();
        assertEquals(IndexWebActivity.class.getName(), intent.getComponent().getClassName());
        // The menu item's link is relative and is opened with the API host in front of it.
        assertEquals("https://api.shop.example" + home.menuData.get(0).getLink(), intent.getStringExtra("url"));
    }

    @Test
    public void audioIconMutesTheLiveAudio() {
        // Registers the live stream with a duration of 60000 ms so the shadow player can prepare
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://portal.example/live/auction-room.m3u8"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        AppHomeFragment home = home();
        waitUntil("the live audio", () -> home.audioStarted);
        // While the audio plays unmuted, playing is false; tapping the icon sets it to true and
        // drops the left volume to 0.
        assertFalse(home.playing);

        home.binding.ivAudio.performClick();

        assertTrue(home.playing);
        assertEquals(0f, shadowOf(home.webAuctionFragment.audioPlayer).getLeftVolume(), 0f);
    }

    @Test
    public void searchIconOpensSearch() {
        home().binding.ivSearch.performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
