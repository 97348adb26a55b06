/*
 * Defers opening the save dialog for one document until execute, with the AdvCounter and file
 * callback fixed at construction. SaveOverTask is the alternative that saves directly.
 */
package com.dorvodor.counter.common;

import com.dorvodor.utils.Callback;

class SaveAsTask implements Callback {
    final AdvCounter counter;
    final CounterSaveData savedCounters;
    final FileCallback callback;

    SaveAsTask(AdvCounter counter, CounterSaveData savedCounters, FileCallback callback) {
        this.counter = counter;
        this.savedCounters = savedCounters;
        this.callback = callback;
    }

    @Override
    public void execute() {
        // Only opens the save dialog for savedCounters and hands callback along. This task itself
        // never calls callback.
        AdvCounter.showSaveDialog(counter, savedCounters, callback);
    }
}
