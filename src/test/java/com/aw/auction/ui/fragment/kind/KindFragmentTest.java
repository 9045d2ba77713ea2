/*
 * Walks from the main screen to the mine tab, then to CollectActivity's first tab, and waits for
 * its single collected lot. It then taps that lot and checks that the lot details activity was
 * started with the lot's id as a string extra named "id".
 */
package com.aw.auction.ui.fragment.kind;

import com.aw.auction.MainScreenTestCase;
import com.aw.auction.ui.auction.goodsdetails.AuctionGoodsDetailsActivity;
import com.aw.auction.ui.main.MainActivity;
import com.aw.auction.ui.main.mine.MineFragment;
import com.aw.auction.ui.mine.collect.CollectActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** AU14: my collected lots (mine tab, my collections, first tab) open the lot that was tapped. */
public class KindFragmentTest extends MainScreenTestCase {

    @Test
    public void aCollectedLotOpensItsScreen() {
        MainActivity main = mainScreen();
        tapTab(main, 3);
        tapRow(((MineFragment) main.fragments.get(3)).binding.rvMine, 0);
        CollectActivity collections = opened(CollectActivity.class);
        // Lets pending work run so the collections fragment and its adapter exist before they are
        // polled.
        later();
        waitUntil("my collected lots", () -> collections.kindFragment.adapter.getData().size() == 1);

        tapRow(collections.kindFragment.binding.recyclerView, 0);
        // The id goes across as a string extra, so it is compared as text.
        assertEquals("7402", started(AuctionGoodsDetailsActivity.class).getStringExtra("id"));
    }
}
