// Stand-in for the AndroidAutoSize library (not served by any registry): only the members this app calls.
package me.jessyan.autosize.utils;

import android.util.Log;

public final class AutoSizeLog {

    private static final String TAG = "AndroidAutoSize";

    private AutoSizeLog() {
    }

    /**
     * Every message is logged in this stub; the library logs only when its debug output is
     * switched on.
     */
    public static void d(String message) {
        Log.d(TAG, message);
    }
}
