package app.data.model;

import java.io.Serializable;

/**
 * One entry of the frame-upload answer (api/uploadVideoFrame); no field is read in the app.
 */
public class VideoTaskStatus implements Serializable {
}
