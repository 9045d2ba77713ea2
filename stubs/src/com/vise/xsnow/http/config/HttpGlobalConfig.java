// Stand-in for the XSnow library (not served by any registry): only the members this app calls.
package com.vise.xsnow.http.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpGlobalConfig {

    // Retrofit needs a base URL; every URL of the app is absolute, so this one is never called.
    public static final String BASE_URL = "https://localhost/";
    private static final long TIMEOUT_SECONDS = 60;

    private static final HttpGlobalConfig INSTANCE = new HttpGlobalConfig();

    private final ConnectionPool connectionPool = new ConnectionPool();
    private final List<Interceptor> interceptors = new CopyOnWriteArrayList<>();
    private final MemoryCookieJar cookieJar = new MemoryCookieJar();
    private volatile boolean cookie;
    private volatile int retryCount = 0;
    private volatile int retryDelayMillis = 1000;

    private HttpGlobalConfig() {
    }

    public static HttpGlobalConfig getInstance() {
        return INSTANCE;
    }

    public HttpGlobalConfig setCookie(boolean cookie) {
        this.cookie = cookie;
        return this;
    }

    public HttpGlobalConfig interceptor(Interceptor interceptor) {
        if (interceptor == null) {
            throw new NullPointerException("interceptor == null");
        }
        interceptors.add(interceptor);
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getRetryDelayMillis() {
        return retryDelayMillis;
    }

    /** A client builder carrying the global settings; each request adds its own header interceptor first. */
    public OkHttpClient.Builder newClientBuilder(Interceptor first) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectionPool(connectionPool);
        if (first != null) {
            builder.addInterceptor(first);
        }
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        if (cookie) {
            builder.cookieJar(cookieJar);
        }
        return builder;
    }

    private static final class MemoryCookieJar implements CookieJar {
        private final List<Cookie> store = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            for (Cookie c : cookies) {
                for (int i = store.size() - 1; i >= 0; i--) {
                    Cookie old = store.get(i);
                    if (old.name().equals(c.name()) && old.domain().equals(c.domain()) && old.path().equals(c.path())) {
                        store.remove(i);
                    }
                }
                if (c.expiresAt() > System.currentTimeMillis()) {
                    store.add(c);
                }
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (int i = store.size() - 1; i >= 0; i--) {
                Cookie c = store.get(i);
                if (c.expiresAt() <= now) {
                    store.remove(i);
                } else if (c.matches(url)) {
                    result.add(c);
                }
            }
            return result.isEmpty() ? Collections.<Cookie>emptyList() : result;
        }
    }
}
