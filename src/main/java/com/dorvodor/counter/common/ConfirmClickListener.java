package com.dorvodor.counter.common;

import android.content.Context;
import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final AdvCounter counter;
    ConfirmClickListener(AdvCounter counter) {
        this.counter = counter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Opens the pro store for any button, since dialog and which are ignored.
        counter.openProStore((Context) counter);
    }
}
