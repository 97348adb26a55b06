/*
 * Starts choosing the increase key with code 1, where the decrease handlers pass 0.
 */
package com.dorvodor.counter.common;

import android.view.View;
import android.widget.Button;

/**
 * Click handler that remembers the pressed button, then asks for the increase key.
 */
class ChooseIncKeyClickListener implements View.OnClickListener {
    final Counter c;

    ChooseIncKeyClickListener(Counter c) {
        this.c = c;
    }

    /**
     * Only Button views may carry this listener; any other view throws ClassCastException on the
     * cast.
     */
    public void onClick(View view) {
            // Recorded before chooseKey so the button is already set when chooseKey runs.
            c.advCounter.pendingKeyButton = (Button) view;
            c.chooseKey(1);
    }
}
