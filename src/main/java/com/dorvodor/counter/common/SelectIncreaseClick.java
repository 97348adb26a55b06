package com.dorvodor.counter.common;

import android.view.View;
import android.widget.Button;

/**
 * Click handler that remembers the pressed button, then switches to slot 1.
 */
class SelectIncreaseClick implements View.OnClickListener {
    final Counter c;

    SelectIncreaseClick(Counter c) {
        this.c = c;
    }

    public void onClick(View view) {
            // Recorded before changeSlot so the button is already set when changeSlot runs.
            c.advCounter.pendingKeyButton = (Button) view;
            c.changeSlot(1);
    }
}
