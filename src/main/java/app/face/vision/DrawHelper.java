package app.face.vision;

/**
 * Draws the faces found on a frame; FaceFrameProcessor holds one (set with setDrawHelper) and
 * calls nothing on it.
 */
public class DrawHelper {
}
