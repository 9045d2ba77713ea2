/*
 * Supplies the floating window's show and hide animators. Each builds an AnimatorSet that runs
 * alpha, scaleX and scaleY together for 300 ms, going from 0 to 1 on show and from 1 to 0 on hide.
 */
package com.aw.auction.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.FxAnimation;

/**
 * Show (fade and scale in) and hide (fade and scale out) animation of the floating window.
 */
public class FxAnimationImpl extends FxAnimation {
    /**
     * In milliseconds, and shared by both animators, so showing and hiding take equal time.
     */
    private static final long DURATION = 300;

    @Override
    public Animator fromAnimator(FrameLayout view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f));
        set.setDuration(DURATION);
        return set;
    }

    @Override
    public Animator toAnimator(FrameLayout view) {
        AnimatorSet set = new AnimatorSet();
        // A view hidden this way ends at alpha 0 and scale 0.
        set.playTogether(ObjectAnimator.ofFloat(view, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f));
        set.setDuration(DURATION);
        return set;
    }
}
