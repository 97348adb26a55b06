package com.dorvodor.counter.common;

import android.view.View;

/**
 * Long-press handler that switches the counter to slot 0, the same slot SelectResetClick uses.
 */
class ResetCounterLongClick implements View.OnLongClickListener {
    final Counter c;

    ResetCounterLongClick(Counter c) {
        this.c = c;
    }

    public boolean onLongClick(View v) {
            c.changeSlot(0);
            return true;
    }
}
