/*
 * Smooth scroller that brings the target item to the top of a vertical list, with a fast speed
 * when the constructor flag is true and a normal speed when it is false.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class LinearTopSmoothScroller extends LinearSmoothScroller{
    private final Context context;
    private float speedFactor = .03f;

    /**
     * Either speed multiplies its factor by the screen density, so calculateSpeedPerPixel returns
     * the bare factor.
     */
    public LinearTopSmoothScroller(Context context, boolean flag) {
        super(context);
        this.context = context;
        if (flag)
            setFastSpeed();
        else
            setNormalSpeed();
    }

    /**
     * The fast factor is one tenth of the normal one, so a scroll takes about a tenth as long.
     */
    public void setFastSpeed() {
        speedFactor = .03f * context.getResources().getDisplayMetrics().density;
    }

    public void setNormalSpeed() {
        speedFactor = .3f * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Density cancels out: 0.3 × density / density gives 0.3 ms per pixel (0.03 when fast).
        return speedFactor / displayMetrics.density; // The number of milliseconds per pixel.
    }

    @Override
    public int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;// 目标项对齐到顶部
    }

}
