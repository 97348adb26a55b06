/*
 * Receives the view along with its size before and after a single fit.
 */
package com.dorvodor.utils;

import android.widget.TextView;

/**
 * Told by FontFitTextView when a fit changes its text size. Sizes are in pixels.
 */
public interface TextSizeListener {
    void onResize(TextView textView, float oldSize, float newSize);
}
