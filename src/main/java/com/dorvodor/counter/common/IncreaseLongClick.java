package com.dorvodor.counter.common;

import android.view.View;

/**
 * Long-press handler that switches the counter to slot 1.
 */
class IncreaseLongClick implements View.OnLongClickListener {
    final Counter c;

    IncreaseLongClick(Counter c) {
        this.c = c;
    }

    public boolean onLongClick(View v) {
            c.changeSlot(1);
            return true;
    }
}
