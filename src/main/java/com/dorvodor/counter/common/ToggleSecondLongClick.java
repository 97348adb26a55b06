package com.dorvodor.counter.common;

import android.view.View;

/**
 * Same action as ToggleLongClick: calls reset(true).
 */
class ToggleSecondLongClick implements View.OnLongClickListener {
    final Counter c;

    ToggleSecondLongClick(Counter c) {
        this.c = c;
    }

    public boolean onLongClick(View v) {
            c.reset(true);
            return true;
    }
}
