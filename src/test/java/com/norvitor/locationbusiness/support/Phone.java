/*
 * Sets up device state for Robolectric tests. addBackCamera builds one back-facing Camera2 camera,
 * with three output formats at three sizes each, and registers it under id "0" with the shadow
 * CameraManager. picture writes a small one-colour JPEG into DCIM/<album> on external storage and
 * inserts a matching MediaStore image row. The MediaStore row uses the size and date the caller
 * passes. Both methods work on the current Robolectric application, so they are meant to be called
 * inside a test after the runner has made it.
 */
package com.norvitor.locationbusiness.support;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Size;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/** For the tests and the start command: what the phone holds, its back camera and its gallery's pictures. */
public final class Phone {

    /**
     * Holds only static helpers, so it has no instances.
     */
    private Phone() {
    }

    /** The phone's back camera, as Camera2 reports it. */
    public static void addBackCamera() {
        // The characteristics start empty; the shadow is the only way to set keys on them before
        // the camera is registered.
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(camera);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        // LIMITED level with the BACKWARD_COMPATIBLE capability describes a basic camera that a
        // Camera2 or CameraX client can open.
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[]{CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        // the HAL's formats: preview, analysis, and 0x21 (BLOB) for JPEG
        for (int format : new int[]{ImageFormat.PRIVATE, ImageFormat.YUV_420_888, 0x21}) {
            // Each of the three formats gets the same three 4:3 sizes, so the map holds nine
            // output entries.
            for (Size size : new Size[]{new Size(1280, 960), new Size(640, 480), new Size(320, 240)}) {
                sizes.addOutputSize(format, size);
            }
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Registered under id "0", so a client listing cameras finds exactly this one unless a
        // test adds more.
        shadowOf(cameras).addCamera("0", camera);
    }

    /** A picture file (a JPEG of one colour) in the album's folder, inserted into MediaStore. */
    public static File picture(String album, String name, long size, long dateAdded) throws IOException {
        // The folder is DCIM/<album> under external storage; for example, album "Camera" gives
        // .../DCIM/Camera.
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/" + album);
        // The return value is ignored, so a folder that already exists is fine.
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        // OR-ing with 0xFF000000 forces full alpha and keeps the hash's low 24 bits as RGB; for
        // example, a hash of 0x12345678 gives 0xFF345678. The same name always gives the same
        // colour.
        picture.eraseColor(0xFF000000 | name.hashCode());
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        // SIZE and DATE_ADDED come from the arguments, not from the written file, so tests choose
        // them independently of the real JPEG length.
        values.put(MediaStore.Images.Media.SIZE, size);
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The returned Uri is dropped; callers get the File, and the row is found again through
        // MediaStore queries.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }
}
