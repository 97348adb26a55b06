/*
 * Passes the decrease request code with the current decSound, which may be null after an unassign
 * long press cleared it.
 */
package com.dorvodor.counter.common;

import android.view.View;

/**
 * Opens the ringtone picker for the counter's decrease sound. AdvCounter receives the pick.
 */
class DecSoundClickListener implements View.OnClickListener {
    final Counter c;

    DecSoundClickListener(Counter c) {
        this.c = c;
    }

    public void onClick(View v) {
            c.advCounter.pickSound(AdvCounter.REQUEST_DECREASE_SOUND, c.decSound);
    }
}
