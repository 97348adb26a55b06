package com.dorvodor.counter.common;

import android.view.View;

/**
 * Click handler that opens the dialog for typing a new value.
 */
class ResetClick implements View.OnClickListener {
    final Counter c;

    ResetClick(Counter c) {
        this.c = c;
    }

    public void onClick(View v) {
            c.showInputDialog();
    }
}
