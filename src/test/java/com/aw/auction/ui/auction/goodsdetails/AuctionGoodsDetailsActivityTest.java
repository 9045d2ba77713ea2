/*
 * Tests the lot screen opened from the main screen's recommended lots: moving between lots, the
 * lot list, collecting, and bidding. Where the server state matters, assertions read the stub
 * server directly through api() instead of trusting the screen. lotOnServer reads one lot, and
 * myCollectedLots reads the first page of the signed-in user's collected lots with the token that
 * SharedPreferencesUtil holds.
 */
package com.aw.auction.ui.auction.goodsdetails;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.MainScreenTestCase;
import com.aw.auction.R;
import com.aw.auction.WindowViews;
import com.aw.auction.ui.auction.bidresult.BidResultActivity;
import com.aw.auction.utils.SharedPreferencesUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** AU5–AU7 and AU10 on the lot screen, opened from the main screen's recommended lots (group 74, in lot order). */
public class AuctionGoodsDetailsActivityTest extends MainScreenTestCase {
    /**
     * Base address of lot pictures; a lot's picture names start with its id, as in 7401-a.jpg and
     * 7401-b.jpg.
     */
    private static final String PICS = "https://img.lots.example/pic/lot/";

    private static JSONObject lotOnServer(int id) throws JSONException {
        return api("xpai-item/info", null, "{\"id\":" + id + "}").getJSONObject("data");
    }

    private static List<Integer> myCollectedLots() throws JSONException {
        // Asks for type "1" and only page 1 with 10 records, which is enough for the few lots the
        // tests collect.
        JSONArray records = api("aw-collect/me.list", (String) SharedPreferencesUtil.getData("token", ""),
                "{\"type\":\"1\",\"curpage\":1,\"pagesize\":10}").getJSONObject("data").getJSONArray("records");
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < records.length(); i++) ids.add(records.getJSONObject(i).getInt("id"));
        return ids;
    }

    @Test
    public void twoLotsOneAfterTheOtherAndTheLotList() {
        // Index 1 of the recommended row is lot 74-002, the Celadon vase at 30000, with one
        // picture.
        AuctionGoodsDetailsActivity lot = lotScreen(mainScreen(), 1);
        assertTrue(visibleTexts().containsAll(Arrays.asList("Celadon vase", "30000", "74-002",
                lot.getString(R.string.prev_lot), lot.getString(R.string.next_lot), lot.getString(R.string.collect_auction))));
        assertEquals(Arrays.asList(PICS + "7402-a.jpg"), lot.imageUrls);

        // Next and previous load the neighbouring lot in place, so the same activity is checked
        // again after each move.
        WindowViews.tap(R.id.tv_next);
        waitForLot(lot, "Tea bowl");
        assertEquals(Arrays.asList(PICS + "7403-a.jpg"), lot.imageUrls);
        WindowViews.tap(R.id.tv_prev);
        waitForLot(lot, "Celadon vase");

        // rl_current opens the group's lot list, running from Lot74-001 to Lot74-005; row 0 loads
        // lot 7401, which has two pictures.
        WindowViews.tap(R.id.rl_current);
        later();
        assertTrue(visibleTexts().containsAll(Arrays.asList("Lot74-001", "Lot74-005")));
        tapRow(WindowViews.find(R.id.recyclerView), 0);
        waitForLot(lot, "Imari plate");
        assertEquals("7401", lot.goodsId);
        assertEquals(Arrays.asList(PICS + "7401-a.jpg", PICS + "7401-b.jpg"), lot.imageUrls);
    }

    @Test
    public void collectingAndUncollectingReachTheServer() throws JSONException {
        AuctionGoodsDetailsActivity lot = lotScreen(mainScreen(), 0);
        // A lot the user has not collected starts with collectState 0, and a successful collect
        // sets it to 1.
        assertEquals(0, lot.collectState);

        WindowViews.tap(R.id.ll_collect);
        waitUntil("the lot to be collected", () -> lot.collectState == 1);
        // Checked against the server's list as well, so a flag that changed only on screen would
        // not pass.
        assertTrue(myCollectedLots().contains(7401));
        WindowViews.tap(R.id.ll_collect);
        waitUntil("the lot to be uncollected", () -> lot.collectState == 0);
        assertFalse(myCollectedLots().contains(7401));
    }

    @Test
    public void aBidIsCheckedRoundedSentAndRecorded() throws JSONException {
        // Index 2 is lot 7403; its current price on the server is 5500, and the bid box opens
        // prefilled with 5700.
        AuctionGoodsDetailsActivity lot = lotScreen(mainScreen(), 2);
        WindowViews.tap(R.id.tv_bid);
        EditText price = WindowViews.find(R.id.et_bid_price);
        assertEquals("5700", price.getText().toString());

        // 5600 is refused on the device with a toast, and nothing is sent.
        price.setText("5600");
        WindowViews.tap(R.id.tv_bid_price);
        assertEquals("出价必须大于当前价", toast());
        // 5950 is not sent as typed: the first tap rewrites it to 5800, and the server price stays
        // at 5500, showing that nothing was sent yet.
        price.setText("5950");
        WindowViews.tap(R.id.tv_bid_price);
        assertEquals("5800", price.getText().toString());
        assertEquals(5500, lotOnServer(7403).getInt("xpiCurprice"));

        // A second tap on the unchanged 5800 sends it; afterwards the server holds 5800,
        // xpiCurmmid becomes 1001, and the result screen opens.
        WindowViews.tap(R.id.tv_bid_price);
        waitUntil("the bid result", () -> started(BidResultActivity.class) != null);
        JSONObject after = lotOnServer(7403);
        assertEquals(5800, after.getInt("xpiCurprice"));
        assertEquals(1001, after.getInt("xpiCurmmid"));
    }

    @Test
    public void aRefusedBidShowsTheServerMessage() throws JSONException {
        AuctionGoodsDetailsActivity lot = lotScreen(mainScreen(), 3);
        // Another member logs in directly on the server and bids 8400 on lot 7404, so the price
        // the app shows is now out of date.
        String kenji = api("member/login.pw", null, "{\"email\":\"kenji@lotsite.example\",\"password\":\"kenji-pass-2\"}")
                .getJSONObject("data").getString("token");
        api("xpai-item/bid", kenji, "{\"xpai_item_id\":7404,\"price\":8400,\"uid\":1002,\"u_mail\":\"kenji@lotsite.example\"}");

        WindowViews.tap(R.id.tv_bid);
        // Bidding the prefilled amount is refused by the server, whose message is toasted as it
        // stands, and the result screen never opens.
        WindowViews.tap(R.id.tv_bid_price);
        waitUntil("the refusal", () -> "bid must be higher than the current price 8400".equals(toast()));
        assertNull(started(BidResultActivity.class));
    }

    @Test
    public void myCollectedLotsOpenFromTheLot() {
        lotScreen(mainScreen(), 0);
        // tv_collect opens the user's collected lots, where row 0 is lot 7402 and opens a new lot
        // screen with its id as a string extra.
        WindowViews.tap(R.id.tv_collect);
        later();
        waitUntil("my collected lots", () -> visibleTexts().contains("Celadon vase"));
        RecyclerView list = WindowViews.find(R.id.recyclerView);
        tapRow(list, 0);
        Intent next = started(AuctionGoodsDetailsActivity.class);
        assertEquals("7402", next.getStringExtra("id"));
    }
}
