/*
 * A Callback that reports a canceled save by forwarding to the stored FileCallback when executed.
 */
package com.dorvodor.counter.common;

import com.dorvodor.utils.Callback;

class CancelSaveTask implements Callback {
    final AdvCounter counter;
    /**
     * Told about the cancel each time execute runs.
     */
    final FileCallback callback;

    CancelSaveTask(AdvCounter counter, FileCallback callback) {
        this.counter = counter;
        this.callback = callback;
    }

    @Override
    public void execute() {
        // Only forwards to onCanceled. callback must be non-null or this throws
        // NullPointerException.
        callback.onCanceled();
    }
}
