/*
 * Reaches the message centre through the shop tab's message icon while hana is signed in. One test
 * has kenji act first through api calls, so the counts reflect what another user did. Another
 * opens the fans, comment and like lists from the header. The last opens the station letter from
 * the centre's list, taps its three common questions and sends a message.
 */
package com.aw.auction.ui.messagecenter;

import android.view.inputmethod.EditorInfo;

import com.aw.auction.R;
import com.aw.auction.ui.main.MainTabTestCase;
import com.aw.auction.ui.messagecenter.comment.CommentRevertActivity;
import com.aw.auction.ui.messagecenter.fans.FansActivity;
import com.aw.auction.ui.messagecenter.favour.FavourActivity;
import com.aw.auction.ui.messagecenter.stationletter.StationLetterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** M2–M4: the message centre from the shop tab, its counts, its three lists and the station letter. */
public class MessageCenterActivityTest extends MainTabTestCase {

    /**
     * shopTab(true) signs hana in, so the centre shows her messages.
     */
    private MessageCenterActivity centre() {
        shopTab(true).binding.ivMessage.performClick();
        return opened(MessageCenterActivity.class);
    }

    @Test
    public void countsShowWhatOthersDidToTheUser() {
        // logIn returns the string that api needs to make each call as kenji.
        String kenji = logIn("kenji@lotsite.example", "kenji-pass-2");
        api("aw-fans/create", kenji, "{\"create_user_id\":1001}");
        api("aw-comment/comm.create", kenji, "{\"bbsId\":502,\"content\":\"Lovely\"}");
        api("aw-support/supp.create", kenji, "{\"bbsId\":502}");
        api("aw-collect/create", kenji, "{\"bbsId\":502}");

        MessageCenterActivity centre = centre();
        // The fans count is awaited until its text is non-empty before any count is read.
        waitUntil("the counts", () -> centre.fansView.length() > 0);
        assertEquals("1", centre.fansView.getText().toString());
        assertEquals("1", centre.commentView.getText().toString());
        // The collect count shows 2 after kenji made one support and one collect.
        assertEquals("2", centre.collectView.getText().toString());
    }

    @Test
    public void headerOpensFansCommentAndLikeLists() {
        MessageCenterActivity centre = centre();
        assertTrue(visibleTexts().containsAll(List.of(centre.getString(R.string.comment), centre.getString(R.string.fans),
                centre.getString(R.string.like))));
        // The centre still exists while an opened list sits on top, so each header view can be
        // clicked in turn.
        centre.findViewById(R.id.ll_fans).performClick();
        opened(FansActivity.class);
        assertTrue(visibleTexts().containsAll(List.of("Suger敏", "7天前关注了你")));

        centre.findViewById(R.id.ll_comment).performClick();
        assertEquals(3, opened(CommentRevertActivity.class).adapter.getData().size());
        centre.findViewById(R.id.ll_favour).performClick();
        assertEquals(3, opened(FavourActivity.class).adapter.getData().size());
        assertTrue(visibleTexts().contains("凤凰花开的路口"));
    }

    @Test
    public void stationLetterAnswersItsFaqAndSends() {
        MessageCenterActivity centre = centre();
        // Row 1 of the centre's list opens the station letter.
        tapRow(centre.binding.recyclerView, 1);
        StationLetterActivity letter = opened(StationLetterActivity.class);

        int[] entries = {R.id.tv_common_info_1, R.id.tv_common_info_2, R.id.tv_common_info_3};
        int[] words = {R.string.common_info_1, R.string.common_info_2, R.string.common_info_3};
        // Each common question is shown on the screen, and tapping it toasts the same text.
        for (int i = 0; i < 3; i++) {
            assertTrue(visibleTexts().contains(letter.getString(words[i])));
            letter.findViewById(entries[i]).performClick();
            assertEquals(letter.getString(words[i]), ShadowToast.getTextOfLatestToast());
        }

        letter.binding.editText.setText(" I have paid ");
        // Sending through the keyboard action toasts the message with its surrounding spaces
        // trimmed.
        letter.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("I have paid", ShadowToast.getTextOfLatestToast());
    }
}
