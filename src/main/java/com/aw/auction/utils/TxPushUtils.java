/*
 * Registers the user id stored in SharedPreferences with the Tencent push service by upserting it
 * as the device's account.
 */
package com.aw.auction.utils;

import android.util.Log;

import com.aw.auction.base.BaseApp;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import java.util.ArrayList;
import java.util.List;

public class TxPushUtils {

    public static final void setAccount() {
        // If no userid is stored, the default is used and the upsert still runs.
        String id = (String) SharedPreferencesUtil.getData("userid","");
        List<XGPushManager.AccountInfo> accounts = new ArrayList<XGPushManager.AccountInfo>();
        // The account is registered with type UNKNOWN.
        accounts.add(new XGPushManager.AccountInfo(XGPushManager.AccountType.UNKNOWN.getValue(),id));
        // The outcome is not returned to the caller; the callback only logs it.
        XGPushManager.upsertAccounts(BaseApp.getInstance(), accounts, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.i("TPush", "onSuccess, data:" + data + ", flag:" + flag);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.w("TPush", "onFail, data:" + data + ", code:" + errCode + ", msg:" + msg);
            }
        });
    }
}
