/*
 * Reaches the live room the way a user does, from the shop tab's featured-shops header through the
 * first shop's button, then tests the room's chat input. The room's message adapter is created
 * later, so the test waits for it before using the chat controls.
 */
package com.aw.auction.ui.live;

import com.aw.auction.R;
import com.aw.auction.ui.main.MainTabTestCase;
import com.aw.auction.ui.shopping.selectionshops.SelectionShopsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** SH7: the live room a featured shop opens, and its chat. */
public class LiveActivityTest extends MainTabTestCase {

    @Test
    public void chatRefusesEmptyTextAndAddsTwoMessages() {
        shopTab(true).binding.header.rlShops.performClick();
        SelectionShopsActivity shops = opened(SelectionShopsActivity.class);
        // The shop list loads later; waiting for the first row's button avoids clicking before it
        // exists.
        waitUntil("the shops", () -> shops.adapter.getViewByPosition(0, R.id.tv_attention_statue) != null);
        shops.adapter.getViewByPosition(0, R.id.tv_attention_statue).performClick();
        LiveActivity live = opened(LiveActivity.class);
        waitUntil("the room", () -> live.liveMessageAdapter != null);

        // Sending with an empty input only shows a toast and adds no message.
        live.publicChatIcon.performClick();
        live.sendInputText.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        // The second text has spaces around it; it is stored trimmed, with the sender's name and a
        // colon in front, and the input is cleared after each send.
        for (String text : List.of("hello", " nice piece ")) {
            live.inputEditText.setText(text);
            live.sendInputText.performClick();
        }
        List<String> messages = live.liveMessageAdapter.getData();
        // Only the last two entries are compared, since the room may already hold other messages.
        assertEquals(List.of("Johnny: hello", "Johnny: nice piece"), messages.subList(messages.size() - 2, messages.size()));
        assertEquals("", live.inputEditText.getText().toString());
    }
}
