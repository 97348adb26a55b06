/*
 * The listener captures a boolean when the dialog is built, so one listener type serves both
 * outcomes; with false the dialog's own dismissal is the click's only effect.
 */
package com.dorvodor.utils;

import android.content.DialogInterface;

/**
 * Finishes the activity only when the condition given at construction holds.
 */
class CallbackOnConditionClickListener implements DialogInterface.OnClickListener {
    private final UpdateChecker checker;
    private final boolean condition;

    CallbackOnConditionClickListener(UpdateChecker checker, boolean condition) {
        this.checker = checker;
        this.condition = condition;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (condition) {
            checker.finishActivity();
        }
    }
}
