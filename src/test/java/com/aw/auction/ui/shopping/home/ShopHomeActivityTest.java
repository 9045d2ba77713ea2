/*
 * Robolectric test of ShopHomeActivity for two shops, each reached from the first product of a
 * shop-tab category through "into shop". For the first shop, it checks the header values, the
 * default product order, the newest and price sort tabs with the type each one sets, and that
 * loading more adds nothing. For the second shop, it checks its single product, its unfollowed
 * state and zero fans.
 */
package com.aw.auction.ui.shopping.home;

import android.view.ViewGroup;
import android.widget.TextView;

import com.aw.auction.R;
import com.aw.auction.entity.GoodDetailsListEntity;
import com.aw.auction.ui.main.MainTabTestCase;
import com.aw.auction.ui.shopping.goodsdetails.GoodsDetailsActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** SH4: two shops reached from their products' "into shop", their sort tabs (newest, price, sales) and paging. */
public class ShopHomeActivityTest extends MainTabTestCase {

    @Test
    public void twoShopsShowTheirHeadersSortTabsAndPages() {
        ShopHomeActivity kiln = shopOf(0);
        waitUntil("the shop", () -> "Kiln House".equals(kiln.binding.shopHeader.tvShopName.getText().toString()));
        assertEquals(kiln.getString(R.string.followed), kiln.binding.shopHeader.tvFollow.getText().toString());
        // Header values are compared as displayed text, so formatting changes such as grouping
        // separators break these checks.
        assertEquals("100000", kiln.binding.shopHeader.tvSafeMoney.getText().toString());
        assertEquals("4.8", kiln.binding.shopHeader.tvShopScore.getText().toString());
        assertEquals("1", kiln.binding.shopHeader.tvFansCount.getText().toString());
        waitUntil("its products", () -> names(kiln).equals(List.of("Blue dish", "Tea caddy", "Rice bowl")));

        ((ViewGroup) kiln.binding.sortBar.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        // Tab child 1 sets type "1". In StubBackend.listProducts, type 1 sorts by indate
        // descending, which gives this reversed order.
        waitUntil("the newest first", () -> names(kiln).equals(List.of("Rice bowl", "Tea caddy", "Blue dish")));
        assertEquals("1", kiln.getType());

        // Waits until the second page has been requested and finished. The adapter must still hold
        // three items, so that page added no records to the three already shown.
        loadMore(kiln.binding.smartRefreshLayout, () -> kiln.page == 2 && !kiln.loadingMore);
        assertEquals(3, kiln.adapter.getData().size());

        ((ViewGroup) kiln.binding.sortBar.tabLayout.getChildAt(0)).getChildAt(3).performClick();
        // Type "3" sorts by price ascending in the stub. Type "2", set next, is not sorted there,
        // so only the type is checked for it.
        waitUntil("the cheapest first", () -> names(kiln).equals(List.of("Rice bowl", "Blue dish", "Tea caddy")));
        assertEquals("3", kiln.getType());
        ((ViewGroup) kiln.binding.sortBar.tabLayout.getChildAt(0)).getChildAt(2).performClick();
        assertEquals("2", kiln.getType());

        ShopHomeActivity prints = shopOf(1);
        waitUntil("the other shop", () -> "Paper Lantern Prints".equals(prints.binding.shopHeader.tvShopName.getText().toString()));
        waitUntil("its product", () -> names(prints).equals(List.of("Woodblock print")));
        assertEquals(prints.getString(R.string.add_attention), prints.binding.shopHeader.tvFollow.getText().toString());
        // The stub counts fans from "shop" collections, so this shop must have no such collection
        // in the data the test runs against.
        assertEquals("0", prints.binding.shopHeader.tvFansCount.getText().toString());
    }

    /** The shop of the first product of this shop-tab category, through the product's "into shop". */
    private ShopHomeActivity shopOf(int category) {
        GoodsDetailsActivity product = product(true, category, 0);
        // Waits for the product's shop name so that "into shop" is clicked only after the product
        // details have loaded.
        waitUntil("the product's shop", () -> ((TextView) product.findViewById(R.id.tv_shop_name)).length() > 0);
        product.findViewById(R.id.tv_into_shop).performClick();
        return opened(ShopHomeActivity.class);
    }

    private static List<String> names(ShopHomeActivity shop) {
        List<String> names = new ArrayList<>();
        // Keeps the adapter's order, so the list comparisons above check order as well as content.
        for (GoodDetailsListEntity.DataBean.RecordsBean item : shop.adapter.getData()) names.add(item.getProductName());
        return names;
    }
}
