/*
 * Stand-in for com.xw.repo.supl.SlidingUpPanelLayout (the sliding-up panel library, not served),
 * with the members its caller uses, under the names of the call site (listener f_2 with c and d).
 * A FrameLayout whose child implementing e.g0.a.a.b_2 is a panel at the bottom: dragged up it
 * slides over the other children, dragged down it goes back to its collapsed height. While it
 * slides the listener hears d(panel, offset) (0 collapsed, 1 expanded), when it settles c(panel).
 */
package com.xw.repo.supl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import e.g0.a.a.b_2;

public class SlidingUpPanelLayout extends FrameLayout {

    /** Hears the panel slide (d) and settle (c). */
    public interface f_2 {
        void c(b_2 panel);

        void d(b_2 panel, float slideOffset);
    }

    private f_2 panelSlideListener;
    private float slideOffset;
    private float downY;
    private float downOffset;
    private boolean dragging;
    private final int touchSlop;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPanelSlideListener(f_2 listener) {
        this.panelSlideListener = listener;
    }

    public float getSlideOffset() {
        return slideOffset;
    }

    private View panelView() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) instanceof b_2) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private int collapsedHeight(View panel) {
        return Math.min(panel.getMeasuredHeight(), getHeight() / 3);
    }

    private int travel(View panel) {
        return Math.max(0, Math.min(panel.getMeasuredHeight(), getHeight()) - collapsedHeight(panel));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View panel = panelView();
        if (panel != null) {
            int visible = collapsedHeight(panel) + Math.round(travel(panel) * slideOffset);
            int panelTop = getHeight() - visible;
            panel.layout(panel.getLeft(), panelTop, panel.getRight(), panelTop + panel.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View panel = panelView();
        if (panel == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downOffset = slideOffset;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (downY >= panel.getTop() && Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View panel = panelView();
        if (panel == null || travel(panel) == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return downY >= panel.getTop();
            case MotionEvent.ACTION_MOVE:
                setSlideOffset(downOffset + (downY - ev.getY()) / travel(panel));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                setSlideOffset(slideOffset >= 0.5f ? 1f : 0f);
                if (panelSlideListener != null) {
                    panelSlideListener.c((b_2) panel);
                }
                return true;
            default:
                return true;
        }
    }

    private void setSlideOffset(float offset) {
        slideOffset = Math.max(0f, Math.min(1f, offset));
        View panel = panelView();
        requestLayout();
        if (panel != null && panelSlideListener != null) {
            panelSlideListener.d((b_2) panel, slideOffset);
        }
    }
}
