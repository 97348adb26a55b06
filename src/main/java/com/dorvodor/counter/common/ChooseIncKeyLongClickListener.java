/*
 * A long press starts choosing the increase key with code 1, without recording the pressed button.
 */
package com.dorvodor.counter.common;

import android.view.View;

/**
 * Long-press handler that asks for the key that increases the counter.
 */
class ChooseIncKeyLongClickListener implements View.OnLongClickListener {
    final Counter c;

    ChooseIncKeyLongClickListener(Counter c) {
        this.c = c;
    }

    public boolean onLongClick(View v) {
            c.chooseKey(1);
            // Consumes the long press.
            return true;
    }
}
