/*
 * Dialog list handler bound to one index and slot; the tapped item's position arrives as which and
 * is passed with them to AdvCounter.setKey.
 */
package com.dorvodor.counter.common;

import android.content.DialogInterface;

class ItemClickListener implements DialogInterface.OnClickListener {
    final AdvCounter counter;
    final int index;
    final int slot;

    ItemClickListener(AdvCounter advCounter, int index, int slot) {
        counter = advCounter;
        this.index = index;
        this.slot = slot;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        counter.setKey(index, slot, which);
    }
}
