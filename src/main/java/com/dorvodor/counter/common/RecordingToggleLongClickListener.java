/*
 * Inverts the counter's recording state on a long press via setRecording with true as the second
 * argument; returning true consumes the press.
 */
package com.dorvodor.counter.common;

import android.view.View;

class RecordingToggleLongClickListener implements View.OnLongClickListener {
    final Counter counter;

    RecordingToggleLongClickListener(Counter counter) {
        this.counter = counter;
    }

    @Override
    public boolean onLongClick(View v) {
        this.counter.setRecording(!this.counter.recording, true);
        return true;
    }
}
