// Stand-in for the XSnow library (not served by any registry): only the members this app calls.
package com.vise.xsnow.http.request;

public class RetrofitRequest extends BaseRequest<RetrofitRequest> {

    public RetrofitRequest() {
    }

    public <T> T create(Class<T> cls) {
        return buildRetrofit().create(cls);
    }
}
