/*
 * Runs a Supplier for its side effect when a dialog button is clicked, whichever button it is.
 */
package com.dorvodor.counter.common;

import android.content.DialogInterface;

import com.dorvodor.utils.Supplier;

final class OverwriteClickListener implements DialogInterface.OnClickListener {


    final Supplier listener;

    OverwriteClickListener(Supplier listener) {
        this.listener = listener;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null listener is allowed and makes the click do nothing. Whatever get() returns is
        // discarded.
        if (listener != null) {
            // Each click calls get again; nothing here limits it to one run.
            listener.get();
        }
    }
}
