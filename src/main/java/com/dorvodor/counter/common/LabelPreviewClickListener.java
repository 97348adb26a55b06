/*
 * On click, passes the clicked view and the label_preview child of the view given at construction
 * to the counter's showColorChooser.
 */
package com.dorvodor.counter.common;

import android.view.View;

class LabelPreviewClickListener implements View.OnClickListener {
    final Counter counter;
    final View view;

    LabelPreviewClickListener(Counter counter, View view) {
        this.counter = counter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        this.counter.showColorChooser(v, this.view.findViewById(ViewIds.label_preview));
    }
}
