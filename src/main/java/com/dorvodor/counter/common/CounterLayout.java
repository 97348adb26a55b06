/*
 * Custom ViewGroup that sizes and places a counter row whose children it finds by ViewIds: name
 * and count text with their backgrounds, a round label, and increase and decrease areas, each with
 * a key label. onMeasure fixes the height at 30% of the width and measures the text children
 * without limits, so their measured sizes are ready when onLayout reads them. onLayout derives
 * every size from the content width and dispatches on layoutMode to one of four placement
 * routines. onSizeChanged refits text sizes through updateTextSizes, which sets the count size
 * first and derives the other sizes from it.
 */
package com.dorvodor.counter.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dorvodor.utils.TextSizeUtil;

public class CounterLayout extends ViewGroup {

    /**
     * Chooses the placement in onLayout: 0 to 3 pick a layoutStyle routine. A change shows only at
     * the next layout pass, and this class does not request one.
     */
    public int layoutMode = 0;

    public CounterLayout(Context context) {
        super(context);
    }

    public CounterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CounterLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing when either size is zero. heightChanged true skips refitting the count, so the
     * other labels scale from the count's current size. widthChanged true skips refitting the
     * name. The round label and both keys are resized from the base size in every call.
     */
    public void updateTextSizes(int width, int height, boolean heightChanged, boolean widthChanged) {
        if (width != 0 && height != 0) {
            TextView count = (TextView)findViewById(ViewIds.count);
            count.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            int measuredHeight = count.getMeasuredHeight();
            // Target count height: half of the content height the view would have at this width
            // (30% of the width minus vertical padding), times 0.7. For width 1000 and no padding
            // this is 300 * 0.5 * 0.7 = 105.
            double maxHeight = ((int)(width * 0.3) - getPaddingTop() - getPaddingBottom()) * 0.5 * 0.7;
            float textSize = count.getTextSize();
            // A count already within 2 px of the target keeps its current size, and that size
            // becomes the base for the other labels.
            if (!heightChanged && Math.abs(measuredHeight - maxHeight) >= 2.0) {
                textSize = (int)maxHeight;
                // The count may take at most 46% of the content width, which is 460 for a width of
                // 1000.
                float maxCountWidth = (width - getPaddingLeft() - getPaddingRight()) * 0.46F;

                // Shrink the count text further if it does not fit the available width
                TextSizeUtil.setMinTextSize(count, textSize);
                count.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                int countWidth = count.getMeasuredWidth();
                if (countWidth > maxCountWidth) {
                    // Scales the size by the overflow ratio: a count 575 px wide at size 105,
                    // against a 460 px limit, gets 460 * 105 / 575 = 84. textSize itself stays
                    // 105, so the other labels follow the unshrunk size.
                    TextSizeUtil.setMinTextSize(count, maxCountWidth * textSize / countWidth);
                }
            }

            if (!widthChanged) {
                TextView name = (TextView)findViewById(ViewIds.name);
                // The name starts at half the base size and gets the same 46% width limit as the
                // count.
                TextSizeUtil.setMinTextSize(name, 0.5F * textSize);
                float nameWidth = (width - getPaddingLeft() - getPaddingRight()) * 0.46F;
                name.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                int measuredNameWidth = name.getMeasuredWidth();
                if (measuredNameWidth > nameWidth) {
                    // Shrinks the name in proportion when it overflows, as for the count: for base
                    // 105, a 600 px name against 460 goes from 52.5 to 460 * 52.5 / 600 = 40.25.
                    TextSizeUtil.setMinTextSize(name, nameWidth * (0.5F * textSize) / measuredNameWidth);
                }
            }

            // The round label and the keys are fixed fractions of the base, 0.375 and 0.25, which
            // gives 39.375 and 26.25 for base 105.
            TextView round = (TextView)findViewById(ViewIds.round);
            TextSizeUtil.setMinTextSize(round, 0.375F * textSize);
            TextView inc = (TextView)findViewById(ViewIds.incKey);
            TextSizeUtil.setMinTextSize(inc, 0.25F * textSize);
            TextView dec = (TextView)findViewById(ViewIds.decKey);
            TextSizeUtil.setMinTextSize(dec, textSize * 0.25F);
        }
    }

