// Stand-in for the Tencent TPNS push SDK (not served by any registry): only the members this app calls.
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the bound accounts in memory (there is no push service behind this stand-in); callbacks
 * arrive later on the main thread, as with the real SDK.
 */
public final class XGPushManager {

    private static final String TAG = "XGPushManager";
    private static final int CODE_NO_SERVICE = -502;
    private static final Map<String, Integer> ACCOUNTS = new LinkedHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private XGPushManager() {
    }

    public enum AccountType {
        UNKNOWN(0);

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class AccountInfo {
        public int accountType;
        public String accountName;

        public AccountInfo(int accountType, String accountName) {
            this.accountType = accountType;
            this.accountName = accountName;
        }

        @Override
        public String toString() {
            return "AccountInfo{accountType=" + accountType + ", accountName='" + accountName + "'}";
        }
    }

    /**
     * Registration never succeeds here: onFail always follows with -502 and no token is ever
     * delivered, while the real SDK calls onSuccess with the device token once registered.
     */
    public static void registerPush(Context context, final XGIOperateCallback callback) {
        log("registerPush: no push service in this build");
        if (callback != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFail(null, CODE_NO_SERVICE, "push service not available");
                }
            });
        }
    }

    /**
     * Accounts are kept only in this process's map, so they are lost on restart and never reach a
     * server; the Context argument is unused.
     */
    public static void upsertAccounts(Context context, List<AccountInfo> accounts, final XGIOperateCallback callback) {
        final List<String> names = new ArrayList<>();
        synchronized (ACCOUNTS) {
            if (accounts != null) {
                for (AccountInfo info : accounts) {
                    if (info != null && info.accountName != null && !info.accountName.isEmpty()) {
                        ACCOUNTS.put(info.accountName, info.accountType);
                        names.add(info.accountName);
                    }
                }
            }
            log("upsertAccounts " + names + ", accounts now " + ACCOUNTS.keySet());
        }
        if (callback != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (names.isEmpty()) {
                        callback.onFail(null, -1, "account is empty");
                    } else {
                        callback.onSuccess(names.toString(), 0);
                    }
                }
            });
        }
    }

    public static void delAccount(Context context, String account) {
        synchronized (ACCOUNTS) {
            ACCOUNTS.remove(account);
            log("delAccount " + account + ", accounts now " + ACCOUNTS.keySet());
        }
    }

    private static void log(String message) {
        try {
            Log.i(TAG, message);
        } catch (RuntimeException ignored) {
            // logging must never break the caller
        }
    }
}
