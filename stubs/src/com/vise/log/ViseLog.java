// Stand-in for the ViseLog library (not served by any registry): only the members this app calls.
package com.vise.log;

import android.util.Log;

import com.vise.log.config.LogConfig;
import com.vise.log.inner.Tree;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ViseLog {

    private static final List<Tree> TREES = new CopyOnWriteArrayList<>();
    private static final Config CONFIG = new Config();

    private ViseLog() {
    }

    public static LogConfig getLogConfig() {
        return CONFIG;
    }

    public static void plant(Tree tree) {
        if (tree == null) {
            throw new NullPointerException("tree == null");
        }
        TREES.add(tree);
    }

    public static void d(String message, Object... args) {
        log(Log.DEBUG, message, args);
    }

    public static void i(String message, Object... args) {
        log(Log.INFO, message, args);
    }

    public static void e(String message, Object... args) {
        log(Log.ERROR, message, args);
    }

    private static void log(int priority, String message, Object... args) {
        if (!CONFIG.allowLog || TREES.isEmpty()) {
            return;
        }
        String text = args == null || args.length == 0 ? String.valueOf(message) : String.format(String.valueOf(message), args);
        if (CONFIG.showBorders) {
            text = "╔════\n║ " + text.replace("\n", "\n║ ") + "\n╚════";
        }
        for (Tree tree : TREES) {
            tree.log(priority, CONFIG.tag, text);
        }
    }

    private static final class Config implements LogConfig {
        volatile boolean allowLog;
        volatile boolean showBorders;
        final String tag = "ViseLog";

        @Override
        public LogConfig configAllowLog(boolean allowLog) {
            this.allowLog = allowLog;
            return this;
        }

        @Override
        public LogConfig configShowBorders(boolean showBorders) {
            this.showBorders = showBorders;
            return this;
        }
    }
}
