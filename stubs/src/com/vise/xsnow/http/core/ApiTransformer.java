// Stand-in for the XSnow library (not served by any registry): only the members this app calls.
package com.vise.xsnow.http.core;

import com.vise.log.ViseLog;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.exception.ApiException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class ApiTransformer {

    private ApiTransformer() {
    }

    public static <T> ObservableTransformer<T, T> norTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(new RetryFunc(ViseHttp.CONFIG().getRetryCount(),
                                ViseHttp.CONFIG().getRetryDelayMillis()));
            }
        };
    }

    private static final class RetryFunc implements Function<Observable<? extends Throwable>, Observable<?>> {
        private final int maxRetries;
        private final long retryDelayMillis;
        private int retryCount;

        RetryFunc(int maxRetries, long retryDelayMillis) {
            this.maxRetries = maxRetries;
            this.retryDelayMillis = retryDelayMillis;
        }

        @Override
        public Observable<?> apply(Observable<? extends Throwable> errors) {
            return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
                @Override
                public ObservableSource<?> apply(Throwable throwable) {
                    if (++retryCount <= maxRetries
                            && (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException)) {
                        ViseLog.d("retry %d after %d ms: %s", retryCount, retryDelayMillis, String.valueOf(throwable));
                        return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                    }
                    return Observable.error(ApiException.handleException(throwable));
                }
            });
        }
    }
}
