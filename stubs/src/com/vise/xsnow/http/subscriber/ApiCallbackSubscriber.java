// Stand-in for the XSnow library (not served by any registry): only the members this app calls.
package com.vise.xsnow.http.subscriber;

import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.exception.ApiException;

import io.reactivex.observers.DisposableObserver;

public class ApiCallbackSubscriber<T> extends DisposableObserver<T> {

    private final ACallback<T> callBack;

    public ApiCallbackSubscriber(ACallback<T> callBack) {
        if (callBack == null) {
            throw new NullPointerException("this callback is null!");
        }
        this.callBack = callBack;
    }

    @Override
    public void onNext(T t) {
        callBack.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ApiException apiException = ApiException.handleException(e);
        callBack.onFail(apiException.getCode(), apiException.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
