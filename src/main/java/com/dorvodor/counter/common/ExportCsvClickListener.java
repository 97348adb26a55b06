/*
 * Handles the confirm button of the CSV export dialog: checks the typed name, then either reports
 * the problem and runs callback, or hands the export to a CsvExportSupplier. A name whose file
 * exists already goes through AdvCounter.showOverwriteConfirm with the supplier and callback;
 * otherwise the supplier runs at once and a resulting file name goes to the FileCallback.
 */
package com.dorvodor.counter.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;
import com.dorvodor.utils.Callback;
import com.dorvodor.utils.FileUtils;

final class ExportCsvClickListener implements DialogInterface.OnClickListener {
    final EditText nameField;
    final Activity activity;
    final Callback callback;
    final CounterSaveData document;
    final CheckBox shareCheckBox;
    final FileCallback listener;

    ExportCsvClickListener(EditText nameField, Activity activity, Callback callback, CounterSaveData document, CheckBox shareCheckBox, FileCallback listener) {
        this.nameField = nameField;
        this.activity = activity;
        this.callback = callback;
        this.document = document;
        this.shareCheckBox = shareCheckBox;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = nameField.getText().toString();
        // A blank or whitespace-only name such as "  " takes this branch. callback is called with
        // no null check, so it must be set.
        if(name == null || name.trim().length() == 0) {
            AdvCounter.showToast(activity, activity.getResources().getString(StringIds.message_name_cannot_be_empty));
            callback.execute();
        } else if(!FileUtils.isValidFileName(name)) {
            // The rejected name is still stored, so the document keeps what was typed.
            document.name = name;
            AdvCounter.showToast(activity, activity.getResources().getString(StringIds.toast_invalid_file_name));
            callback.execute();
        } else {
            document.name = name;
            // The supplier receives this listener and can read its package-visible fields,
            // including the share check box, which onClick itself does not read.
            CsvExportSupplier exportSupplier = new CsvExportSupplier(this);
            // If a .csv file with this name exists under AdvCounterPro/, ask before overwriting.
            // Exporting waits for confirmation.
            if(FileUtils.externalFileExists(AdvCounter.DIR, name, ".csv")) {
                AdvCounter.showOverwriteConfirm(activity, StringIds.title_export_csv, exportSupplier, callback);
            } else {
                // The file is exported even when listener is null. A failed export was already
                // reported through listener and gives null.
                String fileName = exportSupplier.getFileName();
                if(listener != null && fileName != null) {
                    listener.onFileNamed(fileName);
                }
            }
        }

    }
}
