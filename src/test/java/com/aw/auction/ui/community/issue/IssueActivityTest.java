/*
 * Drives the new-post screen opened from the community tab's add control. The tests cover
 * publishing text with a category and a linked lot, two gallery photos, a cancelled upload, a
 * missing category, and replacing or deleting a link. The server records each post, and newest
 * reads it back with the token that communityTab stores. Results from pickers are handed back by
 * hand, because the item picker and the gallery only set a result intent. The category list, the
 * confirm button and the upload popup are windows of their own and are reached through
 * WindowViews.
 */
package com.aw.auction.ui.community.issue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.WindowViews;
import com.aw.auction.service.UploadResService;
import com.aw.auction.stub.StubServer;
import com.aw.auction.ui.community.CommunityTestCase;
import com.aw.auction.ui.community.issue.good.IssueGoodActivity;
import com.luck.picture.lib.config.SelectorProviders;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C10 publishing a post from the community tab's new-post control; C11 linking a collected lot or product. */
public class IssueActivityTest extends CommunityTestCase {

    private IssueActivity issue() {
        // The upload service is made bindable before the screen starts, because the screen binds
        // it.
        bindable(UploadResService.class);
        communityTab().binding.tvAdd.performClick();
        IssueActivity issue = opened(IssueActivity.class);
        // fileDir is private and is read by reflection; once it is set, the storage info has
        // arrived and uploads can start.
        waitUntil("the storage info", () -> ReflectionHelpers.getField(issue, "fileDir") != null);
        return issue;
    }

    private static void chooseCategory(IssueActivity issue, int position) {
        // The categories open in a popup, so its list and confirm button are found through
        // WindowViews.
        issue.findViewById(R.id.tv_sort).performClick();
        waitUntil("the categories", () -> WindowViews.find(R.id.tv_confirm) != null);
        row(WindowViews.find(R.id.recyclerView), position).performClick();
        WindowViews.tap(R.id.tv_confirm);
        idle();
    }

    /** Opens the item picker, chooses its tab and the first row; the picker's result returns to the post. */
    private IssueGoodActivity linkItem(IssueActivity issue, int tab) {
        issue.findViewById(R.id.tv_go_good).performClick();
        IssueGoodActivity picker = opened(IssueGoodActivity.class);
        picker.findViewById(tab).performClick();
        later();
        // Each tab has its own fragment and list; any tab id other than the lot tab is read as the
        // product tab.
        RecyclerView rows = tab == R.id.tv_collect_auction ? picker.collectAuctionFragment.binding.recyclerView
                : picker.collectGoodFragment.binding.recyclerView;
        waitUntil("the collected items", () -> rows.getAdapter().getItemCount() > 0);
        row(rows, 0).performClick();
        // Picking a row finishes the picker with a result. Robolectric does not deliver that
        // result, so it is passed to the post screen's pending request here.
        assertTrue(picker.isFinishing());
        shadowOf(issue).receiveResult(shadowOf(issue).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(picker).getResultIntent());
        idle();
        return picker;
    }

    @Test
    public void publishesTextWithACategoryAndALinkedLot() throws Exception {
        IssueActivity issue = issue();
        // An empty post is held back on the screen: it stays open and the create endpoint records
        // no hits.
        publish(issue);
        assertFalse("an empty post is not sent", issue.isFinishing());
        assertEquals(0, StubServer.hits("/aw-api/aw-bbs/bbs.create"));

        ((EditText) issue.findViewById(R.id.edit_text)).setText("Found this lot");
        chooseCategory(issue, 0);
        // Category row 0 is Ceramics, shown with a trailing " >".
        assertEquals("Ceramics >", ((TextView) issue.findViewById(R.id.tv_sort)).getText().toString());
        linkItem(issue, R.id.tv_collect_auction);
        // The linked lot shows as a text starting with "拍品："; if the check fails, its message
        // lists all visible texts.
        assertTrue(visibleTexts().toString(), visibleTexts().stream().anyMatch(t -> t.startsWith("拍品：")));
        publish(issue);
        waitUntil("the post", issue::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JSONObject post = newest(1);
        assertEquals("Found this lot", post.getString("content"));
        // The linked lot's id is posted as paiId.
        assertEquals(7402, post.getInt("paiId"));
    }

    @Test
    public void publishesTwoPhotosPickedOneByOneAndTheListsAddressServesThem() throws Exception {
        IssueActivity issue = issue();
        RecyclerView grid = issue.findViewById(R.id.recyclerView);
        File a = photo("a.jpg"), b = photo("b.jpg");
        pickFromGallery(issue, grid, picked(a));
        pickFromGallery(issue, grid, picked(b));
        // The selector's limit stays 8 after the two single picks.
        assertEquals(8, SelectorProviders.getInstance().getSelectorConfig().maxSelectNum);
        // Two photos plus the add tile make 3 items; pickFromGallery always taps the last item,
        // which is the add tile.
        assertEquals(3, grid.getAdapter().getItemCount());
        ((EditText) issue.findViewById(R.id.edit_text)).setText("Two bowls");
        chooseCategory(issue, 0);
        publish(issue);
        waitUntil("the post", issue::isFinishing);

        // photos is stored as a JSON array string; the names keep the order the photos were picked
        // in.
        JSONArray photos = new JSONArray(newest(1).getString("photos"));
        assertEquals(2, photos.length());
        assertArrayEquals(Files.readAllBytes(a.toPath()), served(photos.getString(0)));
        assertArrayEquals(Files.readAllBytes(b.toPath()), served(photos.getString(1)));
    }

    /** What the community list's picture address (DynamicAdapter's) for this posted name serves. */
    private static byte[] served(String name) throws Exception {
        // Fetches from the same picture address the community list uses, so the check proves that
        // each posted name serves the uploaded bytes.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url("https://img.shop.example/pic/" + name).build()).execute()) {
            return response.body().bytes();
        }
    }

