// Stand-in for the FloatingX library 1.1.x (not served by any registry): only the members this app calls.
package com.petterp.floatingx.listener.control;

import android.app.Activity;

public interface IFxAppControl extends IFxControl {

    void show(Activity activity);
}
