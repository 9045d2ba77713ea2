// Stand-in for the FloatingX library 1.1.x (not served by any registry): only the members this app calls.
package com.petterp.floatingx.listener;

import android.app.Activity;
import android.os.Bundle;

public interface IFxProxyTagActivityLifecycle {

    void onCreated(Activity activity, Bundle savedInstanceState);

    void onStarted(Activity activity);

    void onResumes(Activity activity);

    void onPaused(Activity activity);

    void onStopped(Activity activity);

    void onSaveInstanceState(Activity activity, Bundle outState);

    void onDestroyed(Activity activity);
}
