// Stand-in for the FloatingX library 1.1.x (not served by any registry): only the members this app calls.
package com.petterp.floatingx.impl.control;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.helper.AppHelper;
import com.petterp.floatingx.listener.control.IFxAppControl;

import java.lang.ref.WeakReference;

public class FxAppControlImpl implements IFxAppControl, Application.ActivityLifecycleCallbacks {

    private final AppHelper helper;
    private FrameLayout fxView;
    private WeakReference<Activity> topActivity;
    private Application application;
    private boolean wanted;

    public FxAppControlImpl(AppHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean isShow() {
        return fxView != null && fxView.getParent() != null && fxView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void show() {
        Activity activity = topActivity != null ? topActivity.get() : null;
        if (activity != null) {
            show(activity);
        }
    }

    @Override
    public void show(Activity activity) {
        if (application == null) {
            application = activity.getApplication();
            application.registerActivityLifecycleCallbacks(this);
        }
        topActivity = new WeakReference<>(activity);
        wanted = true;
        attach(activity);
        if (fxView.getVisibility() != View.VISIBLE) {
            fxView.setVisibility(View.VISIBLE);
            if (helper.enableAnimation && helper.animationImpl != null) {
                helper.animationImpl.fromAnimator(fxView).start();
            }
        }
        log("show");
    }

    @Override
    public void hide() {
        wanted = false;
        if (!isShow()) {
            return;
        }
        final FrameLayout view = fxView;
        if (helper.enableAnimation && helper.animationImpl != null) {
            Animator animator = helper.animationImpl.toAnimator(view);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!wanted) {
                        view.setVisibility(View.GONE);
                    }
                }
            });
            animator.start();
        } else {
            view.setVisibility(View.GONE);
        }
        log("hide");
    }

    @Override
    public void cancel() {
        wanted = false;
        detach();
        fxView = null;
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
        log("cancel");
    }

    private void attach(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (fxView == null) {
            fxView = new FrameLayout(activity);
            if (helper.layoutId != 0) {
                LayoutInflater.from(activity).inflate(helper.layoutId, fxView, true);
            }
            fxView.setVisibility(View.GONE);
        }
        if (fxView.getParent() == content) {
            return;
        }
        detach();
        // Only the margins are read from the helper. The view stays fixed at the bottom-end corner
        // and has no touch handling, unlike FloatingX, where enableTouch lets the user drag the
        // view and enableEdgeAdsorption snaps it to the nearest edge.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        lp.leftMargin = (int) helper.leftBorderMargin;
        lp.rightMargin = (int) (helper.rightBorderMargin + helper.assistRight);
        lp.bottomMargin = (int) (helper.bottomBorderMargin + helper.assistBottom);
        lp.topMargin = (int) helper.assistTop;
        content.addView(fxView, lp);
    }

    private void detach() {
        if (fxView != null && fxView.getParent() instanceof ViewGroup) {
            ((ViewGroup) fxView.getParent()).removeView(fxView);
        }
    }

    private boolean installed(Activity activity) {
        return fxView != null && fxView.getParent() != null && fxView.getContext() == activity;
    }

    private void log(String message) {
        if (helper.enableLog) {
            Log.d(helper.logTag != null ? helper.logTag : "FloatingX", message);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (helper.tagActivityLifecycle != null && installed(activity)) {
            helper.tagActivityLifecycle.onCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (helper.tagActivityLifecycle != null && installed(activity)) {
            helper.tagActivityLifecycle.onStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
        if (wanted && helper.enableAllInstall && fxView != null && fxView.getContext() != activity) {
            // The view belongs to the activity it was inflated with, so a new one is built here.
            detach();
            fxView = null;
            attach(activity);
            fxView.setVisibility(View.VISIBLE);
        }
        if (helper.tagActivityLifecycle != null && installed(activity)) {
            helper.tagActivityLifecycle.onResumes(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (helper.tagActivityLifecycle != null && installed(activity)) {
            helper.tagActivityLifecycle.onPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (helper.tagActivityLifecycle != null && installed(activity)) {
            helper.tagActivityLifecycle.onStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (helper.tagActivityLifecycle != null && installed(activity)) {
            helper.tagActivityLifecycle.onSaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (helper.tagActivityLifecycle != null && installed(activity)) {
            helper.tagActivityLifecycle.onDestroyed(activity);
        }
        if (installed(activity)) {
            detach();
            fxView = null;
        }
    }
}
