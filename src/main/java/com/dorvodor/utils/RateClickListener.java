/*
 * The Rated flag is written to prefs with commit before the store opens from checker.activity. It
 * is therefore stored by the time the activity may be finished. callbackOnRate decides whether
 * checker.finishActivity follows the store page.
 */
package com.dorvodor.utils;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Rate now: remembers that the app was rated, so the rate dialog no longer shows, and opens the
 * store page of parts[4].
 */
class RateClickListener implements DialogInterface.OnClickListener {
    private final UpdateChecker checker;
    private final SharedPreferences prefs;
    private final String[] parts;
    private final boolean callbackOnRate;

    RateClickListener(UpdateChecker checker, SharedPreferences prefs, String[] parts, boolean callbackOnRate) {
        this.checker = checker;
        this.prefs = prefs;
        this.parts = parts;
        this.callbackOnRate = callbackOnRate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("Rated", true);
        // commit writes the change synchronously, so a later read of prefs sees Rated even if the
        // process stops soon after.
        editor.commit();
        // parts must hold at least five entries, or reading parts[4] throws
        // ArrayIndexOutOfBoundsException.
        AppUtils.openAppPage(checker.activity, parts[4]);
        if (callbackOnRate) {
            checker.finishActivity();
        }
    }
}
