/*
 * ViewPager whose height is set per page from a position-to-height map, and whose paging by swipe
 * is off until setScroll(true). putPageHeight fills the map, updateHeight picks the current page
 * and applies its height, and onMeasure forces that height exactly.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.event.track.Logger;

import java.util.HashMap;
import java.util.Map;

public class MyViewPage extends ViewPager {
    /**
     * Changes only through updateHeight, not when the pager switches pages itself.
     */
    private int currentPage;
    private Map<Integer, Integer> pageHeights = new HashMap<>(2);
    private boolean scrollEnabled = false;

    public MyViewPage(@NonNull Context context) {
        super(context);
    }

    public MyViewPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void putPageHeight(int position, int height){
        pageHeights.put(position, height);
    }

    public void updateHeight (int current) {
        currentPage = current;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)getLayoutParams();
        // With no stored height for the page the layout params are left unchanged.
        if(pageHeights.size() > 0 && pageHeights.containsKey(currentPage)) {
            if (params == null) {
                params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageHeights.get(current));
            } else {
                params.height = pageHeights.get(current);
            }
            Logger.debug("resetHeight-", String.valueOf(params.height));
            setLayoutParams(params);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(scrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        }else {
            return false;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A page with no stored height measures at 0 px.
        int height = pageHeights.size() > 0 && pageHeights.containsKey(currentPage) ? pageHeights.get(currentPage) : 0;
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(scrollEnabled) {
            return super.onTouchEvent(ev);
        }else {
            // With paging off, touches that reach the pager are consumed without moving pages, and
            // onInterceptTouchEvent returning false leaves child touches to the children.
            return true;
        }
    }

    public void setScroll(boolean scrollEnabled){
        this.scrollEnabled = scrollEnabled;
    }
}
