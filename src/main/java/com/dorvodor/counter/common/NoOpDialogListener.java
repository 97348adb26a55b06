/*
 * Dialog click handler with an empty onClick; it stores a counter but does nothing with it.
 */
package com.dorvodor.counter.common;

import android.content.DialogInterface;

class NoOpDialogListener implements android.content.DialogInterface.OnClickListener {
    final Counter c;

    NoOpDialogListener(Counter c) {
        this.c = c;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
