/*
 * A long press stores -1 as the increase key code through setIncKeyCode and relabels the pressed
 * button, which must be a Button or the cast throws.
 */
package com.dorvodor.counter.common;

import android.view.View;
import android.widget.Button;

/**
 * Long-press handler that clears the key bound to increasing and relabels the button.
 */
class UnassignIncKeyLongClickListener implements View.OnLongClickListener {
    final Counter c;

    UnassignIncKeyLongClickListener(Counter c) {
        this.c = c;
    }

    public boolean onLongClick(View view) {
            // -1 marks no key bound, matching the text_unassigned label set next.
            c.setIncKeyCode(-1);
            ((Button) view).setText(c.advCounter.getString(StringIds.text_unassigned));
            // Returning true stops an ordinary click from following.
            return true;
    }
}
