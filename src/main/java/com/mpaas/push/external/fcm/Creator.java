/*
 * Builds the FCM push proxy only when Google Play services report success for this context.
 * Otherwise it posts the error code through EventTool and returns null. A passing check yields one
 * shared proxy cached in sProxy.
 */
package com.mpaas.push.external.fcm;

import android.content.Context;

import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.IExternalPushProxy;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class Creator {

    public static final String TAG = "fcm.Creator";

    public static IExternalPushProxy sProxy = null;

    public static IExternalPushProxy create(Context context) {
        LogUtil.d(TAG, "start creating proxy");
        int errCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (errCode != ConnectionResult.SUCCESS) {
            LogUtil.d(TAG, "unable to create with error " + errCode);
            EventTool.postErrorEvent(context, errCode);
            return null;
        }
        return internalCreateProxy(context);
    }

    /**
     * Synchronized so that concurrent first calls construct just one FcmPushProxy. Later calls
     * return the cached instance, even when given a different context, and this method skips the
     * availability check.
     */
    public static synchronized IExternalPushProxy internalCreateProxy(Context context) {
        if (sProxy == null) {
            sProxy = new FcmPushProxy(context);
        }
        return sProxy;
    }
}
