/*
 * Holds the activity, document and file callback, so any code that runs Callbacks can reopen the
 * save dialog with these same arguments. ExportDialogCallback does the same for export.
 */
package com.dorvodor.counter.common;

import android.app.Activity;
import com.dorvodor.utils.Callback;

/**
 * When run, shows the save dialog again with the same document and file callback.
 */
final class SaveDialogCallback implements Callback {
    final Activity activity;
    final CounterSaveData document;
    final FileCallback callback;

    SaveDialogCallback(Activity activity, CounterSaveData document, FileCallback callback) {
        this.activity = activity;
        this.document = document;
        this.callback = callback;
    }

    @Override
    public void execute() {
        AdvCounter.showSaveDialog(activity, document, callback);
    }
}
