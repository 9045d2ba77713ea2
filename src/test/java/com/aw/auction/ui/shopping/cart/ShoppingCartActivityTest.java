/*
 * Opens the cart from the shop tab's header and drives it by taps. Results are checked through the
 * state the activity exposes: checkedCount, totalCount, allChecked and each goods item's
 * isIsCheck.
 */
package com.aw.auction.ui.shopping.cart;

import android.view.View;

import com.aw.auction.R;
import com.aw.auction.ui.main.MainTabTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** SH6: the cart from the shop tab's header: selecting a shop, all goods, and edit mode. */
public class ShoppingCartActivityTest extends MainTabTestCase {

    @Test
    public void selectionAndEditModeFollowTheTaps() {
        shopTab(true).binding.flLeft.performClick();
        ShoppingCartActivity cart = opened(ShoppingCartActivity.class);
        // Rows are bound asynchronously, so the test waits until adapter row 1 has its shop
        // checkbox before tapping it.
        waitUntil("the cart rows", () -> cart.adapter.getViewByPosition(1, R.id.iv_shop_check) != null);

        cart.adapter.getViewByPosition(1, R.id.iv_shop_check).performClick();
        // Checking the shop at row 1 selects that shop's goods: two are expected to be checked,
        // including the second goods of cart item 1, while the cart as a whole is not all checked.
        assertEquals(2, cart.checkedCount);
        assertTrue(cart.cartItems.get(1).getGoods().get(1).isIsCheck());
        assertFalse(cart.allChecked);

        cart.binding.allLayout.performClick();
        assertEquals(cart.totalCount, cart.checkedCount);
        assertTrue(cart.allChecked);
        assertTrue(cart.cartItems.get(0).getGoods().get(0).isIsCheck());

        cart.binding.editButton.performClick();
        assertEquals(cart.getString(R.string.complete), cart.binding.editButton.getText().toString());
        assertEquals(View.GONE, cart.binding.submitOrderButton.getVisibility());
        // A second tap leaves edit mode, so the submit button shows again.
        cart.binding.editButton.performClick();
        assertEquals(View.VISIBLE, cart.binding.submitOrderButton.getVisibility());
    }
}
