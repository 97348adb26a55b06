/*
 * Dialog button handler that reports a cancel to the file callback for whichever button was
 * pressed; a null callback makes the click do nothing.
 */
package com.dorvodor.counter.common;

import android.content.DialogInterface;

final class DismissCallbackClickListener implements DialogInterface.OnClickListener {
    final FileCallback callback;

    DismissCallbackClickListener(FileCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(callback != null) {
            callback.onCanceled();
        }
    }
}
