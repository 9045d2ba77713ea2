// Stand-in for the FloatingX library 1.1.x (not served by any registry): only the members this app calls.
package com.petterp.floatingx.listener.control;

public interface IFxControl {

    boolean isShow();

    void show();

    void hide();

    void cancel();
}
