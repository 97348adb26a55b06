/*
 * Dialog click handler whose onClick is empty; it keeps a counter reference that it never reads.
 */
package com.dorvodor.counter.common;

import android.content.DialogInterface;

class EmptyDialogListener implements android.content.DialogInterface.OnClickListener {
    final Counter c;

    EmptyDialogListener(Counter c) {
        this.c = c;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
