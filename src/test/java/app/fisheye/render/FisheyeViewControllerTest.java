package app.fisheye.render;

import android.opengl.GLSurfaceView;

import com.ricky.jnifisheye.FisheyeAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The fisheye view's controller: the view is dragged within the limit of its zoom, and a drag past
 * the edge stops at it without a new frame.
 */
@RunWith(RobolectricTestRunner.class)
public class FisheyeViewControllerTest {
    private int frames;

    @Test
    public void dragsStayWithinTheViewsLimit() {
        GLSurfaceView surface = new GLSurfaceView(RuntimeEnvironment.getApplication()) {
            @Override
            public void requestRender() {
                frames++;
            }
        };
        FisheyeViewController view = new FisheyeViewController("VSTA100004DDDDD", surface, FisheyeViewController.MODE_SINGLE);
        view.moveView(0.1f, 0f); // no surface yet: nothing happens
        assertEquals(0f, view.getYawAngle(), 0f);

        view.onSurfaceCreated(null, null);
        view.onSurfaceChanged(null, 1080, 1080);
        view.setExpandedView(true);
        assertTrue(view.isExpanded());
        assertEquals(0.42f, view.getMoveLimit(), 0.0001f); // expanded: zoom 1.5

        int before = frames;
        view.moveView(0.3f, 0.1f);
        assertEquals(0.3f, view.getYawAngle(), 0.0001f);
        assertEquals(before + 1, frames);

        view.moveView(0.5f, 0f); // past 0.42 + 0.2: held at the edge, no new frame
        assertEquals(0.62f, view.getYawAngle(), 0.0001f);
        assertEquals(before + 1, frames);
    }

    @Test
    public void aRecreatedSurfaceFreesThePreviousRenderer() {
        FisheyeRenderer renderer = new FisheyeRenderer("VSTA100004DDDDD", new GLSurfaceView(RuntimeEnvironment.getApplication()));
        long last = FisheyeAPI.CreateViewRender();
        FisheyeAPI.FreeViewRender(last);
        renderer.onSurfaceCreated(null, null); // the renderer after last
        renderer.onSurfaceCreated(null, null); // the surface is recreated after a pause
        assertEquals(0, FisheyeAPI.Draw(last + 1));
        assertEquals(1, FisheyeAPI.Draw(last + 2));
    }
}
