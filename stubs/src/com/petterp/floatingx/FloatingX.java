// Stand-in for the FloatingX library 1.1.x (not served by any registry): only the members this app calls.
package com.petterp.floatingx;

import com.petterp.floatingx.assist.helper.AppHelper;
import com.petterp.floatingx.impl.control.FxAppControlImpl;
import com.petterp.floatingx.listener.control.IFxAppControl;

public final class FloatingX {

    private static FxAppControlImpl control;

    private FloatingX() {
    }

    public static IFxAppControl init(AppHelper helper) {
        if (control != null) {
            control.cancel();
        }
        control = new FxAppControlImpl(helper);
        return control;
    }

    public static IFxAppControl control() {
        if (control == null) {
            throw new IllegalStateException("FloatingX is not initialized, call FloatingX.init() first");
        }
        return control;
    }
}
