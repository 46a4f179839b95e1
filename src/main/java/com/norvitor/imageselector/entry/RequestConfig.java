package com.norvitor.imageselector.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * What ImageSelectorActivity is asked to do, passed under "key_config". Built by
 * app.image.picker.util.PhotoPickerBuilder.
 */
public class RequestConfig implements Parcelable {
    /** Open the camera at once, without the picture list. */
    public boolean onlyTakePhoto = false;
    /** Show the camera cell in the first folder. */
    public boolean useCamera = true;
    /** Choose one picture only. */
    public boolean isSingle = false;
    /** A tap on a picture opens the preview (else it checks the picture). */
    public boolean canPreview = true;
    /** Crop the chosen pictures with the system crop before returning them. */
    public boolean isCrop = false;
    /** Choose videos instead of pictures. */
    public boolean isVideo = false;
    /** Pictures and videos both: the picture and video switch and all three tabs. */
    public boolean mixedMedia = false;
    /** At most this many (0 or less: no limit). */
    public int maxSelectCount;
    /** Largest file in MB (0: no limit). */
    public long maxSize;
    /** Videos shorter than this many minutes are left out (0: all). */
    public long maxDuration;
    /** The caller's request code; 105 makes the video tab hand recording back to the caller. */
    public int mediaType;
    /** Paths (or media ids) chosen before. */
    public ArrayList<String> selected;

    public RequestConfig() {
    }

    protected RequestConfig(Parcel in) {
        onlyTakePhoto = in.readByte() != 0;
        useCamera = in.readByte() != 0;
        isSingle = in.readByte() != 0;
        canPreview = in.readByte() != 0;
        isCrop = in.readByte() != 0;
        isVideo = in.readByte() != 0;
        mixedMedia = in.readByte() != 0;
        maxSelectCount = in.readInt();
        maxSize = in.readLong();
        maxDuration = in.readLong();
        mediaType = in.readInt();
        selected = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (onlyTakePhoto ? 1 : 0));
        dest.writeByte((byte) (useCamera ? 1 : 0));
        dest.writeByte((byte) (isSingle ? 1 : 0));
        dest.writeByte((byte) (canPreview ? 1 : 0));
        dest.writeByte((byte) (isCrop ? 1 : 0));
        dest.writeByte((byte) (isVideo ? 1 : 0));
        dest.writeByte((byte) (mixedMedia ? 1 : 0));
        dest.writeInt(maxSelectCount);
        dest.writeLong(maxSize);
        dest.writeLong(maxDuration);
        dest.writeInt(mediaType);
        dest.writeStringList(selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RequestConfig> CREATOR = new Creator<RequestConfig>() {
        @Override
        public RequestConfig createFromParcel(Parcel in) {
            return new RequestConfig(in);
        }

        @Override
        public RequestConfig[] newArray(int size) {
            return new RequestConfig[size];
        }
    };
}
