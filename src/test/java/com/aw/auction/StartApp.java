package com.aw.auction;

import android.content.Intent;

import com.aw.auction.ui.splash.SplashActivity;
import com.aw.auction.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the program the way its host does (README: `mvn -B -q test -Dtest=StartApp`): Robolectric creates BaseApp and
 * launches the launcher activity; this prints what the user sees at each step. Not one of the test suite's tests.
 */
public class StartApp extends AppTestCase {

    private static void show(String step, Object screen) {
        System.out.println("== " + step + ": " + screen.getClass().getSimpleName());
        // Newlines are flattened, so each text prints on one line.
        for (String text : visibleTexts()) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }

    @Test
    public void run() {
        // the host's media player plays the live stream that the home tab asks for
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        SplashActivity splash = start(SplashActivity.class);
        show("first launch (consent popup)", splash);

        System.out.println(">> tap " + splash.privacyPopup.agreeButton.getText());
        splash.privacyPopup.agreeButton.performClick();
        // A one-element array lets the lambda hand out the intent it found.
        Intent[] next = new Intent[1];
        waitUntil("the main screen", () -> (next[0] = started(WebActivity.class)) != null);
        // Starting an activity here only records the intent, so the splash is closed and the next
        // screen is built by hand.
        splash.finish();

        // Built from the splash's own intent, so its extras reach the main screen.
        WebActivity web = start(WebActivity.class, next[0]);
        waitUntil("the home menu", () -> web.homeFragment.binding.rvMenu.getAdapter() != null);
        show("main screen, home tab", web);
        waitUntil("the home tab's live audio", () -> web.homeFragment.webAuctionFragment.audioPlayer != null
                && web.homeFragment.webAuctionFragment.audioPlayer.isPlaying());
        System.out.println("   live audio playing");
    }
}
