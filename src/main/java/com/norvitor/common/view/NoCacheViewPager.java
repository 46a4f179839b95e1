package com.norvitor.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that lets subclasses move to a page through scrollToItem. Its page listener type is
 * NoCacheViewPager.OnPageChangeListener.
 */
public class NoCacheViewPager extends ViewPager {

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public NoCacheViewPager(Context context) {
        super(context);
    }

    public NoCacheViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void scrollToItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
