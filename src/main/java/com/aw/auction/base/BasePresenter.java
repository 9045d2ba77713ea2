/*
 * Presenter base that holds the view, a context derived from it, and a container of Rx
 * subscriptions that detachView disposes.
 */
package com.aw.auction.base;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Function：MVP模式的Presenter基类
 *
 */

public abstract class BasePresenter<V extends BaseView> {

    // 添加或者移除订阅者(解决内存泄漏)
    public CompositeDisposable disposables;

    // 绑定的的View
    public V view;

    public Context context;


    /**
     * Once detachView has disposed the container, new disposables are no longer added.
     */
    public void addDisposable(Disposable disposable) {
        if (!disposables.isDisposed()) disposables.addAll(disposable);
    }

    public void addDisposableSafely(Disposable disposable) {
        if (!disposables.isDisposed()) disposables.add(disposable);
    }
    public BasePresenter(V view) {
        // A BaseFragment view yields its host activity, which is set only after onAttach. Any
        // other view must itself be a Context, or the cast fails.
        if (view instanceof BaseFragment) {
            BaseFragment fragmentX = (BaseFragment) view;
            context = fragmentX.activity;
        } else {
            context = (Context) view;
        }
        this.view = view;
        disposables = new CompositeDisposable();
    }


    public void detachView() {
        if (!disposables.isDisposed()) disposables.dispose();
        // After this the view is null, so callbacks that arrive later must check it.
        view = null;
    }

}
