/*
 * Opens the shop tab signed in and checks its three category pages. The first page's products
 * appear, and a tap on the tab strip switches to the second page. Paging past that page's last
 * product adds nothing, and tapping a product starts the details screen with the product's ids.
 */
package com.aw.auction.ui.main.shopping;

import android.content.Intent;
import android.view.ViewGroup;

import com.aw.auction.ui.fragment.shoppinglist.ShoppingListFragment;
import com.aw.auction.ui.main.MainTabTestCase;
import com.aw.auction.ui.shopping.goodsdetails.GoodsDetailsActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** SH1: the shop tab's category pages (joined to its pager and named on its tab strip), their products, paging and a product tap. */
public class ShoppingFragmentTest extends MainTabTestCase {

    @Test
    public void categoryPagesShowTheirProductsPageOnAndOpenAProduct() {
        ShoppingFragment shop = (ShoppingFragment) main(1, true).fragments.get(1);
        // Waiting for a first-page product ensures the categories and their first page have loaded
        // before anything is checked.
        waitUntil("the first category's products", () -> visibleTexts().contains("Blue dish"));
        assertEquals(List.of("Ceramics", "Prints", "Tea"), shop.categoryTitles);
        assertEquals(3, shop.binding.viewPager.getAdapter().getItemCount());
        assertTrue(visibleTexts().containsAll(List.of("Rice bowl", "6500")));
        // The second category's product is absent while the first page is on screen.
        assertFalse(visibleTexts().contains("Woodblock print"));

        assertTrue(visibleTexts().containsAll(shop.categoryTitles));
        ((ViewGroup) shop.binding.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        // the selected title is drawn on the indicator block
        assertNotEquals(shop.binding.tabLayout.getIndicatorColor(),
                shop.binding.tabLayout.getTitleView(1).getCurrentTextColor());
        // Switching shows the second category's products and hides the first category's.
        waitUntil("the second category's products", () -> visibleTexts().contains("Woodblock print"));
        assertFalse(visibleTexts().contains("Blue dish"));

        ShoppingListFragment prints = (ShoppingListFragment) shop.pages.get(1);
        // loadMore pulls up until the second page has been requested and finished; noMoreData
        // being set and the count staying at 1 mean that page was empty.
        loadMore(prints.binding.smartRefreshLayout, () -> prints.curPage == 2 && !prints.loadingMore);
        assertTrue(prints.noMoreData);
        assertEquals(1, prints.adapter.getData().size());

        tapRow(prints.binding.recyclerView, 0);
        Intent product = started(GoodsDetailsActivity.class);
        // Both ids are passed as strings: goodId for the product, and id as a second key.
        assertEquals("3001", product.getStringExtra("goodId"));
        assertEquals("22", product.getStringExtra("id"));
    }
}
