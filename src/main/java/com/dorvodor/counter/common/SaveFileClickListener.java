/*
 * Handles the confirm button of the save dialog: checks the typed name, then either reports the
 * problem and runs callback, or hands the save to an AtcpSaveSupplier. An .atcp name that exists
 * already goes through AdvCounter.showOverwriteConfirm with the supplier and callback; otherwise
 * the supplier runs at once and a resulting file name goes to the FileCallback.
 */
package com.dorvodor.counter.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;
import com.dorvodor.utils.Callback;
import com.dorvodor.utils.FileUtils;

final class SaveFileClickListener implements DialogInterface.OnClickListener {
    final EditText nameField;
    final Activity activity;
    final Callback callback;
    final CounterSaveData document;
    final CheckBox templateCheckBox;
    final CheckBox shareCheckBox;
    final FileCallback listener;

    SaveFileClickListener(EditText nameField, Activity activity, Callback callback, CounterSaveData document, CheckBox templateCheckBox, CheckBox shareCheckBox, FileCallback listener) {
        this.nameField = nameField;
        this.activity = activity;
        this.callback = callback;
        this.document = document;
        this.templateCheckBox = templateCheckBox;
        this.shareCheckBox = shareCheckBox;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = nameField.getText().toString();
        // A name that is only whitespace, such as "  ", counts as empty and falls through to the
        // else branch.
        if(name != null && name.trim().length() != 0) {
            if(!FileUtils.isValidFileName(name)) {
                // The rejected name is still stored, so the document keeps what was typed.
                // callback is called with no null check, so it must be set.
                document.name = name;
                AdvCounter.showToast(activity, activity.getResources().getString(StringIds.toast_invalid_file_name));
                callback.execute();
            } else {
                document.name = name;
                // The supplier receives this listener and can read its package-visible fields,
                // including the template and share check boxes, which onClick itself does not
                // read.
                AtcpSaveSupplier saveSupplier = new AtcpSaveSupplier(this);
                // If an .atcp file with this name exists under AdvCounterPro/, ask before
                // overwriting. The supplier delays saving until then.
                if(FileUtils.externalFileExists(AdvCounter.DIR, name, ".atcp")) {
                    AdvCounter.showOverwriteConfirm(activity, StringIds.title_save, saveSupplier, callback);
                } else {
                    // With no existing file, the set is saved at once, even when listener is
                    // null. A failed save was already reported through listener and gives null.
                    String fileName = saveSupplier.getFileName();
                    if (listener != null && fileName != null) {
                        listener.onFileNamed(fileName);
                    }
                }

            }
        } else {
            // An empty or blank name reaches here: a toast, then callback, with nothing written.
            AdvCounter.showToast(activity, activity.getResources().getString(StringIds.message_name_cannot_be_empty));
            callback.execute();
        }
    }
}
