package com.dorvodor.counter.common;

import android.content.DialogInterface;
import android.widget.EditText;

import com.dorvodor.utils.ToastUtil;

class UnlockClickListener implements DialogInterface.OnClickListener {
    final AdvCounter counter;
    final EditText passwordField;

    UnlockClickListener(AdvCounter counter, EditText passwordField) {
        this.counter = counter;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The entry is compared with equals on counter.password, so that field must be non-null.
        // An empty stored password matches only an empty entry.
        String enteredPassword = passwordField.getText().toString();
        // Check that the password matches
        if (!counter.password.equals(enteredPassword)) {
            // The password does not match: show a toast
            ToastUtil.showToast(counter, counter.getResources().getString(StringIds.toast_password_not_match));
            // A mismatch leaves locked unchanged here and calls toggleLock instead.
            counter.toggleLock();
        } else {
            // Flip the lock state
            counter.locked = !counter.locked;
            // Tell that the counters are unlocked
            AdvCounter.showToast(counter, counter.getResources().getString(StringIds.toast_unlock));
            counter.playSound(CounterAction.Unlock);
            counter.refreshLockState();
        }
    }
}
