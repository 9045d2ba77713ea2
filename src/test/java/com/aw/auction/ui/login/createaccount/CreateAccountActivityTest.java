/*
 * Covers registration reached from the login screen's unregistered link. The first test follows a
 * successful sign-up: it signs the user in, and once the quota question is confirmed, the
 * qualification page's address travels back up through the login and web screens. The second test
 * checks the order in which the form refuses bad input. The third checks the server's refusal of
 * an email already taken. Results move between screens by hand with receiveResult, in the order
 * the system would finish them.
 */
package com.aw.auction.ui.login.createaccount;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.aw.auction.AppTestCase;
import com.aw.auction.R;
import com.aw.auction.api.ApiConstant;
import com.aw.auction.ui.indexweb.IndexWebActivity;
import com.aw.auction.ui.login.LoginActivity;
import com.aw.auction.ui.web.WebActivity;
import com.aw.auction.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A4–A5: register an account, then optionally go on to the qualification page. */
public class CreateAccountActivityTest extends AppTestCase {

    @Test
    public void registeringAndAgreeingToSupplyInfoOpensTheQualificationPage() {
        WebActivity web = start(WebActivity.class);
        ((ViewGroup) web.binding.commonTabLayout.getChildAt(0)).getChildAt(1).performClick();
        Intent askLogin = started(LoginActivity.class);
        LoginActivity login = start(LoginActivity.class, askLogin);
        login.binding.tvUnregistered.performClick();
        Intent askRegister = started(CreateAccountActivity.class);
        assertEquals("create", askRegister.getStringExtra("type"));

        CreateAccountActivity create = start(CreateAccountActivity.class, askRegister);
        fill(create, "sora@lotsite.example", "sora-pass-4", "sora-pass-4");
        create.binding.agreementCheck.performClick();
        create.binding.next.performClick();
        // The quota question appears only once the account exists, so isLogin and username are
        // already stored when it shows.
        waitUntil("the quota question", () -> create.quotaPopup != null && create.quotaPopup.isShowing());
        assertTrue((Boolean) SharedPreferencesUtil.getData("isLogin", false));
        assertEquals("sora@lotsite.example", SharedPreferencesUtil.getData("username", ""));
        // Confirming here, unlike the cancel in the bind test, asks for the qualification page.
        create.quotaPopup.confirmButton.performClick();

        assertTrue(create.isFinishing());
        // Results go back one screen at a time, create to login and then login to web, each
        // matched to the intent that started it; only the web screen acts on the answer, by
        // opening IndexWebActivity.
        shadowOf(login).receiveResult(askRegister, Activity.RESULT_OK, shadowOf(create).getResultIntent());
        assertTrue(login.isFinishing());
        shadowOf(web).receiveResult(askLogin, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        Intent page = started(IndexWebActivity.class);
        assertEquals(ApiConstant.WEB_REGISTER_INFO, page.getStringExtra("url"));
    }

    @Test
    public void registerChecksNamePasswordsAndAgreementInOrder() {
        CreateAccountActivity create = start(CreateAccountActivity.class);
        // Each step below fills one more field, so every toast names the first check still
        // failing: name, password, confirm, match, then agreement.
        create.binding.next.performClick();
        assertEquals(create.getString(R.string.nickname_empty_hint), ShadowToast.getTextOfLatestToast());

        fill(create, "sora@lotsite.example", "", "");
        create.binding.next.performClick();
        assertEquals(create.getString(R.string.create_password_empty_hint), ShadowToast.getTextOfLatestToast());

        fill(create, "sora@lotsite.example", "sora-pass-4", "");
        create.binding.next.performClick();
        assertEquals(create.getString(R.string.input_password), ShadowToast.getTextOfLatestToast());

        // Both passwords are filled but differ in their last character.
        fill(create, "sora@lotsite.example", "sora-pass-4", "sora-pass-5");
        create.binding.next.performClick();
        assertEquals(create.getString(R.string.entered_passwords_differ), ShadowToast.getTextOfLatestToast());

        fill(create, "sora@lotsite.example", "sora-pass-4", "sora-pass-4");
        create.binding.next.performClick();
        assertEquals(create.getString(R.string.agree_privacy_policy), ShadowToast.getTextOfLatestToast());
        // After queued work has run, quotaPopup is still null, so the missing agreement stopped
        // registration before it began.
        idle();
        assertNull(create.quotaPopup);
    }

    @Test
    public void takenEmailShowsTheServerMessage() {
        CreateAccountActivity create = start(CreateAccountActivity.class);
        fill(create, "hana@lotsite.example", "other-pass", "other-pass");
        create.binding.agreementCheck.performClick();
        create.binding.next.performClick();
        // The toast shows the server's own text, compared word for word, because hana's email is
        // already registered.
        waitUntil("the refusal", () -> "account already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(create.quotaPopup);
        assertFalse(create.isFinishing());
        // isLogin is read with default false, and a refused registration must leave it that way.
        assertFalse((Boolean) SharedPreferencesUtil.getData("isLogin", false));
    }

    /**
     * All three fields are set on every call, so an empty string clears whatever an earlier fill
     * left.
     */
    private static void fill(CreateAccountActivity create, String name, String password, String confirm) {
        create.binding.nickname.setText(name);
        create.binding.createPassword.setText(password);
        create.binding.affirmPassword.setText(confirm);
    }
}
