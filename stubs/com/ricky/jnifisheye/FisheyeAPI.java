// Stand-in for the fisheye camera's dewarping renderer (JNI library com.ricky.jnifisheye.FisheyeAPI,
// drawing with OpenGL ES): a plain renderer that keeps each view's state (frame size, view type,
// draw position, angles, zoom, expansion, cruise) and draws nothing. Calls that change the view
// answer 1 (a new frame is due) and 0 when nothing changed; a call on an unknown handle answers 0.
package com.ricky.jnifisheye;

import java.util.HashMap;
import java.util.Map;

public class FisheyeAPI {
    private static final Map<Long, View> VIEWS = new HashMap<>();
    private static long nextHandle = 1;

    /** The state of one renderer. */
    static final class View {
        final int lens;
        int surfaceWidth;
        int surfaceHeight;
        int frameWidth;
        int frameHeight;
        int viewType;
        int drawPosition = -1;
        float angleX;
        float angleY;
        final Map<Integer, Float> eyeZ = new HashMap<>();
        boolean expanded;
        int expandSteps;
        boolean cruising;
        float cruiseStep;
        float scaleStart = 1f;

        View(int lens) {
            this.lens = lens;
        }
    }

    private static synchronized long create(int lens) {
        long handle = nextHandle++;
        VIEWS.put(handle, new View(lens));
        return handle;
    }

    private static synchronized View view(long handle) {
        return VIEWS.get(handle);
    }

    public static long CreateViewRender() {
        return create(0);
    }

    public static long CreateFisheye60Render() {
        return create(60);
    }

    public static long CreateFisheye61Render() {
        return create(61);
    }

    public static synchronized void FreeViewRender(long handle) {
        VIEWS.remove(handle);
    }

    public static int Display(long handle, byte[] frame, int width, int height) {
        View view = view(handle);
        if (view == null || frame == null) {
            return 0;
        }
        view.frameWidth = width;
        view.frameHeight = height;
        return 1;
    }

    public static int Draw(long handle) {
        return view(handle) == null ? 0 : 1;
    }

    public static int ChangedRender(long handle, int width, int height) {
        View view = view(handle);
        if (view == null) {
            return 0;
        }
        view.surfaceWidth = width;
        view.surfaceHeight = height;
        return 1;
    }

    public static int SetDrawViewTpye(long handle, int viewType) {
        View view = view(handle);
        if (view == null || view.viewType == viewType) {
            return 0;
        }
        view.viewType = viewType;
        return 1;
    }

    public static int SetDrawPosition(long handle, int position) {
        View view = view(handle);
        if (view == null) {
            return 0;
        }
        view.drawPosition = position;
        return 1;
    }

    /** Sets the view angles; only the axes flagged are changed. */
    public static int setAngle(long handle, float x, boolean updateX, float y, boolean updateY) {
        View view = view(handle);
        if (view == null || (!updateX && !updateY)) {
            return 0;
        }
        if (updateX) {
            view.angleX = x;
        }
        if (updateY) {
            view.angleY = y;
        }
        return 1;
    }

    /** Turns the view by the given amounts (position -1: the whole view). */
    public static int moveAngle(long handle, float dx, float dy, int position) {
        View view = view(handle);
        if (view == null || (dx == 0f && dy == 0f)) {
            return 0;
        }
        view.angleX += dx;
        view.angleY += dy;
        return 1;
    }

    /** Sets the zoom of a position (-1: the whole view) and answers the zoom now in force. */
    public static float SeteyeZ(long handle, int position, float eyeZ) {
        View view = view(handle);
        if (view == null) {
            return 0f;
        }
        view.eyeZ.put(position, eyeZ);
        return eyeZ;
    }

    public static float GeteyeZ(long handle, int position) {
        View view = view(handle);
        if (view == null) {
            return 0f;
        }
        Float eyeZ = view.eyeZ.get(position);
        return eyeZ == null ? 1f : eyeZ;
    }

    /** Expands or folds the view at once: 1 when that changed it. */
    public static int ExpandView(long handle, boolean expand) {
        View view = view(handle);
        if (view == null || view.expanded == expand) {
            return 0;
        }
        view.expanded = expand;
        return 1;
    }

    /** Begins an animated expansion or fold of the given number of steps. */
    public static int StartExpandViewIng(long handle, boolean expand, int steps) {
        View view = view(handle);
        if (view == null || view.expanded == expand || steps <= 0) {
            return 0;
        }
        view.expandSteps = steps;
        return 1;
    }

    /** One step of the animation; the last step completes it. */
    public static int ExpandViewIngStep(long handle, int step, int steps, boolean expand) {
        View view = view(handle);
        if (view == null) {
            return 0;
        }
        if (step >= steps) {
            view.expanded = expand;
            view.expandSteps = 0;
        }
        return 1;
    }

    public static int ScaleOpenViewBeg(long handle, int position) {
        View view = view(handle);
        if (view == null) {
            return 0;
        }
        view.scaleStart = GeteyeZ(handle, position);
        return 1;
    }

    public static int ScaleOpenView(long handle, int position, float scale) {
        View view = view(handle);
        if (view == null || scale <= 0f) {
            return 0;
        }
        view.eyeZ.put(position, view.scaleStart / scale);
        return 1;
    }

    public static int ScaleOpenViewEnd(long handle, int position) {
        return view(handle) == null ? 0 : 1;
    }

    public static int SetCruiseAngle(long handle, int position, float step) {
        View view = view(handle);
        if (view == null) {
            return 0;
        }
        view.cruiseStep = step;
        if (view.cruising) {
            view.angleX += step;
        }
        return 1;
    }

    public static int StartCruise(long handle, int position) {
        View view = view(handle);
        if (view == null || view.cruising) {
            return 0;
        }
        view.cruising = true;
        return 1;
    }

    public static int StopCruise(long handle, int position) {
        View view = view(handle);
        if (view == null || !view.cruising) {
            return 0;
        }
        view.cruising = false;
        return 1;
    }
}
