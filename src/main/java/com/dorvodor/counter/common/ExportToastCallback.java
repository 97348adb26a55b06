package com.dorvodor.counter.common;

import java.text.MessageFormat;

/**
 * Maps the three outcomes to toasts: onCanceled reports the export as canceled, and onFailed
 * reports it as failed.
 */
class ExportToastCallback implements FileCallback {
    final AdvCounter counter;
    ExportToastCallback(AdvCounter counter) {
        this.counter = counter;
    }

    @Override
    public void onCanceled() {
        AdvCounter.showToast(counter, counter.getResources().getString(StringIds.toast_export_canceled));
    }

    @Override
    public void onFileNamed(String filename) {
        // MessageFormat inserts filename into the toast_export pattern.
        AdvCounter.showToast(counter, MessageFormat.format(counter.getResources().getString(StringIds.toast_export), filename));
    }

    @Override
    public void onFailed() {
        AdvCounter.showToast(counter, counter.getResources().getString(StringIds.toast_export_failed));
    }
}
