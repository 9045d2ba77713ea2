/*
 * Reaches the mine tab through the login gate that tapping the tab opens, then calls the page
 * bridge ("awauction") by reflection. The first call reports a lost session and the second asks
 * for a new login, as the page would. The login screen's result is handed back to WebActivity. The
 * test then checks that the page receives loginMsg with the new account, reloads once the script
 * answers, and that push registration logs success. logIn fills and submits the form, and bridge
 * idles after each call so posted work has run.
 */
package com.aw.auction.ui.fragment.webmine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.aw.auction.AppTestCase;
import com.aw.auction.ui.login.LoginActivity;
import com.aw.auction.ui.web.WebActivity;
import com.aw.auction.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A8 and A10 on the mine page: a session the page finds lost, and what the next login tells the page (A9 is in WebMineFragmentTest). */
public class WebMineFragmentAccountTest extends AppTestCase {

    @Test
    public void afterTheSessionIsLostThePageLogsInAgainAndIsTold() throws Exception {
        WebActivity web = loggedInOnMineTab("hana@lotsite.example", "hana-pass-1");
        WebView page = web.mineFragment.binding.webView;
        bridge(page, "userInfoLose");
        // Each default differs from the expected value, so the checks pass only if userInfoLose
        // wrote false or an empty string.
        assertFalse((Boolean) SharedPreferencesUtil.getData("isLogin", true));
        assertEquals("", SharedPreferencesUtil.getData("token", "x"));
        assertEquals("", SharedPreferencesUtil.getData("loginMsg", "x"));

        bridge(page, "goLogin");
        Intent asked = started(LoginActivity.class);
        LoginActivity login = start(LoginActivity.class, asked);
        logIn(login, "kenji@lotsite.example", "kenji-pass-2");
        // receiveResult delivers the login screen's result to WebActivity as its activity result.
        shadowOf(web).receiveResult(asked, Activity.RESULT_OK, shadowOf(login).getResultIntent());

        ShadowWebView shadow = shadowOf(page);
        assertTrue(shadow.getLastEvaluatedJavascript().startsWith("loginMsg("));
        assertTrue(shadow.getLastEvaluatedJavascript().contains("kenji"));
        int reloads = shadow.getReloadInvocations();
        // Answering the evaluated script's callback with "null" triggers exactly one reload.
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        assertEquals(reloads + 1, shadow.getReloadInvocations());
        // Polls the TPush log for an onSuccess line that contains 1002.
        waitUntil("the push account", () -> ShadowLog.getLogsForTag("TPush").stream()
                .anyMatch(log -> log.msg.startsWith("onSuccess") && log.msg.contains("1002")));
    }

    /** Logs in through the mine tab's login gate, then opens the mine tab. */
    private WebActivity loggedInOnMineTab(String email, String password) {
        // storage already granted: an unanswered permission request would take the fragment's next activity result
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebActivity web = start(WebActivity.class);
        ViewGroup tabs = (ViewGroup) web.binding.commonTabLayout.getChildAt(0);
        // While logged out, tapping tab 3 opens the login screen instead of switching tabs; after
        // the login the same tap switches.
        tabs.getChildAt(3).performClick();
        Intent asked = started(LoginActivity.class);
        LoginActivity login = start(LoginActivity.class, asked);
        logIn(login, email, password);
        shadowOf(web).receiveResult(asked, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        tabs.getChildAt(3).performClick();
        idle();
        assertEquals(3, web.currentIndex);
        return web;
    }

    private static void logIn(LoginActivity login, String email, String password) {
        login.binding.etEmail.setText(email);
        login.binding.etPassword.setText(password);
        // The agreement control is tapped before the login button.
        login.binding.ivAgreement.performClick();
        login.binding.tvLogin.performClick();
        // The login screen finishes itself once the server replies, so isFinishing marks the end
        // of the login.
        waitUntil("the login reply", login::isFinishing);
    }

    /** Calls the bridge method the page would call. */
    private static void bridge(WebView page, String method) throws Exception {
        Object bridge = shadowOf(page).getJavascriptInterface("awauction");
        // Looks the method up with no parameters, so only no-argument bridge methods can be called
        // this way; setAccessible allows non-public ones.
        Method call = bridge.getClass().getDeclaredMethod(method);
        call.setAccessible(true);
        call.invoke(bridge);
        // Runs the work the bridge call posts to the main thread before the test checks anything.
        idle();
    }
}
