/*
 * Sets decSound to null, so the next DecSoundClickListener click hands the picker a null current
 * sound.
 */
package com.dorvodor.counter.common;

import android.view.View;
import android.widget.Button;

/**
 * Long-press handler that clears the counter's decrease sound and relabels the pressed button as
 * unassigned.
 */
class UnassignDecSoundLongClickListener implements View.OnLongClickListener {
    final Counter c;

    UnassignDecSoundLongClickListener(Counter c) {
        this.c = c;
    }

    public boolean onLongClick(View view) {
            c.decSound = null;
            ((Button) view).setText(c.advCounter.getString(StringIds.text_unassigned));
            // Consumes the long press, so no ordinary click on the button follows.
            return true;
    }
}
