/*
 * Drives the login screen and the bind-account screen through their views and reads the outcome
 * from SharedPreferencesUtil and the activities' result codes. Login needs an email, a password
 * and the agreement ticked, checked in that order, and each missing one gets its own toast. A
 * password login stores isLogin, username, userid, token and loginMsg. A third-party sign-in with
 * an unbound id first opens the bind screen, whose result finishes the login screen; the same id
 * later logs in without binding.
 */
package com.aw.auction.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.aw.auction.AppTestCase;
import com.aw.auction.R;
import com.aw.auction.ui.login.bindaccount.BindAccountActivity;
import com.aw.auction.ui.web.WebActivity;
import com.aw.auction.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A1–A3: log in with email and password, or with a third-party sign-in that may first need binding. */
public class LoginActivityTest extends AppTestCase {

    @Test
    public void mineTabAsksForLoginAndPasswordLoginKeepsTheSession() {
        // The tab layout's first child holds the tab views; pressing the fourth tab asks for
        // login, and the selection stays on tab 0.
        WebActivity web = start(WebActivity.class);
        ((ViewGroup) web.binding.commonTabLayout.getChildAt(0)).getChildAt(3).performClick();
        assertEquals(0, web.currentIndex);
        Intent asked = started(LoginActivity.class);

        LoginActivity login = start(LoginActivity.class, asked);
        logIn(login, "hana@lotsite.example", "hana-pass-1");

        // The reply arrives later; the screen finishes with RESULT_OK once the session is stored.
        waitUntil("the login reply", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue((Boolean) SharedPreferencesUtil.getData("isLogin", false));
        assertEquals("hana", SharedPreferencesUtil.getData("username", ""));
        assertEquals("1001", SharedPreferencesUtil.getData("userid", ""));
        String token = (String) SharedPreferencesUtil.getData("token", "");
        assertFalse(token.isEmpty());
        // loginMsg keeps the stored reply, so it contains the same token.
        assertTrue(((String) SharedPreferencesUtil.getData("loginMsg", "")).contains(token));
    }

    @Test
    public void loginAsksForEmailPasswordAndAgreementFirst() {
        LoginActivity login = start(LoginActivity.class);
        // Each click fills one more field, and the toast moves on to the next missing requirement:
        // email, then password, then agreement.
        login.binding.tvLogin.performClick();
        assertEquals(login.getString(R.string.user_name), ShadowToast.getTextOfLatestToast());

        login.binding.etEmail.setText("hana@lotsite.example");
        login.binding.tvLogin.performClick();
        assertEquals(login.getString(R.string.login_email_password_hint), ShadowToast.getTextOfLatestToast());

        login.binding.etPassword.setText("hana-pass-1");
        login.binding.tvLogin.performClick();
        assertEquals(login.getString(R.string.agree_privacy_policy), ShadowToast.getTextOfLatestToast());
        // The third-party button is also blocked until the agreement is ticked.
        login.binding.ivFacebook.performClick();
        assertEquals(login.getString(R.string.agree_privacy_policy), ShadowToast.getTextOfLatestToast());
        idle();
        assertFalse(login.isFinishing());
        // None of the refused attempts started a screen.
        assertNull(nextStarted());
    }

    @Test
    public void unregisteredEmailShowsHintAndWrongPasswordShowsServerMessage() {
        LoginActivity login = start(LoginActivity.class);
        logIn(login, "nobody@lotsite.example", "whatever");
        // An unknown email shows an inline hint instead of a toast; editing the email hides the
        // hint again.
        waitUntil("the not-registered hint", () -> login.binding.tvHint.getVisibility() == View.VISIBLE);
        assertEquals(login.getString(R.string.no_register), login.binding.tvHint.getText().toString());

        login.binding.etEmail.setText("hana@lotsite.example");
        assertEquals(View.GONE, login.binding.tvHint.getVisibility());
        login.binding.tvLogin.performClick();
        // A known email with the wrong password shows the server's message as a toast and leaves
        // the user logged out.
        waitUntil("the refusal", () -> "wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse((Boolean) SharedPreferencesUtil.getData("isLogin", false));
    }

    @Test
    public void unboundFacebookIdIsBoundToAnAccountAndThenLogsInDirectly() {
        LoginActivity login = start(LoginActivity.class);
        // Ticking the agreement first is needed, or the third-party tap only shows a toast.
        login.binding.ivAgreement.performClick();
        login.binding.ivFacebook.performClick();

        // A one-element array lets the lambda keep the intent it polled.
        Intent[] started = new Intent[1];
        waitUntil("the bind screen", () -> (started[0] = nextStarted()) != null);
        assertEquals(BindAccountActivity.class.getName(), started[0].getComponent().getClassName());
        // The bind screen receives the third-party id under the facebook_id extra.
        String facebookId = started[0].getStringExtra("facebook_id");
        assertFalse(facebookId.isEmpty());

        BindAccountActivity bind = start(BindAccountActivity.class, started[0]);
        bind.binding.loginEmail.setText("mei@lotsite.example");
        bind.binding.loginPassword.setText("mei-pass-3");
        bind.binding.bindButton.performClick();
        waitUntil("the bind reply", bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals("mei", SharedPreferencesUtil.getData("username", ""));

        // The bind screen's result is passed back to the login screen, which then finishes with
        // RESULT_OK too.
        shadowOf(login).receiveResult(started[0], Activity.RESULT_OK, shadowOf(bind).getResultIntent());
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // Clearing the stored name shows that the second login writes it again.
        SharedPreferencesUtil.putData("username", "");
        LoginActivity again = start(LoginActivity.class);
        again.binding.ivAgreement.performClick();
        again.binding.ivFacebook.performClick();
        waitUntil("the direct login", again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertEquals("mei", SharedPreferencesUtil.getData("username", ""));
        // A bound id logs in directly, so no bind screen is started.
        assertNull(nextStarted());
    }

    /**
     * Fills both fields and ticks the agreement before submitting, so the result depends only on
     * the server's reply.
     */
    private static void logIn(LoginActivity login, String email, String password) {
        login.binding.etEmail.setText(email);
        login.binding.etPassword.setText(password);
        login.binding.ivAgreement.performClick();
        login.binding.tvLogin.performClick();
    }
}
