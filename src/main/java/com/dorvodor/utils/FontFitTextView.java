package com.dorvodor.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A text view that shrinks its text until it fits the view's height,
 * ellipsizing the text when even the minimum size does not fit.
 */
public class FontFitTextView extends TextView {

    /** canvas used for measuring text layouts */
    private static final Canvas measureCanvas = new Canvas();

    /** Line spacing multiplier. */
    private float lineSpacingMultiplier = 1.0f;

    /** Additional line spacing. */
    private float lineSpacingExtra = 0.0f;

    /**
     * Sizes are in pixels, the unit getTextSize() returns. A maxTextSize of 0 or less means the
     * original size is the only cap.
     */
    private float minTextSize = 10;
    private float maxTextSize = 0;
    private TextSizeListener resizeListener;

    /** Text size originally set in the layout file */
    private float originalTextSize;
    /**
     * Set when the size or text changes. onLayout refits only when the layout changed or this flag
     * is set.
     */
    private boolean needsRefit = false;
    private boolean addEllipsis = true;

    public FontFitTextView(Context context) {
        this(context, null);
    }

    public FontFitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontFitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        originalTextSize = getTextSize();
    }

    /**
     * Returns the height in pixels of text wrapped at width. This also leaves textSize on the
     * shared paint, so the final size must be set afterwards.
     */
    private int measureHeight(CharSequence text, TextPaint paint, int width,
            float textSize) {
        paint.setTextSize(textSize);
        final StaticLayout layout = new StaticLayout(text, paint, width,
                Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra,
                false);
        layout.draw(measureCanvas);
        return layout.getHeight();
    }

    /**
     * Set the text size back to its original value
     */
    public void resetTextSize() {
        // Calls super in pixels so originalTextSize is not recomputed. This also caps later fits
        // at the original size. TextView's constructor sets its text before originalTextSize is
        // known, so a size of 0 is skipped.
        if (originalTextSize > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
            maxTextSize = originalTextSize;
        }
    }

    /**
     * Resize the text size with specified width and height
     * 
     * @param width
     *            width to layout under
     * @param height
     *            height to layout under
     */
    public void autoFit(int width, int height) {
        final CharSequence text = getText();
        if (text == null || text.length() == 0 || height <= 0 || width <= 0) {
            return;
        }

        // Note: This is not an exact science.
        // It doesn't take into account the padding, borders, ...
        final TextPaint paint = getPaint();
        final float oldTextSize = paint.getTextSize();
        float targetTextSize = 0;
        if (maxTextSize > 0) {
            // Fitting starts from the original size, capped by maxTextSize when that is positive.
            targetTextSize = Math.min(originalTextSize, maxTextSize);
        } else {
            targetTextSize = originalTextSize;
        }

        int textHeight = measureHeight(text, paint, width, targetTextSize);
        // Shrinks in 2-pixel steps but never below minTextSize. With original 25 and min 10 the
        // sizes tried are 25, 23, … 11, then 10.
        while (textHeight > height && targetTextSize > minTextSize) {
            targetTextSize = Math.max(targetTextSize - 2, minTextSize);
            textHeight = measureHeight(text, paint, width, targetTextSize);
        }

        // The text is ellipsized only when even minTextSize overflows the height.
        if (addEllipsis && targetTextSize == minTextSize
                && textHeight > height) {
            // Make an ellipsized version
            final StaticLayout layout = new StaticLayout(text, paint, width,
                    Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
                    lineSpacingExtra, false);
            layout.draw(measureCanvas);
            // The line one above the one at the bottom edge is treated as the last visible line.
            final int lastLine = layout.getLineForVertical(height) - 1;
            final int start = layout.getLineStart(lastLine);
            int end = layout.getLineEnd(lastLine);
            float lineWidth = layout.getLineWidth(lastLine);
            final float ellipsisWidth = paint.measureText("...");
            // Drops characters from the end of that line until the line plus "..." fits within
            // width.
            while (width < lineWidth + ellipsisWidth) {
                lineWidth = paint.measureText(text.subSequence(start, --end + 1)
                        .toString());
            }
            // setText runs onTextChanged, which resets the size and sets needsRefit. The flag is
            // cleared again at the end of this method.
            setText(text.subSequence(0, end) + "...");
        }

        // Set on the paint rather than through setTextSize, so originalTextSize stays the base for
        // the next fit.
        paint.setTextSize(targetTextSize);
        setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);

        if (resizeListener != null) {
            // The listener receives the paint size from before fitting and the size chosen.
            resizeListener.onResize(this, oldTextSize, targetTextSize);
        }

        needsRefit = false;
    }

    public boolean getAddEllipsis() {
        return addEllipsis;
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
        if (changed || needsRefit) {
            // The fit runs before super.onLayout so the new size is used in this pass.
            autoFit(right - left, bottom - top);
        }

        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw || h != oldh) {
            // This only flags a refit; the work happens in the next onLayout.
            needsRefit = true;
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
            final int before, final int after) {
        needsRefit = true;
        // New text starts again from the original size, so shorter text can grow back.
        resetTextSize();
    }

    public void setAddEllipsis(boolean addEllipsis) {
        this.addEllipsis = addEllipsis;
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        // Cached so that measuring layouts uses the same spacing as the view.
        lineSpacingMultiplier = mult;
        lineSpacingExtra = add;
    }

    public void setMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
        requestLayout();
        invalidate();
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        requestLayout();
        invalidate();
    }

    /**
     * Set the resize listener
     * 
     * @param onResizeListener
     *            listener notified when the text size changes
     */
    public void setOnResizeListener(TextSizeListener onResizeListener) {
        resizeListener = onResizeListener;
    }

    /**
     * Override the set size: update cached text size value as well.
     * 
     * @see android.widget.TextView#setTextSize(float)
     */
    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // getTextSize() returns pixels, so originalTextSize is in pixels whatever unit was passed.
        originalTextSize = getTextSize();
    }

    /**
     * Override the set size: update cached text size value as well.
     * 
     * @see android.widget.TextView#setTextSize(int, float)
     */
    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        originalTextSize = getTextSize();
    }
}
