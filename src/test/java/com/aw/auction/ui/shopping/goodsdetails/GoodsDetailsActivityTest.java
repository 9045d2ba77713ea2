/*
 * Opens a product from the shop tab through the inherited product helper. It checks the product's
 * details, the list of the shop's other products leading to a second product and to the shop, and
 * collecting. The collect state is read from the drawable resource the icon was created from. It
 * is then confirmed on the server by collectedProducts, which posts to "aw-collect/me.list" with
 * the stored token and counts the returned records.
 */
package com.aw.auction.ui.shopping.goodsdetails;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.ui.main.MainTabTestCase;
import com.aw.auction.ui.shopping.home.ShopHomeActivity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SH2 and SH3: a product from the shop tab, its shop's other products and the shop, and collecting it. */
public class GoodsDetailsActivityTest extends MainTabTestCase {

    @Test
    public void productShowsDetailsAndLeadsToMoreProductsAndItsShop() {
        GoodsDetailsActivity dish = product(true, 0, 0);
        waitUntil("the product", () -> visibleTexts().containsAll(List.of("Blue dish Hand painted dish", "6500", "Kiln House")));
        // The banner's real count excludes any looping copies; this product has exactly one image.
        assertEquals(1, ((Banner<?, ?>) dish.findViewById(R.id.banner)).getRealCount());
        RecyclerView more = dish.findViewById(R.id.goods_list);
        // Scrolling binds the later rows, so their texts become visible to the wait below.
        more.scrollToPosition(3);
        waitUntil("the shop's other products", () -> visibleTexts().containsAll(List.of("Tea caddy", "Rice bowl")));

        tapRow(more, 2);
        GoodsDetailsActivity caddy = opened(GoodsDetailsActivity.class);
        waitUntil("the second product", () -> visibleTexts().containsAll(List.of("Tea caddy Lacquered tea caddy", "9800")));

        assertTrue(visibleTexts().contains(caddy.getString(R.string.into_shop)));
        caddy.findViewById(R.id.tv_into_shop).performClick();
        // The shop id "21" comes from the stub's product data for the tea caddy.
        assertEquals("21", started(ShopHomeActivity.class).getStringExtra("id"));
    }

    @Test
    public void collectAndUncollectReachTheServer() {
        GoodsDetailsActivity dish = product(true, 0, 0);
        ImageView icon = dish.findViewById(R.id.collect_icon);
        // In the stub account the product starts out collected, so the first tap uncollects it.
        waitUntil("the collected state", () -> icon(icon) == R.drawable.ic_auction_goods_details_collect);

        dish.findViewById(R.id.ll_collect).performClick();
        waitUntil("uncollected", () -> icon(icon) == R.drawable.ic_collect_n);
        // Counting the server's list confirms the change was stored there, not only shown by the
        // icon.
        assertEquals(0, collectedProducts());

        dish.findViewById(R.id.ll_collect).performClick();
        waitUntil("collected", () -> icon(icon) == R.drawable.ic_auction_goods_details_collect);
        assertEquals(1, collectedProducts());
    }

    @Test
    public void collectSignedOutShowsTheServersRefusal() {
        GoodsDetailsActivity dish = product(false, 0, 0);
        waitUntil("the product", () -> visibleTexts().contains("Blue dish Hand painted dish"));
        dish.findViewById(R.id.ll_collect).performClick();
        waitUntil("the refusal", () -> "please log in".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the icon stays in the uncollected state.
        assertEquals(R.drawable.ic_collect_n, icon(dish.findViewById(R.id.collect_icon)));
    }

    private static int icon(ImageView view) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, which lets the
        // icon be compared with R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static int collectedProducts() {
        String token = (String) SharedPreferencesUtil.getData("token", "");
        try {
            // Only the first page of up to ten records is counted, which is enough for the single
            // product collected here.
            return api("aw-collect/me.list", token, "{\"type\":\"3\",\"curpage\":1,\"pagesize\":10}")
                    .getJSONObject("data").getJSONArray("records").length();
        } catch (org.json.JSONException e) {
            // A malformed reply becomes an assertion failure, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }
}
