package com.dorvodor.counter.common;

import android.content.DialogInterface;

/**
 * Handles the option chosen for a saved counter set in the history list.
 */
class HistoryItemClickListener implements DialogInterface.OnClickListener {
    final CounterItemLongClickListener owner;
    final int index;

    HistoryItemClickListener(CounterItemLongClickListener owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /**
     * which is the chosen option: 0 deletes the saved set, 1 exports it under a new name, and 2
     * shares its text. Any other value does nothing.
     */
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            AdvCounter.deleteAtcp(owner.items.get(index).name);
            owner.dialog.hide();
            owner.counter.showLoadHistory();
        } else if (which == 1) {
            // The name is read before the export so the old file can still be deleted and compared
            // once the set is stored under its new name.
            final String name = owner.items.get(index).name;
            AdvCounter.exportCounterSet(owner.counter, owner.items.get(index), new FileCallback() {
                @Override
                public void onCanceled() {
                    // The dialog was canceled: the listed set keeps its name, which the dialog
                    // may have changed.
                    owner.items.get(index).name = name;
                }

                @Override
                public void onFileNamed(String fileName) {
                    // the set was stored under a new name, so drop the old file
                    AdvCounter.deleteAtcp(name);
                    owner.dialog.hide();
                    owner.counter.showLoadHistory();
                    // The current set name changes only when the renamed entry is the set
                    // currently loaded.
                    if (name.equals(owner.counter.counterSetName)) {
                        owner.counter.setCounterSetName(owner.items.get(index).name);
                    }
                }

                @Override
                public void onFailed() {
                }
            });
        } else if (which == 2) {
            AdvCounter.shareFile(owner.counter, AdvCounter.readAtcpText(owner.items.get(index).name));
        }
    }
}
