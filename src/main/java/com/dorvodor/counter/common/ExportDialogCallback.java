/*
 * Holds the activity, document and file callback, so any code that runs Callbacks can reopen the
 * export dialog with exactly these arguments, as often as execute is called.
 */
package com.dorvodor.counter.common;

import android.app.Activity;
import com.dorvodor.utils.Callback;

/**
 * When run, shows the export dialog again with the same document and file callback.
 */
final class ExportDialogCallback implements Callback {
    final Activity activity;
    final CounterSaveData document;
    final FileCallback callback;

    ExportDialogCallback(Activity activity, CounterSaveData document, FileCallback callback) {
        this.activity = activity;
        this.document = document;
        this.callback = callback;
    }

    @Override
    public void execute() {
        AdvCounter.showExportDialog(activity, document, callback);
    }
}
