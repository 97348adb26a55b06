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
    final EditText weightInput;
    final EditText increaseInput;
    final EditText decreaseInput;
    final CheckBox recordingBox;

    SettingsDialogOkListener(Counter c, EditText nameInput, EditText weightInput, EditText increaseInput, EditText decreaseInput, CheckBox recordingBox) {
        this.c = c;
        this.nameInput = nameInput;
        this.weightInput = weightInput;
        this.increaseInput = increaseInput;
        this.decreaseInput = decreaseInput;
        this.recordingBox = recordingBox;
    }

    /**
     * nameInput and recordingBox are used without a null check, so both must be present.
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
                if (weightInput != null) {
                    text = weightInput.getText();
                    if (text != null) {
                        c.defaultWeight = Integer.parseInt(text.toString());
                        // The title is refreshed only when defaultWeight was actually set.
                        c.advCounter.updateTitle();
                    }
                }
                if (increaseInput != null) {
                    text = increaseInput.getText();
                    if (text != null) {
                        c.increaseBy = Integer.parseInt(text.toString());
                    }
                }
                if (decreaseInput != null) {
                    text = decreaseInput.getText();
                    if (text != null) {
                        c.decreaseBy = Integer.parseInt(text.toString());
                    }
                }
            } catch (NumberFormatException e) {
            }
            c.setRecording(recordingBox.isChecked(), false);
            // Clears the pending ringtone target before saving, as the cancel path also does.
            c.advCounter.pendingRingtoneCounter = null;
            if (AdvCounter.autoSave) {
                c.advCounter.saveState();
            }
            // Colors are refreshed last, after state is saved.
            c.refreshColors();
    }
}
