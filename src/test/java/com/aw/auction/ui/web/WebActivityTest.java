/*
 * Exercises the main screen and its four tab fragments. Signed out, tab 2 asks for login, while a
 * signed-in user or an index extra on an intent switches tabs freely. A newer server version
 * brings up an update popup, and app links open the page screen. Back pressed twice exits. A long
 * pause, or starting without the splash, restarts the app. Unread notices badge the messages tab,
 * and a network error event shows a popup whose reload button reloads the home tab's web view.
 */
package com.aw.auction.ui.web;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.aw.auction.AppTestCase;
import com.aw.auction.R;
import com.aw.auction.base.BaseApp;
import com.aw.auction.event.NetworkErrorEvent;
import com.aw.auction.stub.StubServer;
import com.aw.auction.ui.indexweb.IndexWebActivity;
import com.aw.auction.ui.login.LoginActivity;
import com.aw.auction.ui.splash.SplashActivity;
import com.aw.auction.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S4–S11: the main screen with its four tabs, update check, deep links, back, restart, badge and network prompt. */
public class WebActivityTest extends AppTestCase {

    /**
     * The tabs are children of the tab layout's first child, and clicking one runs that tab's own
     * listener. The idle afterwards lets the fragment switch finish before the checks.
     */
    private static void clickTab(WebActivity web, int index) {
        ((ViewGroup) web.binding.commonTabLayout.getChildAt(0)).getChildAt(index).performClick();
        idle();
    }

    @Test
    public void tabsOneToThreeAskForLoginFirst() {
        WebActivity web = start(WebActivity.class);
        assertEquals(4, web.binding.commonTabLayout.getTabCount());
        assertTrue(web.homeFragment.isVisible());

        clickTab(web, 2);

        // Signed out, the click starts the login screen instead of switching tabs. The current tab
        // stays 0, and the fragment for tab 2 is never created.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, web.binding.commonTabLayout.getCurrentTab());
        assertNull(web.callFragment);
    }

    @Test
    public void loggedInUserSwitchesTabs() {
        logIn("hana@lotsite.example", "hana-pass-1");
        WebActivity web = start(WebActivity.class);
        clickTab(web, 1);
        assertTrue(web.collectFragment.isVisible());
        assertFalse(web.homeFragment.isVisible());
    }

    @Test
    public void newerServerVersionOffersTheUpdate() {
        // A server version above the app's makes the version check offer the update.
        StubServer.setAppVersion("9.0.0");
        WebActivity web = start(WebActivity.class);
        waitUntil("the update popup", () -> web.updatePopup != null && web.updatePopup.isShowing());

        web.updatePopup.updateView.performClick();
        Intent store = nextStarted();
        while (!Intent.ACTION_VIEW.equals(store.getAction())) store = nextStarted();
        assertEquals("https://play.google.com/store/apps/details?id=com.aw.auction", store.getDataString());
        web.updatePopup.noView.performClick();
        waitUntil("the popup to close", () -> !web.updatePopup.isShowing());
    }

    @Test
    public void deepLinkOpensTheIndexPage() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("awauction://open/view/item.html?id=5"));
        start(WebActivity.class, link);
        Intent started = started(IndexWebActivity.class);
        // The link's path, with its query when there is one, is joined onto the server base and
        // handed to the page screen as its url extra.
        assertEquals("https://api.marketplace.example/view/item.html?id=5", started.getStringExtra("url"));

        start(WebActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("awauction://open/view/item.html")));
        assertEquals("https://api.marketplace.example/view/item.html", started(IndexWebActivity.class).getStringExtra("url"));
    }

    @Test
    public void tabSwitchByIntentNeedsNoLogin() {
        WebActivity web = start(WebActivity.class);
        // An index extra on a new intent switches to that tab without the login check that a tap
        // goes through.
        web.onNewIntent(new Intent().putExtra("index", 3));
        idle();
        assertEquals(3, web.binding.commonTabLayout.getCurrentTab());
        assertTrue(web.mineFragment.isVisible());
    }

    @Test
    public void doubleBackExits() {
        WebActivity web = start(WebActivity.class);
        web.onBackPressed();
        assertEquals(web.getString(R.string.sign_out_app), ShadowToast.getTextOfLatestToast());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void resumingAfterThirtyMinutesRestartsTheApp() {
        ActivityController<WebActivity> controller = controller(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class));
        controller.pause();
        // Backdates the last pause by 31 minutes, past the thirty-minute limit, so the resume
        // exits the process and relaunches the splash with a cleared task.
        BaseApp.getInstance().lastPauseTime = System.currentTimeMillis() - 31 * 60 * 1000L;
        assertTrue(exitsProcess(controller::resume));
        assertTrue(BaseApp.restarting);
        Intent relaunch = nextStarted();
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // restarting is static, so it is reset here to keep it from leaking into later tests.
        BaseApp.restarting = false;
    }

    @Test
    public void aScreenRestoredWithoutTheSplashRestartsTheApp() {
        // With the app status set to -1, creating the screen exits the process and starts the
        // splash instead.
        AppUtils.getInstance().setAppStatus(-1);
        assertTrue(exitsProcess(() -> controller(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class))));
        assertEquals(SplashActivity.class.getName(), started(SplashActivity.class).getComponent().getClassName());
    }

    @Test
    public void unreadMessagesShowOnTheMessagesTab() {
        // A second account follows user 1001 through the API. The stub backend records a notice
        // for the followed user, and the message count sums that user's notices. Signing in as the
        // followed user therefore shows one unread message on tab 2.
        String kenji = api("member/login.pw", null,
                "{\"email\":\"kenji@lotsite.example\",\"password\":\"kenji-pass-2\"}").optJSONObject("data").optString("token");
        api("aw-fans/create", kenji, "{\"create_user_id\":1001,\"p\":3}");
        logIn("hana@lotsite.example", "hana-pass-1");

        WebActivity web = start(WebActivity.class);

        waitUntil("the unread badge", () -> web.binding.commonTabLayout.getMsgView(2).getVisibility() == View.VISIBLE);
        assertEquals("1", web.binding.commonTabLayout.getMsgView(2).getText().toString());
    }

    @Test
    public void networkErrorPromptReloadsTheCurrentTab() {
        WebActivity web = start(WebActivity.class);
        EventBus.getDefault().post(new NetworkErrorEvent());
        assertTrue(web.networkHintPopup.isShowing());
        // The reload count is read before the click, so the check sees exactly one added reload.
        int reloads = shadowOf(web.homeFragment.webAuctionFragment.binding.webView).getReloadInvocations();

        web.networkHintPopup.findViewById(R.id.tv_reload).performClick();

        assertEquals(reloads + 1, shadowOf(web.homeFragment.webAuctionFragment.binding.webView).getReloadInvocations());
    }
}
