package com.dorvodor.counter.common;

import android.view.View;

/**
 * Same action as ActionClick: opens the edit dialog.
 */
class ActionSecondClick implements View.OnClickListener {
    final Counter c;

    ActionSecondClick(Counter c) {
        this.c = c;
    }

    public void onClick(View v) {
            c.showEditDialog();
    }
}
