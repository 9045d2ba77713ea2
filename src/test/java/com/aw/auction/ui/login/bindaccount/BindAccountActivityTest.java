/*
 * Drives the bind screen that the login screen opens when a LINE sign-in finds no account. One
 * test covers the screen's local checks on email and password. The other follows an unknown email
 * through a register offer to the create-account screen and back, then signs in with LINE again to
 * show the new account now holds that sign-in. The test plays the system's part, handing results
 * between screens by hand with receiveResult.
 */
package com.aw.auction.ui.login.bindaccount;

import android.app.Activity;
import android.content.Intent;

import com.aw.auction.AppTestCase;
import com.aw.auction.R;
import com.aw.auction.ui.login.LoginActivity;
import com.aw.auction.ui.login.createaccount.CreateAccountActivity;
import com.aw.auction.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A3: binding a third-party sign-in to an account, or registering one for it when the email is unknown. */
public class BindAccountActivityTest extends AppTestCase {

    @Test
    public void bindAsksForEmailAndAPasswordOfFourOrMore() {
        // With both fields empty, the email is the first check to fail, and its refusal is the
        // nickname_hint toast.
        BindAccountActivity bind = start(BindAccountActivity.class, bindScreenFromLineSignIn());
        bind.binding.bindButton.performClick();
        assertEquals(bind.getString(R.string.nickname_hint), ShadowToast.getTextOfLatestToast());

        bind.binding.loginEmail.setText("kenji@lotsite.example");
        // "abc " has four characters only with its trailing space, so the expected refusal shows
        // the space does not count toward the minimum.
        bind.binding.loginPassword.setText("abc ");
        bind.binding.bindButton.performClick();
        assertEquals(bind.getString(R.string.login_email_password_hint), ShadowToast.getTextOfLatestToast());
        // The refusal must leave the screen open even after queued work has run.
        idle();
        assertFalse(bind.isFinishing());
    }

    @Test
    public void unknownEmailOffersToRegisterAnAccountThatKeepsTheSignIn() {
        Intent fromLogin = bindScreenFromLineSignIn();
        BindAccountActivity bind = start(BindAccountActivity.class, fromLogin);
        bind.binding.loginEmail.setText("sora@lotsite.example");
        bind.binding.loginPassword.setText("sora-pass-4");
        bind.binding.bindButton.performClick();

        // The email is valid but holds no account, so instead of binding, the screen asks whether
        // to register one.
        waitUntil("the register offer", () -> bind.settingSurePopup != null && bind.settingSurePopup.isShowing());
        assertTrue(visibleTexts().contains(bind.getString(R.string.bind_account_register)));
        bind.settingSurePopup.confirmView.performClick();

        Intent register = nextStarted();
        assertEquals(CreateAccountActivity.class.getName(), register.getComponent().getClassName());
        // The type extra "bind" marks this registration as one that keeps the sign-in; the login
        // screen's own link sends "create" instead.
        assertEquals("bind", register.getStringExtra("type"));
        CreateAccountActivity create = start(CreateAccountActivity.class, register);
        // The create screen is prefilled from the bind screen: the email goes into the nickname
        // field and the password into the confirm field.
        assertEquals("sora@lotsite.example", create.binding.nickname.getText().toString());
        assertEquals("sora-pass-4", create.binding.affirmPassword.getText().toString());
        create.binding.agreementCheck.performClick();
        create.binding.next.performClick();
        waitUntil("the quota question", () -> create.quotaPopup != null && create.quotaPopup.isShowing());
        // Declining the quota question still completes registration and closes the create screen.
        create.quotaPopup.cancelButton.performClick();

        assertTrue(create.isFinishing());
        // receiveResult hands the create screen's result to the bind screen under the intent it
        // started, and the bind screen then finishes with its own RESULT_OK.
        shadowOf(bind).receiveResult(register, Activity.RESULT_OK, shadowOf(create).getResultIntent());
        assertTrue(bind.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // The default true means a missing extra would fail here, so supply must be set to false
        // explicitly.
        assertFalse(shadowOf(bind).getResultIntent().getBooleanExtra("supply", true));

        // Clearing the stored username makes the check below depend only on this new LINE sign-in.
        SharedPreferencesUtil.putData("username", "");
        LoginActivity again = start(LoginActivity.class);
        again.binding.ivAgreement.performClick();
        again.binding.ivLine.performClick();
        waitUntil("the LINE login", again::isFinishing);
        assertEquals("sora@lotsite.example", SharedPreferencesUtil.getData("username", ""));
        // No screen is started this time: the LINE id now belongs to sora's account, so no bind
        // screen follows.
        assertNull(nextStarted());
    }

    /** The login screen opens the bind screen for a LINE id no account holds yet. */
    private Intent bindScreenFromLineSignIn() {
        LoginActivity login = start(LoginActivity.class);
        login.binding.ivAgreement.performClick();
        login.binding.ivLine.performClick();
        // A one-element array lets the lambda below keep the intent it polled, because a lambda
        // may only capture effectively final locals.
        Intent[] started = new Intent[1];
        waitUntil("the bind screen", () -> (started[0] = nextStarted()) != null);
        assertEquals(BindAccountActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }
}
