/*
 * A single vertical LinearLayout of TextView rows sits in the ScrollView, and the view's height is
 * set to exactly 2 * offset + 1 rows. Scrolling moves the highlight at once through
 * onScrollChanged. Lifting the finger starts scrollerTask, which polls every 50 ms until the
 * position stops changing, then snaps and calls the listener. itemHeight comes from measuring the
 * first row created and is taken as every row's height.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel. The items are padded with offset empty rows above and below, so
 * 2 * offset + 1 rows show and the middle one is selected. When a scroll comes to rest the wheel
 * snaps to a row and reports it; the reported position counts the padding rows.
 */
public class WheelView extends ScrollView {
    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#BBBBBB");

    public interface OnWheelViewListener {
        void onItemSelected(int selectedIndex, String item);
    }

    private LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    /**
     * Counts from the top padding row, so with offset 1 the first real item is index 1.
     */
    private int selectedIndex = 1;
    private int itemHeight = 0;
    /**
     * Last scroll position seen by scrollerTask; -1 means none yet.
     */
    private int lastScrollY;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            if (itemHeight == 0) {
                return;
            }
            int newY = getScrollY();
            if (lastScrollY != newY) {
                lastScrollY = newY;
                // Still moving since the last poll, so check again in 50 ms.
                postDelayed(this, 50);
                return;
            }
            // With 60 px rows a rest at 100 rounds to row 2, snaps to 120 and, with offset 1,
            // selects index 3.
            int row = Math.round((float) newY / itemHeight);
            int target = row * itemHeight;
            if (target != newY) {
                smoothScrollTo(0, target);
            }
            selectedIndex = row + offset;
            refreshItemColors();
            // The bound check keeps an index past the list from reaching items.get.
            if (onWheelViewListener != null && selectedIndex < items.size()) {
                onWheelViewListener.onItemSelected(selectedIndex, items.get(selectedIndex));
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    /**
     * Takes effect only in the next setItems, which adds the padding rows.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        views.removeAllViews();
        for (String item : items) {
            views.addView(createRow(item));
        }
        selectedIndex = offset;
        // itemHeight is already known here, since createRow measured the first row. With offset 1
        // and 60 px rows the view becomes 180 px tall.
        int displayCount = offset * 2 + 1;
        setLayoutParamsHeight(itemHeight * displayCount);
        refreshItemColors();
    }

    /** Selects the item at position in the list given to setItems (padding rows not counted). */
    public void setSeletion(int position) {
        selectedIndex = position + offset;
        refreshItemColors();
        // The padding rows above put the item in the middle once scrolled by position rows:
        // position 2 with 60 px rows scrolls to 120.
        final int y = position * itemHeight;
        // Posted so the scroll runs later on the view's message queue instead of at once.
        // Recording y means a later poll sees no change from here.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, y);
                lastScrollY = y;
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.onWheelViewListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // -1 never equals a scroll position, so the first run always waits one more poll;
            // removing first keeps only one task queued.
            lastScrollY = -1;
            removeCallbacks(scrollerTask);
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // Slower flings, so a row can be aimed at.
        super.fling(velocityY / 3);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (itemHeight > 0) {
            // Highlights the row nearest the middle while the scroll is still moving, before any
            // snap.
            selectedIndex = Math.round((float) t / itemHeight) + offset;
            refreshItemColors();
        }
    }

    private TextView createRow(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        tv.setPadding(padding, padding, padding, padding);
        // Only the first row is measured; all rows share text size and padding.
        if (itemHeight == 0) {
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = tv.getMeasuredHeight();
        }
        return tv;
    }

    private void refreshItemColors() {
        for (int i = 0; i < views.getChildCount(); i++) {
            View child = views.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == selectedIndex ? COLOR_SELECTED : COLOR_NORMAL);
            }
        }
    }

    private void setLayoutParamsHeight(int height) {
        // Existing params, for example from XML, keep their width; without any, the view gets full
        // width and the height as both its height and its minimum.
        if (getLayoutParams() != null) {
            getLayoutParams().height = height;
            requestLayout();
        } else {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            setMinimumHeight(height);
        }
    }
}
