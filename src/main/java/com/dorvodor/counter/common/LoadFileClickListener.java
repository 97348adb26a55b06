/*
 * Loads a counter set from a file that the user picks in a chooser. The picked file is parsed as
 * CSV. Only when parsing returns data are all counters reset and cleared, the set name removed,
 * and the data applied. A file that yields no data leaves the current counters as they were, and a
 * read error is only logged.
 */
package com.dorvodor.counter.common;

import android.content.DialogInterface;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

class LoadFileClickListener implements DialogInterface.OnClickListener {
    final AdvCounter counter;
    /**
     * The dialog's which value indexes this array directly, so its order must match the entries
     * the chooser showed.
     */
    final File[] files;

    LoadFileClickListener(AdvCounter counter, File[] files) {
        this.counter = counter;
        this.files = files;
    }

    public void onClick(DialogInterface dialog, int which) {
        File file = files[which];
        if (file != null) {
            try {
                CounterSaveData data = AdvCounter.readCsvCounterSet(new FileInputStream(file));
                if (data != null) {
                    counter.resetAll(false);
                    for (Counter c : counter.counters) {
                        c.clearAll();
                    }
                    
                    counter.setCounterSetName(null);
                    AdvCounter.applyCounterSet(counter, data, false);
                }
            } catch(IOException e) {
                Log.e(AdvCounter.class.getSimpleName(), Log.getStackTraceString(e));
            }
        }
    }
}
