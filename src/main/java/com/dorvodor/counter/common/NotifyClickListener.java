/*
 * Dialog button handler that calls onCanceled on the file callback for every button; with a null
 * callback, clicks are ignored.
 */
package com.dorvodor.counter.common;

import android.content.DialogInterface;

final class NotifyClickListener implements DialogInterface.OnClickListener {
    final FileCallback callback;

    NotifyClickListener(FileCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(callback != null) {
            callback.onCanceled();
        }
    }
}
