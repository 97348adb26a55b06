package com.dorvodor.counter.common;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.CheckBox;
import android.widget.EditText;

/**
 * OK handler of the settings dialog; copies each edited field into the counter.
 */
class SettingsDialogOkListener implements DialogInterface.OnClickListener {
    final Counter c;
    final EditText nameInput;
    final EditText maxInput;
    final EditText minInput;
    final EditText stepInput;
    final CheckBox checkBox;

    SettingsDialogOkListener(Counter c, EditText nameInput, EditText maxInput, EditText minInput, EditText stepInput, CheckBox checkBox) {
        this.c = c;
        this.nameInput = nameInput;
        this.maxInput = maxInput;
        this.minInput = minInput;
        this.stepInput = stepInput;
        this.checkBox = checkBox;
    }

    /**
     * nameInput and checkBox are used without a null check, so both must be present.
     */
    public void onClick(DialogInterface dialog, int which) {
            Editable text = nameInput.getText();
            if (text != null) {
                // The name is trimmed, so surrounding spaces never reach the counter.
                c.name = text.toString().trim();
                c.refreshName();
            }
            // The numeric inputs are optional: a null view leaves its field unchanged.
            // A text that does not parse as an int leaves its field and the fields after it
            // unchanged; the record box, the save and the colours still apply.
            try {
                if (maxInput != null) {
                    text = maxInput.getText();
                    if (text != null) {
                        c.defaultWeight = Integer.parseInt(text.toString());
                        // The title is refreshed only when defaultWeight was actually set.
                        c.advCounter.updateTitle();
                    }
                }
                if (minInput != null) {
                    text = minInput.getText();
                    if (text != null) {
                        c.increaseBy = Integer.parseInt(text.toString());
                    }
                }
                if (stepInput != null) {
                    text = stepInput.getText();
                    if (text != null) {
                        c.decreaseBy = Integer.parseInt(text.toString());
                    }
                }
            } catch (NumberFormatException e) {
            }
            c.setRecording(checkBox.isChecked(), false);
            // Clears the pending ringtone target before saving, as the cancel path also does.
            c.advCounter.pendingRingtoneCounter = null;
            if (AdvCounter.autoSave) {
                c.advCounter.saveState();
            }
            // Colors are refreshed last, after state is saved.
            c.refreshColors();
    }
}
