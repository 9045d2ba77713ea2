package com.aw.auction;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

/** Finds views in every window on screen (popups and dialogs included), as a user would tap them. */
public final class WindowViews {

    private WindowViews() {
    }

    /** The shown view with this id in the top-most window that has one, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(int id) {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        String[] names = global.getViewRootNames();
        // Walked from the last name back, so the top-most window wins when two windows share the
        // id.
        for (int i = names.length - 1; i >= 0; i--) {
            View view = search(global.getRootView(names[i]), id);
            // Unchecked: a view of another type fails with ClassCastException where the caller
            // assigns it.
            if (view != null) return (T) view;
        }
        return null;
    }

    // walks children one by one: a popup's decor proxy does not pass findViewById on to its content
    private static View search(View view, int id) {
        // Invisible or gone views and everything under them are skipped.
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = search(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the shown view with this id; fails when none is on screen. */
    public static void tap(int id) {
        View view = find(id);
        if (view == null) throw new AssertionError("nothing on screen with id " + id);
        // Does not run the looper; callers idle before checking the result.
        view.performClick();
    }
}
