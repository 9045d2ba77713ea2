// Stand-in for the XSnow library (not served by any registry): only the members this app calls.
package com.vise.xsnow.http.interceptor;

import com.vise.log.ViseLog;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class HttpLogInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final long MAX_LOGGED_BODY = 1024 * 1024;

    private volatile Level level = Level.NONE;

    public HttpLogInterceptor setLevel(Level level) {
        if (level == null) {
            throw new NullPointerException("level == null");
        }
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Level current = level;
        if (current == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder log = new StringBuilder();
        log.append("--> ").append(request.method()).append(' ').append(request.url());
        if (current == Level.HEADERS || current == Level.BODY) {
            log.append('\n').append(request.headers());
            RequestBody body = request.body();
            if (current == Level.BODY && body != null) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                log.append(buffer.readString(UTF8));
            }
        }
        ViseLog.d("%s", log.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            ViseLog.e("<-- HTTP FAILED: %s", String.valueOf(e));
            throw e;
        }
        long tookMs = (System.nanoTime() - start) / 1000000L;
        StringBuilder out = new StringBuilder();
        out.append("<-- ").append(response.code()).append(' ').append(response.message()).append(' ')
                .append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (current == Level.HEADERS || current == Level.BODY) {
            out.append('\n').append(response.headers());
            if (current == Level.BODY && response.body() != null) {
                ResponseBody peek = response.peekBody(MAX_LOGGED_BODY);
                out.append(peek.string());
            }
        }
        ViseLog.d("%s", out.toString());
        return response;
    }
}
