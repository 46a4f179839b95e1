/*
 * Lays out FlowLayout with equal fixed-size children at an exact width and an unspecified height.
 * It then checks child positions and the measured height under the horizontalCenter, autoLineFeed
 * and folded switches.
 */
package com.norvitor.common.view;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlowLayoutTest {

    /**
     * MarginLayoutParams start with zero margins, so every position below comes only from the
     * child sizes.
     */
    private FlowLayout flowWith(int children, int childWidth, int childHeight) {
        FlowLayout flow = new FlowLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < children; i++) {
            View child = new View(RuntimeEnvironment.getApplication());
            flow.addView(child, new ViewGroup.MarginLayoutParams(childWidth, childHeight));
        }
        return flow;
    }

    private void layout(FlowLayout flow, int width) {
        // An UNSPECIFIED height lets the measured height show how many lines were used, and layout
        // then uses that height.
        flow.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, width, flow.getMeasuredHeight());
    }

    @Test
    public void childThatDoesNotFitStartsANewCentredLine() {
        FlowLayout flow = flowWith(3, 40, 20);
        flow.horizontalCenter = true;

        layout(flow, 100);

        // Two children (80 px) fit on the first line, centred in 100 px; the third wraps.
        assertEquals(40, flow.getMeasuredHeight());
        // Two 40 px children take 80 of the 100 px, so centring offsets the line by (100-80)/2 =
        // 10, giving lefts 10 and 50. The third child wraps alone, at (100-40)/2 = 30 and top 20.
        assertEquals(10, flow.getChildAt(0).getLeft());
        assertEquals(50, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(1).getTop());
        assertEquals(30, flow.getChildAt(2).getLeft());
        assertEquals(20, flow.getChildAt(2).getTop());
    }

    @Test
    public void withoutLineFeedAllChildrenStayOnOneLine() {
        FlowLayout flow = flowWith(3, 40, 20);
        flow.autoLineFeed = false;

        layout(flow, 100);

        assertEquals(20, flow.getMeasuredHeight());
        // With wrapping off, the third child follows at 80 even though it overflows the 100 px
        // width, and the height stays one 20 px row.
        assertEquals(80, flow.getChildAt(2).getLeft());
        assertEquals(0, flow.getChildAt(2).getTop());
    }

    @Test
    public void foldedShowsOnlyTheFirstTwoLines() {
        FlowLayout flow = flowWith(5, 40, 20);
        flow.folded = true;

        layout(flow, 100);

        // Five children at two per line would need three lines, but folded keeps the height at two
        // rows of 20.
        assertEquals(40, flow.getMeasuredHeight());
        assertEquals(20, flow.getChildAt(3).getTop());
        // The fifth child is on the third line, so it is expected to be laid out with zero width
        // instead of being placed.
        assertEquals(0, flow.getChildAt(4).getWidth());
    }
}
