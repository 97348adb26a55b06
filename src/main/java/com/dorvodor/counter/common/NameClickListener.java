/*
 * Delegates every click to showEditDialog on the stored Counter, ignoring which view was clicked.
 */
package com.dorvodor.counter.common;

import android.view.View;

/**
 * Same action as NameBackgroundClickListener: opens the edit dialog.
 */
class NameClickListener implements View.OnClickListener {
    final Counter c;

    NameClickListener(Counter c) {
        this.c = c;
    }

    public void onClick(View v) {
            c.showEditDialog();
    }
}
