package com.norvitor.maintab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e.g0.a.a.b_2;

/**
 * The card that slides up over the cluster map: the panel child of the SlidingUpPanelLayout.
 */
public class CardPanelView extends FrameLayout implements b_2 {

    public CardPanelView(Context context) {
        super(context);
    }

    public CardPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
