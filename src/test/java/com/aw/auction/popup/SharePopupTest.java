/*
 * Robolectric tests for the share popup that IndexWebActivity shows when its page calls share on
 * the "awauction" JavaScript bridge. Each test opens a lot page in openPage, calls share from the
 * page side, taps one popup row, and then checks what activity was started or what was toasted.
 * The LINE row starts a view intent only once a package named like the LINE app is installed on
 * the shadow package manager.
 */
package com.aw.auction.popup;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.aw.auction.AppTestCase;
import com.aw.auction.R;
import com.aw.auction.WindowViews;
import com.aw.auction.ui.indexweb.IndexWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** ME9: sharing a page to LINE (the LINE app through a link) or Facebook (ShareSDK). */
public class SharePopupTest extends AppTestCase {

    /**
     * The lot page opened fresh before each test; share() reaches its WebView bridge through this
     * field.
     */
    private IndexWebActivity page;

    @Before
    public void openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexWebActivity.class);
        intent.putExtra("url", "https://api.market.example/view/lot.html?id=7401");
        page = start(IndexWebActivity.class, intent);
    }

    /**
     * Calls share the way page JavaScript would, through the interface registered under
     * "awauction" on the shadow WebView, so the popup opens just as it does for a real page.
     */
    private void share() {
        ((IndexWebActivity.JsBridge) shadowOf(page.binding.webView).getJavascriptInterface("awauction"))
                .share("Imari plate", "Edo period Imari plate", "/view/lot.html?id=7401");
    }

    /**
     * Registers a bare PackageInfo with only a package name, which is enough for the app's check
     * that the LINE app is present.
     */
    private static void installLine() {
        PackageInfo line = new PackageInfo();
        line.packageName = "jp.naver.line.android";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(line);
    }

    @Test
    public void lineOpensTheLineShareLinkForThePage() {
        installLine();
        share();
        WindowViews.tap(R.id.ll_line);
        idle();

        Intent line = nextStarted();
        assertEquals(Intent.ACTION_VIEW, line.getAction());
        assertEquals("https://api.market.example/view/lot.html?id=7401&type=2", line.getData().getQueryParameter("text"));
        // Choosing a row dismisses the popup, so its LINE row can no longer be found on screen.
        assertNull(WindowViews.find(R.id.ll_line));
    }

    @Test
    public void facebookShareReportsSuccess() {
        share();
        WindowViews.tap(R.id.ll_facebook);
        // The Facebook result arrives asynchronously, so the test polls until the latest toast
        // equals share_success instead of asserting at once.
        waitUntil("the share result", () -> page.getString(R.string.share_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Two share-and-tap rounds in a row must start only one intent, because the second tap falls
     * inside the guard the test name refers to.
     */
    @Test
    public void secondTapWithinTheGuardIsIgnored() {
        installLine();
        share();
        WindowViews.tap(R.id.ll_line);
        idle();
        share();
        WindowViews.tap(R.id.ll_line);
        idle();

        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        assertNull(nextStarted());
    }

    @Test
    public void withoutLineInstalledNothingOpens() {
        share();
        WindowViews.tap(R.id.ll_line);
        idle();
        // Without installLine() the LINE row starts nothing at all.
        assertNull(nextStarted());
    }
}
