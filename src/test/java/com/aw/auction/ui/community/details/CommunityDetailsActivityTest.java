/*
 * Opens the details of the community tab's second post, whose first comment has one reply, and
 * checks the texts shown and the reply sheet. The bar's like, collect and follow buttons, the
 * likes on a comment and on a reply, and writing a comment and replies are each checked on screen
 * and then on the server. The comment input and the sheet's controls live in separate windows and
 * are reached through WindowViews, not the activity. The token that communityTab stores is the one
 * post501 and comments use, so server flags match the signed-in user.
 */
package com.aw.auction.ui.community.details;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.WindowViews;
import com.aw.auction.ui.community.CommunityTestCase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** C6 a post's details with comments and the reply sheet; C4, C5, C7 on it; C9 comments and replies. */
public class CommunityDetailsActivityTest extends CommunityTestCase {

    /** hana taps the second post of the community tab (kenji's, with a comment and its reply). */
    private CommunityDetailsActivity details() {
        RecyclerView list = communityTab().binding.recyclerView;
        // Tapping the row itself, not one of its child views, opens the details screen.
        row(list, 1).performClick();
        CommunityDetailsActivity details = opened(CommunityDetailsActivity.class);
        // The screen counts as loaded once the comment adapter has data.
        waitUntil("the comments", () -> !details.commentAdapter.getData().isEmpty());
        return details;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsThePostCommentsAndTheReplySheet() {
        CommunityDetailsActivity details = details();
        assertTrue(visibleTexts().containsAll(java.util.List.of("A blue and white dish from my shelf.", "kenji",
                "Lovely colour.", "1条回复>", "已关注", "2")));

        // Comment data index 0 sits at row 1 of the comment list; its reply link opens the bottom
        // sheet with that comment's replies.
        tap(details.binding.recyclerView, 1, R.id.tv_reply);
        waitUntil("the reply sheet", () -> details.bottomSheetDialog != null && details.bottomSheetDialog.isShowing());
        assertTrue(visibleTexts().containsAll(java.util.List.of("回复(1)", "Lovely colour.", "Thanks!")));
    }

    @Test
    public void likesCollectsAndFollowsFromTheBar() throws Exception {
        CommunityDetailsActivity details = details();
        // The post starts liked with 2 likes, so the first click takes the like back to 1 and the
        // second brings it back to 2.
        details.binding.praise.performClick();
        waitUntil("the like taken back", () -> "1".equals(text(details.binding.praise)));
        assertEquals(0, post501().getInt("is_support"));
        details.binding.praise.performClick();
        waitUntil("the like", () -> "2".equals(text(details.binding.praise)));

        // Collect starts off: clicking shows the count 1, and clicking again brings back the plain
        // "收藏" label.
        details.binding.collect.performClick();
        waitUntil("the collect", () -> "1".equals(text(details.binding.collect)));
        assertEquals(1, post501().getInt("is_collect"));
        details.binding.collect.performClick();
        waitUntil("the collect taken back", () -> "收藏".equals(text(details.binding.collect)));

        // Follow starts on; each click flips the label and the server's is_fans for the post.
        details.binding.attention.performClick();
        waitUntil("the unfollow", () -> "关注".equals(text(details.binding.attention)));
        assertEquals(0, post501().getInt("is_fans"));
        details.binding.attention.performClick();
        waitUntil("the follow", () -> "已关注".equals(text(details.binding.attention)));
        assertEquals(1, post501().getInt("is_fans"));
    }

    @Test
    public void likesACommentAndAReplyByTheirOwnIds() throws Exception {
        CommunityDetailsActivity details = details();
        RecyclerView comments = details.binding.recyclerView;
        // Liking the first comment raises its count from 1 to 2 and sets its is_support in the
        // top-level list.
        tap(comments, 1, R.id.ll_praise);
        waitForText(comments, 1, R.id.tv_praise, "2");
        assertEquals(1, comments(0).getJSONObject(0).getInt("is_support"));

        tap(comments, 1, R.id.tv_reply);
        waitUntil("the reply sheet", () -> details.bottomSheetDialog != null && details.bottomSheetDialog.isShowing());
        // Replies have their own like view, ll_praise_2. Liking and unliking the first reply
        // changes only the reply's flag under parent 801, while the comment's suppcount stays 2.
        tap(details.replyRecyclerView, 0, R.id.ll_praise_2);
        waitForText(details.replyRecyclerView, 0, R.id.tv_praise, "1");
        assertEquals(1, comments(801).getJSONObject(0).getInt("is_support"));
        tap(details.replyRecyclerView, 0, R.id.ll_praise_2);
        // A reply with no likes shows an empty count, not 0.
        waitForText(details.replyRecyclerView, 0, R.id.tv_praise, "");
        assertEquals(0, comments(801).getJSONObject(0).getInt("is_support"));
        assertEquals(2, comments(0).getJSONObject(0).getInt("suppcount"));
    }

    @Test
    public void writesACommentAReplyAndAReplyInTheSheet() throws Exception {
        CommunityDetailsActivity details = details();
        details.binding.comment.performClick();
        idle();
        // Sending an empty input is refused with a toast.
        WindowViews.tap(R.id.tv_send);
        assertEquals("请输入评论信息", ShadowToast.getTextOfLatestToast());
        send("Nice glaze");
        waitUntil("the new comment", () -> details.commentAdapter.getData().size() == 2);
        assertEquals("Nice glaze", comments(0).getJSONObject(1).getString("content"));

        // Tapping the comment row, rather than its reply link, aims the input at that comment; the
        // reply raises its subcount from 1 to 2.
        row(details.binding.recyclerView, 1).performClick();
        idle();
        send("Agreed");
        waitUntil("the reply", () -> details.commentAdapter.getData().get(0).getSubcount() == 2);

        tap(details.binding.recyclerView, 1, R.id.tv_reply);
        waitUntil("the reply sheet", () -> details.bottomSheetDialog != null && details.bottomSheetDialog.isShowing());
        // tv_comment inside the sheet opens the input for one more reply. The sheet then reloads
        // with 3 replies, and the server lists 3 under comment 801.
        WindowViews.tap(R.id.tv_comment);
        idle();
        send("Me too");
        waitUntil("the sheet reloaded", () -> details.replyAdapter.getData().size() == 3);
        assertEquals("Me too", details.replyAdapter.getData().get(2).getContent());
        assertEquals(3, comments(801).length());
    }

    /**
     * Fills the input and presses send; both are in the input's own window.
     */
    private static void send(String text) {
        EditText input = WindowViews.find(R.id.et_comment);
        input.setText(text);
        WindowViews.tap(R.id.tv_send);
    }

    /**
     * Record 1 of category 1's first page is the post that details() opens; its flags are as the
     * stored token sees them.
     */
    private JSONObject post501() throws Exception {
        JSONArray posts = api("aw-bbs/bbs.data", token, "{\"categoryId\":1,\"curpage\":1,\"pagesize\":10}")
                .getJSONObject("data").getJSONArray("records");
        return posts.getJSONObject(1);
    }

    /**
     * Lists the comments of post 501 under a parent: 0 gives the top-level comments, and a comment
     * id such as 801 gives its replies.
     */
    private JSONArray comments(int parent) throws Exception {
        return api("aw-comment/comm.data", token, "{\"bbsid\":501,\"commentid\":" + parent + ",\"curpage\":1,\"pagesize\":10}")
                .getJSONObject("data").getJSONArray("records");
    }
}