    @Test
    public void aCancelledUploadClosesItsPopupAndPostsNothing() throws Exception {
        IssueActivity issue = issue();
        pickFromGallery(issue, issue.findViewById(R.id.recyclerView), picked(photo("a.jpg")));
        ((EditText) issue.findViewById(R.id.edit_text)).setText("Held");
        chooseCategory(issue, 0);
        // Holding uploads keeps the upload in progress, so its popup stays up long enough to be
        // cancelled.
        StubServer.holdUploads();
        publish(issue);
        waitUntil("the upload popup", () -> WindowViews.find(R.id.tv_cancel) != null);
        WindowViews.tap(R.id.tv_cancel);
        waitUntil("the popup to close", () -> WindowViews.find(R.id.tv_cancel) == null);
        // Once released, the cancelled upload ends with the upload error toast, and the screen
        // stays open with nothing posted.
        StubServer.releaseUploads();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(issue.getString(R.string.upload_error)));
        assertFalse(issue.isFinishing());
    }

    @Test
    public void withoutACategoryTheServersMessageIsShown() {
        IssueActivity issue = issue();
        ((EditText) issue.findViewById(R.id.edit_text)).setText("No category");
        publish(issue);
        // With no category chosen, the server's refusal text is shown as the toast, word for word.
        waitUntil("the refusal", () -> "no such category".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(issue.isFinishing());
    }

    /** A post with this text in the first category, linking the first collected lot. */
    private IssueActivity postLinkingALot(String content) {
        IssueActivity issue = issue();
        ((EditText) issue.findViewById(R.id.edit_text)).setText(content);
        chooseCategory(issue, 0);
        linkItem(issue, R.id.tv_collect_auction);
        return issue;
    }

    @Test
    public void aCollectedProductLinkedInPlaceOfALotIsPostedAlone() throws Exception {
        IssueActivity issue = postLinkingALot("This one instead");
        // Linking a product after a lot replaces the lot: the post carries productId 3002 and
        // paiId 0.
        linkItem(issue, R.id.tv_collect_good);
        assertTrue(visibleTexts().toString(), visibleTexts().stream().anyMatch(t -> t.startsWith("商品：")));
        publish(issue);
        waitUntil("the post", issue::isFinishing);
        JSONObject post = newest(1);
        assertEquals(3002, post.getInt("productId"));
        assertEquals(0, post.getInt("paiId"));
    }

    @Test
    public void aDeletedLinkIsNotPosted() throws Exception {
        IssueActivity issue = postLinkingALot("No link after all");
        // tv_delete removes the linked item, so the post goes out with paiId 0.
        issue.findViewById(R.id.tv_delete).performClick();
        publish(issue);
        waitUntil("the post", issue::isFinishing);
        assertEquals(0, newest(1).getInt("paiId"));
    }

    @Test
    public void leavingTheScreenReleasesTheUploadService() {
        bindable(UploadResService.class);
        // Started directly from an intent, not through the tab, so only the screen's own service
        // binding is exercised.
        ActivityController<IssueActivity> screen = controller(IssueActivity.class, new Intent(app, IssueActivity.class));
        idle();
        screen.pause().stop().destroy();
        // The activity is itself the service connection, so after destroy it must be among the
        // unbound connections.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(screen.get()));
    }

    /**
     * pagesize 1 returns only the category's newest record, as the stored token sees it.
     */
    private JSONObject newest(int category) throws Exception {
        return api("aw-bbs/bbs.data", token, "{\"categoryId\":" + category + ",\"curpage\":1,\"pagesize\":1}")
                .getJSONObject("data").getJSONArray("records").getJSONObject(0);
    }
}
