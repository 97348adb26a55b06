/*
 * Delegates each click, whichever view it came from, to decrease on the Counter given at
 * construction.
 */
package com.dorvodor.counter.common;

import android.view.View;

/**
 * Every click decreases the counter.
 */
class DecreaseClickListener implements View.OnClickListener {
    final Counter counter;

    DecreaseClickListener(Counter counter) {
        this.counter = counter;
    }

    @Override
    public void onClick(View v) {
        this.counter.decrease();
    }
}
