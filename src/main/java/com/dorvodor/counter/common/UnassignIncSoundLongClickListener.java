/*
 * Sets incSound to null, so the next IncSoundClickListener click hands the picker a null current
 * sound. The relabel cast requires the view to be a Button.
 */
package com.dorvodor.counter.common;

import android.view.View;
import android.widget.Button;

/**
 * Long-press handler that clears the counter's increase sound and relabels the pressed button as
 * unassigned.
 */
class UnassignIncSoundLongClickListener implements View.OnLongClickListener {
    final Counter c;

    UnassignIncSoundLongClickListener(Counter c) {
        this.c = c;
    }

    public boolean onLongClick(View view) {
            // Returning true consumes the long press, so no ordinary click fires after it.
            c.incSound = null;
            ((Button) view).setText(c.advCounter.getString(StringIds.text_unassigned));
            return true;
    }
}
