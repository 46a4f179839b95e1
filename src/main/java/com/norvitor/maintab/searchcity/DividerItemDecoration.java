/*
 * Item decoration that draws the theme's android.R.attr.listDivider drawable between RecyclerView
 * children, in one of two orientations. getItemOffsets reserves a 1-pixel gap: in vertical mode
 * below every item except the first and the last, in horizontal mode right of every item except
 * the last. onDraw dispatches on the orientation fixed at construction to drawVertical or
 * drawHorizontal, which place the drawable just past each visible child's edge and margin.
 */
package com.norvitor.maintab.searchcity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int orientation;
    public Drawable divider;
    /**
     * A single attribute is requested, so index 0 of the TypedArray is the divider drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        // Stopping at childCount - 1 leaves the last visible child without a divider; with five
        // children, i runs from 0 to 3.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    public void drawVertical(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        // Together with the check below, only children from index 4 up to the second-to-last get a
        // divider; with six visible children only index 4 is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            // the first four children get no divider
            if(i >= 4){
                final View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Adapter index of the last item, e.g. 9 for ten items, which receives no offset.
        int allOffSet = parent.getAdapter().getItemCount() - 1;
        if (orientation == VERTICAL) {

            if (itemPosition == 0) {//第一个不设置偏移
                outRect.set(0, 0, 0, 0);
            } else if (itemPosition == allOffSet) {//最后一个不设置偏移
                outRect.set(0, 0, 0, 0);
            } else {//中间的设置偏移值，即每一个都设置分割线
                outRect.set(0, 0, 0, 1);
            }
        } else {
            //横向布局
            if (itemPosition == allOffSet) {//最后一个不设置偏移
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, 0, 1, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void setOrientation(int orientation) {
        // Only 0 and 1 are accepted; anything else throws.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(
                    "invalid orientation");
        }
        this.orientation = orientation;
    }
}
