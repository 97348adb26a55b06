/*
 * Dialog click handler that ignores both the click and the button index, leaving all counter state
 * untouched.
 */
package com.dorvodor.counter.common;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final AdvCounter counter;

    NoOpClickListener(AdvCounter counter) {
        this.counter = counter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing
    }
}
