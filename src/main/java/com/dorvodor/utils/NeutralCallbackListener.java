/*
 * Runs the neutral button's Callback on click, ignoring the dialog and which; the field is fixed
 * at construction and never changes.
 */
package com.dorvodor.utils;

import android.content.DialogInterface;

/**
 * Neutral button of a three-button dialog. A null callback makes the click do nothing.
 */
final class NeutralCallbackListener implements DialogInterface.OnClickListener {
    final Callback callback;

    NeutralCallbackListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.execute();
        }
    }
}
