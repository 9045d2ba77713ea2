// Stand-in for the FloatingX library 1.1.x (not served by any registry): only the members this app calls.
package com.petterp.floatingx.impl.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import com.petterp.floatingx.listener.IFxProxyTagActivityLifecycle;

public class FxTagActivityLifecycleImpl implements IFxProxyTagActivityLifecycle {

    @Override
    public void onCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onStarted(Activity activity) {
    }

    @Override
    public void onResumes(Activity activity) {
    }

    @Override
    public void onPaused(Activity activity) {
    }

    @Override
    public void onStopped(Activity activity) {
    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onDestroyed(Activity activity) {
    }
}
