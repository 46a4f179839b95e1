/*
 * Forwards each scroll change of this ScrollView to one optional listener, passing only the new
 * vertical offset.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports each change of its vertical scroll position to one listener.
 */
public class MyScrollView extends ScrollView {
    /**
     * Holds a single listener; setting another replaces it and null stops the reports.
     */
    private ScrollChangeListener scrollChangeListener;

    public interface ScrollChangeListener {
        void onScrollChanged(int scrollY);
    }

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(ScrollChangeListener listener) {
        this.scrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            // t is the new vertical offset; the horizontal and old offsets are not passed on.
            scrollChangeListener.onScrollChanged(t);
        }
    }
}