    /**
     * Puts the decrease area at the left, the increase area at the right, and the name and count
     * bands between them. sl, st, sr and sb are the content edges. bottomMargin is a strip kept
     * clear under the controls, where the key labels are centred. countHeight is the height of the
     * count band at the foot of the text column.
     */
    private void layoutStyleZero(int sl, int st, int sr, int sb, int bottomMargin, int incWidth, int decWidth, int countHeight, int textPadding) {
        // The decrease area is a decWidth square resting on the bottom strip, while the increase
        // area reaches up to the top edge.
        findViewById(ViewIds.dec).layout(sl, sb - bottomMargin - decWidth, sl + decWidth, sb - bottomMargin);
        int decItemHeight = findViewById(ViewIds.decKey).getMeasuredHeight();
        // Centre of the bottom strip, moved down one pixel: with sb 300 and bottomMargin 45 it is
        // 555 / 2 + 1 = 278.
        int decItemCenterY = (sb - bottomMargin + sb) / 2 + 1;
        findViewById(ViewIds.decKey).layout(sl, decItemCenterY - decItemHeight/2, sl + decWidth, decItemCenterY + decItemHeight/2);
        findViewById(ViewIds.inc).layout(sr - incWidth, st, sr, sb - bottomMargin);
        int incItemHeight = findViewById(ViewIds.incKey).getMeasuredHeight();
        int incItemCenterY = (sb - bottomMargin + sb) / 2 + 1;
        findViewById(ViewIds.incKey).layout(sr - incWidth, incItemCenterY - incItemHeight/2, sr, incItemCenterY + incItemHeight/2);

        int textCenterY;
        int textHeight;

        // The name band fills the column from the top down to the count band, and the name is
        // centred in it with textPadding on each side.
        findViewById(ViewIds.nameBackground).layout(sl + decWidth, st, sr - incWidth, sb - bottomMargin - countHeight);
        textHeight = findViewById(ViewIds.name).getMeasuredHeight();
        textCenterY = (st + sb - bottomMargin - countHeight) / 2;
        findViewById(ViewIds.name).layout(sl + decWidth + textPadding, textCenterY - textHeight/2, sr - incWidth - textPadding, textCenterY + textHeight/2);

        findViewById(ViewIds.countBackground).layout(sl + decWidth, sb - bottomMargin - countHeight, sr - incWidth, sb - bottomMargin);
        findViewById(ViewIds.count).layout(sl + decWidth, sb - bottomMargin - countHeight, sr - incWidth, sb - bottomMargin);
        textHeight = findViewById(ViewIds.count).getMeasuredHeight();
        textCenterY = (sb - bottomMargin - countHeight + sb - bottomMargin) / 2;
        // This second layout call sets the count's final bounds: centred vertically in the band
        // and inset by textPadding.
        findViewById(ViewIds.count).layout(sl + decWidth + textPadding, textCenterY - textHeight/2, sr - incWidth - textPadding, textCenterY + textHeight/2);

        textHeight = findViewById(ViewIds.round).getMeasuredHeight();
        int textWidth = findViewById(ViewIds.round).getMeasuredWidth();
        textCenterY = (sb - bottomMargin - countHeight + sb - bottomMargin) / 2;
        // The round label sits right-aligned in the count band, textPadding left of the increase
        // area, and is centred on the count's line.
        findViewById(ViewIds.round).layout(sr - incWidth - textWidth - textPadding, textCenterY - textHeight/2, sr - incWidth - textPadding, textCenterY + textHeight/2);
    }

    /**
     * Uses the same bands as style zero, but the text column starts at the left edge and both
     * controls sit on the right, decrease first, then increase.
     */
    private void layoutStyleOne(int sl, int st, int sr, int sb, int bottomMargin, int incWidth, int decWidth, int countHeight, int textPadding) {
        int textCenterY;
        int textHeight;

        findViewById(ViewIds.nameBackground).layout(sl, st, sr - incWidth - decWidth, sb - bottomMargin - countHeight);
        textHeight = findViewById(ViewIds.name).getMeasuredHeight();
        textCenterY = (st + sb - bottomMargin - countHeight) / 2;
        findViewById(ViewIds.name).layout(sl + textPadding, textCenterY - textHeight/2, sr - incWidth - decWidth - textPadding, textCenterY + textHeight/2);

        findViewById(ViewIds.countBackground).layout(sl, sb - bottomMargin - countHeight, sr - incWidth - decWidth, sb - bottomMargin);
        findViewById(ViewIds.count).layout(sl, sb - bottomMargin - countHeight, sr - incWidth - decWidth, sb - bottomMargin);
        textHeight = findViewById(ViewIds.count).getMeasuredHeight();
        textCenterY = (sb - bottomMargin - countHeight + sb - bottomMargin) / 2;
        findViewById(ViewIds.count).layout(sl + textPadding, textCenterY - textHeight/2, sr - incWidth - decWidth - textPadding, textCenterY + textHeight/2);

        textHeight = findViewById(ViewIds.round).getMeasuredHeight();
        int textWidth = findViewById(ViewIds.round).getMeasuredWidth();
        textCenterY = (sb - bottomMargin - countHeight + sb - bottomMargin) / 2;
        findViewById(ViewIds.round).layout(sr - incWidth - decWidth - textWidth - textPadding, textCenterY - textHeight/2, sr - incWidth -decWidth - textPadding, textCenterY + textHeight/2);

        // The decrease square sits just left of the increase area and shares its bottom edge.
        findViewById(ViewIds.dec).layout(sr - decWidth - incWidth, sb - bottomMargin - decWidth, sr - incWidth, sb - bottomMargin);
        int decItemHeight = findViewById(ViewIds.decKey).getMeasuredHeight();
        int decItemCenterY = (sb - bottomMargin + sb) / 2 + 1;
        findViewById(ViewIds.decKey).layout(sr - decWidth - incWidth, decItemCenterY - decItemHeight/2, sr - incWidth, decItemCenterY + decItemHeight/2);
        findViewById(ViewIds.inc).layout(sr - incWidth, st, sr, sb - bottomMargin);
        int incItemHeight = findViewById(ViewIds.incKey).getMeasuredHeight();
        int incItemCenterY = (sb - bottomMargin + sb) / 2 + 1;
        findViewById(ViewIds.incKey).layout(sr - incWidth, incItemCenterY - incItemHeight/2, sr, incItemCenterY + incItemHeight/2);
    }

