/*
 * Saves one document directly on execute, without showing the save dialog that SaveAsTask opens.
 */
package com.dorvodor.counter.common;

import com.dorvodor.utils.Callback;

class SaveOverTask implements Callback {
    final AdvCounter counter;
    final CounterSaveData savedCounters;
    final FileCallback callback;

    SaveOverTask(AdvCounter counter, CounterSaveData savedCounters, FileCallback callback) {
        this.counter = counter;
        this.savedCounters = savedCounters;
        this.callback = callback;
    }

    /**
     * These flags match AtcpSaveSupplier's call with both the template and share boxes unchecked.
     */
    @Override
    public void execute() {
        // Saves with the flags true and false, and passes callback along so the outcome is
        // reported through it.
        AdvCounter.saveCounterSetFile(counter, savedCounters, true, false, callback);
    }
}
