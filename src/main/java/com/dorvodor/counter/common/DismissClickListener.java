/*
 * Dialog click handler for cancel choices; onClick does nothing, so clicking leaves all counter
 * state as it was.
 */
package com.dorvodor.counter.common;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final AdvCounter counter;
    DismissClickListener(AdvCounter counter) {
        this.counter = counter;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancel: do nothing
    }
}
