/*
 * Routes incoming gifts to GiftItemLayout rows. loadGift first tries to count up a row already
 * showing an equal gift, then to merge the gift into an equal queued entry. Otherwise it inserts a
 * new entry ordered by sortNum and calls showNext. Each row's end-of-animation callback also calls
 * showNext, so a freed row pulls the head of the queue.
 */
package com.aw.auction.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.aw.auction.entity.GiftBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays incoming gifts on its GiftItemLayout rows (two are added when the layout has none).
 * A gift equal to one on show (same sender, gift and group) counts that row up; others wait in a
 * queue ordered by sortNum (highest first), where equal gifts are merged.
 */
public class GiftRootLayout extends LinearLayout {
    private final List<GiftItemLayout> items = new ArrayList<>();
    private final List<Pending> queue = new ArrayList<>();

    /**
     * A queued gift plus the number of merged repeats, used as the starting count when a row shows
     * it.
     */
    private static class Pending {
        final GiftBean gift;
        int count = 1;

        Pending(GiftBean gift) {
            this.gift = gift;
        }
    }

    public GiftRootLayout(Context context) {
        this(context, null);
    }

    public GiftRootLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Runs lazily on the first loadGift, so any rows declared in XML are already attached. Direct
     * GiftItemLayout children are reused, and new rows are added until there are two.
     */
    private void ensureItems() {
        if (!items.isEmpty()) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof GiftItemLayout) {
                items.add((GiftItemLayout) child);
            }
        }
        while (items.size() < 2) {
            GiftItemLayout item = new GiftItemLayout(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.topMargin = items.isEmpty() ? 0 : (int) (8 * getResources().getDisplayMetrics().density);
            addView(item, params);
            items.add(item);
        }
        for (GiftItemLayout item : items) {
            // The total is ignored; the end of a row's animation only serves as the signal to
            // refill rows from the queue.
            item.setGiftAnimListener(total -> showNext());
        }
    }

    private static boolean sameGift(GiftBean a, GiftBean b) {
        // sortNum and avatar are ignored; group, sender, gift name and gift image must all match.
        // A null side never matches, which is how idle rows are skipped.
        return a != null && b != null && a.getGroup() == b.getGroup()
                && TextUtils.equals(a.getUserName(), b.getUserName())
                && TextUtils.equals(a.getGiftName(), b.getGiftName())
                && a.getGiftImage() == b.getGiftImage();
    }

    public void loadGift(GiftBean gift) {
        ensureItems();
        for (GiftItemLayout item : items) {
            if (sameGift(item.getGift(), gift)) {
                item.addCount(1);
                return;
            }
        }
        for (Pending pending : queue) {
            if (sameGift(pending.gift, gift)) {
                pending.count++;
                return;
            }
        }
        Pending pending = new Pending(gift);
        int index = 0;
        // Skips every entry whose sortNum is greater than or equal to the new one, so ties keep
        // arrival order. Example: queued 5,3 plus a new 3 gives 5,3,3.
        while (index < queue.size() && queue.get(index).gift.getSortNum() >= gift.getSortNum()) {
            index++;
        }
        queue.add(index, pending);
        showNext();
    }

    private void showNext() {
        // Fills idle rows in list order from the head of the queue and stops as soon as the queue
        // is empty.
        for (GiftItemLayout item : items) {
            if (queue.isEmpty()) {
                return;
            }
            if (item.isIdle()) {
                Pending pending = queue.remove(0);
                item.showGift(pending.gift, pending.count);
            }
        }
    }
}
