package com.aw.auction.utils;

/**
 * Process-wide app status. It stays -1 until SplashActivity sets 2, so a screen restored after the
 * process was killed (no splash run) sees -1 and restarts the app.
 */
public class AppUtils {
    /**
     * Created eagerly, so getInstance never returns null and needs no locking.
     */
    private static final AppUtils instance = new AppUtils();
    private int appStatus = -1;

    private AppUtils() {
    }

    public static AppUtils getInstance() {
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