    /**
     * Increase area at the left, decrease square at the right, and the text column between them.
     */
    private void layoutStyleTwo(int sl, int st, int sr, int sb, int bottomMargin, int incWidth, int decWidth, int countHeight, int textPadding) {
        findViewById(ViewIds.inc).layout(sl, st, sl + incWidth, sb - bottomMargin);
        int incItemHeight = findViewById(ViewIds.incKey).getMeasuredHeight();
        int incItemCenterY = (sb - bottomMargin + sb) / 2 + 1;
        findViewById(ViewIds.incKey).layout(sl, incItemCenterY - incItemHeight/2, sl + incWidth, incItemCenterY + incItemHeight/2);

        findViewById(ViewIds.dec).layout(sr - decWidth, sb - bottomMargin - decWidth, sr, sb - bottomMargin);
        int decItemHeight = findViewById(ViewIds.decKey).getMeasuredHeight();
        int decItemCenterY = (sb - bottomMargin + sb) / 2 + 1;
        findViewById(ViewIds.decKey).layout(sr - decWidth, decItemCenterY - decItemHeight/2, sr, decItemCenterY + decItemHeight/2);

        int textCenterY;
        int textHeight;

        findViewById(ViewIds.nameBackground).layout(sl + incWidth, st, sr - decWidth, sb - bottomMargin - countHeight);
        textHeight = findViewById(ViewIds.name).getMeasuredHeight();
        textCenterY = (st + sb - bottomMargin - countHeight) / 2;
        findViewById(ViewIds.name).layout(sl + incWidth + textPadding, textCenterY - textHeight/2, sr - decWidth - textPadding, textCenterY + textHeight/2);

        findViewById(ViewIds.countBackground).layout(sl + incWidth, sb - bottomMargin - countHeight, sr - decWidth, sb - bottomMargin);
        findViewById(ViewIds.count).layout(sl + incWidth, sb - bottomMargin - countHeight, sr - decWidth, sb - bottomMargin);
        textHeight = findViewById(ViewIds.count).getMeasuredHeight();
        textCenterY = (sb - bottomMargin - countHeight + sb - bottomMargin) / 2;
        findViewById(ViewIds.count).layout(sl + incWidth + textPadding, textCenterY - textHeight/2, sr - decWidth - textPadding, textCenterY + textHeight/2);

        textHeight = findViewById(ViewIds.round).getMeasuredHeight();
        int textWidth = findViewById(ViewIds.round).getMeasuredWidth();
        textCenterY = (sb - bottomMargin - countHeight + sb - bottomMargin) / 2;
        findViewById(ViewIds.round).layout(sr - decWidth - textWidth - textPadding, textCenterY - textHeight/2, sr - decWidth - textPadding, textCenterY + textHeight/2);
    }

