package com.dorvodor.counter.common;

import android.content.DialogInterface;

/**
 * Passes the chosen item index to setKey, along with the two values fixed at construction.
 */
class ItemClickListener implements DialogInterface.OnClickListener {
    final AdvCounter counter;
    final int first;
    final int second;

    ItemClickListener(AdvCounter advCounter, int key, int i) {
        counter = advCounter;
        first = key;
        second = i;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        counter.setKey(first, second, which);
    }
}
