/*
 * Opens shop orders from the mine tab, with five pages on a pager linked to a tab strip, and waits
 * for the first page's ten orders. It checks the link both ways: a tab tap moves the pager, and
 * moving the pager moves the selected tab. It then opens an order's details and copies the order
 * number to the clipboard.
 */
package com.aw.auction.ui.mine.shoporder;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;

import com.aw.auction.ui.main.MainTabTestCase;
import com.aw.auction.ui.mine.shoporder.list.OrderListFragment;
import com.aw.auction.ui.order.details.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** MI9: shop orders from the mine tab (pages joined to their pager and named on its tab strip), an order's details and copying its number. */
public class ShopOrderActivityTest extends MainTabTestCase {

    @Test
    public void ordersShowAndAnOrdersNumberIsCopied() {
        ShopOrderActivity orders = fromMine(false, 1, ShopOrderActivity.class);
        assertEquals(5, orders.binding.viewPager.getAdapter().getItemCount());
        OrderListFragment all = (OrderListFragment) orders.fragments.get(0);
        // adapter stays null until the page builds it, so it is checked before its data is read.
        waitUntil("the orders", () -> all.adapter != null && all.adapter.getData().size() == 10);
        assertTrue(visibleTexts().containsAll(orders.titles));
        ((ViewGroup) orders.binding.tabLayout.getChildAt(0)).getChildAt(2).performClick();
        assertEquals(2, orders.binding.viewPager.getCurrentItem());
        // Moving the pager without animation must bring the tab strip back to tab 0.
        orders.binding.viewPager.setCurrentItem(0, false);
        assertEquals(0, orders.binding.tabLayout.getCurrentTab());
        // The selected title's colour differs from the indicator's, since the title is drawn over
        // the indicator block.
        assertNotEquals(orders.binding.tabLayout.getIndicatorColor(), orders.binding.tabLayout.getTitleView(0).getCurrentTextColor());

        tapRow(all.binding.recyclerView, 0);
        OrderDetailsActivity details = opened(OrderDetailsActivity.class);
        details.binding.tvCopy.performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must match the order number shown on the details screen.
        assertEquals(details.binding.tvOrderNumber.getText().toString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
