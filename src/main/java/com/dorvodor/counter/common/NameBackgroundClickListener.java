/*
 * Delegates every click to showEditDialog on the Counter given at construction, ignoring the
 * clicked view.
 */
package com.dorvodor.counter.common;

import android.view.View;

/**
 * Click handler that opens the counter's edit dialog.
 */
class NameBackgroundClickListener implements View.OnClickListener {
    final Counter c;

    NameBackgroundClickListener(Counter c) {
        this.c = c;
    }

    public void onClick(View v) {
            c.showEditDialog();
    }
}
