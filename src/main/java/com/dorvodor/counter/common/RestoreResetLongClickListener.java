/*
 * Guards restoreResetState behind the lock flag. locked is read on every long press, so locking or
 * unlocking takes effect on the next press.
 */
package com.dorvodor.counter.common;

import android.view.View;

/**
 * Restores the reset state only while unlocked. Returns false when locked, so the long click is
 * not consumed.
 */
class RestoreResetLongClickListener implements View.OnLongClickListener {
    final Counter counter;

    RestoreResetLongClickListener(Counter counter) {
        this.counter = counter;
    }

    @Override
    public boolean onLongClick(View v) {
        if(!this.counter.advCounter.locked) {
            this.counter.advCounter.restoreResetState();
            return true;
        } else {
            return false;
        }
    }
}
