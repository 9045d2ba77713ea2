/*
 * Sets the launcher icon's badge count. It clamps the count, looks up the app's launcher activity,
 * then picks one of two delivery paths by device manufacturer: a launcher content-provider call or
 * a badge-count broadcast. Any exception from either path is logged and dropped.
 */
package com.aw.auction.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

/**
 * Launcher icon badge count (0 clears it). Launchers without a known badge API are left alone.
 */
public class BadgeUtil {
    private static final String TAG = "BadgeUtil";

    public static void setCount(int count, Context context) {
        if (context == null) {
            return;
        }
        // Clamps into 0..99, so -5 becomes 0 and 150 becomes 99.
        int badge = Math.max(0, Math.min(count, 99));
        // Both paths need the launcher activity's class name, so with no launch intent or no
        // component there is nothing to badge and it returns.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) {
            return;
        }
        // Lower-cased with Locale.ROOT so the contains checks do not depend on the device locale.
        // A null manufacturer becomes empty and takes the broadcast path.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        try {
            if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
                Bundle extra = new Bundle();
                extra.putString("package", context.getPackageName());
                extra.putString("class", component.getClassName());
                extra.putInt("badgenumber", badge);
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } else {
                // Samsung, LG, Sony and several other launchers listen for this broadcast.
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", badge);
                intent.putExtra("badge_count_package_name", context.getPackageName());
                intent.putExtra("badge_count_class_name", component.getClassName());
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            Log.w(TAG, "badge not supported: " + e.getMessage());
        }
    }
}
