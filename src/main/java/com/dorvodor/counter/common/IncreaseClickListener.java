/*
 * Delegates every click, whatever the clicked view, to increase on the Counter given at
 * construction.
 */
package com.dorvodor.counter.common;

import android.view.View;

/**
 * Click handler that adds one increase step to the counter.
 */
class IncreaseClickListener implements View.OnClickListener {
    final Counter c;

    IncreaseClickListener(Counter c) {
        this.c = c;
    }

    public void onClick(View v) {
            c.increase();
    }
}
