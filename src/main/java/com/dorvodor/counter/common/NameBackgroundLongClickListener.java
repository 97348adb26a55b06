/*
 * Sends a long press to the counter's reset with true, then consumes it so no click follows.
 */
package com.dorvodor.counter.common;

import android.view.View;

/**
 * Long-press handler that calls reset(true) on the counter.
 */
class NameBackgroundLongClickListener implements View.OnLongClickListener {
    final Counter c;

    NameBackgroundLongClickListener(Counter c) {
        this.c = c;
    }

    public boolean onLongClick(View v) {
            c.reset(true);
            return true;
    }
}
