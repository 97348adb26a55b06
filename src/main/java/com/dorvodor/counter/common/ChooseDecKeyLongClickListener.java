/*
 * Starts choosing the decrease key with code 0, leaving pendingKeyButton unchanged.
 */
package com.dorvodor.counter.common;

import android.view.View;

/**
 * Long-press handler that asks for the key that decreases the counter, as
 * ChooseDecKeyClickListener does.
 */
class ChooseDecKeyLongClickListener implements View.OnLongClickListener {
    final Counter c;

    ChooseDecKeyLongClickListener(Counter c) {
        this.c = c;
    }

    public boolean onLongClick(View v) {
            c.chooseKey(0);
            // Consumes the long press, so the short click handler does not also fire.
            return true;
    }
}
