/*
 * Reaches the collected posts list by opening the mine tab, tapping its first row, and switching
 * CollectActivity to its second tab. The tests then check a row's controls, open the details
 * screen, and uncollect the post, confirming each change through the collect list API.
 * collectedPosts logs in and sets the inherited token and the posts field, so it must run before
 * waitForCollected or any use of posts. Once a post is uncollected, the test waits until the
 * server count reaches zero before checking the screen.
 */
package com.aw.auction.ui.fragment.dynamic.collect;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.ui.community.CommunityTestCase;
import com.aw.auction.ui.community.details.CommunityDetailsActivity;
import com.aw.auction.ui.main.MainActivity;
import com.aw.auction.ui.main.mine.MineFragment;
import com.aw.auction.ui.mine.collect.CollectActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** C14 my collected posts (CollectActivity's second tab, from the mine tab's "my collections"): opening one, uncollecting it. */
public class CollectDynamicFragmentTest extends CommunityTestCase {

    /**
     * Set by collectedPosts; null until that helper has run.
     */
    private CollectDynamicFragment posts;

    private RecyclerView collectedPosts() {
        // Stores the token in the shared field so later API reads act as the same account that
        // sees the list.
        token = logIn("hana@lotsite.example", "hana-pass-1");
        MainActivity main = start(MainActivity.class);
        tapTab(main, 3);
        // Row 0 of the mine tab's list is the entry that opens CollectActivity.
        row(((MineFragment) main.fragments.get(3)).binding.rvMine, 0).performClick();
        CollectActivity collect = opened(CollectActivity.class);
        ((ViewGroup) collect.binding.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        // Lets pending main-thread work run before the activity's fragment field is read.
        later();
        posts = collect.dynamicFragment;
        RecyclerView list = posts.binding.recyclerView;
        // Exactly one collected post is expected, so every test starts from that single row.
        waitUntil("the collected posts", () -> list.getAdapter().getItemCount() == 1);
        return list;
    }

    private CommunityDetailsActivity opensTheDetails() {
        CommunityDetailsActivity details = opened(CommunityDetailsActivity.class);
        // Comments load after the screen opens, so the checks wait until at least one comment has
        // arrived.
        waitUntil("the comments", () -> !details.commentAdapter.getData().isEmpty());
        assertEquals(503, details.post.getId());
        assertEquals("Bid on this one today.", details.contentView.getText().toString());
        assertEquals("What is the estimate?", details.commentAdapter.getData().get(0).getContent());
        return details;
    }

    /** Waits until hana's collected posts on the server are this many. */
    private void waitForCollected(int count) {
        // Lists type 0 collections, up to 10 on one page, and polls until the number of records
        // equals count.
        waitUntil(count + " collected posts", () -> api("aw-collect/me.list", token,
                "{\"type\":0,\"curpage\":1,\"pagesize\":10}").optJSONObject("data").optJSONArray("records").length() == count);
    }

    @Test
    public void tappingACollectedPostOpensItsDetailsWhereItCanBeUncollected() {
        // Likes post 503 first, so the details screen shows a like count of 1 next to the collect
        // count.
        api("aw-support/supp.create", logIn("hana@lotsite.example", "hana-pass-1"), "{\"bbsId\":503}");
        row(collectedPosts(), 0).performClick();
        CommunityDetailsActivity details = opensTheDetails();
        // a collected, liked post counts at least its own collect and like
        assertEquals("1", details.binding.collect.getText().toString());
        assertEquals("1", details.binding.praise.getText().toString());
        // Tapping collect on the details screen uncollects the post on the server; its label then
        // goes back to the collect word rather than a number.
        details.binding.collect.performClick();
        waitForCollected(0);
        waitUntil("the collect count back to none",
                () -> details.getString(R.string.collect).equals(details.binding.collect.getText().toString()));
        // Tapping praise again unlikes the post; this label falls back to "0", not to a word.
        details.binding.praise.performClick();
        waitUntil("the like count back to none", () -> "0".equals(details.binding.praise.getText().toString()));
    }

    @Test
    public void theRowsControlsHaveWordsAndItsCollectUncollects() {
        RecyclerView list = collectedPosts();
        // The posts list has no listener for a new post, so that control stays hidden.
        assertFalse("no new-post control where nothing listens", posts.binding.tvAdd.isShown());
        View post = row(list, 0);
        assertFalse("no linked item where the row binds none", post.findViewById(R.id.imageView).isShown());
        assertEquals(post.getContext().getString(R.string.like), ((TextView) post.findViewById(R.id.tv_praise)).getText().toString());
        assertEquals(post.getContext().getString(R.string.comment), ((TextView) post.findViewById(R.id.tv_comment)).getText().toString());
        assertEquals(post.getContext().getString(R.string.collect), ((TextView) post.findViewById(R.id.tv_collect)).getText().toString());
        // Uncollecting from the row removes the post on the server, and the row then leaves the
        // list, leaving it empty.
        tap(list, 0, R.id.tv_collect);
        waitForCollected(0);
        waitUntil("the uncollected row gone", () -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void itsCommentButtonOpensTheDetailsToo() {
        // The comment control leads to the same details screen as tapping the row itself.
        tap(collectedPosts(), 0, R.id.tv_comment);
        opensTheDetails();
    }
}
