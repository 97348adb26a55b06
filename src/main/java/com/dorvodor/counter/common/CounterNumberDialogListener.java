/*
 * Handles the OK button of a dialog where a counter value is typed. The trimmed text is parsed as
 * a long and checked against the rule for the owner's current mode before it replaces the
 * counter's value. A change starts the counter's change animation. The state is saved whenever
 * autoSave is on, even if nothing changed.
 */
package com.dorvodor.counter.common;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

class CounterNumberDialogListener implements DialogInterface.OnClickListener {
    final Counter c;
    final EditText input;

    CounterNumberDialogListener(Counter c, EditText input) {
        this.c = c;
        this.input = input;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
            boolean changed = false;
            // A null Editable skips both the update and the save.
            Editable text = input.getText();
            if (text != null) {
                String value = text.toString().trim();

                switch (c.advCounter.mode) {
                case General:
                    // Text that is not a long, such as "12a" or a number too large for a long,
                    // throws and leaves value unchanged in every mode.
                    try {
                        long number = Long.parseLong(value);
                        if (number >= 0) {
                            c.value = number;
                            changed = true;
                        }
                    } catch (NumberFormatException e) {
                    }
                    break;
                case Domino:
                    try {
                        long number = Long.parseLong(value);
                        if (number >= 0) {
                            // Integer division rounds down to a multiple of 5, so 17 becomes 15
                            // and 4 becomes 0.
                            number = (number / 5) * 5;
                            c.value = number;
                            changed = true;
                        }
                    } catch (NumberFormatException e) {
                    }
                    break;
                case Card:
                    try {
                        long number = Long.parseLong(value);
                        // Card mode rejects values below 2, so 0 and 1 are ignored.
                        if (number >= 2) {
                            c.value = number;
                            changed = true;
                        }
                    } catch (NumberFormatException e) {
                    }
                    break;
                case All:
                    try {
                        // All mode accepts any long, negatives included.
                        long number = Long.parseLong(value);
                            c.value = number;
                            changed = true;
                    } catch (NumberFormatException e) {
                    }
                    break;
                default:
                    break;
                }
                if (changed) {
                    c.animateChange(false);
                }
                if (AdvCounter.autoSave) {
                    c.advCounter.saveState();
                }
            }
    }
}
