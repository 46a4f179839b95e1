/*
 * Draws a vertical strip of index tags and turns touches on it into list scrolls. setDataSource
 * runs the rows through DefaultIndexProcessor to fill in pinyin and first-letter tags and collects
 * the tags; onDraw spreads those tags evenly over the padded height. onTouchEvent maps the
 * finger's y to a tag, shows it in the optional hint view and asks the LinearLayoutManager to
 * scroll to the first row with that tag, shifted by headerCount. The layout manager, hint view,
 * overlay flag and header count come from chained setters and must be set before touches can
 * scroll or show hints.
 */
package com.norvitor.maintab.searchcity.indexlib.indexbar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.citypicker.indexmodel.PinyinIndexItem;
import app.citypicker.indexsort.DefaultIndexProcessor;
import app.citypicker.indexsort.IndexProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter bar beside the city list: shows the index tags of the data, and a touch on a tag
 * scrolls the list to the first row of that tag and shows the tag in the hint view.
 */
public class IndexBar extends View {
    /**
     * Exposed through getDataHelper, so other code can use the same processor that tags the rows
     * here.
     */
    private final IndexProcessor dataHelper = new DefaultIndexProcessor();
    private final List<String> indexTags = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<? extends PinyinIndexItem> dataSource;
    private TextView sidebarHint;
    private boolean overlayEnabled;
    private LinearLayoutManager layoutManager;
    /**
     * Count of rows placed above the data in the list; it is added to each data index in
     * getPositionByTag.
     */
    private int headerCount;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        // 12sp converted to pixels with the display metrics, so the text follows the user's font
        // size setting.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBar setSidebarHint(TextView sidebarHint) {
        this.sidebarHint = sidebarHint;
        return this;
    }

    public IndexBar setOverlayEnabled(boolean overlayEnabled) {
        this.overlayEnabled = overlayEnabled;
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
        return this;
    }

    public IndexProcessor getDataHelper() {
        return dataHelper;
    }

    /**
     * Gives each row that needs it its pinyin and first-letter tag, and takes the tags in row
     * order (the rows are expected sorted) as the letters of the bar.
     */
    public IndexBar setDataSource(List<? extends PinyinIndexItem> dataSource) {
        this.dataSource = dataSource;
        // Pinyin is generated before the first-letter tags are assigned, and the tag list is
        // rebuilt only after both.
        dataHelper.generatePinyin(dataSource);
        dataHelper.assignFirstLetterTags(dataSource);
        // Cleared first so tags from an earlier data source do not remain.
        indexTags.clear();
        dataHelper.collectIndexTags(dataSource, indexTags);
        requestLayout();
        return this;
    }

    public List<String> getIndexTags() {
        return indexTags;
    }

    /** The list position of the first row with this tag, or -1. */
    public int getPositionByTag(String tag) {
        if (dataSource != null) {
            for (int i = 0; i < dataSource.size(); i++) {
                // Linear scan from the top, so the first row with the tag wins; tag must not be
                // null, since equals is called on it.
                if (tag.equals(dataSource.get(i).getBaseIndexTag())) {
                    // Example: with headerCount 2, a tag first seen at data index 5 maps to list
                    // position 7.
                    return i + headerCount;
                }
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexTags.isEmpty()) {
            return;
        }
        // Example: a 520px view with 10px padding top and bottom and 25 tags gives a 20px cell.
        float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexTags.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexTags.size(); i++) {
            // Centres each tag in its cell: subtracting half of ascent plus descent puts the
            // glyph's middle on the cell centre. With padding 10 and cell 20, tag 3 is centred at
            // 10 + 60 + 10 = 80.
            float baseline = getPaddingTop() + cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(indexTags.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no tags the touch goes to the default View handling and nothing scrolls.
        if (indexTags.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                // Example: y 95 with padding top 10, 25 tags and height 500 gives 85 * 25 / 500 =
                // 4.25, truncated to 4, the fifth tag. A zero or negative height falls back to
                // index 0 instead of dividing by it.
                int index = height <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) * indexTags.size() / height);
                // Clamps touches above or below the strip, which a drag can produce, to the first
                // or last tag.
                index = Math.max(0, Math.min(indexTags.size() - 1, index));
                String tag = indexTags.get(index);
                // Showing the hint needs both the overlay flag and a hint view; hiding it below
                // needs only the view.
                if (overlayEnabled && sidebarHint != null) {
                    sidebarHint.setVisibility(View.VISIBLE);
                    sidebarHint.setText(tag);
                }
                int position = getPositionByTag(tag);
                // A tag with no row gives -1 and no scroll; offset 0 puts the row at the top of
                // the list.
                if (layoutManager != null && position >= 0) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
                // Returning true on down keeps the move and up events coming to this view.
                return true;
            default:
                // Any other action, including up and cancel, hides the hint.
                if (sidebarHint != null) {
                    sidebarHint.setVisibility(View.GONE);
                }
                return true;
        }
    }
}
