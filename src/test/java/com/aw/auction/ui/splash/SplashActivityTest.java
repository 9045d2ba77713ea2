/*
 * Covers first launch. Start-up sets up the database and the saved bar height, and the splash
 * shows a consent popup. Agreeing saves consent and moves on to the main screen once a timer
 * fires. Refusing finishes the splash and leaves consent unsaved, so the popup returns on the next
 * start. The popup's terms link opens a rules page.
 */
package com.aw.auction.ui.splash;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;

import com.aw.auction.AppTestCase;
import com.aw.auction.base.BaseApp;
import com.aw.auction.ui.web.WebActivity;
import com.aw.auction.ui.webcontent.WebContentActivity;
import com.aw.auction.utils.SharedPreferencesUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S1–S3: app start, the first-run consent popup and the terms pages it links to. */
public class SplashActivityTest extends AppTestCase {

    @Test
    public void appInitSetsUpPrefsAndDatabase() {
        assertNotNull(BaseApp.getInstance());
        assertNotNull(BaseApp.getDaoSession().getSearchHistoryBeanDao());
        // A missing key gives the -1 default, so a value of 0 or more shows that start-up stored
        // the bar height.
        assertTrue((int) SharedPreferencesUtil.getData("barHeight", -1) >= 0);
    }

    @Test
    public void agreeingOpensTheMainScreenAfterTheTimer() {
        SplashActivity splash = start(SplashActivity.class);
        assertTrue(splash.privacyPopup.isShowing());

        splash.privacyPopup.agreeButton.performClick();

        assertTrue((Boolean) SharedPreferencesUtil.getData("isPrivacyPolicy", false));
        // Polling may call nextStarted many times. The array keeps the first intent found, so
        // later polls, which wait only for the finish, do not ask for another one.
        Intent[] started = new Intent[1];
        // the timer thread starts the main screen, then finishes the splash
        waitUntil("the main screen", () -> (started[0] != null || (started[0] = nextStarted()) != null) && splash.isFinishing());
        assertEquals(WebActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void disagreeingClosesTheAppAndAsksAgainNextLaunch() {
        SplashActivity splash = start(SplashActivity.class);
        splash.privacyPopup.disagreeButton.performClick();
        assertTrue(splash.isFinishing());
        // The default here is true, so the check fails unless the key was actually stored as
        // false.
        assertFalse((Boolean) SharedPreferencesUtil.getData("isPrivacyPolicy", true));

        SplashActivity again = start(SplashActivity.class);
        assertTrue(again.privacyPopup.isShowing());
    }

    @Test
    public void termsLinkOpensTheRulesPage() {
        SplashActivity splash = start(SplashActivity.class);
        Spanned text = (Spanned) splash.privacyPopup.contentText.getText();
        // The first clickable span in the popup text is the terms link, and calling its onClick
        // acts as a tap on it.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(splash.privacyPopup.contentText);

        Intent intent = nextStarted();
        assertEquals(WebContentActivity.class.getName(), intent.getComponent().getClassName());
        WebContentActivity page = start(WebContentActivity.class, intent);
        WebView webView = page.binding.webView;
        assertEquals("https://api.bidhouse.example/view/theRules.html?id=1&p=3", shadowOf(webView).getLastLoadedUrl());
    }
}
