/*
 * Opens another user's community centre by tapping a post's avatar on the community tab, then
 * checks what it shows. Row 0 of the centre's list is a header with the user's name, counts and
 * follow button, and the posts follow from row 1 on, so adapter data index 0 is row 1. The tests
 * cover paging through an author's posts, the signed-in user's own centre without a follow button,
 * and toggling a like and the follow. Each toggle is checked against the server through the token
 * that communityTab stores.
 */
package com.aw.auction.ui.community.center;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.adapter.DynamicAdapter;
import com.aw.auction.ui.community.CommunityTestCase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** C8 a user's community centre (from a post's avatar) with paging, and hana's own; C4 and C7 there. */
public class CommunityCenterActivityTest extends CommunityTestCase {

    /** hana taps the avatar on this row of the community tab. */
    private RecyclerView centreFromRow(int position) {
        tap(communityTab().binding.recyclerView, position, R.id.iv_head);
        CommunityCenterActivity centre = opened(CommunityCenterActivity.class);
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        // Waits on the adapter's data, which holds only the posts; the header row is not part of
        // getData().
        waitUntil("the user's posts", () -> adapter(list).getData().size() > 0);
        return list;
    }

    private static DynamicAdapter adapter(RecyclerView list) {
        return (DynamicAdapter) list.getAdapter();
    }

    /**
     * Reads a text view from row 0, the header.
     */
    private static String header(RecyclerView list, int id) {
        return ((TextView) row(list, 0).findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAuthorsHeaderAndPostsPageByPage() {
        String kenji = logIn("kenji@lotsite.example", "kenji-pass-2");
        // With the two posts kenji already has, this makes 12: the first page shows 10 and loading
        // more brings in the last 2.
        for (int i = 1; i <= 10; i++) post(kenji, 3, "print " + i);
        RecyclerView list = centreFromRow(1);
        // Waiting on the fan count makes sure the header has loaded before its other fields are
        // read.
        waitUntil("the header", () -> "2".equals(header(list, R.id.tv_fans_number)));
        assertEquals("kenji", header(list, R.id.tv_name));
        assertEquals("0", header(list, R.id.tv_attention_number));
        assertEquals("已关注", header(list, R.id.tv_add_attention));
        assertEquals(10, adapter(list).getData().size());
        // The list sits inside the refresh layout, whose load-more fetches the second page.
        loadMore((SmartRefreshLayout) list.getParent(), () -> adapter(list).getData().size() == 12);
        assertEquals("A blue and white dish from my shelf.", adapter(list).getData().get(11).getContent());
    }

    @Test
    public void ownCentreHasNoFollowButton() {
        post(logIn("hana@lotsite.example", "hana-pass-1"), 1, "my first bowl");
        RecyclerView list = centreFromRow(0);
        // One new post plus one existing one gives 2 in the own centre.
        assertEquals(2, adapter(list).getData().size());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_add_attention).getVisibility());
    }

    @Test
    public void likesARowAndFollowsTheUser() throws Exception {
        RecyclerView list = centreFromRow(1);
        assertEquals("New print in the shop.", adapter(list).getData().get(0).getContent());
        // Row 1 holds data item 0. One tap likes it and shows 1; a second tap takes the like back
        // and the label returns to "点赞".
        tap(list, 1, R.id.tv_praise);
        waitForText(list, 1, R.id.tv_praise, "1");
        tap(list, 1, R.id.tv_praise);
        waitForText(list, 1, R.id.tv_praise, "点赞");
        // Queries the newest post of user 1002, the id that kenjiForHana also uses, as the
        // signed-in token sees it.
        assertEquals(0, api("aw-bbs/bbs.data", token, "{\"userid\":1002,\"curpage\":1,\"pagesize\":1}")
                .getJSONObject("data").getJSONArray("records").getJSONObject(0).getInt("is_support"));

        // The seed data starts with the follow on, so each click flips the label, the fan count
        // and is_fans.
        waitUntil("the header", () -> "已关注".equals(header(list, R.id.tv_add_attention)));
        row(list, 0).findViewById(R.id.tv_add_attention).performClick();
        waitUntil("the unfollow", () -> "关注".equals(header(list, R.id.tv_add_attention)));
        assertEquals("1", header(list, R.id.tv_fans_number));
        assertEquals(0, kenjiForHana().getInt("is_fans"));
        row(list, 0).findViewById(R.id.tv_add_attention).performClick();
        waitUntil("the follow", () -> "已关注".equals(header(list, R.id.tv_add_attention)));
        assertEquals("2", header(list, R.id.tv_fans_number));
        assertEquals(1, kenjiForHana().getInt("is_fans"));
    }

    /**
     * Fetches user 1002's fans record as seen by the stored token; is_fans is 1 while following.
     */
    private JSONObject kenjiForHana() throws Exception {
        return api("aw-fans/user.data", token, "{\"userid\":1002}").getJSONObject("data");
    }
}
