/*
 * Uses COMPLEX_UNIT_PX so the value is applied as is, without scaling by sp or density.
 */
package com.dorvodor.utils;

import android.util.TypedValue;
import android.widget.TextView;

public class TextSizeUtil {
    /**
     * Sets the text size in pixels, so a measure right after uses it.
     */
    public static void setMinTextSize(TextView view, float px) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }
}
