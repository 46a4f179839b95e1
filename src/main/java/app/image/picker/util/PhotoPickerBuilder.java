package app.image.picker.util;

import android.app.Activity;

import com.norvitor.imageselector.ImageSelectorActivity;
import com.norvitor.imageselector.entry.RequestConfig;

import java.util.ArrayList;

/**
 * Opens the image selector (ImageSelectorActivity) with a RequestConfig built here; the choice comes
 * back to the caller's onActivityResult under the request code given to start.
 */
public class PhotoPickerBuilder {
    private final RequestConfig config = new RequestConfig();

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    /** Only take a picture with the camera. */
    public PhotoPickerBuilder onlyTakePhoto(boolean onlyTakePhoto) {
        config.onlyTakePhoto = onlyTakePhoto;
        return this;
    }

    /** Show the camera cell. */
    public PhotoPickerBuilder useCamera(boolean useCamera) {
        config.useCamera = useCamera;
        return this;
    }

    public PhotoPickerBuilder setSingle(boolean isSingle) {
        config.isSingle = isSingle;
        return this;
    }

    /** A tap on a picture opens the preview. */
    public PhotoPickerBuilder canPreview(boolean canPreview) {
        config.canPreview = canPreview;
        return this;
    }

    public PhotoPickerBuilder setCrop(boolean isCrop) {
        config.isCrop = isCrop;
        return this;
    }

    /** At most this many (0 or less: no limit). */
    public PhotoPickerBuilder setMaxSelectCount(int maxSelectCount) {
        config.maxSelectCount = maxSelectCount;
        return this;
    }

    /** Largest file in MB (0: no limit). */
    public PhotoPickerBuilder setMaxSize(long maxSize) {
        config.maxSize = maxSize;
        return this;
    }

    /** Choose videos. */
    public PhotoPickerBuilder setVideo(boolean isVideo) {
        config.isVideo = isVideo;
        return this;
    }

    /** Pictures and videos both. */
    public PhotoPickerBuilder setMixedMedia(boolean mixedMedia) {
        config.mixedMedia = mixedMedia;
        return this;
    }

    /** Leave out videos shorter than this many minutes. */
    public PhotoPickerBuilder setMaxDuration(long maxDuration) {
        config.maxDuration = maxDuration;
        return this;
    }

    /** Paths (or media ids) chosen before. */
    public PhotoPickerBuilder setSelected(ArrayList<String> selected) {
        config.selected = selected;
        return this;
    }

    /**
     * The request code is also the selector's mediaType: with 105 its video tab hands recording
     * back to the caller.
     */
    public void start(Activity activity, int requestCode) {
        config.mediaType = requestCode;
        ImageSelectorActivity.startFromActivity(activity, requestCode, config);
    }
}
