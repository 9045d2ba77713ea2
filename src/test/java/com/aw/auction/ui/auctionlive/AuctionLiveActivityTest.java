/*
 * Tests AuctionLiveActivity's WebView and the language calls its page makes through the JavaScript
 * bridge. Reading the language answers by calling back into the page. Setting a language asks for
 * confirmation: declining keeps the saved language and loads another page, while confirming saves
 * it, restarts at the splash screen, and finishes the live screen.
 */
package com.aw.auction.ui.auctionlive;

import android.webkit.WebView;

import com.aw.auction.BridgeTestCase;
import com.aw.auction.R;
import com.aw.auction.api.ApiConstant;
import com.aw.auction.ui.splash.SplashActivity;
import com.aw.auction.utils.SharedPreferencesUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AU16: the auction-live page (nothing in the app opens it; started as the host would) and its language calls. */
public class AuctionLiveActivityTest extends BridgeTestCase {

    @Test
    public void thePageReadsAndSwitchesTheAppLanguage() {
        // The saved language is set before start so the page's first question has a known answer.
        SharedPreferencesUtil.putData("language", "en");
        AuctionLiveActivity live = start(AuctionLiveActivity.class);
        WebView webView = live.binding.webView;
        assertEquals(ApiConstant.WEB_MESSAGE, shadowOf(webView).getLastLoadedUrl());
        Object bridge = bridge(webView);

        // getAppLanguage answers asynchronously through the page's appLanguage function, which
        // pageCall reads back.
        call(bridge, "getAppLanguage");
        assertEquals("en", pageCall(webView, "appLanguage"));

        call(bridge, "appLanguage", "zh");
        assertTrue(visibleTexts().contains(app().getString(R.string.setting_language_sure)));
        // Declining leaves "en" saved and loads WEB_URL_LIST[3] into the WebView.
        clickOnScreen(R.id.tv_no);
        assertEquals("the app's language stays", "en", SharedPreferencesUtil.getData("language", ""));
        assertEquals(ApiConstant.WEB_URL_LIST[3], shadowOf(webView).getLastLoadedUrl());

        // Confirming a different language saves it and restarts the app from SplashActivity.
        call(bridge, "appLanguage", "ja");
        clickOnScreen(R.id.tv_confirm);
        assertEquals("ja", SharedPreferencesUtil.getData("language", ""));
        assertOpened(SplashActivity.class, null);
        assertTrue(live.isFinishing());
    }
}
