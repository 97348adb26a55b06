package com.dorvodor.counter.common;

import com.dorvodor.utils.Callback;

import java.util.ArrayList;

class ReloadCountersTask implements Callback {
    final AdvCounter counter;

    ReloadCountersTask(AdvCounter counter) {
        this.counter = counter;
    }

    @Override
    public void execute() {
        counter.resetAll(false);
        // counters must hold only Counter items, or this loop throws ClassCastException.
        for (Counter item : (ArrayList<Counter>) counter.counters) {
            item.clearAll();
        }
        counter.setCounterSetName(null);
    }
}
