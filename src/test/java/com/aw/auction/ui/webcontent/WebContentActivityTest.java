/*
 * Checks the policy page opened from the login screen's notice text. With the language set to
 * English, the notice's second link opens the web content screen. That screen is titled with the
 * privacy label, and its web view loads the policy page for that language. Back finishes it.
 */
package com.aw.auction.ui.webcontent;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.aw.auction.AppTestCase;
import com.aw.auction.R;
import com.aw.auction.ui.login.LoginActivity;
import com.aw.auction.utils.SharedPreferencesUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ME10: a terms page opened from a link, with its title, in the user's language; back closes it. */
public class WebContentActivityTest extends AppTestCase {

    @Test
    public void privacyLinkOpensThePolicyPageInTheUsersLanguage() {
        // The language is saved before the login screen starts, so the link it builds already uses
        // English.
        SharedPreferencesUtil.putData("language", "en");
        LoginActivity login = start(LoginActivity.class);
        TextView tip = login.binding.tvTip;
        Spanned text = (Spanned) tip.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The second clickable span of the notice is the privacy link.
        links[1].onClick(tip);

        Intent intent = started(WebContentActivity.class);
        WebContentActivity page = start(WebContentActivity.class, intent);
        assertEquals(login.getString(R.string.privacy_tips_key2), page.binding.tvTitle.getText().toString());
        assertEquals("https://api.bidhall.example//view/Auction/theRules.html?id=7&p=2",
                shadowOf(page.binding.webView).getLastLoadedUrl());

        page.binding.ivBack.performClick();
        assertTrue(page.isFinishing());
    }
}
