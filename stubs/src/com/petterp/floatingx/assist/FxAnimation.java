// Stand-in for the FloatingX library 1.1.x (not served by any registry): only the members this app calls.
package com.petterp.floatingx.assist;

import android.animation.Animator;
import android.widget.FrameLayout;

public abstract class FxAnimation {

    public abstract Animator fromAnimator(FrameLayout view);

    public abstract Animator toAnimator(FrameLayout view);
}
