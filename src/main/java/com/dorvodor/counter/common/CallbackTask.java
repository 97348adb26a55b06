package com.dorvodor.counter.common;

import com.dorvodor.utils.Callback;

class CallbackTask implements Callback {
    final AdvCounter counter;
    final FileCallback callback;

    CallbackTask(AdvCounter counter, FileCallback callback) {
        this.counter = counter;
        this.callback = callback;
    }

    @Override
    public void execute() {
        // Only forwards to onConfirm. callback must be non-null or this throws
        // NullPointerException.
        callback.onConfirm();
    }
}
