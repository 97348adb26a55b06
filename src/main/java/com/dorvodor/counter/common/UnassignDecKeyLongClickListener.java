/*
 * A long press clears the decrease key binding with -1, the same code the increase unassign
 * handler uses, and labels the pressed button as unassigned.
 */
package com.dorvodor.counter.common;

import android.view.View;
import android.widget.Button;

/**
 * Long-press handler that clears the key bound to decreasing and relabels the button.
 */
class UnassignDecKeyLongClickListener implements View.OnLongClickListener {
    final Counter c;

    UnassignDecKeyLongClickListener(Counter c) {
        this.c = c;
    }

    public boolean onLongClick(View view) {
            c.setDecKeyCode(-1);
            ((Button) view).setText(c.advCounter.getString(StringIds.text_unassigned));
            return true;
    }
}
