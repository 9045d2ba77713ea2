/*
 * Installs itself as the process's default uncaught-exception handler and remembers the handler it
 * replaced. On a crash it logs the exception, writes the stack trace to a timestamped file, then
 * passes the exception on, so the previous handler's behaviour still runs. init must run before
 * any crash, because saveCrashInfo reads the stored context.
 */
package com.aw.auction.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes an uncaught exception to files/crash/ and then hands it to the previous default handler.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final CrashHandler instance = new CrashHandler();
    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context, so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
        // A second init must not make this handler its own fallback.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), throwable);
        saveCrashInfo(throwable);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    private void saveCrashInfo(Throwable throwable) {
        // Failures here are only logged, so the exception still reaches the previous handler.
        try {
            File dir = new File(context.getFilesDir(), "crash");
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            // The name has second resolution, so a second crash in the same second reuses the name
            // and FileWriter replaces that file.
            String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
            try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")))) {
                throwable.printStackTrace(writer);
            }
        } catch (Exception e) {
            Log.e(TAG, "saving crash info failed", e);
        }
    }
}
