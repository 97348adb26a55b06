/*
 * Lets a Supplier consumer trigger the CSV export of the parent dialog's document, using the share
 * choice the dialog holds when get runs.
 */
package com.dorvodor.counter.common;

import com.dorvodor.utils.Supplier;

/**
 * Exports the CSV file from the parent's dialog state only when called.
 */
class CsvExportSupplier implements Supplier {
    final ExportCsvClickListener parent;

    CsvExportSupplier(ExportCsvClickListener exportCsvClickListener) {
        parent = exportCsvClickListener;
    }

    public String getFileName() {
        // The share checkbox is passed as-is, unlike the save supplier's inverted template checkbox.
        return AdvCounter.saveCsvFile(parent.activity, parent.document, parent.shareCheckBox.isChecked(), parent.listener);
    }

    @Override
    public Object get() {
        // Returns saveCsvFile's file name as a plain Object.
        return this.getFileName();
    }
}
