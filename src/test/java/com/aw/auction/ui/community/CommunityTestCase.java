package com.aw.auction.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.PageTestCase;
import com.aw.auction.R;
import com.aw.auction.ui.fragment.dynamic.DynamicFragment;
import com.aw.auction.ui.main.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps shared by the community screens' tests: hana signs in, MainActivity (as the host starts it) shows its
 * community tab, rows of a list are tapped, and the screen a tap starts is opened from its intent.
 */
public abstract class CommunityTestCase extends PageTestCase {

    protected String token;

    /** hana is signed in; MainActivity's third tab (the community list) is tapped and its first page arrives. */
    protected DynamicFragment communityTab() {
        // The token is kept so tests can read and write on the server as the same user the screen
        // uses.
        token = logIn("hana@lotsite.example", "hana-pass-1");
        MainActivity main = start(MainActivity.class);
        tapTab(main, 2);
        // Tab 2 and `fragments` index 2 must stay the same screen.
        DynamicFragment tab = (DynamicFragment) main.fragments.get(2);
        // The adapter may not exist until the first page loads, so both null and empty are waited
        // out.
        waitUntil("the community list", () -> tab.adapter != null && !tab.adapter.getData().isEmpty());
        return tab;
    }

    /** Taps the view with this id in the row. */
    protected static void tap(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        idle();
    }

    /** Waits until the row's view with this id shows the text. */
    protected static void waitForText(RecyclerView list, int position, int id, String text) {
        waitUntil(text + " in row " + position, () -> text.equals(((TextView) row(list, position).findViewById(id)).getText().toString()));
    }

    /** Taps the grid's add tile, chooses the gallery in the popup and picks the media there. */
    protected static void pickFromGallery(Activity host, RecyclerView grid, Intent media) {
        // The add tile is always the grid's last item.
        tap(grid, grid.getAdapter().getItemCount() - 1, R.id.fiv);
        forgetLastPickerTap();
        // Lets the popup show before its gallery entry is clicked.
        later();
        click(R.id.tv_photo_image);
        ShadowActivity.IntentForResult gallery = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("the gallery opens", gallery);
        // Robolectric runs no gallery app, so the picked media is returned to the host by hand.
        shadowOf(host).receiveResult(gallery.intent, Activity.RESULT_OK, media);
        idle();
    }

    /** Taps the publish button on the right of the screen's title bar. */
    protected static void publish(Activity screen) {
        // The publish button is the title bar's third child. The text check fails if the layout
        // puts another view in that place.
        TextView button = (TextView) ((ViewGroup) screen.findViewById(R.id.title_bar)).getChildAt(2);
        assertEquals(screen.getString(R.string.issue_publish), button.getText().toString());
        button.performClick();
        idle();
    }

    /** A post written through the server as the user with this token. */
    protected static void post(String as, int category, String content) {
        // The JSON calls declare a checked exception; wrapping it keeps this helper usable inside
        // loops and lambdas.
        try {
            api("aw-bbs/bbs.create", as, new JSONObject().put("category_id", category).put("content", content).toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
