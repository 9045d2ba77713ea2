/*
 * Tests the search screen against hot words served by the stub and a history stored through
 * BaseApp's DAO session. A key is typed and submitted through search(). Its effect is read from
 * the next started intent, which has "key" and "index" extras for SearchResultActivity, and from
 * storedKeywords, which lists every keyword row in the table. Tests cover the route from the home
 * tab, a blank key, a tapped hot word, and history with duplicates and clearing. Because the
 * history lives in the database, it carries over between SearchActivity instances started within
 * one test.
 */
package com.aw.auction.ui.search;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aw.auction.AppTestCase;
import com.aw.auction.R;
import com.aw.auction.base.BaseApp;
import com.aw.auction.db.SearchHistoryBeanDao;
import com.aw.auction.db.bean.SearchHistoryBean;
import com.aw.auction.ui.searchresult.SearchResultActivity;
import com.aw.auction.ui.web.WebActivity;
import com.donkingliang.labels.LabelsView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** AU2: search from the home tab, hot words from the server, history in the app's database. */
public class SearchActivityTest extends AppTestCase {

    @Test
    public void homeSearchShowsHotWordsAndOpensResultsForTheTypedKey() {
        WebActivity home = start(WebActivity.class);
        home.homeFragment.binding.ivSearch.performClick();
        Intent opened = nextStarted();
        assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());

        SearchActivity search = start(SearchActivity.class, opened);
        // Hot words arrive asynchronously, so the test waits for one and then checks the rest at
        // once.
        waitUntil("hot words", () -> visibleTexts().contains("netsuke"));
        assertTrue(visibleTexts().containsAll(List.of("Imari", "ukiyo-e", "tea bowl")));

        // The surrounding spaces are expected to be trimmed, giving "tea bowl" both in the extra
        // and in the stored history.
        search(search, "  tea bowl ");

        Intent results = nextStarted();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("tea bowl", results.getStringExtra("key"));
        // A search started from the home tab opens the results on tab 0.
        assertEquals(0, results.getIntExtra("index", -1));
        assertEquals(List.of("tea bowl"), storedKeywords());
        assertTrue(search.isFinishing());
    }

    @Test
    public void blankKeyIsRefused() {
        SearchActivity search = start(SearchActivity.class);
        // A key of spaces only counts as blank, because trimming leaves nothing.
        search(search, "   ");

        assertEquals(search.getString(R.string.search_empty_hint), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(search.isFinishing());
        assertTrue(storedKeywords().isEmpty());
    }

    @Test
    public void tappedHotWordOpensResultsWithoutJoiningHistory() {
        SearchActivity search = start(SearchActivity.class);
        waitUntil("hot words", () -> visibleTexts().contains("celadon"));
        LabelsView hot = search.findViewById(R.id.labelsView);
        // The label is found by its text rather than by its position, because the order of the hot
        // words comes from the server.
        for (int i = 0; i < hot.getChildCount(); i++) {
            TextView label = (TextView) hot.getChildAt(i);
            if (label.getText().toString().equals("celadon")) label.performClick();
        }

        assertEquals("celadon", nextStarted().getStringExtra("key"));
        // A hot-word search opens results but stores nothing in the history.
        assertTrue(storedKeywords().isEmpty());
    }

    @Test
    public void historyKeepsEachKeyOnceAndIsCleared() {
        search(start(SearchActivity.class), "Imari");
        // Takes the first search's results intent, so the later assertion reads the intent from
        // the history tap.
        nextStarted();

        SearchActivity again = start(SearchActivity.class);
        View history = again.findViewById(R.id.rl_history);
        assertEquals(View.VISIBLE, history.getVisibility());
        LabelsView labels = again.findViewById(R.id.lv_history);
        // The only stored key is "Imari", so the first history label is that key.
        labels.getChildAt(0).performClick();
        assertEquals("Imari", nextStarted().getStringExtra("key"));
        search(start(SearchActivity.class), "Imari");
        // Searching "Imari" a second time still leaves one row: a key already in the history is
        // not added again.
        assertEquals(List.of("Imari"), storedKeywords());

        SearchActivity third = start(SearchActivity.class);
        third.findViewById(R.id.tv_delete).performClick();
        assertEquals(View.GONE, third.findViewById(R.id.rl_history).getVisibility());
        assertTrue(storedKeywords().isEmpty());
        // cleared in memory too: the same key is stored again
        search(third, "Imari");
        assertEquals(List.of("Imari"), storedKeywords());
    }

    private static void search(SearchActivity search, String key) {
        ((EditText) search.findViewById(R.id.et_search)).setText(key);
        search.findViewById(R.id.tv_search).performClick();
    }

    /**
     * Reads the table directly through the DAO, so it shows what was written no matter what list
     * the screen holds; the order follows loadAll.
     */
    private static List<String> storedKeywords() {
        SearchHistoryBeanDao dao = BaseApp.getDaoSession().getSearchHistoryBeanDao();
        List<String> keys = new ArrayList<>();
        for (SearchHistoryBean bean : dao.loadAll()) keys.add(bean.getKeyword());
        return keys;
    }
}
