/*
 * Draws section title bars for a RecyclerView whose rows follow headerCount header rows and map,
 * in order, onto datas. getItemOffsets leaves a titleHeight gap above each row that isSectionStart
 * accepts, and onDraw paints a bar with that row's tag into the gap. onDrawOver then paints one
 * more bar at the list's top padding for the topmost laid-out row, drawn above the rows so it
 * stays put while they scroll. The setters return this for chaining, and offsets and bars read the
 * values current at the next layout and draw.
 */
package com.norvitor.maintab.searchcity.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.citypicker.suspension.SuspensionProvider;

import java.util.List;

/**
 * Section titles of the city list: a title bar above the first row of each tag, and the title of
 * the top row kept pinned at the top of the list.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    /**
     * Row data in adapter order after the headers: data index = adapter position minus
     * headerCount.
     */
    private List<? extends SuspensionProvider> datas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private int titleHeight;
    private int titleBackgroundColor;
    private int titleTextColor;
    private int headerCount;
    /**
     * 16 dp in pixels, the indent of the title text from the list's left padding, e.g. 48 px at
     * density 3.
     */
    private final int paddingLeft;

    public SuspensionDecoration(Context context, List<? extends SuspensionProvider> datas) {
        this.datas = datas;
        paddingLeft = (int) (16 * context.getResources().getDisplayMetrics().density);
    }

    public SuspensionDecoration setDatas(List<? extends SuspensionProvider> datas) {
        this.datas = datas;
        return this;
    }

    public SuspensionDecoration setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setTitleBackgroundColor(int color) {
        this.titleBackgroundColor = color;
        return this;
    }

    public SuspensionDecoration setTitleTextSize(int size) {
        paint.setTextSize(size);
        return this;
    }

    public SuspensionDecoration setTitleTextColor(int color) {
        this.titleTextColor = color;
        return this;
    }

    public SuspensionDecoration setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
        return this;
    }

    /** Whether the row at this data index starts a new section. */
    public boolean isSectionStart(int index) {
        // Header rows and views without an adapter position give a negative index, and an index
        // past the data has no item, so neither gets a title. A shown row starts a section only
        // when its tag differs from the previous row's: tags A, A, B start sections at 0 and 2.
        if (datas == null || index < 0 || index >= datas.size()) {
            return false;
        }
        SuspensionProvider item = datas.get(index);
        if (!item.isShowSuspension() || item.getSuspensionTag() == null) {
            return false;
        }
        return index == 0 || !item.getSuspensionTag().equals(datas.get(index - 1).getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int index = parent.getChildAdapterPosition(view) - headerCount;
        // A top offset only for section starts, so the bar onDraw paints sits in space the row
        // leaves free rather than over the row.
        outRect.set(0, isSectionStart(index) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(child) - headerCount;
            if (isSectionStart(index)) {
                // child.getTop() - titleHeight is the top of the gap getItemOffsets reserved above
                // this row.
                drawTitle(c, parent, child.getTop() - titleHeight, datas.get(index).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // The first child is the topmost row laid out; its tag is the pinned one whether or not
        // that row starts a section.
        int index = parent.getChildAdapterPosition(parent.getChildAt(0)) - headerCount;
        if (datas != null && index >= 0 && index < datas.size() && datas.get(index).isShowSuspension()) {
            drawTitle(c, parent, parent.getPaddingTop(), datas.get(index).getSuspensionTag());
        }
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        // One Paint serves background and text, so its color is set before each use.
        paint.setColor(titleBackgroundColor);
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, paint);
        if (tag != null) {
            paint.setColor(titleTextColor);
            paint.getTextBounds(tag, 0, tag.length(), bounds);
            // Putting the baseline at the bar's middle plus half the text height centers the
            // glyphs: with titleHeight 60 and text bounds 20 high, the baseline is top + 40.
            c.drawText(tag, parent.getPaddingLeft() + paddingLeft, top + titleHeight / 2f + bounds.height() / 2f, paint);
        }
    }
}
