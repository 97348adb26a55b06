/*
 * Passes true to the counter's reset on a long press and consumes the press, so no click follows.
 */
package com.dorvodor.counter.common;

import android.view.View;

/**
 * Same action as NameBackgroundLongClickListener: calls reset(true).
 */
class NameLongClickListener implements View.OnLongClickListener {
    final Counter c;

    NameLongClickListener(Counter c) {
        this.c = c;
    }

    public boolean onLongClick(View v) {
            c.reset(true);
            return true;
    }
}
