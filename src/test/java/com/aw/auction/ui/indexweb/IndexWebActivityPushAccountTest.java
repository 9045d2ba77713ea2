/*
 * Checks the push library's part in the session by reading its log lines through ShadowLog:
 * registration at app start, binding the account once a login made from a page succeeds, and
 * deleting that account at logout. The page asks for login through its bridge, the login screen's
 * result is fed back to the page, and the bind and delete lines are matched on the account id.
 */
package com.aw.auction.ui.indexweb;

import android.app.Activity;
import android.content.Intent;

import com.aw.auction.PageTestCase;
import com.aw.auction.ui.login.LoginActivity;
import com.aw.auction.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SV10: push registration at start, the push account bound at login on a page and removed at logout. */
public class IndexWebActivityPushAccountTest extends PageTestCase {

    /**
     * Only the message text of each entry logged under the tag, in logging order.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void loginFromAPageBindsThePushAccountAndLogoutRemovesIt() {
        // Registration happens at app start; idle lets it run before its log line is looked for.
        idle();
        assertTrue(logs("TPush").stream().anyMatch(msg -> msg.startsWith("注册")));
        IndexWebActivity page = start(IndexWebActivity.class,
                new Intent(app, IndexWebActivity.class).putExtra("url", "https://api.bidhall.example/view/mine.html"));

        callPage(page.binding.webView, "goLogin");
        ShadowActivity.IntentForResult ask = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), ask.intent.getComponent().getClassName());
        LoginActivity login = login(ask.intent, "kenji@lotsite.example", "kenji-pass-2");
        // The bind log line is checked only after the login result has reached the page.
        shadowOf(page).receiveResult(ask.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(logs("TPush").contains("onSuccess, data:[1002], flag:0"));

        callPage(page.binding.webView, "logOut");
        // Logout clears isLogin asynchronously; the default true keeps the wait going until false
        // has been written.
        waitUntil("the logout reply", () -> !(Boolean) SharedPreferencesUtil.getData("isLogin", true));
        assertTrue(logs("XGPushManager").stream().anyMatch(msg -> msg.startsWith("delAccount 1002")));
    }
}
