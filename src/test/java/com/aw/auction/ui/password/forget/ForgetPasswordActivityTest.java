/*
 * Checks the reset-code request screen in two ways: reached from the login screen after a refused
 * password, and started alone to go through its field checks. Requests go to a stub server and the
 * replies come back asynchronously, so each outcome is polled with waitUntil. A success shows up
 * as a started RevisePasswordActivity intent with a non-empty "code" extra, and as a reset key
 * that the stub recorded for the mail address.
 */
package com.aw.auction.ui.password.forget;

import android.content.Intent;

import com.aw.auction.AppTestCase;
import com.aw.auction.R;
import com.aw.auction.stub.StubServer;
import com.aw.auction.ui.login.LoginActivity;
import com.aw.auction.ui.password.revise.RevisePasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** A6: asking for a password reset code. */
public class ForgetPasswordActivityTest extends AppTestCase {

    @Test
    public void afterAWrongPasswordTheCodeRequestOpensTheResetScreen() {
        LoginActivity login = start(LoginActivity.class);
        login.binding.etEmail.setText("hana@lotsite.example");
        login.binding.etPassword.setText("forgotten");
        login.binding.ivAgreement.performClick();
        login.binding.tvLogin.performClick();
        // Waiting for the refusal toast ensures the login round trip has finished before the
        // forget link is tapped.
        waitUntil("the refusal", () -> "wrong password".equals(ShadowToast.getTextOfLatestToast()));
        login.binding.tvForget.performClick();

        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class, nextStarted());
        // The account field arrives already filled with the mail typed on the login screen,
        // carried in the intent that nextStarted returned.
        assertEquals("hana@lotsite.example", forget.binding.userEdit.getText().toString());
        forget.binding.emailEdit.setText("hana@lotsite.example");
        forget.binding.tvNext.performClick();

        // A one-element array lets the polling lambda keep the intent it found, since a lambda may
        // only capture effectively final locals.
        Intent[] started = new Intent[1];
        waitUntil("the reset screen", () -> (started[0] = nextStarted()) != null);
        assertEquals(RevisePasswordActivity.class.getName(), started[0].getComponent().getClassName());
        assertFalse(started[0].getStringExtra("code").isEmpty());
        assertNotNull(StubServer.lastResetKey("hana@lotsite.example"));
    }

    @Test
    public void codeRequestNeedsAccountAndMailAndAKnownAccount() {
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class);
        forget.binding.tvNext.performClick();
        // Checks run in order: an empty account is reported first, then an account without a mail
        // gets the mail hint, and only with both filled does the request reach the server.
        assertEquals(forget.getString(R.string.input_user_id), ShadowToast.getTextOfLatestToast());

        forget.binding.userEdit.setText("nobody");
        forget.binding.tvNext.performClick();
        assertEquals(forget.getString(R.string.email_address), ShadowToast.getTextOfLatestToast());

        forget.binding.emailEdit.setText("nobody@lotsite.example");
        forget.binding.tvNext.performClick();
        waitUntil("the refusal", () -> "account not registered".equals(ShadowToast.getTextOfLatestToast()));
        // A refused request starts no screen.
        assertNull(nextStarted());
    }
}
