/*
 * Decides whether a URL or path names a video by its file extension. It strips any query string
 * and fragment first, and lowercases with the root locale so the result does not depend on the
 * device language.
 */
package com.aw.auction.utils;

import android.text.TextUtils;

import java.util.Locale;

public class VideoUtils {
    private static final String[] VIDEO_SUFFIXES = {".mp4", ".3gp", ".mov", ".avi", ".mkv", ".m3u8", ".flv",
            ".wmv", ".webm", ".mpeg", ".mpg", ".ts", ".m4v"};

    /** True when the URL or path ends with a video extension (query string and fragment ignored). */
    public static boolean isVideoSource(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        // Example: "v.MP4?t=1#x" loses "?t=1#x" here, is lowercased below to "v.mp4" and matches
        // ".mp4".
        String path = source;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        path = path.toLowerCase(Locale.ROOT);
        for (String suffix : VIDEO_SUFFIXES) {
            if (path.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
