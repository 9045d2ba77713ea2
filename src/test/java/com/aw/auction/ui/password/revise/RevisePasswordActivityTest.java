/*
 * Tests the new-password screen with a real code from the stub server. requestCode fills the
 * forget screen for account "mei", waits for the reset intent, and the test starts
 * RevisePasswordActivity from that intent. The first test completes a reset and proves it by
 * logging in: the old password is refused and the new one accepted. The second test walks the
 * client-side checks in their order and then sends a wrong code, which the server refuses.
 */
package com.aw.auction.ui.password.revise;

import android.app.Activity;
import android.content.Intent;

import com.aw.auction.AppTestCase;
import com.aw.auction.R;
import com.aw.auction.stub.StubServer;
import com.aw.auction.ui.login.LoginActivity;
import com.aw.auction.ui.password.forget.ForgetPasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A7: setting a new password with the mailed code. */
public class RevisePasswordActivityTest extends AppTestCase {

    @Test
    public void newPasswordReplacesTheOldOne() {
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class);
        Intent reset = requestCode(forget);
        RevisePasswordActivity revise = start(RevisePasswordActivity.class, reset);
        revise.binding.etCode.setText(StubServer.lastResetKey("mei@lotsite.example"));
        revise.binding.etPasswordN.setText("mei-pass-new");
        revise.binding.etPasswordC.setText("mei-pass-new");
        revise.binding.tvNext.performClick();

        waitUntil("the reset reply", revise::isFinishing);
        assertEquals(revise.getString(R.string.revise_success), ShadowToast.getTextOfLatestToast());
        // Robolectric does not pass results between activities, so the reset screen's result code
        // is delivered to the forget screen by hand; the forget screen is then expected to finish
        // as well.
        shadowOf(forget).receiveResult(reset, shadowOf(revise).getResultCode(), null);
        assertTrue(forget.isFinishing());

        LoginActivity login = start(LoginActivity.class);
        login.binding.etEmail.setText("mei@lotsite.example");
        // "mei-pass-3" is the account's password before the reset; its refusal shows the old
        // password no longer works.
        login.binding.etPassword.setText("mei-pass-3");
        login.binding.ivAgreement.performClick();
        login.binding.tvLogin.performClick();
        waitUntil("the refusal", () -> "wrong password".equals(ShadowToast.getTextOfLatestToast()));
        login.binding.etPassword.setText("mei-pass-new");
        login.binding.tvLogin.performClick();
        waitUntil("the login", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void resetNeedsBothPasswordsMatchingAndTheRightCode() {
        RevisePasswordActivity revise = start(RevisePasswordActivity.class, requestCode(start(ForgetPasswordActivity.class)));
        revise.binding.etPasswordN.setText("mei-pass-new");
        // The confirmation is still empty here, so the password hint comes first; the following
        // steps hit, in order, the mismatch check and then the missing-code check.
        revise.binding.tvNext.performClick();
        assertEquals(revise.getString(R.string.input_password), ShadowToast.getTextOfLatestToast());

        revise.binding.etPasswordC.setText("mei-pass-other");
        revise.binding.tvNext.performClick();
        assertEquals(revise.getString(R.string.entered_passwords_differ), ShadowToast.getTextOfLatestToast());

        revise.binding.etPasswordC.setText("mei-pass-new");
        revise.binding.tvNext.performClick();
        assertEquals(revise.getString(R.string.input_verfication_code), ShadowToast.getTextOfLatestToast());

        String key = StubServer.lastResetKey("mei@lotsite.example");
        // Picks a six-digit code that surely differs from the stored key: "000000", unless that is
        // the key, in which case "000001".
        revise.binding.etCode.setText(key.equals("000000") ? "000001" : "000000");
        revise.binding.tvNext.performClick();
        waitUntil("the refusal", () -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the screen open so the user can try again.
        assertFalse(revise.isFinishing());
    }

    /**
     * Returns the reset screen intent, including its "code" extra, rather than starting it, so
     * each caller starts it from the same forget activity that later receives its result; the wait
     * is needed because the code request is answered asynchronously.
     */
    private static Intent requestCode(ForgetPasswordActivity forget) {
        forget.binding.userEdit.setText("mei");
        forget.binding.emailEdit.setText("mei@lotsite.example");
        forget.binding.tvNext.performClick();
        Intent[] started = new Intent[1];
        waitUntil("the reset screen", () -> (started[0] = nextStarted()) != null);
        return started[0];
    }
}
