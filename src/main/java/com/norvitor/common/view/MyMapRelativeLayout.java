/*
 * RelativeLayout that stops a linked ScrollView from intercepting touches while a gesture is
 * inside it and allows interception again on ACTION_UP, so gestures on its children do not scroll
 * the page.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public class MyMapRelativeLayout extends RelativeLayout {
    private ScrollView scrollView;
    public MyMapRelativeLayout(Context context) {
        super(context);
    }

    public MyMapRelativeLayout(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public MyMapRelativeLayout(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev){
        // setScrollView must be called before the first touch, since scrollView is used here
        // without a null check.
        if(ev.getAction() == MotionEvent.ACTION_UP){
            scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            scrollView.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Returning true keeps this layout the target for the rest of a gesture that no child
        // handled.
        return true;
    }

    public void setScrollView(ScrollView scrollView){
        this.scrollView =  scrollView;
    }
}
