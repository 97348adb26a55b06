/*
 * Fills a name field from the saved sets. A click lists the stored ".atcp" files sorted, and
 * choosing one writes its name without the suffix into both the text field and saveData.name, so
 * the two agree. When there are no files, or listing throws, a toast reports that there is no
 * history instead.
 */
package com.dorvodor.counter.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.dorvodor.utils.FileUtils;
import com.dorvodor.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * Lists the saved counter sets and copies the chosen name into the name field.
 */
final class SaveButtonListener implements View.OnClickListener {
    final Activity activity;
    final EditText text;
    /**
     * Updated together with the text field whenever a name is picked.
     */
    final CounterSaveData saveData;

    SaveButtonListener(Activity activity, EditText text, CounterSaveData saveData) {
        this.activity = activity;
        this.text = text;
        this.saveData = saveData;
    }

    @Override
    public void onClick(View v) {
        try {
            final File[] files = FileUtils.listExternalFiles(AdvCounter.DIR, ".atcp");
            if (files != null && files.length > 0) {
                // Sorted with File.compareTo on the paths, so files of one folder end up ordered
                // by name.
                Arrays.sort(files);
                AdvCounter.showFileChooser(activity, activity.getString(R.string.title_save), files, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which >= 0 && which < files.length) {
                            String name = files[which].getName();
                            // Drops the five-character suffix, e.g. "groceries.atcp" becomes
                            // "groceries".
                            name = name.substring(0, name.length() - ".atcp".length());
                            text.setText(name);
                            saveData.name = name;
                        }
                    }
                });
            } else {
                ToastUtil.showToast(activity, activity.getString(R.string.toast_no_history));
            }
        } catch (IOException e) {
            Log.e(AdvCounter.class.getName(), Log.getStackTraceString(e));
            // An unreadable folder is told as no saved sets, as the open dialog does.
            ToastUtil.showToast(activity, activity.getString(R.string.toast_no_history));
        }
    }
}
