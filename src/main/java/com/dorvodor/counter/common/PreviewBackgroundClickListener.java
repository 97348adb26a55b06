/*
 * On click, passes the clicked view and the preview_background child of the view given at
 * construction to the counter's showColorChooser.
 */
package com.dorvodor.counter.common;

import android.view.View;

class PreviewBackgroundClickListener implements View.OnClickListener {
    final Counter counter;
    final View view;

    PreviewBackgroundClickListener(Counter counter, View view) {
        this.counter = counter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        this.counter.showColorChooser(v, this.view.findViewById(ViewIds.preview_background));
    }
}
