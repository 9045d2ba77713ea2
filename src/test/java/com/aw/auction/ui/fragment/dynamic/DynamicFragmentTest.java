/*
 * Drives the community tab's post list against the test server and checks it both on screen and on
 * the server. Each test builds the tab through communityTab() and reads its adapter data, its rows
 * and its refresh layout. The last two tests tap the like, collect and follow controls on row 0,
 * then read the result back through the API with firstPost and meiForHana. Those helpers use the
 * inherited token, so they report flags as that account sees them.
 */
package com.aw.auction.ui.fragment.dynamic;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.ui.community.CommunityTestCase;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** MainActivity's community tab: C3 posts of the first category page by page with their linked items, and C4, C5, C7 on its rows. */
public class DynamicFragmentTest extends CommunityTestCase {

    @Test
    public void showsTheFirstCategoryPageByPage() {
        String kenji = logIn("kenji@lotsite.example", "kenji-pass-2");
        // Ten new posts go into category 1 and one into category 2; the first page holds exactly
        // the ten, so the category-2 post is filtered out.
        for (int i = 1; i <= 10; i++) post(kenji, 1, "post " + i);
        post(kenji, 2, "another category");
        DynamicFragment tab = communityTab();
        assertEquals(10, tab.adapter.getData().size());
        // Newest first: the last post written, "post 10", sits at index 0.
        assertEquals("post 10", tab.adapter.getData().get(0).getContent());
        assertFalse("a text post links no item", row(tab.binding.recyclerView, 0).findViewById(R.id.imageView).isShown());
        // the list sits in the refresh layout, and the new-post control is shown
        assertTrue(visibleTexts().contains(tab.getString(R.string.issue_publish)));
        // That message would appear as text if the refresh layout had found no list to wrap.
        assertFalse(visibleTexts().toString().contains("The content view in SmartRefreshLayout is empty"));

        // The next page adds two older category-1 posts already on the server, so the list grows
        // from 10 to 12 and index 11 is the oldest of them.
        loadMore(tab.binding.refreshLayout, () -> tab.adapter.getData().size() == 12);
        assertEquals("A blue and white dish from my shelf.", tab.adapter.getData().get(11).getContent());
    }

    @Test
    public void onlyAPostWithALinkedItemShowsIt() {
        // With no posts added here, row 0 is a post that links an item and row 1 is a plain one.
        RecyclerView list = communityTab().binding.recyclerView;
        View lot = row(list, 0);
        // The item name is shown after a prefix taken from a string resource, so the expected text
        // joins the two.
        assertEquals(list.getContext().getString(R.string.bbs_good_prefix_2) + "Imari plate",
                ((TextView) lot.findViewById(R.id.tv_good_name)).getText().toString());
        assertTrue(lot.findViewById(R.id.imageView).isShown());
        View plain = row(list, 1);
        assertFalse(plain.findViewById(R.id.imageView).isShown());
        assertFalse(plain.findViewById(R.id.tv_good_name).isShown());
    }

    @Test
    public void likesAndCollectsAPostInTheList() throws Exception {
        RecyclerView list = communityTab().binding.recyclerView;
        // Like toggles: the first tap shows a count of 1 and sets is_support to 1; the second tap
        // puts back the plain label and sets it to 0.
        tap(list, 0, R.id.tv_praise);
        waitForText(list, 0, R.id.tv_praise, "1");
        assertEquals(1, firstPost().getInt("is_support"));
        tap(list, 0, R.id.tv_praise);
        waitForText(list, 0, R.id.tv_praise, "点赞");
        assertEquals(0, firstPost().getInt("is_support"));

        // This post starts collected, so here the first tap uncollects (is_collect 0) and the
        // second collects it again (is_collect 1).
        tap(list, 0, R.id.tv_collect);
        waitForText(list, 0, R.id.tv_collect, "收藏");
        assertEquals(0, firstPost().getInt("is_collect"));
        tap(list, 0, R.id.tv_collect);
        waitForText(list, 0, R.id.tv_collect, "1");
        assertEquals(1, firstPost().getInt("is_collect"));
    }

    @Test
    public void followsAndUnfollowsTheAuthor() throws Exception {
        DynamicFragment tab = communityTab();
        RecyclerView list = tab.binding.recyclerView;
        // Row 0's author is the user whose fan record meiForHana reads, so following from this row
        // changes that record.
        assertEquals("mei", tab.adapter.getData().get(0).getCreateUser());
        tap(list, 0, R.id.tv_attention);
        waitForText(list, 0, R.id.tv_attention, "已关注");
        assertEquals(1, meiForHana().getInt("is_fans"));
        tap(list, 0, R.id.tv_attention);
        waitForText(list, 0, R.id.tv_attention, "关注");
        assertEquals(0, meiForHana().getInt("is_fans"));
    }

    /**
     * A page size of 1 in category 1 returns only the newest post, which is the one shown in row
     * 0.
     */
    private JSONObject firstPost() throws Exception {
        return api("aw-bbs/bbs.data", token, "{\"categoryId\":1,\"curpage\":1,\"pagesize\":1}")
                .getJSONObject("data").getJSONArray("records").getJSONObject(0);
    }

    /**
     * Reads the fan record of userid 1003 as the token's account sees it; is_fans is 1 while that
     * account follows the user and 0 otherwise.
     */
    private JSONObject meiForHana() throws Exception {
        return api("aw-fans/user.data", token, "{\"userid\":1003}").getJSONObject("data");
    }
}
