// Stand-in for the XSnow library (not served by any registry): only the members this app calls.
package com.vise.xsnow.http.request;

import com.google.gson.Gson;
import com.vise.xsnow.http.api.ApiService;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public abstract class BaseHttpRequest<R extends BaseHttpRequest<R>> extends BaseRequest<R> {

    private static final Gson GSON = new Gson();

    protected final String suffixUrl;
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected BaseHttpRequest(String suffixUrl) {
        this.suffixUrl = suffixUrl;
    }

    @SuppressWarnings("unchecked")
    public R addParams(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (R) this;
    }

    protected abstract Observable<ResponseBody> execute(ApiService apiService);

    public <T> void request(ACallback<T> callback) {
        final Type type = resultType(callback);
        execute(buildRetrofit().create(ApiService.class))
                .map(new Function<ResponseBody, T>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public T apply(ResponseBody body) throws Exception {
                        try {
                            String json = body.string();
                            if (type == String.class) {
                                return (T) json;
                            }
                            return GSON.fromJson(json, type);
                        } finally {
                            body.close();
                        }
                    }
                })
                .compose(ApiTransformer.<T>norTransformer())
                .subscribe(new ApiCallbackSubscriber<T>(callback));
    }

    private static Type resultType(Object callback) {
        Type superType = callback.getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
            if (arg instanceof Class || arg instanceof ParameterizedType) {
                return arg;
            }
        }
        return Object.class;
    }
}
