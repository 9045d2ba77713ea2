/*
 * Checks the shop tab's featured-shops entry. The header shows both of its labels, and tapping it
 * opens the shop list. Each row's button reflects whether the signed-in user follows that shop,
 * and loading a second page leaves the list at two shops.
 */
package com.aw.auction.ui.shopping.selectionshops;

import android.widget.TextView;

import com.aw.auction.R;
import com.aw.auction.ui.main.MainTabTestCase;
import com.aw.auction.ui.main.shopping.ShoppingFragment;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** SH5: the featured shops from the shop tab's header, with the signed-in user's follow state, and paging. */
public class SelectionShopsActivityTest extends MainTabTestCase {

    @Test
    public void featuredShopsShowAndPageOn() {
        ShoppingFragment tab = shopTab(true);
        assertTrue(visibleTexts().containsAll(List.of(tab.getString(R.string.selection_shops), tab.getString(R.string.shop_home))));
        tab.binding.header.rlShops.performClick();
        SelectionShopsActivity shops = opened(SelectionShopsActivity.class);
        waitUntil("the shops", () -> visibleTexts().containsAll(List.of("Kiln House", "Paper Lantern Prints")));
        // The first row's shop is one the signed-in user already follows. The second is not, so
        // its button offers to follow.
        assertEquals(shops.getString(R.string.followed), label(shops, 0));
        assertEquals(shops.getString(R.string.add_attention), label(shops, 1));

        loadMore(shops.binding.smartRefreshLayout, () -> shops.page == 2 && !shops.loadingMore);
        // Page 2 brings no further shops, so the list still holds only the two from page 1.
        assertEquals(2, shops.adapter.getData().size());
    }

    private static String label(SelectionShopsActivity shops, int row) {
        return ((TextView) shops.adapter.getViewByPosition(row, R.id.tv_attention_statue)).getText().toString();
    }
}
