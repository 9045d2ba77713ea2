// Stand-in for the XSnow library (not served by any registry): only the members this app calls.
package com.vise.xsnow.http.request;

import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.config.HttpGlobalConfig;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected final Map<String, String> headers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public R addHeader(String headerKey, String headerValue) {
        if (headerKey != null && headerValue != null) {
            headers.put(headerKey, headerValue);
        }
        return (R) this;
    }

    protected Retrofit buildRetrofit() {
        final Map<String, String> requestHeaders = new LinkedHashMap<>(headers);
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                    builder.header(entry.getKey(), entry.getValue());
                }
                return chain.proceed(builder.build());
            }
        };
        return new Retrofit.Builder()
                .baseUrl(HttpGlobalConfig.BASE_URL)
                .client(ViseHttp.CONFIG().newClientBuilder(headerInterceptor).build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
