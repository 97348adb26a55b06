/*
 * Runs the positive button's Callback of a three-button dialog on click, ignoring the dialog and
 * which; the field never changes.
 */
package com.dorvodor.utils;

import android.content.DialogInterface;

/**
 * Positive button of a three-button dialog. A null callback makes the click do nothing.
 */
final class ThreeButtonPositiveListener implements DialogInterface.OnClickListener {
    final Callback callback;

    ThreeButtonPositiveListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.execute();
        }
    }
}
