/*
 * Turns a click into choosing the decrease key, passing code 0 to chooseKey.
 */
package com.dorvodor.counter.common;

import android.view.View;
import android.widget.Button;

/**
 * Click handler that remembers the pressed button, then asks for the decrease key.
 */
class ChooseDecKeyClickListener implements View.OnClickListener {
    final Counter c;

    ChooseDecKeyClickListener(Counter c) {
        this.c = c;
    }

    public void onClick(View view) {
            // Must be attached to a Button; any other view throws ClassCastException here.
            c.advCounter.pendingKeyButton = (Button) view;
            c.chooseKey(0);
    }
}
