/*
 * Dialog button handler that passes the toast_another_name string to AdvCounter.showToast on the
 * given activity, then runs the callback; a null callback is skipped.
 */
package com.dorvodor.counter.common;

import android.app.Activity;
import android.content.DialogInterface;
import com.dorvodor.utils.Callback;

final class AnotherNameClickListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final Callback callback;

    AnotherNameClickListener(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AdvCounter.showToast(activity, activity.getResources().getString(StringIds.toast_another_name));
        if(callback != null) {
            callback.execute();
        }
    }
}
