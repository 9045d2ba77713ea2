package com.aw.auction.ui.fragment.dynamic.collect;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.ui.community.CommunityTestCase;
import com.aw.auction.ui.community.details.CommunityDetailsActivity;
import com.aw.auction.ui.main.MainActivity;
import com.aw.auction.ui.main.mine.MineFragment;
import com.aw.auction.ui.mine.collect.CollectActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** C14 my collected posts (CollectActivity's second tab, from the mine tab's "my collections") and opening one. */
public class CollectDynamicFragmentTest extends CommunityTestCase {

    private RecyclerView collectedPosts() {
        logIn("hana@lotsite.example", "hana-pass-1");
        MainActivity main = start(MainActivity.class);
        tapTab(main, 3);
        row(((MineFragment) main.fragments.get(3)).binding.rvMine, 0).performClick();
        CollectActivity collect = opened(CollectActivity.class);
        ((ViewGroup) collect.binding.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        later();
        RecyclerView list = collect.dynamicFragment.binding.recyclerView;
        waitUntil("the collected posts", () -> list.getAdapter().getItemCount() == 1);
        return list;
    }

    private void opensTheDetails() {
        CommunityDetailsActivity details = opened(CommunityDetailsActivity.class);
        waitUntil("the comments", () -> !details.commentAdapter.getData().isEmpty());
        assertEquals(503, details.post.getId());
        assertEquals("Bid on this one today.", details.contentView.getText().toString());
        assertEquals("What is the estimate?", details.commentAdapter.getData().get(0).getContent());
    }

    @Test
    public void tappingACollectedPostOpensItsDetails() {
        row(collectedPosts(), 0).performClick();
        opensTheDetails();
    }

    @Test
    public void itsCommentButtonOpensTheDetailsToo() {
        tap(collectedPosts(), 0, R.id.tv_comment);
        opensTheDetails();
    }
}
