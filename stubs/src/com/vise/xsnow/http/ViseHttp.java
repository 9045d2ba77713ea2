// Stand-in for the XSnow library (not served by any registry): only the members this app calls.
package com.vise.xsnow.http;

import android.content.Context;

import com.vise.xsnow.http.config.HttpGlobalConfig;
import com.vise.xsnow.http.request.PostRequest;
import com.vise.xsnow.http.request.RetrofitRequest;

public final class ViseHttp {

    private static Context context;

    private ViseHttp() {
    }

    public static void init(Context appContext) {
        if (appContext != null) {
            context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        }
    }

    public static Context getContext() {
        return context;
    }

    public static HttpGlobalConfig CONFIG() {
        return HttpGlobalConfig.getInstance();
    }

    public static RetrofitRequest RETROFIT() {
        return new RetrofitRequest();
    }

    public static PostRequest POST(String url) {
        return new PostRequest(url);
    }
}
