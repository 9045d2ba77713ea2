/*
 * Walks the lot group list reached from a lot's browse button. It loads five lots, and a search
 * term narrows them to two. No second page follows. An era filter then leaves one lot, and a
 * second filter leaves none, which shows the empty view.
 */
package com.aw.auction.ui.special;

import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.aw.auction.MainScreenTestCase;
import com.aw.auction.R;
import com.aw.auction.WindowViews;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** AU9: a lot's group (browse on the lot screen): search, no further pages, an era filter, and one that leaves nothing. */
public class SpecialActivityTest extends MainScreenTestCase {

    @Test
    public void searchPagesAndFilterTheGroupsLots() {
        lotScreen(mainScreen(), 0);
        WindowViews.tap(R.id.ll_browse);
        SpecialActivity group = opened(SpecialActivity.class);
        later();
        waitUntil("the group's lots", () -> group.adapter.getData().size() == 5);
        assertTrue(visibleTexts().contains("Celadon vase"));
        assertNull("a grid row shows only the images its adapter binds",
                ((ImageView) row(group.binding.recyclerView, 0).findViewById(R.id.imageView)).getDrawable());

        group.binding.editText.setText("imari");
        // The search runs from the editor's search action, the way a keyboard would send it.
        group.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the search", () -> group.adapter.getData().size() == 2);
        assertTrue(visibleTexts().contains("Imari bowl"));

        // A second page holds nothing, so the list keeps its two rows and the footer shows the
        // no-more text.
        loadMore(group.binding.smartRefreshLayout, () -> group.page == 2 && !group.loadingMore);
        later();
        assertEquals(2, group.adapter.getData().size());
        assertTrue(visibleTexts().contains(group.getString(R.string.srl_footer_nothing)));

        filter(1);
        waitUntil("the Edo lots", () -> group.adapter.getData().size() == 1);
        assertEquals("Imari plate", group.adapter.getData().get(0).getXpiName());
        filter(2);
        waitUntil("no Meiji lots", () -> group.adapter.getData().isEmpty());
        // The screen keeps the filter as the chosen label's index, here 2.
        assertEquals("2", group.age);
        assertTrue(group.adapter.hasEmptyView());
    }

    /**
     * Opens the filter, clicks the label at this index in the label view, and confirms. The stub
     * backend reads index 0 as all eras, 1 as Edo and 2 as Meiji.
     */
    private static void filter(int label) {
        WindowViews.tap(R.id.tv_filtrate);
        later();
        ((ViewGroup) WindowViews.find(R.id.labelsView)).getChildAt(label).performClick();
        WindowViews.tap(R.id.tv_sure);
    }
}
