/*
 * Callback that resets all counters, then clears each one's stored data, and finally drops the
 * current set name.
 */
package com.dorvodor.counter.common;

import com.dorvodor.utils.Callback;

class ReloadCountersTask implements Callback {
    final AdvCounter counter;

    ReloadCountersTask(AdvCounter counter) {
        this.counter = counter;
    }

    @Override
    public void execute() {
        counter.resetAll(false);
        for (Counter item : counter.counters) {
            item.clearAll();
        }
        // Passing null leaves no set name attached after the reset.
        counter.setCounterSetName(null);
    }
}
