/*
 * Drives the web screen's live-stream bridge calls under Robolectric. Each test starts the screen
 * with a page address in the "url" extra, fetches the bridge object the WebView registered under
 * "awauction", and calls it the way page script would. Outcomes are read from the activity's
 * fields videoStarted, muted and liveUrl, and from the visibility of the player and its camera and
 * sound buttons. Preparing the player finishes later than the call, so assertions about it wait
 * through waitUntil.
 */
package com.aw.auction.ui.indexweb;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aw.auction.AppTestCase;
import com.aw.auction.R;
import com.aw.auction.widget.alivideo.AliyunVodPlayerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AU1 / ME7: the live auction page with its stream (the stand-in player plays nothing). */
public class IndexWebActivityLiveTest extends AppTestCase {

    /**
     * Expected in liveUrl after a retry, so it has to match the live path the server hands back.
     */
    private static final String ON_AIR = "https://portal.example/live/auction-room.m3u8";
    private static final String PAGE = "https://api.market.example/view/auction/live.html";

    /**
     * The screen loads the address given under "url" into its WebView, which later tests read back
     * as the last loaded URL.
     */
    private IndexWebActivity page(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexWebActivity.class);
        intent.putExtra("url", url);
        return start(IndexWebActivity.class, intent);
    }

    /**
     * The shadow WebView returns the object registered under that name, so its methods can be
     * invoked directly without running script.
     */
    private static IndexWebActivity.JsBridge bridge(IndexWebActivity activity) {
        return (IndexWebActivity.JsBridge) shadowOf(activity.binding.webView).getJavascriptInterface("awauction");
    }

    @Test
    public void liveAuctionOpensWithTheStreamHiddenAndMutedUntilShown() {
        // auctionLive does not play in place; it starts a new screen, whose intent is caught with
        // nextStarted and launched to check that the second address is the one loaded.
        bridge(page(PAGE)).auctionLive(ON_AIR, PAGE + "?room=1");
        Intent opened = nextStarted();
        IndexWebActivity live = start(IndexWebActivity.class, opened);
        assertEquals(PAGE + "?room=1", shadowOf(live.binding.webView).getLastLoadedUrl());

        // Once the stream is prepared the player stays hidden and muted until the camera button is
        // pressed.
        waitUntil("the stream to be prepared", () -> live.videoStarted);
        AliyunVodPlayerView video = live.binding.videoView;
        assertEquals(View.GONE, video.getVisibility());
        assertEquals(View.VISIBLE, live.binding.ivVideo.getVisibility());
        assertEquals(View.VISIBLE, live.binding.ivAudio.getVisibility());
        assertTrue(live.muted);

        // Showing the video also unmutes it; after that, each press of the sound button flips
        // mute.
        live.binding.ivVideo.performClick();
        assertEquals(View.VISIBLE, video.getVisibility());
        assertFalse(live.muted);
        live.binding.ivAudio.performClick();
        assertTrue(live.muted);
        live.binding.ivAudio.performClick();
        assertFalse(live.muted);

        // Closing hides the player and mutes again, returning to the state the stream started in.
        closeButton(video).performClick();
        assertEquals(View.GONE, video.getVisibility());
        assertTrue(live.muted);
    }

    @Test
    public void streamThatFailsOffersRetryWhichFetchesTheLivePathFromTheServer() {
        IndexWebActivity live = page(PAGE);
        // An address whose stream fails leaves videoStarted false and makes the player show its
        // error tip.
        bridge(live).openLive("https://portal.example/live/ended-room.m3u8");
        waitUntil("the error tip", () -> retryTip(live.binding.videoView) != null);
        assertFalse(live.videoStarted);

        // The tip only counts as shown once the player itself is made visible.
        live.binding.ivVideo.performClick();
        View retry = retryTip(live.binding.videoView);
        assertTrue(retry.isShown());
        // Retrying does not reuse the failed address: the screen fetches the live path from the
        // server, which replaces liveUrl, and the new stream starts hidden and muted as in the
        // first test.
        retry.performClick();

        waitUntil("the stream from the server's live path", () -> live.videoStarted);
        assertEquals(ON_AIR, live.liveUrl);
        assertEquals(View.GONE, live.binding.videoView.getVisibility());
        assertTrue(live.muted);
    }

    @Test
    public void emptyLiveAddressIsRefused() {
        IndexWebActivity live = page(PAGE);
        // An empty address is refused with a toast and leaves the camera button hidden, so no
        // player controls appear.
        bridge(live).openLive("");
        assertEquals("直播地址为空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, live.binding.ivVideo.getVisibility());
    }

    /**
     * Looks only at the player's direct children; the close button is the first child of its
     * control view, and throwing makes a missing button fail the test with a clear message.
     */
    private static View closeButton(AliyunVodPlayerView video) {
        for (int i = 0; i < video.getChildCount(); i++) {
            if (video.getChildAt(i) instanceof com.aw.auction.widget.alivideo.ControlView) {
                return ((ViewGroup) video.getChildAt(i)).getChildAt(0);
            }
        }
        throw new AssertionError("no close button");
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the error tip's symbol;
     * null means no tip yet, which is what the wait in the retry test polls on.
     */
    private static View retryTip(View view) {
        if (view instanceof TextView && "\u21BB".contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = retryTip(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