    /**
     * Increase area, then the decrease square, from the left edge; the text column takes the rest
     * up to the right edge, with the round label right-aligned there.
     */
    private void layoutStyleThree(int sl, int st, int sr, int sb, int bottomMargin, int incWidth, int decWidth, int countHeight, int textPadding) {
        findViewById(ViewIds.inc).layout(sl, st, sl + incWidth, sb - bottomMargin);
        int incItemHeight = findViewById(ViewIds.incKey).getMeasuredHeight();
        int incItemCenterY = (sb - bottomMargin + sb) / 2 + 1;
        findViewById(ViewIds.incKey).layout(sl, incItemCenterY - incItemHeight/2, sl + incWidth, incItemCenterY + incItemHeight/2);

        findViewById(ViewIds.dec).layout(sl + incWidth, sb - bottomMargin - decWidth, sl + incWidth + decWidth, sb - bottomMargin);
        int decItemHeight = findViewById(ViewIds.decKey).getMeasuredHeight();
        int decItemCenterY = (sb - bottomMargin + sb) / 2 + 1;
        findViewById(ViewIds.decKey).layout(sl + incWidth, decItemCenterY - decItemHeight/2, sl + incWidth + decWidth, decItemCenterY + decItemHeight/2);

        int textCenterY;
        int textHeight;

        findViewById(ViewIds.nameBackground).layout(sl + incWidth + decWidth, st, sr, sb - bottomMargin - countHeight);
        textHeight = findViewById(ViewIds.name).getMeasuredHeight();
        textCenterY = (st + sb - bottomMargin - countHeight) / 2;
        findViewById(ViewIds.name).layout(sl + incWidth + decWidth + textPadding, textCenterY - textHeight/2, sr - textPadding, textCenterY + textHeight/2);

        findViewById(ViewIds.countBackground).layout(sl + incWidth + decWidth, sb - bottomMargin - countHeight, sr, sb - bottomMargin);
        findViewById(ViewIds.count).layout(sl + incWidth + decWidth, sb - bottomMargin - countHeight, sr, sb - bottomMargin);
        textHeight = findViewById(ViewIds.count).getMeasuredHeight();
        textCenterY = (sb - bottomMargin - countHeight + sb - bottomMargin) / 2;
        findViewById(ViewIds.count).layout(sl + incWidth + decWidth + textPadding, textCenterY - textHeight/2, sr - textPadding, textCenterY + textHeight/2);

        textHeight = findViewById(ViewIds.round).getMeasuredHeight();
        int textWidth = findViewById(ViewIds.round).getMeasuredWidth();
        textCenterY = (sb - bottomMargin - countHeight + sb - bottomMargin) / 2;
        findViewById(ViewIds.round).layout(sr - textWidth - textPadding, textCenterY - textHeight/2, sr - textPadding, textCenterY + textHeight/2);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed in this view's own coordinates, so its position in the parent is
        // taken off.
        int sl = getPaddingLeft();
        int st = getPaddingTop();
        int sr = r-l-getPaddingRight();
        int sb = b-t-getPaddingBottom();
        int sw = (sr-sl);
        // Every size scales with the content width. For sw 1000: countHeight 300, bottomMargin 45,
        // incWidth 255, decWidth 180, countItemHeight 150, textPadding 36.
        int countHeight = (int)(sw*0.3);
        int bottomMargin = (int)(0.15*countHeight);
        int incWidth = (int) (0.85 * countHeight);
        int decWidth = (int) (0.6 * countHeight);
        // The style routines receive this value as their countHeight. With height 300 and no
        // padding, that gives a name band from 0 to 105, a count band from 105 to 255 and the
        // strip from 255 to 300.
        int countItemHeight = (int) (0.5 * countHeight);
        int textPadding = (int) (0.12 * countHeight);
        
        // A value outside 0 to 3 matches no case, so no child is placed.
        switch (layoutMode) {
        case 0: // Style zero (Default)
            layoutStyleZero(sl, st, sr, sb, bottomMargin, incWidth, decWidth, countItemHeight, textPadding);
            break;
        case 1: // Style one
            layoutStyleOne(sl, st, sr, sb, bottomMargin, incWidth, decWidth, countItemHeight, textPadding);
            break;
        case 2: // Style two (inc | count | dec)
            layoutStyleTwo(sl, st, sr, sb, bottomMargin, incWidth, decWidth, countItemHeight, textPadding);
            break;
        case 3: // Style three (inc | dec | count)
            layoutStyleThree(sl, st, sr, sb, bottomMargin, incWidth, decWidth, countItemHeight, textPadding);
            break;
        }
    }

    /**
     * Lets ViewGroup settle the width, then measures only the five text children without limits so
     * the layout routines can centre them by measured size. The height spec is overridden: the
     * height is 30% of the width, 300 for 1000.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measuredWidth = getMeasuredWidth();
        findViewById(ViewIds.name).measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        findViewById(ViewIds.count).measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        findViewById(ViewIds.round).measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        findViewById(ViewIds.decKey).measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        findViewById(ViewIds.incKey).measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

        setMeasuredDimension(measuredWidth, (int)(measuredWidth*0.3));
    }

    /**
     * Refits text sizes before the super call on every size change, the first included. Both flags
     * are false, so neither the count nor the name fit is skipped by a flag.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateTextSizes(w, h, false, false);
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
