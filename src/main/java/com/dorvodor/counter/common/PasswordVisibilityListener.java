/*
 * Controls whether the password field shows its text, driven by a checkable button: checked
 * reveals the characters, and unchecked masks them again.
 */
package com.dorvodor.counter.common;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final AdvCounter counter;
    final EditText passwordField;

    PasswordVisibilityListener(AdvCounter counter, EditText passwordField) {
        this.counter = counter;
        this.passwordField = passwordField;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // A null transformation method makes the field show raw text, while a new
            // PasswordTransformationMethod restores the masking.
            passwordField.setTransformationMethod(null); // Show password
        } else {
            passwordField.setTransformationMethod(new PasswordTransformationMethod()); // Hide password
        }
    }
}
