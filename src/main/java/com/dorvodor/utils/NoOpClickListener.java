/*
 * Fills a slot where a button needs a listener but has no work of its own.
 */
package com.dorvodor.utils;

import android.content.DialogInterface;

/**
 * A button that only closes its dialog, which the dialog does by itself.
 */
final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
