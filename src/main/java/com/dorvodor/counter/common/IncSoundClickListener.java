/*
 * Passes the increase request code with the current incSound, which may be null after an unassign
 * long press cleared it.
 */
package com.dorvodor.counter.common;

import android.view.View;

/**
 * Opens the ringtone picker for the counter's increase sound. AdvCounter receives the pick.
 */
class IncSoundClickListener implements View.OnClickListener {
    final Counter c;

    IncSoundClickListener(Counter c) {
        this.c = c;
    }

    public void onClick(View v) {
            c.advCounter.pickSound(AdvCounter.REQUEST_INCREASE_SOUND, c.incSound);
    }
}
