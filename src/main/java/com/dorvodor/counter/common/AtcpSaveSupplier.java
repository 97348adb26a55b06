/*
 * Lets a Supplier consumer trigger the save of the parent dialog's document, using whatever
 * checkbox choices the dialog holds when get runs.
 */
package com.dorvodor.counter.common;

import com.dorvodor.utils.Supplier;

/**
 * Saves the set from the parent's dialog state only when get is called.
 */
class AtcpSaveSupplier implements Supplier {
    final SaveFileClickListener parent;

    AtcpSaveSupplier(SaveFileClickListener saveFileClickListener) {
        parent = saveFileClickListener;
    }

    public String getFileName() {
        // The template checkbox is passed inverted: checked means no values.
        return AdvCounter.saveCounterSetFile(parent.activity, parent.document, !parent.templateCheckBox.isChecked(), parent.shareCheckBox.isChecked(), parent.listener);
    }

    @Override
    public Object get() {
        // The file name from saveCounterSetFile is returned as a plain Object.
        return this.getFileName();
    }
}
