/*
 * Ties a Counter to an animation's lifecycle by setting its animating flag at the start and
 * refreshing its views at the end.
 */
package com.dorvodor.counter.common;

import android.view.animation.Animation;

/**
 * Keeps animating true while an animation plays.
 */
class AnimationStateListener implements Animation.AnimationListener {
    final Counter c;

    AnimationStateListener(Counter c) {
        this.c = c;
    }

    public void onAnimationEnd(Animation animation) {
            // The views refresh while animating is still true, and the flag is cleared only after
            // that.
            c.updateViews();
            c.animating = false;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
            c.animating = true;
    }
}
