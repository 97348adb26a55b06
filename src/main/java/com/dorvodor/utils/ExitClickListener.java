/*
 * Calls checker.finishActivity on every click, whichever button or item of the dialog carries it.
 */
package com.dorvodor.utils;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    private final UpdateChecker checker;

    ExitClickListener(UpdateChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        checker.finishActivity();
    }
}
