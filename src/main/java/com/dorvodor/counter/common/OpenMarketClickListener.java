/*
 * Dialog click handler that, for any button index, calls AppUtils.openAppPage with the counter as
 * context and the fixed package name com.dorvodor.counter.
 */
package com.dorvodor.counter.common;

import android.content.DialogInterface;

import com.dorvodor.utils.AppUtils;

class OpenMarketClickListener implements DialogInterface.OnClickListener {
    final AdvCounter counter;

    OpenMarketClickListener(AdvCounter counter) {
        this.counter = counter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.openAppPage(counter, "com.dorvodor.counter");
    }
}
