package com.dorvodor.counter.common;

import android.view.View;
import android.widget.Button;

/**
 * Click handler that remembers the pressed button, then switches to slot 0.
 */
class SelectResetClick implements View.OnClickListener {
    final Counter c;

    SelectResetClick(Counter c) {
        this.c = c;
    }

    public void onClick(View view) {
            c.advCounter.pendingKeyButton = (Button) view;
            c.changeSlot(0);
    }
}
