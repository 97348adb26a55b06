/*
 * Applies a saved counter set picked from a dialog list to the counter screen, passing along the
 * checkbox state read at the moment of the click.
 */
package com.dorvodor.counter.common;

import android.content.DialogInterface;
import android.widget.CheckBox;

import java.util.ArrayList;

class CounterItemClickListener implements DialogInterface.OnClickListener {
    final AdvCounter counter;
    final ArrayList items;
    final CheckBox checkBox;

    CounterItemClickListener(AdvCounter counter, ArrayList items, CheckBox checkBox) {
        this.counter = counter;
        this.items = items;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog's index which picks the entry; if that entry is null, nothing is applied.
        CounterSaveData savedCounters = (CounterSaveData) items.get(which);
        if (savedCounters != null) {
            AdvCounter.applyCounterSet(counter, savedCounters, checkBox.isChecked());
        }
    }
}
