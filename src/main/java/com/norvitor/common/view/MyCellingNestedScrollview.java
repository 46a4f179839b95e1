/*
 * Scroll view holding one ViewGroup whose first child is a header and whose second child is a
 * content group that holds an inner scrollable. onMeasure sizes the content group to this view's
 * height minus cellingPadding dp, and onNestedPreScroll lets this view take upward content
 * scrolling until the header has scrolled off down to that padding. A positive fling is recorded
 * in fling; the scroll listener sums scrollDistance and, on reaching the bottom, calls
 * settleFling, which hands the leftover fling to the inner NestedScrollView or RecyclerView chosen
 * by childSlideViewType.
 */
package com.norvitor.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.R;
import com.norvitor.common.util.FunctionUtil;

import ui.popup.FlingCurve;

public class MyCellingNestedScrollview extends DampingReboundNestedScrollView {
    private View headerView;
    private ViewGroup contentGroup;
    public int cellingPadding;
    private Context context;
    private FlingCurve scrollHelper;
    /**
     * Values other than 1 or 2 make settleFling pass nothing on.
     */
    private int childSlideViewType = 1; //1 NestedScrollView 2 RecyclerView
    /**
     * Pixels scrolled since the last fling started or settled; the listener adds each change and
     * settleFling resets it.
     */
    public int scrollDistance = 0;
    public boolean flinging = false;
    private int flingVelocity = 0;

    public MyCellingNestedScrollview(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public MyCellingNestedScrollview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MyCellingNestedScrollview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Static entry point used by the scroll listener; it only forwards to settleFling.
     */
    public static void handleCellingScroll(MyCellingNestedScrollview myCellingNestedScrollview){
        myCellingNestedScrollview.settleFling();
    }

    private void flingRecyclerView(int distance){
        RecyclerView r = findRecyclerView(contentGroup);
        if(r != null) {
            r.fling(0, distance);
        }
    }

    private void flingNestedScrollView( int distance) {
        NestedScrollView n = findNestedScrollView(contentGroup);
        if(n != null) {
            n.fling(distance);
        }
    }

    // 滚到底部后，把剩余的惯性传给内层可滚动视图
    private void settleFling() {
        // A zero velocity means no downward fling is pending, so only the counters are reset.
        if (this.flingVelocity != 0) {
            Double flingDistance = scrollHelper.flingDistance(this.flingVelocity);
            // The inner view gets a fling only when the outer fling would have travelled further
            // than it already has. The surplus distance is turned back into a velocity with the
            // same FlingCurve, so the inner view carries on for about that distance.
            if (flingDistance > scrollDistance) {
                if (this.childSlideViewType == 1) {
                    flingNestedScrollView(scrollHelper.flingVelocity(flingDistance - Double.valueOf(scrollDistance)));
                } else if (this.childSlideViewType == 2) {
                    flingRecyclerView(scrollHelper.flingVelocity(flingDistance - Double.valueOf(scrollDistance)));
                }
            }
        }
        // Both values are reset on every call, so a fling is handed on at most once.
        this.scrollDistance = 0;
        this.flingVelocity = 0;
    }

    /**
     * Depth-first search that matches only views whose class is exactly RecyclerView; a subclass
     * is not returned but is still searched as a ViewGroup.
     */
    private RecyclerView findRecyclerView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RecyclerView && group.getChildAt(i).getClass() == RecyclerView.class)
                return (RecyclerView) group.getChildAt(i);
            else if (group.getChildAt(i) instanceof ViewGroup) {
                RecyclerView r = findRecyclerView((ViewGroup) group.getChildAt(i));
                if (r instanceof RecyclerView)
                    return r;
            }
        }
        return null;
    }

    /**
     * Unlike findRecyclerView, this checks only the direct children of the group, again requiring
     * the exact NestedScrollView class.
     */
    private NestedScrollView findNestedScrollView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof NestedScrollView && group.getChildAt(i).getClass() == NestedScrollView.class)
                return (NestedScrollView) group.getChildAt(i);
        }
        return null;
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.myCellingNestedScrollview);
            // Read as a plain integer and later converted from dp to pixels in onMeasure and
            // onNestedPreScroll.
            this.cellingPadding = a.getInt(R.styleable.myCellingNestedScrollview_cellingPaddingHeight, 0);
            this.childSlideViewType = a.getInt(R.styleable.myCellingNestedScrollview_childGroupChildSlideViewType, 1);
            a.recycle();
        }
        this.scrollHelper = new FlingCurve(getContext());
        // View.setOnScrollChangeListener needs API 23, so below that no fling is ever handed on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The first scroll event after a fling clears the count, so scrollDistance
                    // measures only the travel of the current fling.
                    if (flinging) {
                        scrollDistance = 0;
                        flinging = false;
                    }
                    // This is the largest scrollY: the child's height minus this view's height.
                    if (scrollY == getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                        handleCellingScroll(MyCellingNestedScrollview.this);
                    }
                    // The change is added after the bottom check, so the step that reaches the
                    // bottom is not counted in the settled fling.
                    scrollDistance = scrollDistance + (scrollY - oldScrollY);
                }
            });
        }
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        // Only positive velocities, which scroll the content up, are kept for settleFling; others
        // clear any pending velocity.
        if (velocityY <= 0) {
            flingVelocity = 0;
        } else {
            flinging = true;
            flingVelocity = velocityY;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Relies on the inflated layout: child 0 must be a ViewGroup whose first two children are
        // the header and the content group.
        headerView = ((ViewGroup) (this.getChildAt(0))).getChildAt(0);
        contentGroup = (ViewGroup) ((ViewGroup)(this.getChildAt(0))).getChildAt(1);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams params = contentGroup.getLayoutParams();
        // Example: a measured height of 2000 px with cellingPadding 50 at density 3 gives the
        // content group 1850 px, so it fills the view once the header is scrolled away, leaving
        // 150 px.
        params.height = getMeasuredHeight() - FunctionUtil.dpToPx(context, cellingPadding);
        contentGroup.setLayoutParams(params);
    }


    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Example: a 600 px header with 150 px of padding lets this view scroll while scrollY is
        // under 450. Downward scrolls and anything past that point are not consumed here.
        boolean hideTop = dy > 0 && getScrollY() < (headerView.getMeasuredHeight() - FunctionUtil.dpToPx(context, cellingPadding));
        if (hideTop) {
            // The whole dy is consumed even when it overshoots the header limit, so the inner view
            // does not move in the same step.
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }
}
