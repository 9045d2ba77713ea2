// Stand-in for the ShareSDK sign-in/share SDK (not served by any registry): only the members this app calls.
package cn.sharesdk.framework;

import android.app.Activity;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.google.GooglePlus;
import cn.sharesdk.line.Line;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static volatile boolean enableAuthTag;
    private static WeakReference<Activity> activity;

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        String key = String.valueOf(name);
        Platform platform = PLATFORMS.get(key);
        if (platform == null) {
            if (Facebook.NAME.equals(key)) {
                platform = new Facebook();
            } else if (Line.NAME.equals(key)) {
                platform = new Line();
            } else if (GooglePlus.NAME.equals(key)) {
                platform = new GooglePlus();
            } else {
                platform = new Platform(key) {
                };
            }
            PLATFORMS.put(key, platform);
        }
        return platform;
    }

    public static void setEnableAuthTag(boolean enable) {
        enableAuthTag = enable;
    }

    public static void setActivity(Activity target) {
        activity = new WeakReference<>(target);
    }
}
