/*
 * Starts the network auction activity as the host would, with a "url" extra, and then calls its
 * JavaScript bridge methods directly. It checks what those calls read from or write to shared
 * preferences, what they pass back into the page, and which screens they open. The first test
 * checks that login info and language are read from preferences and handed back to the page, and
 * that userInfoLose empties the stored login. The second test logs in, logs out through the page
 * and then checks a logout that fails once the token is replaced.
 */
package com.aw.auction.ui.networkauction;

import android.content.Intent;
import android.webkit.WebView;

import com.aw.auction.BridgeTestCase;
import com.aw.auction.service.UploadResService;
import com.aw.auction.ui.indexweb.IndexWebActivity;
import com.aw.auction.utils.SharedPreferencesUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** AU17: the network auction page (nothing in the app opens it; started as the host would, with its url) and its bridge. */
public class NetWorkAuctionActivityTest extends BridgeTestCase {
    private static final String PAGE = "https://portal.example/view/auction/network.html";

    private NetWorkAuctionActivity open() {
        return start(NetWorkAuctionActivity.class, new Intent(app(), NetWorkAuctionActivity.class).putExtra("url", PAGE));
    }

    @Test
    public void pageCallsReachTheAppAndItsScreens() {
        NetWorkAuctionActivity screen = open();
        WebView webView = screen.binding.webView;
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        Object bridge = bridge(webView);

        SharedPreferencesUtil.putData("loginMsg", "{\"userid\":\"1001\"}");
        call(bridge, "getLoginInfo");
        assertEquals("{\"userid\":\"1001\"}", pageCall(webView, "loginMsg"));
        SharedPreferencesUtil.putData("language", "en");
        call(bridge, "getAppLanguage");
        assertEquals("en", pageCall(webView, "appCurLanguage"));
        call(bridge, "userInfoLose");
        // The default "x" would come back if the key were removed, so this proves userInfoLose
        // stores an empty string in its place.
        assertEquals("", SharedPreferencesUtil.getData("loginMsg", "x"));

        checkLoginCalls(bridge, "goLogin");
        call(bridge, "goPageUrl", "view/lot.html?id=7");
        assertOpened(IndexWebActivity.class, "https://portal.example/view/lot.html?id=7");
        checkCommunityLinks(bridge, "https://portal.example/");
        checkTabCalls(bridge);
        checkShare(bridge, "https://portal.example");
        checkImageViewer(bridge);
        checkDownload(bridge);
        checkChoosePicture(bridge, UploadResService.class);
        checkLanguagePopup(bridge, webView, screen);
    }

    @Test
    public void logOutEndsTheSessionOnTheServer() throws Exception {
        loginAs("kenji@lotsite.example", "kenji-pass-2");
        WebView webView = open().binding.webView;

        logOutThroughPage(webView);
        assertOpenedTab(0);

        // The stored token is overwritten before the second logout, so that logout runs with a
        // value the server did not issue.
        SharedPreferencesUtil.putData("token", "gone");
        checkFailedLogOut(webView);
    }
}
