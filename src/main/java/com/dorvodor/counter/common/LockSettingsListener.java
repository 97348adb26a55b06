package com.dorvodor.counter.common;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;

/**
 * Handles the lock button: updates the counters' lock state and saves the lock options.
 */
class LockSettingsListener implements DialogInterface.OnClickListener {
    final AdvCounter counter;
    final CheckBox allowIncreaseBox;
    final CheckBox allowDecreaseBox;
    final CheckBox hideCountsBox;
    final EditText passwordField;

    LockSettingsListener(AdvCounter counter, CheckBox allowIncreaseBox, CheckBox allowDecreaseBox, CheckBox hideCountsBox, EditText passwordField) {
        this.counter = counter;
        this.allowIncreaseBox = allowIncreaseBox;
        this.allowDecreaseBox = allowDecreaseBox;
        this.hideCountsBox = hideCountsBox;
        this.passwordField = passwordField;
    }

    /**
     * Toggles locked instead of setting it, so running this twice returns to the previous state.
     * The checkbox and password values are read at click time, not when the dialog was built.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Flip the lock state
        counter.locked = !counter.locked;
        // Update the lock options
        counter.allowIncrease = allowIncreaseBox.isChecked();
        counter.allowDecrease = allowDecreaseBox.isChecked();
        counter.hideCounts = hideCountsBox.isChecked();
        // The password is stored as entered, even if empty, and UnlockClickListener later compares
        // against this exact string.
        counter.password = passwordField.getText().toString();
        // Save the password and lock options in the shared preferences
        SharedPreferences.Editor editor = counter.getSharedPrefs().edit();
        editor.putString("password", counter.password);
        editor.putBoolean("allowIncrease", counter.allowIncrease);
        editor.putBoolean("allowDecrease", counter.allowDecrease);
        editor.putBoolean("hideCounts", counter.hideCounts);
        // apply() writes in the background, and the fields above are already updated in memory, so
        // the steps below do not wait for the write.
        editor.apply();
        // Tell that the counters are locked
        AdvCounter.showToast(counter, counter.getResources().getString(StringIds.toast_locked));
        counter.playSound(CounterAction.Lock);
        // Runs last, after every field it might read has been set.
        counter.refreshLockState();
    }
}
