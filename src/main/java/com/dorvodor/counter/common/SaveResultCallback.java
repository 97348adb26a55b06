/*
 * Reports the outcome of saving a counter set with a toast. Only a successful naming also records
 * the saved set's name as the current set name, so a cancel or a failure leaves that name
 * unchanged.
 */
package com.dorvodor.counter.common;

import java.text.MessageFormat;

class SaveResultCallback implements FileCallback {
    final AdvCounter counter;
    final CounterSaveData savedCounters;

    SaveResultCallback(AdvCounter counter, CounterSaveData savedCounters) {
        this.counter = counter;
        this.savedCounters = savedCounters;
    }

    @Override
    public void onCanceled() {
        AdvCounter.showToast(counter, counter.getResources().getString(StringIds.toast_save_canceled));
    }

    @Override
    public void onFileNamed(String filename) {
        // MessageFormat puts the chosen filename into the toast_save string's placeholder.
        AdvCounter.showToast(counter, MessageFormat.format(counter.getResources().getString(StringIds.toast_save), filename));
        counter.setCounterSetName(savedCounters.name);
    }

    @Override
    public void onFailed() {
        AdvCounter.showToast(counter, counter.getResources().getString(StringIds.toast_save_failed));
    }
}
