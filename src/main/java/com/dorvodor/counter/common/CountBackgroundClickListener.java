/*
 * Delegates every click to the Counter given at construction, ignoring which view was clicked.
 */
package com.dorvodor.counter.common;

import android.view.View;

/**
 * Click handler that opens the dialog for typing a new value.
 */
class CountBackgroundClickListener implements View.OnClickListener {
    final Counter c;

    CountBackgroundClickListener(Counter c) {
        this.c = c;
    }

    public void onClick(View v) {
            c.showInputDialog();
    }
}
