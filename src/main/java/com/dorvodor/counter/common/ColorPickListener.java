/*
 * Applies one palette color to a counter when a swatch is clicked, as either its background or its
 * name's text color, then closes the picker dialog.
 */
package com.dorvodor.counter.common;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

class ColorPickListener implements View.OnClickListener {
    final Counter c;
    final int index;
    final boolean background;
    final View preview;
    final AlertDialog dialog;

    ColorPickListener(Counter c, int index, boolean background, View preview, AlertDialog dialog) {
        this.c = c;
        this.index = index;
        this.background = background;
        this.preview = preview;
        this.dialog = dialog;
    }

    public void onClick(View v) {
            // paletteColor turns the index and background flag into a color resource id, and
            // getResources resolves that id to a color int.
            int color = c.advCounter.getResources().getColor(c.paletteColor(index, background));
            if (background) {
                c.backgroundColor = color;
                // The dialog's preview and the counter's own view are both updated so they show the
                // same color.
                preview.setBackgroundColor(c.backgroundColor);
                c.findViewById(ViewIds.background).setBackgroundColor(c.backgroundColor);
            } else {
                // In this branch the preview is cast to TextView, so callers must pass a TextView
                // preview whenever background is false.
                c.textColor = color;
                ((TextView) preview).setTextColor(c.textColor);
                ((TextView) c.findViewById(ViewIds.name)).setTextColor(c.textColor);
            }
            // The dialog is cancelled only after the color is stored and shown.
            dialog.cancel();
    }
}
