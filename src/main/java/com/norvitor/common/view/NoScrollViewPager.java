/*
 * Adds a switch that turns off swipe paging and a flag that decides whether setCurrentItem
 * animates; both only gate calls into the parent pager, which keeps all paging logic.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends NoCacheViewPager{
	private boolean canScroll = true;
	private boolean hasScrollAnim = true;
	public NoScrollViewPager(Context context) {
		super(context);
	}
	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    /**
     * The short-circuit means that while scrolling is off the parent never sees the event, so it
     * never starts a drag, and children keep receiving touches.
     */
    @Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return canScroll && super.onInterceptTouchEvent(ev);
	}
    @Override
	public boolean onTouchEvent(MotionEvent ev) {
		return canScroll && super.onTouchEvent(ev);
	}
    /**
     * Plain page changes go through scrollToItem so that they animate only while hasScrollAnim is
     * true.
     */
    @Override
	public void setCurrentItem(int item) {
    	super.scrollToItem(item, hasScrollAnim);
    }
    public void setHasScrollAnim(boolean isHasScrollAnim) {
    	this.hasScrollAnim = isHasScrollAnim;
    }
    public void setScanScroll(boolean isCanScroll) {
    	this.canScroll = isCanScroll;
    }
    @Override
	public void scrollToItem(int item, boolean smoothScroll) {
    	super.scrollToItem(item, smoothScroll);
	}
}
