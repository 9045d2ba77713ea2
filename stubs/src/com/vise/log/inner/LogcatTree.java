// Stand-in for the ViseLog library (not served by any registry): only the members this app calls.
package com.vise.log.inner;

import android.util.Log;

public class LogcatTree extends Tree {

    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
