/*
 * View click handler that forwards every click to the counter's showInputDialog, whichever view
 * was clicked.
 */
package com.dorvodor.counter.common;

import android.view.View;

class CountClickListener implements View.OnClickListener {
    final Counter counter;

    CountClickListener(Counter counter) {
        this.counter = counter;
    }

    @Override
    public void onClick(View v) {
        this.counter.showInputDialog();
    }
}
