/*
 * Sends a dialog click to openProStore on the stored AdvCounter.
 */
package com.dorvodor.counter.common;

import android.content.DialogInterface;

class UpgradeClickListener implements DialogInterface.OnClickListener {
    /**
     * Passed to openProStore as its own argument as well as being the receiver.
     */
    final AdvCounter counter;
    UpgradeClickListener(AdvCounter counter) {
        this.counter = counter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Opens the pro store for any button, since dialog and which are ignored.
        counter.openProStore(counter);
    }
}
