package app.data.model;

import java.io.Serializable;

/**
 * One entry of the frame-upload list (api/uploadVideoFrame); no field is read or set in the app.
 */
public class VideoTask implements Serializable {
}
