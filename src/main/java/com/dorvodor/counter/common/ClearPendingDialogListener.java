/*
 * Dialog click handler that clears the pendingRingtoneCounter held by the counter's advCounter,
 * whichever button was pressed.
 */
package com.dorvodor.counter.common;

import android.content.DialogInterface;

class ClearPendingDialogListener implements android.content.DialogInterface.OnClickListener {
    final Counter c;

    ClearPendingDialogListener(Counter c) {
        this.c = c;
    }

    public void onClick(DialogInterface dialog, int which) {
            c.advCounter.pendingRingtoneCounter = null;
    }
}
