/*
 * Adapts a Callback to DialogInterface.OnClickListener: the click calls execute on the thread that
 * delivers dialog clicks and ignores both the dialog and which arguments.
 */
package com.dorvodor.utils;

import android.content.DialogInterface;

/**
 * Positive button of a two-button dialog. A null callback makes the click do nothing.
 */
final class CallbackClickListener implements DialogInterface.OnClickListener {
    final Callback callback;

    CallbackClickListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.execute();
        }
    }
}
