package com.dorvodor.counter.common;

import com.dorvodor.utils.Supplier;

/**
 * Builds the CSV content from the parent's dialog state only when called.
 */
class CsvContentSupplier implements Supplier {
    final ExportCsvClickListener parent;

    CsvContentSupplier(ExportCsvClickListener exportCsvClickListener) {
        parent = exportCsvClickListener;
    }

    public String getContent() {
        // The checkbox is passed as-is, unlike the save supplier, which inverts its flag.
        return AdvCounter.saveCounterSet(parent.activity, parent.document, parent.checkBox.isChecked(), parent.listener);
    }

    @Override
    public Object get() {
        return this.getContent();
    }
}
