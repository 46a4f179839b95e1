/*
 * Measuring walks the visible children in order and packs them into lines, storing each line's
 * children, width and height in three parallel lists. Layout reads those lists back to place each
 * child, so onLayout relies on the lists from the latest onMeasure. Folding trims whole lines from
 * the end of the lists after packing, and the measured size comes from the lines that remain.
 * Every size used here includes child margins, which is why all layout params are forced to
 * MarginLayoutParams.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right. With autoLineFeed a child that does not fit in the rest of
 * the line starts a new one; without it every child stays on one line. With horizontalCenter each
 * line is centred, otherwise it starts at the left padding. Folded, only the first
 * FOLDED_MAX_LINES lines show. Child margins are honoured.
 */
public class FlowLayout extends ViewGroup {
    private static final int FOLDED_MAX_LINES = 2;
    /**
     * The three flags are plain fields with no setter, so a change takes effect only at the next
     * measure; call requestLayout after setting one.
     */
    public boolean autoLineFeed = true;
    public boolean horizontalCenter = false;
    public boolean folded = false;

    /** Children of each line, and the width and height each line takes, from the last measure. */
    private final List<List<View>> lines = new ArrayList<>();
    /**
     * Same length as lines, one entry per line; widths include child margins but not this view's
     * padding.
     */
    private final List<Integer> lineWidths = new ArrayList<>();
    private final List<Integer> lineHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // An unspecified width means no limit, so nothing wraps. Otherwise the limit is the
        // content width: a 300 px spec with 10 px padding on each side gives 280.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        // onMeasure can run several times before one layout, so the lists are rebuilt from scratch
        // each time.
        lines.clear();
        lineWidths.clear();
        lineHeights.clear();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children join no line, so they take no room and stay collapsed in onLayout.
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the whole parent spec, not against the space left on
            // the current line.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The empty-line check lets a child wider than the limit start a line on its own
            // instead of leaving an empty line. With a limit of 280 and children 100 wide, the
            // third child sees 200 + 100 > 280 and begins the second line.
            if (autoLineFeed && !line.isEmpty() && lineWidth + childWidth > available) {
                lines.add(line);
                lineWidths.add(lineWidth);
                lineHeights.add(lineHeight);
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                totalHeight += lineHeight;
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // Flushes the last line, which no later child closed; with no visible children the
        // measured size is padding only.
        if (!line.isEmpty()) {
            lines.add(line);
            lineWidths.add(lineWidth);
            lineHeights.add(lineHeight);
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
            totalHeight += lineHeight;
        }
        while (folded && lines.size() > FOLDED_MAX_LINES) {
            lines.remove(lines.size() - 1);
            lineWidths.remove(lineWidths.size() - 1);
            // Heights of dropped lines come off the total: three 40 px lines folded to two leave
            // 80.
            totalHeight -= lineHeights.remove(lineHeights.size() - 1);
        }
        if (folded) {
            maxLineWidth = 0;
            // The widest line may have been dropped, so the width is taken again over the kept
            // lines only.
            for (int w : lineWidths) {
                maxLineWidth = Math.max(maxLineWidth, w);
            }
        }

        int width = maxLineWidth + getPaddingLeft() + getPaddingRight();
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children of the lines dropped by folding get no room.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, 0, 0);
        }
        // Uses the real width, not the measured line width, so centring uses the room the parent
        // actually gave.
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            int left = getPaddingLeft();
            if (horizontalCenter) {
                // A 200 px line in 280 px of content starts 40 px in; the max keeps a line wider
                // than the content at the left padding.
                left += Math.max(0, (contentWidth - lineWidths.get(i)) / 2);
            }
            for (View child : lines.get(i)) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                        childTop + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Children are top-aligned within their line, and the next line starts below this
            // line's tallest child.
            top += lineHeights.get(i);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false for other params makes addView convert them through
        // generateLayoutParams, so the MarginLayoutParams casts above hold for every child.
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }
}
