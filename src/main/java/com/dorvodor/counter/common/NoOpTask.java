/*
 * Callback whose execute does nothing, for places that require a task but need no action.
 */
package com.dorvodor.counter.common;

import com.dorvodor.utils.Callback;

class NoOpTask implements Callback {
    final AdvCounter counter;
    NoOpTask(AdvCounter counter) {
        this.counter = counter;
    }

    @Override
    public void execute() {
        // Do nothing
    }
}
