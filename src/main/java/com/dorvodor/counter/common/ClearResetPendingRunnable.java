package com.dorvodor.counter.common;

/**
 * Running this only clears counter.resetPending and changes nothing else.
 */
class ClearBusyRunnable implements Runnable {
    final AdvCounter counter;
    ClearBusyRunnable(AdvCounter counter) {
        this.counter = counter;
    }

    @Override
    public void run() {
        counter.resetPending = false;
    }
}
