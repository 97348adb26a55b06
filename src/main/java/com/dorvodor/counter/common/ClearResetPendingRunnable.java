/*
 * Clears one AdvCounter's resetPending flag when run; running it again leaves the flag false.
 */
package com.dorvodor.counter.common;

/**
 * Running this only clears counter.resetPending and changes nothing else.
 */
class ClearResetPendingRunnable implements Runnable {
    final AdvCounter counter;
    ClearResetPendingRunnable(AdvCounter counter) {
        this.counter = counter;
    }

    @Override
    public void run() {
        counter.resetPending = false;
    }
}
