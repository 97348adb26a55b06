package com.dorvodor.counter.common;

import com.dorvodor.utils.Supplier;

/**
 * Builds the save content from the parent's dialog state only when get is called.
 */
class SaveContentSupplier implements Supplier {
    final SaveFileClickListener parent;

    SaveContentSupplier(SaveFileClickListener saveFileClickListener) {
        parent = saveFileClickListener;
    }

    public String getContent() {
        // The flag checkbox is passed inverted: checked means false.
        return AdvCounter.saveCounterSetFile(parent.activity, parent.document, !parent.flagCheckBox.isChecked(), parent.optionCheckBox.isChecked(), parent.listener);
    }

    @Override
    public Object get() {
        return this.getContent();
    }
}
